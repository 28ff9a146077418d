/*
 * Holds a media player's policy settings, three nullable strings and five ints, and converts them
 * to and from any kotlinx.serialization format. Decoding goes through $serializer.deserialize,
 * which collects elements in input order, sets one bit per seen index and passes the bits to the
 * mask constructor; unseen ints become 0 and unseen strings null. Encoding goes through
 * $serializer.serialize into writeSelf, which omits zeros and nulls unless the format asks for
 * defaults. Indexes 0 to 7 must line up across the descriptor, childSerializers, deserialize,
 * writeSelf and the mask bits 1 to 128.
 */
package quarono.android.kiosk.models.policy;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;



import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class MediaPlayer {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private int audioLevel;
    private String orientation;
    private String resolution;
    private int screenBrightness;
    private int audioCodecBitrateLimit;
    private int audioInputDevice;
    private int audioOutputDevice;
    private String audioInputDriver;

    /** For Jackson (PolicyRefreshSubscriber reads policy.json with it). */
    public MediaPlayer() {
    }

    public final int getAudioCodecBitrateLimit() {
        return audioCodecBitrateLimit;
    }

    public final int getAudioInputDevice() {
        return audioInputDevice;
    }

    public final int getAudioOutputDevice() {
        return audioOutputDevice;
    }

    public final String getAudioInputDriver() {
        return audioInputDriver;
    }

    // Each bit of seenMask marks a field present in the decoded input; absent fields keep their defaults.
    public MediaPlayer(int seenMask, int audioLevel, String orientation, String resolution, int screenBrightness, int audioCodecBitrateLimit, int audioInputDevice, int audioOutputDevice, String audioInputDriver) {
        // The values chosen here for absent fields are the same ones the no-argument constructor
        // leaves in place, so an object decoded from empty input equals a newly constructed one.
        if ((seenMask & 1) == 0) {
            this.audioLevel = 0;
        } else {
            this.audioLevel = audioLevel;
        }
        if ((seenMask & 2) == 0) {
            this.orientation = null;
        } else {
            this.orientation = orientation;
        }
        if ((seenMask & 4) == 0) {
            this.resolution = null;
        } else {
            this.resolution = resolution;
        }
        if ((seenMask & 8) == 0) {
            this.screenBrightness = 0;
        } else {
            this.screenBrightness = screenBrightness;
        }
        if ((seenMask & 16) == 0) {
            this.audioCodecBitrateLimit = 0;
        } else {
            this.audioCodecBitrateLimit = audioCodecBitrateLimit;
        }
        if ((seenMask & 32) == 0) {
            this.audioInputDevice = 0;
        } else {
            this.audioInputDevice = audioInputDevice;
        }
        if ((seenMask & 64) == 0) {
            this.audioOutputDevice = 0;
        } else {
            this.audioOutputDevice = audioOutputDevice;
        }
        if ((seenMask & 128) == 0) {
            this.audioInputDriver = null;
        } else {
            this.audioInputDriver = audioInputDriver;
        }
    }

    // Writes only fields that differ from their defaults, unless the format asks for defaults too.
    public static final void writeSelf(MediaPlayer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An audioLevel of 0 counts as a default and is left out, so a decoder cannot tell an
        // explicit 0 from a missing key; both come back as 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.audioLevel != 0) {
            output.encodeIntElement(serialDesc, 0, self.audioLevel);
        }
        // orientation and resolution are nullable strings; when defaults are requested a null is
        // written explicitly rather than skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.orientation != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.orientation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.resolution != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.resolution);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.screenBrightness != 0) {
            output.encodeIntElement(serialDesc, 3, self.screenBrightness);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.audioCodecBitrateLimit != 0) {
            output.encodeIntElement(serialDesc, 4, self.audioCodecBitrateLimit);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.audioInputDevice != 0) {
            output.encodeIntElement(serialDesc, 5, self.audioInputDevice);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.audioOutputDevice != 0) {
            output.encodeIntElement(serialDesc, 6, self.audioOutputDevice);
        }
        // Same rule as above in early-return form: audioInputDriver, element 7, is written unless
        // it is null and defaults are not requested.
        if (!output.shouldEncodeElementDefault(serialDesc, 7) && self.audioInputDriver == null) {
            return;
        }
        output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.audioInputDriver);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPlayer)) {
            return false;
        }
        MediaPlayer mediaPlayer = (MediaPlayer) other;
        // Ints are compared with == and strings through Intrinsics.areEqual, which treats two
        // nulls as equal; all eight fields must match.
        if (this.audioLevel != mediaPlayer.audioLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orientation, mediaPlayer.orientation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolution, mediaPlayer.resolution)) {
            return false;
        }
        if (this.screenBrightness != mediaPlayer.screenBrightness) {
            return false;
        }
        if (this.audioCodecBitrateLimit != mediaPlayer.audioCodecBitrateLimit) {
            return false;
        }
        if (this.audioInputDevice != mediaPlayer.audioInputDevice) {
            return false;
        }
        if (this.audioOutputDevice != mediaPlayer.audioOutputDevice) {
            return false;
        }
        return Intrinsics.areEqual(this.audioInputDriver, mediaPlayer.audioInputDriver);
    }

    @Override
    public final int hashCode() {
        int resolutionHash;
        int levelHash = Integer.hashCode(this.audioLevel);
        int driverHash = 0;
        // Folds fields in declaration order with the multiply-by-31 scheme, using
        // Integer.hashCode, which is the int value itself, and 0 for null strings.
        int orientationHash = (31 * levelHash) + (this.orientation == null ? 0 : this.orientation.hashCode());
        if (this.resolution == null) {
            resolutionHash = 0;
        } else {
            resolutionHash = this.resolution.hashCode();
        }
        // Each step multiplies by 31 before adding the next field, and int overflow simply wraps.
        // Example: with only audioOutputDevice set to 2 and everything else 0 or null, every
        // earlier term is 0, combineHash is 2*31 = 62 and the result is 62; all defaults give 0.
        int combineHash = ((((((orientationHash * 31) + resolutionHash) * 31 + Integer.hashCode(this.screenBrightness)) * 31 + Integer.hashCode(this.audioCodecBitrateLimit)) * 31 + Integer.hashCode(this.audioInputDevice)) * 31 + Integer.hashCode(this.audioOutputDevice)) * 31;
        String audioInputDriver = this.audioInputDriver;
        if (audioInputDriver != null) {
            driverHash = audioInputDriver.hashCode();
        }
        return combineHash + driverHash;
    }

    @Override
    public final String toString() {
        return "MediaPlayer(audioLevel=" + this.audioLevel + ", orientation=" + this.orientation + ", resolution=" + this.resolution + ", screenBrightness=" + this.screenBrightness + ", audioCodecBitrateLimit=" + this.audioCodecBitrateLimit + ", audioInputDevice=" + this.audioInputDevice + ", audioOutputDevice=" + this.audioOutputDevice + ", audioInputDriver=" + this.audioInputDriver + ")";
    }

    public static final class Companion {
        /**
         * Always returns the one shared $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The instance is assigned to INSTANCE first, then passed to the descriptor as its
            // serializer.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Eight elements are declared and each is marked optional, so any subset of keys,
            // including none, decodes without error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.policy.MediaPlayer", instance, 8);
            pluginGeneratedSerialDescriptor.addElement("audioLevel", true);
            pluginGeneratedSerialDescriptor.addElement("orientation", true);
            pluginGeneratedSerialDescriptor.addElement("resolution", true);
            pluginGeneratedSerialDescriptor.addElement("screenBrightness", true);
            pluginGeneratedSerialDescriptor.addElement("audioCodecBitrateLimit", true);
            pluginGeneratedSerialDescriptor.addElement("audioInputDevice", true);
            pluginGeneratedSerialDescriptor.addElement("audioOutputDevice", true);
            pluginGeneratedSerialDescriptor.addElement("audioInputDriver", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            // All reads go through this composite decoder, which must be closed by endStructure
            // once the loop ends.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            int seenMask = 0;
            int audioLevel = 0;
            int screenBrightness = 0;
            int audioCodecBitrateLimit = 0;
            int audioInputDevice = 0;
            int audioOutputDevice = 0;
            String orientation = null;
            String resolution = null;
            String audioInputDriver = null;
            boolean reading = true;
            while (reading) {
                // -1 signals the end of the structure; any other value is the index of the element
                // the input holds next, in input order rather than declaration order.
                int index = beginStructure.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Int elements are read as primitives and simply replace the previous
                        // value, so a repeated key leaves the last one.
                        audioLevel = beginStructure.decodeIntElement(serialDesc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The current string is passed as the old value, but strings are not
                        // merged, so the newest value read replaces it.
                        orientation = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, orientation);
                        seenMask |= 2;
                        break;
                    case 2:
                        resolution = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, resolution);
                        seenMask |= 4;
                        break;
                    case 3:
                        screenBrightness = beginStructure.decodeIntElement(serialDesc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        audioCodecBitrateLimit = beginStructure.decodeIntElement(serialDesc, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        audioInputDevice = beginStructure.decodeIntElement(serialDesc, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        audioOutputDevice = beginStructure.decodeIntElement(serialDesc, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        audioInputDriver = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, audioInputDriver);
                        seenMask |= 128;
                        break;
                    default:
                        // An index beyond 7 stops decoding with UnknownFieldException; whether
                        // unrecognised keys get this far is decided by the format.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDesc);
            // Example: input with audioLevel and resolution gives seenMask 1|4 = 5, so those two
            // are kept and the other six fall back to 0 or null.
            return new MediaPlayer(seenMask, audioLevel, orientation, resolution, screenBrightness, audioCodecBitrateLimit, audioInputDevice, audioOutputDevice, audioInputDriver);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            MediaPlayer mediaPlayer = (MediaPlayer) value;
            // The cast accepts null, so this check is what rejects a null value before the encoder
            // is touched.
            Intrinsics.checkNotNullParameter(mediaPlayer, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            MediaPlayer.writeSelf(mediaPlayer, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Three separate nullable wrappers are built from the one string serializer, one per
            // string element.
            KSerializer buffered = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer buffered2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer buffered3 = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order follows element indexes: int at 0, nullable strings at 1 and 2, ints at 3 to
            // 6, nullable string at 7; it must match the descriptor.
            return new KSerializer[]{intSerializer, buffered, buffered2, intSerializer, intSerializer, intSerializer, intSerializer, buffered3};
        }
    }
}
