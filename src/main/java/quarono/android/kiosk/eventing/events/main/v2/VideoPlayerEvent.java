/*
 * Models a video player state change that carries one event type, and serializes it as a
 * one-element structure named video_player_event. serialize opens a structure and lets writeSelf
 * write type at index 0 with the enum serializer held in $childSerializers. deserialize loops
 * until the decoder reports no more elements, sets a one-bit mask when type arrives and passes the
 * mask to the two-argument constructor, which throws if type never appeared. channel is fixed to
 * the serial name and is not encoded. The attached VideoPlayerEventDiscriminator names channel as
 * the JSON class discriminator key.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.serialization.SerializerProvider;

@Serializable
public final class VideoPlayerEvent extends MainProcessEvent {
    /**
     * Single entry, used for the type element at index 0 by both writeSelf and deserialize.
     */
    private static final KSerializer[] $childSerializers = {EVENT_TYPE.Companion.serializer()};

    /**
     * Constant "video_player_event", the same as the serial name. It is left out of equals,
     * hashCode and the encoded form.
     */
    private final String channel;

    private EVENT_TYPE type;
    public static final int stable = 8;
    public static final Companion Companion = new Companion();

    @Serializable
    public enum EVENT_TYPE {
        EndReached,
        Playing,
        Paused,
        Stopped,
        Buffering,
        Opening,
        Error;

        private static final EnumEntries<EVENT_TYPE> entries = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion();

        /**
         * Created lazily in PUBLICATION mode: concurrent first calls may each run the provider,
         * but all callers share the first stored value.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(28));

        public static final Lazy getCachedSerializer() {
            return cachedSerializerDelegate;
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return (KSerializer) EVENT_TYPE.getCachedSerializer().getValue();
            }
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return VideoPlayerEvent.Serializer.INSTANCE;
        }
    }

    @Override
    public final String getChannel() {
        return this.channel;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal exactly when their type constants are the same.
        return this == other ? true : (!(other instanceof VideoPlayerEvent) ? false : this.type == ((VideoPlayerEvent) other).type);
    }

    @Override
    public final int hashCode() {
        // Dereferences type, so it needs a non-null type.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoPlayerEvent(type=" + this.type + ")";
    }

    public VideoPlayerEvent(EVENT_TYPE type) {
        this.type = type;
        this.channel = "video_player_event";
    }

    // Used by the serializer; seenFields holds one bit per field read from the input.
    public VideoPlayerEvent(int seenFields, EVENT_TYPE type) {
        // Bit 1 stands for type. If the input had no type element, seenFields is 0, and 0 & 1 is
        // 0, which raises the missing-field exception.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.channel = "video_player_event";
    }

    public static final void writeSelf(VideoPlayerEvent self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.type);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final int stable = 8;
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { VideoPlayerEvent.getChildSerializers()[0] };
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            VideoPlayerEvent event = (VideoPlayerEvent) value;
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            VideoPlayerEvent.writeSelf(event, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = VideoPlayerEvent.getChildSerializers();
            EVENT_TYPE type = null;
            boolean readMore = true;
            int seenFields = 0;
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // The decoder returns -1 once no elements remain, which ends the loop.
                    case -1: {
                        readMore = false;
                        break;
                    }
                    case 0: {
                        type = (EVENT_TYPE) input.decodeSerializableElement(descriptor, 0, serializers[0], type);
                        // Assigning 1 instead of or-ing is enough here, because type is the only
                        // element and the mask has just this bit.
                        seenFields = 1;
                        break;
                    }
                    default: {
                        // Any index other than 0 is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            return new VideoPlayerEvent(seenFields, type);
        }

        static {
            // One non-optional element named type. INSTANCE is assigned above this static block,
            // so the descriptor can refer to it.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("video_player_event", INSTANCE, 1);
            pluginDescriptor.addElement("type", false);
            pluginDescriptor.pushClassAnnotation(new VideoPlayerEventDiscriminator());
            descriptor = pluginDescriptor;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }
}
