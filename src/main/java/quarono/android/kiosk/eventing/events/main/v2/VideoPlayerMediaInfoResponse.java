/*
 * Wraps one MediaInfo value as a response event and serializes it as a structure named
 * video_player_media_info_response with a single element, mediaInfo. Unlike the other events, it
 * keeps no child-serializer array: writeSelf, childSerializers and deserialize all use
 * MediaInfo.$serializer.INSTANCE directly. Decoding collects the element, marks bit 1 when it
 * arrives and lets the two-argument constructor throw if it never did. channel stays fixed to the
 * serial name and is not encoded. The attached discriminator names channel as the JSON class
 * discriminator key.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import kotlin.jvm.internal.Intrinsics;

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

import quarono.android.kiosk.models.MediaInfo;

@Serializable
public final class VideoPlayerMediaInfoResponse extends MainProcessEvent {
    /**
     * Constant equal to the serial name; it takes no part in equality or the encoded form.
     */
    private final String channel;

    private MediaInfo mediaInfo;
    public static final int stable = 8;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return VideoPlayerMediaInfoResponse.Serializer.INSTANCE;
        }
    }

    @Override
    public final String getChannel() {
        return this.channel;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is delegated to MediaInfo's equals through a null-tolerant comparison.
        return this == other ? true : (!(other instanceof VideoPlayerMediaInfoResponse) ? false : Intrinsics.areEqual(this.mediaInfo, ((VideoPlayerMediaInfoResponse) other).mediaInfo));
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on mediaInfo directly, so it needs a non-null value even though equals
        // tolerates null.
        return this.mediaInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoPlayerMediaInfoResponse(mediaInfo=" + this.mediaInfo + ")";
    }

    public VideoPlayerMediaInfoResponse(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        this.channel = "video_player_media_info_response";
    }

    // Used by the serializer; seenFields holds one bit per field read from the input.
    public VideoPlayerMediaInfoResponse(int seenFields, MediaInfo mediaInfo) {
        // Bit 1 marks mediaInfo as read. A decode that never saw index 0 leaves seenFields at 0
        // and fails here.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.mediaInfo = mediaInfo;
        this.channel = "video_player_media_info_response";
    }

    public static final void writeSelf(VideoPlayerMediaInfoResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the whole MediaInfo as a nested element at index 0.
        output.encodeSerializableElement(serialDesc, 0, MediaInfo.$serializer.INSTANCE, self.mediaInfo);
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
            return new KSerializer[] { MediaInfo.$serializer.INSTANCE };
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            VideoPlayerMediaInfoResponse response = (VideoPlayerMediaInfoResponse) value;
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            VideoPlayerMediaInfoResponse.writeSelf(response, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            MediaInfo info = null;
            boolean readMore = true;
            int seenFields = 0;
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        readMore = false;
                        break;
                    }
                    case 0: {
                        // Passes the earlier info, so a repeated mediaInfo key is decoded with the
                        // previous value available.
                        info = (MediaInfo) input.decodeSerializableElement(descriptor, 0, MediaInfo.$serializer.INSTANCE, info);
                        seenFields = 1;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            return new VideoPlayerMediaInfoResponse(seenFields, info);
        }

        static {
            // One non-optional element. INSTANCE is assigned above this block, so the descriptor
            // can reference it.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("video_player_media_info_response", INSTANCE, 1);
            pluginDescriptor.addElement("mediaInfo", false);
            pluginDescriptor.pushClassAnnotation(new VideoPlayerMediaInfoResponseDiscriminator());
            descriptor = pluginDescriptor;
        }
    }
}
