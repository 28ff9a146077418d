package quarono.android.kiosk.eventing.events.main.v2;

import A5.E_2;
import A5.p_2;

import K4.c_2;

import app.serialization.SerializerProvider;

import u5.a_2;
import u5.g;

import x5.b_2;

import y5.A_2;
import y5.F;
import y5.Q_2;
import y5.T_2;

/**
 * Volume request event. Its descriptor carries the serial name "video_player_volume_request" and a
 * class discriminator of "channel", so the JSON field that names the type is "channel".
 */
@g
public final class VolumeProcessEvent extends MainProcessEvent {
    public static final int $stable = 8;
    /**
     * Fixed to the serial name. It is not written by writeSelf and is left out of equals, hashCode
     * and toString.
     */
    private final String channel;
    private int volumeValue;
    private int maxVolume;
    private boolean isMuted;
    private VolumeProcessEvent.Type type;
    public static final VolumeProcessEvent.Companion Companion = new VolumeProcessEvent.Companion();

    public VolumeProcessEvent(int volumeValue, int maxVolume, boolean isMuted, VolumeProcessEvent.Type type) {
        super();
        this.volumeValue = volumeValue;
        this.maxVolume = maxVolume;
        this.isMuted = isMuted;
        this.type = type;
        // Both constructors must set this same constant, or decoded and locally built events would
        // differ.
        this.channel = "video_player_volume_request";
    }

    /**
     * Writes fields by descriptor index 0 to 3. These indices must match the order of the names
     * registered in the serializer's static block.
     */
    public static final void writeSelf(VolumeProcessEvent self, E_2 output, w5.g serialDesc) {
        a_2[] childSerializers = VolumeProcessEvent.childSerializers;
        output.m(0, self.volumeValue, serialDesc);
        output.m(1, self.maxVolume, serialDesc);
        output.c(serialDesc, 2, self.isMuted);
        // The type is only written when it differs from the default or defaults are requested
        if (output.w(serialDesc) || self.type != VolumeProcessEvent.Type.MEDIA) {
            output.q(serialDesc, 3, childSerializers[3], self.type);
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
        int result = Integer.hashCode(this.volumeValue);
        // Combines the fields with factor 31 in the same order equals compares them. channel is
        // excluded, which keeps this consistent with equals.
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

    public static final a_2[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Decoding constructor. seen is a bitmask of the fields present: bit 1 is volumeValue, 2 is
     * maxVolume, 4 is isMuted and 8 is type. For example, seen=7 means type was absent, so MEDIA
     * is used. seen=5 lacks maxVolume and is rejected.
     */
    public VolumeProcessEvent(int seen, int volumeValue, int maxVolume, boolean isMuted, VolumeProcessEvent.Type type) {
        // The first three properties are required
        if (7 != (7 & seen)) {
            Q_2.g(seen, 7, VolumeProcessEvent.$serializer.INSTANCE.d());
            throw null;
        }
        this.volumeValue = volumeValue;
        this.maxVolume = maxVolume;
        this.isMuted = isMuted;
        // The default MEDIA mirrors writeSelf, which omits MEDIA unless defaults are requested, so
        // a round trip keeps MEDIA.
        if ((8 & seen) == 0) {
            this.type = VolumeProcessEvent.Type.MEDIA;
        } else {
            this.type = type;
        }
        this.channel = "video_player_volume_request";
    }

    private static final a_2[] childSerializers;

    static {
        // Only slot 3 (type) needs a serializer. The null slots are the primitive fields, which
        // are read and written directly.
        childSerializers = new a_2[]{null, null, null, VolumeProcessEvent.Type.Companion.serializer()};
    }

    @c_2
    public static final class $serializer implements A_2 {
        public static final int $stable = 8;
        public static final VolumeProcessEvent.$serializer INSTANCE;
        private static final w5.g descriptor;

        @Override
        public final Object a(b_2 decoder) {
            w5.g descriptor = VolumeProcessEvent.$serializer.descriptor;
            x5.a_2 composite = decoder.w(descriptor);
            a_2[] childSerializers = VolumeProcessEvent.getChildSerializers();
            int seen = 0;
            int volumeValue = 0;
            int maxVolume = 0;
            boolean isMuted = false;
            // Stays null if index 3 never arrives; the constructor then substitutes MEDIA.
            Type type = null;
            boolean reading = true;

            while (reading) {
                int index = composite.d(descriptor);
                switch (index) {
                    // Index -1 ends the loop. Any index outside 0 to 3 throws p_2.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        volumeValue = composite.k(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        maxVolume = composite.k(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        isMuted = composite.n(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The previously read type is passed along as the prior value.
                        type = (Type) composite.r(descriptor, 3, childSerializers[3], type);
                        seen |= 8;
                        break;
                    default:
                        throw new p_2(index);
                }
            }

            composite.t(descriptor);
            // Bit checks on seen happen in the constructor, not here.
            return new VolumeProcessEvent(seen, volumeValue, maxVolume, isMuted, type);
        }

        @Override
        public final a_2[] b() {
            a_2 typeSerializer = VolumeProcessEvent.getChildSerializers()[3];
            // Order must match the descriptor's element order: two ints, a boolean, then type.
            return new a_2[]{F.a, F.a, y5.g.a, typeSerializer};
        }

        @Override
        public final w5.g d() {
            return descriptor;
        }

        @Override
        public final void c(E_2 encoder, Object value) {
            VolumeProcessEvent event = (VolumeProcessEvent) value;
            w5.g descriptor = VolumeProcessEvent.$serializer.descriptor;
            E_2 composite = encoder.a(descriptor);
            VolumeProcessEvent.writeSelf(event, composite, descriptor);
            composite.v(descriptor);
        }

        static {
            VolumeProcessEvent.$serializer serializer = new VolumeProcessEvent.$serializer();
            INSTANCE = serializer;
            // The count of 4 must equal the number of m calls below and the highest field index
            // plus one. Only type is flagged true, being the one field with a default.
            T_2 generatedDescriptor = new T_2("video_player_volume_request", serializer, 4);
            generatedDescriptor.m("volumeValue", false);
            generatedDescriptor.m("maxVolume", false);
            generatedDescriptor.m("isMuted", false);
            generatedDescriptor.m("type", true);
            generatedDescriptor.n(new VolumeProcessEvent$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0());
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final a_2 serializer() {
            return VolumeProcessEvent.$serializer.INSTANCE;
        }
    }

    @g
    public static enum Type {
        MEDIA,
        COMMUNICATION;

        public static final VolumeProcessEvent.Type.Companion Companion = new VolumeProcessEvent.Type.Companion();
        /**
         * The enum serializer is held in this delegate and fetched through getValue on every
         * serializer() call.
         */
        private static final K4.g $cachedSerializer$delegate = K4.a_2.c(K4.h_2.PUBLICATION, new SerializerProvider(29));
        private static final R4.a_2 $ENTRIES = new R4.b_2(values());

        public static final K4.g get_$cachedSerializer$delegate() {
            return $cachedSerializer$delegate;
        }

        public static final class Companion {
            public final a_2 serializer() {
                return (a_2) VolumeProcessEvent.Type.get_$cachedSerializer$delegate().getValue();
            }
        }
    }
}
