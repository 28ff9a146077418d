/*
 * Immutable value type describing one audio codec entry, with fourteen fields that a serializer
 * reads and writes under snake_case keys. CodecAudioSerializer builds instances through the
 * mask-checking constructor, while other code uses the plain constructor, and both assign the same
 * fields. Equality, hashing and the text form all cover the fourteen fields, so two entries that
 * differ only in isEnabled are unequal.
 */
package app.sip.config;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AudioCodec extends Codec {

    /**
     * Static handle whose serializer() returns CodecAudioSerializer.INSTANCE, so callers reach the
     * serializer through the class.
     */
    public static final AudioCodecCompanion Companion = new AudioCodecCompanion();
    public final int channels;
    public final int clockRate;

    /**
     * May be null, as may encoderDescription, recvFmtp and sendFmtp; name and mimeType are the
     * only strings the plain constructor rejects when null.
     */
    public final String description;

    public final String encoderDescription;
    public final boolean isEnabled;

    public final String mimeType;

    public final String name;
    public final int normalBitrate;
    public final int number;

    public final String recvFmtp;

    public final String sendFmtp;
    public final int type;
    public final boolean usable;
    public final boolean vbr;

    /**
     * Used by the deserializer: seenMask carries one bit per decoded element, from bit 0 for name
     * up to bit 13 for isEnabled.
     */
    public AudioCodec(int seenMask, String name, String mimeType, int channels, int clockRate, String description, String encoderDescription, boolean usable, boolean vbr, int normalBitrate, int number, String recvFmtp, String sendFmtp, int type, boolean isEnabled) {
        // 16383 has all fourteen low bits set, so any missing element fails the check; for example
        // a payload without number leaves bit 9 (512) clear, giving 15871, and the missing-field
        // exception is thrown before any field is assigned.
        if (16383 != (seenMask & 16383)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 16383, CodecAudioSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.mimeType = mimeType;
        this.channels = channels;
        this.clockRate = clockRate;
        this.description = description;
        this.encoderDescription = encoderDescription;
        this.usable = usable;
        this.vbr = vbr;
        this.normalBitrate = normalBitrate;
        this.number = number;
        this.recvFmtp = recvFmtp;
        this.sendFmtp = sendFmtp;
        this.type = type;
        this.isEnabled = isEnabled;
    }

    /**
     * Plain construction path with no mask; only the two non-null strings are checked, and the
     * primitives need no check.
     */
    public AudioCodec(String name, String mimeType, int channels, int clockRate, String description, String encoderDescription, boolean usable, boolean vbr, int normalBitrate, int number, String recvFmtp, String sendFmtp, int type, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.name = name;
        this.mimeType = mimeType;
        this.channels = channels;
        this.clockRate = clockRate;
        this.description = description;
        this.encoderDescription = encoderDescription;
        this.usable = usable;
        this.vbr = vbr;
        this.normalBitrate = normalBitrate;
        this.number = number;
        this.recvFmtp = recvFmtp;
        this.sendFmtp = sendFmtp;
        this.type = type;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCodec)) {
            return false;
        }
        AudioCodec audioCodec = (AudioCodec) obj;
        if (!Intrinsics.areEqual(this.name, audioCodec.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, audioCodec.mimeType)) {
            return false;
        }
        if (this.channels != audioCodec.channels) {
            return false;
        }
        if (this.clockRate != audioCodec.clockRate) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and null versus text as unequal; the same
        // holds for the other nullable strings below.
        if (!Intrinsics.areEqual(this.description, audioCodec.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encoderDescription, audioCodec.encoderDescription)) {
            return false;
        }
        if (this.usable != audioCodec.usable) {
            return false;
        }
        if (this.vbr != audioCodec.vbr) {
            return false;
        }
        if (this.normalBitrate != audioCodec.normalBitrate) {
            return false;
        }
        if (this.number != audioCodec.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recvFmtp, audioCodec.recvFmtp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendFmtp, audioCodec.sendFmtp)) {
            return false;
        }
        if (this.type != audioCodec.type) {
            return false;
        }
        return this.isEnabled == audioCodec.isEnabled;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in the same order as equals, so equal objects give
        // equal hashes.
        int hash = (this.name.hashCode() * 31 + this.mimeType.hashCode()) * 31;
        hash = (hash + Integer.hashCode(this.channels)) * 31;
        hash = (hash + Integer.hashCode(this.clockRate)) * 31;
        String str = this.description;
        // A null string adds 0 before the multiply; the same applies to the other nullable
        // strings.
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.encoderDescription;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        hash = (hash + Boolean.hashCode(this.usable)) * 31;
        hash = (hash + Boolean.hashCode(this.vbr)) * 31;
        hash = (hash + Integer.hashCode(this.normalBitrate)) * 31;
        hash = (hash + Integer.hashCode(this.number)) * 31;
        String str3 = this.recvFmtp;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.sendFmtp;
        hash = (hash + (str4 != null ? str4.hashCode() : 0)) * 31;
        hash = (hash + Integer.hashCode(this.type)) * 31;
        // The last term is added without a further multiply by 31; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.isEnabled) + hash;
    }

    @Override
    public final String toString() {
        // Text form starts with "Audio(" and lists every field in constructor order, printing null
        // strings as "null".
        return new StringBuilder("Audio(name=").append(this.name).append(", mimeType=").append(this.mimeType).append(", channels=").append(this.channels).append(", clockRate=").append(this.clockRate).append(", description=").append(this.description).append(", encoderDescription=").append(this.encoderDescription).append(", usable=").append(this.usable).append(", vbr=").append(this.vbr).append(", normalBitrate=").append(this.normalBitrate).append(", number=").append(this.number).append(", recvFmtp=").append(this.recvFmtp).append(", sendFmtp=").append(this.sendFmtp).append(", type=").append(this.type).append(", isEnabled=").append(this.isEnabled).append(")").toString();
    }
}
