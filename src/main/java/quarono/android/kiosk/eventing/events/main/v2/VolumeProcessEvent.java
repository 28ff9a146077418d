/*
 * Carries a volume request (current value, maximum, mute flag and stream type) and converts it to
 * and from kotlinx.serialization form. Encoding goes serialize → writeSelf, which writes elements
 * 0 to 3 in descriptor order. Decoding reads elements in whatever order the decoder yields them
 * into locals and records each one in a bit mask. It then hands both to the mask-taking
 * constructor, which checks required fields and fills the default type. Both constructors set the
 * same channel string, which also names the descriptor, so built and decoded events report one
 * channel.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import app.serialization.SerializerProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

@Serializable
public final class VolumeProcessEvent extends MainProcessEvent {
    public static final int $stable = 8;
    /**
     * Fixed to "video_player_volume_request" by both constructors and never serialized; equals,
     * hashCode and toString leave it out because it cannot differ between instances.
     */
    private final String channel;
    private int volumeValue;
    private int maxVolume;
    private boolean isMuted;
    /**
     * Defaults to MEDIA only on the decoding path; the public constructor stores whatever it is
     * given.
     */
    private VolumeProcessEvent.Type type;
    public static final VolumeProcessEvent.Companion Companion = new VolumeProcessEvent.Companion();

    public VolumeProcessEvent(int volumeValue, int maxVolume, boolean isMuted, VolumeProcessEvent.Type type) {
        super();
        this.volumeValue = volumeValue;
        this.maxVolume = maxVolume;
        this.isMuted = isMuted;
        this.type = type;
        this.channel = "video_player_volume_request";
    }

    /**
     * Element indices 0 to 3 here must match the order of addElement calls in the descriptor and
     * the case labels in deserialize, or fields land in the wrong slots. Only slot 3 of
     * childSerializers is read; the primitives use dedicated encode calls.
     */
    public static final void writeSelf(VolumeProcessEvent self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = VolumeProcessEvent.childSerializers;
        output.encodeIntElement(serialDesc, 0, self.volumeValue);
        output.encodeIntElement(serialDesc, 1, self.maxVolume);
        // Skipping MEDIA on output is safe for round trips because the decoding constructor
        // restores MEDIA when bit 8 of the mask is unset.
        output.encodeBooleanElement(serialDesc, 2, self.isMuted);
        // The type is only written when it differs from the default or defaults are requested
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.type != VolumeProcessEvent.Type.MEDIA) {
            output.encodeSerializableElement(serialDesc, 3, childSerializers[3], self.type);
        }
    }

    @Override
    public final String getChannel() {
        return channel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VolumeProcessEvent)) {
            return false;
        } else {
            VolumeProcessEvent event = (VolumeProcessEvent) other;
            if (this.volumeValue != event.volumeValue) {
                return false;
            } else if (this.maxVolume != event.maxVolume) {
                return false;
            } else if (this.isMuted != event.isMuted) {
                return false;
            } else {
                return this.type == event.type;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the fields. Worked example: volumeValue 5, maxVolume
        // 10, isMuted false gives 5, then 5*31+10 = 165, then 165*31 + 1237 = 6352, then 6352*31 +
        // the type's hash.
        int result = Integer.hashCode(this.volumeValue);
        result = (result * 31 + Integer.hashCode(this.maxVolume)) * 31 + Boolean.hashCode(this.isMuted);
        int typeHash = this.type.hashCode();
        return result * 31 + typeHash;
    }

    @Override
    public final String toString() {
        int volumeValue = this.volumeValue;
        int maxVolume = this.maxVolume;
        boolean isMuted = this.isMuted;
        VolumeProcessEvent.Type type = this.type;
        return "VolumeProcessEvent(volumeValue=" + volumeValue + ", maxVolume=" + maxVolume + ", isMuted=" + isMuted + ", type=" + type + ")";
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Called from deserialize. In seen, bit 1<<i marks element i as read: 1 volumeValue, 2
     * maxVolume, 4 isMuted, 8 type.
     */
    public VolumeProcessEvent(int seen, int volumeValue, int maxVolume, boolean isMuted, VolumeProcessEvent.Type type) {
        // The first three properties are required
        if (7 != (7 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, VolumeProcessEvent.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.volumeValue = volumeValue;
        this.maxVolume = maxVolume;
        this.isMuted = isMuted;
        // The type argument is null when element 3 was never read, so the mask, not the argument,
        // decides whether to use it.
        if ((8 & seen) == 0) {
            this.type = VolumeProcessEvent.Type.MEDIA;
        } else {
            this.type = type;
        }
        this.channel = "video_player_volume_request";
    }

    /**
     * Slots 0 to 2 stay null because those elements use primitive encode and decode calls; only
     * the enum needs a serializer object.
     */
    private static final KSerializer[] childSerializers;

    static {
        childSerializers = new KSerializer[]{null, null, null, VolumeProcessEvent.Type.Companion.serializer()};
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final VolumeProcessEvent.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            // Locals start at 0, 0, false and null; their values matter only if the matching mask
            // bit gets set, which the constructor checks.
            SerialDescriptor descriptor = VolumeProcessEvent.$serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = VolumeProcessEvent.getChildSerializers();
            int seen = 0;
            int volumeValue = 0;
            int maxVolume = 0;
            boolean isMuted = false;
            Type type = null;
            boolean reading = true;

            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // Index -1 ends the loop. Any index outside 0 to 3 throws UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        volumeValue = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        maxVolume = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        isMuted = composite.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current type is passed as the previous value, so a repeated element
                        // 3 replaces the earlier one.
                        type = (Type) composite.decodeSerializableElement(descriptor, 3, childSerializers[3], type);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new VolumeProcessEvent(seen, volumeValue, maxVolume, isMuted, type);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 0 to 2 are filled here with the primitive serializers, and slot 3 is reused,
            // so this array matches the descriptor's four elements.
            KSerializer typeSerializer = VolumeProcessEvent.getChildSerializers()[3];
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, typeSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            VolumeProcessEvent event = (VolumeProcessEvent) value;
            SerialDescriptor descriptor = VolumeProcessEvent.$serializer.descriptor;
            // writeSelf must run between beginStructure and endStructure; the encoder only accepts
            // element writes inside that pair.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            VolumeProcessEvent.writeSelf(event, composite, descriptor);
            composite.endStructure(descriptor);
        }

        static {
            VolumeProcessEvent.$serializer serializer = new VolumeProcessEvent.$serializer();
            INSTANCE = serializer;
            // Serial name is the same string as the channel, and 4 is the element count that the
            // four addElement calls must fill.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("video_player_volume_request", serializer, 4);
            generatedDescriptor.addElement("volumeValue", false);
            generatedDescriptor.addElement("maxVolume", false);
            generatedDescriptor.addElement("isMuted", false);
            // The true flag marks type as optional, matching the MEDIA default that writeSelf may
            // omit.
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.pushClassAnnotation(new VolumeProcessEventDiscriminator());
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return VolumeProcessEvent.$serializer.INSTANCE;
        }
    }

    @Serializable
    public static enum Type {
        MEDIA,
        COMMUNICATION;

        public static final VolumeProcessEvent.Type.Companion Companion = new VolumeProcessEvent.Type.Companion();
        /**
         * PUBLICATION mode lets concurrent first callers each build a serializer, but all of them
         * get the single value that was published first.
         */
        private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(29));
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static final Lazy get_$cachedSerializer$delegate() {
            return $cachedSerializer$delegate;
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return (KSerializer) VolumeProcessEvent.Type.get_$cachedSerializer$delegate().getValue();
            }
        }
    }
}
