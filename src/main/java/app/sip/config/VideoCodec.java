/*
 * Immutable value type describing one video codec entry, with twelve fields: AudioCodec's set
 * without channels and vbr. CodecVideoSerializer builds instances through the mask-checking
 * constructor, and other code uses the plain one, which rejects a null name or mimeType. Equality,
 * hashing and the text form cover all twelve fields in the descriptor's order, with description
 * and encoderDescription last.
 */
package app.sip.config;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VideoCodec extends Codec {

    /**
     * Static handle whose serializer() returns CodecVideoSerializer.INSTANCE.
     */
    public static final VideoCodecCompanion Companion = new VideoCodecCompanion();

    /**
     * Nullable, as are encoderDescription, recvFmtp and sendFmtp; null values are compared and
     * hashed without failing.
     */
    public final String description;

    public final String encoderDescription;
    public final boolean isEnabled;
    public final int normalBitrate;
    public final int number;

    public final String recvFmtp;

    public final String sendFmtp;
    public final int type;
    public final boolean usable;

    public final String name;

    public final String mimeType;
    public final int clockRate;

    /**
     * seenMask holds one bit per decoded element in descriptor order, from bit 0 for name through
     * bit 11 for encoderDescription.
     */
    public VideoCodec(int seenMask, String name, String mimeType, boolean usable, int clockRate, int normalBitrate, int number, String recvFmtp, String sendFmtp, int type, boolean isEnabled, String description, String encoderDescription) {
        // 4095 is the twelve low bits; for example a missing type (index 8, bit 256) gives 3839,
        // which fails the check and throws before any field is set.
        if (4095 != (seenMask & 4095)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4095, CodecVideoSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.mimeType = mimeType;
        this.usable = usable;
        this.clockRate = clockRate;
        this.normalBitrate = normalBitrate;
        this.number = number;
        this.recvFmtp = recvFmtp;
        this.sendFmtp = sendFmtp;
        this.type = type;
        this.isEnabled = isEnabled;
        this.description = description;
        this.encoderDescription = encoderDescription;
    }

    /**
     * Parameter order matches the descriptor order, so description and encoderDescription come
     * last, unlike in the audio constructor.
     */
    public VideoCodec(String name, String mimeType, boolean usable, int clockRate, int normalBitrate, int number, String recvFmtp, String sendFmtp, int type, boolean isEnabled, String description, String encoderDescription) {
        // Only name and mimeType are checked for null; the remaining strings may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.name = name;
        this.mimeType = mimeType;
        this.usable = usable;
        this.clockRate = clockRate;
        this.normalBitrate = normalBitrate;
        this.number = number;
        this.recvFmtp = recvFmtp;
        this.sendFmtp = sendFmtp;
        this.type = type;
        this.isEnabled = isEnabled;
        this.description = description;
        this.encoderDescription = encoderDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another VideoCodec can be equal, so an AudioCodec with matching shared fields never
        // equals it.
        if (!(obj instanceof VideoCodec)) {
            return false;
        }
        VideoCodec videoCodec = (VideoCodec) obj;
        // Fields are compared in constructor order and the first difference returns false;
        // areEqual handles nulls in the nullable strings.
        if (!Intrinsics.areEqual(this.name, videoCodec.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, videoCodec.mimeType)) {
            return false;
        }
        if (this.usable != videoCodec.usable) {
            return false;
        }
        if (this.clockRate != videoCodec.clockRate) {
            return false;
        }
        if (this.normalBitrate != videoCodec.normalBitrate) {
            return false;
        }
        if (this.number != videoCodec.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recvFmtp, videoCodec.recvFmtp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendFmtp, videoCodec.sendFmtp)) {
            return false;
        }
        if (this.type != videoCodec.type) {
            return false;
        }
        if (this.isEnabled != videoCodec.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, videoCodec.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.encoderDescription, videoCodec.encoderDescription);
    }

    @Override
    public final int hashCode() {
        // The same 31-multiplier fold as in AudioCodec, over the fields in equals order; keeping
        // the two orders aligned keeps equal objects hashing equally.
        int hash = (this.name.hashCode() * 31 + this.mimeType.hashCode()) * 31;
        hash = (hash + Boolean.hashCode(this.usable)) * 31;
        hash = (hash + Integer.hashCode(this.clockRate)) * 31;
        hash = (hash + Integer.hashCode(this.normalBitrate)) * 31;
        hash = (hash + Integer.hashCode(this.number)) * 31;
        String str = this.recvFmtp;
        // Null strings add 0, here and below.
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sendFmtp;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        hash = (hash + Integer.hashCode(this.type)) * 31;
        hash = (hash + Boolean.hashCode(this.isEnabled)) * 31;
        String str3 = this.description;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.encoderDescription;
        // The final term is added without the trailing multiply by 31.
        return hash + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Text form starts with "Video(" and lists every field in constructor order; null strings
        // print as "null".
        StringBuilder sb = new StringBuilder("Video(name=");
        sb.append(this.name);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", usable=");
        sb.append(this.usable);
        sb.append(", clockRate=");
        sb.append(this.clockRate);
        sb.append(", normalBitrate=");
        sb.append(this.normalBitrate);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", recvFmtp=");
        sb.append(this.recvFmtp);
        sb.append(", sendFmtp=");
        sb.append(this.sendFmtp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", encoderDescription=");
        return sb.append(this.encoderDescription).append(")").toString();
    }
}
