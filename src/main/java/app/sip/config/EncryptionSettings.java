/*
 * Immutable pair of a media encryption mode and a mandatory flag, serialized by
 * EncryptionSettingsSerializer. Both fields default to MediaEncryption2.None and false. The
 * no-argument constructor uses these defaults, and so does the decoding constructor for any
 * element absent from the input, so an empty structure decodes to the same value as new
 * EncryptionSettings().
 */
package app.sip.config;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EncryptionSettings {

    public static final EncryptionSettingsCompanion Companion = new EncryptionSettingsCompanion();
    /**
     * Per-element serializers in serial order; slot 1 is null because the boolean element is
     * encoded directly.
     */
    public static final KSerializer[] $childSerializers = {MediaEncryption2.Companion.serializer(), null};
    public final boolean isMandatory;
    public final MediaEncryption2 mediaEncryption;

    public EncryptionSettings() {
        this(MediaEncryption2.None, false);
    }

    /**
     * Bit 1 of seenFields marks a decoded mediaEncryption and bit 2 a decoded isMandatory.
     * Example: seenFields 2 gives None together with the decoded flag.
     */
    public EncryptionSettings(int seenFields, MediaEncryption2 mediaEncryption, boolean isMandatory) {
        if ((seenFields & 1) == 0) {
            this.mediaEncryption = MediaEncryption2.None;
        } else {
            this.mediaEncryption = mediaEncryption;
        }
        if ((seenFields & 2) == 0) {
            this.isMandatory = false;
        } else {
            this.isMandatory = isMandatory;
        }
    }


    public EncryptionSettings(MediaEncryption2 mediaEncryption, boolean isMandatory) {
        Intrinsics.checkNotNullParameter(mediaEncryption, "mediaEncryption");
        this.mediaEncryption = mediaEncryption;
        this.isMandatory = isMandatory;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptionSettings)) {
            return false;
        }
        EncryptionSettings encryptionSettings = (EncryptionSettings) obj;
        if (this.mediaEncryption != encryptionSettings.mediaEncryption) {
            return false;
        }
        return this.isMandatory == encryptionSettings.isMandatory;
    }

    public final int hashCode() {
        // mediaEncryption is an enum, whose hashCode is identity-based, so the result can differ
        // between processes even for equal settings.
        return Boolean.hashCode(this.isMandatory) + (this.mediaEncryption.hashCode() * 31);
    }

    public final String toString() {
        return "EncryptionSettings(mediaEncryption=" + this.mediaEncryption + ", isMandatory=" + this.isMandatory + ")";
    }

}
