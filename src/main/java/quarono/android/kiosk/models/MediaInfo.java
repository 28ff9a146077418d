package quarono.android.kiosk.models;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class MediaInfo {
    public static final Companion Companion = new Companion();
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(AudioTrack.$serializer.INSTANCE), new ArrayListSerializer(SubtitleTrack.$serializer.INSTANCE), null, null, null, null, null};
    private ArrayList<AudioTrack> audioTracks;
    private String audioTrack;
    private Long duration;
    private Double position;
    private ArrayList<SubtitleTrack> subtitleTracks;
    private String subtitleTrack;
    private String url;
    public static final int $stable = 8;

    // The mask is not read; every field starts at its default.
    public MediaInfo(int mask) {
        this.audioTracks = new ArrayList<>();
        this.subtitleTracks = new ArrayList<>();
    }

    public MediaInfo() {
        this(0);
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final ArrayList<AudioTrack> getAudioTracks() {
        return this.audioTracks;
    }

    public final void setAudioTracks(ArrayList<AudioTrack> audioTracks) {
        this.audioTracks = audioTracks;
    }

    public final ArrayList<SubtitleTrack> getSubtitleTracks() {
        return this.subtitleTracks;
    }

    public final void setSubtitleTracks(ArrayList<SubtitleTrack> subtitleTracks) {
        this.subtitleTracks = subtitleTracks;
    }

    public final void setAudioTrack(String audioTrack) {
        this.audioTrack = audioTrack;
    }

    public final String getSubtitleTrack() {
        return this.subtitleTrack;
    }

    public final void setSubtitleTrack(String subtitleTrack) {
        this.subtitleTrack = subtitleTrack;
    }

    public final void setPosition(Double position) {
        this.position = position;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.MediaInfo", INSTANCE, 7);
            builder.addElement("audioTracks", true);
            builder.addElement("subtitleTracks", true);
            builder.addElement("position", true);
            builder.addElement("duration", true);
            builder.addElement("subtitleTrack", true);
            builder.addElement("audioTrack", true);
            builder.addElement("url", true);
            descriptor = builder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = MediaInfo.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{serializers[0], serializers[1], BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = MediaInfo.getChildSerializers();
            int seenMask = 0;
            ArrayList audioTracks = null;
            ArrayList subtitleTracks = null;
            Double position = null;
            Long duration = null;
            String subtitleTrack = null;
            String audioTrack = null;
            String url = null;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        audioTracks = (ArrayList) composite.decodeSerializableElement(desc, 0, serializers[0], audioTracks);
                        seenMask |= 1;
                        continue;
                    case 1:
                        subtitleTracks = (ArrayList) composite.decodeSerializableElement(desc, 1, serializers[1], subtitleTracks);
                        seenMask |= 2;
                        continue;
                    case 2:
                        position = (Double) composite.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, position);
                        seenMask |= 4;
                        continue;
                    case 3:
                        duration = (Long) composite.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, duration);
                        seenMask |= 8;
                        continue;
                    case 4:
                        subtitleTrack = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, subtitleTrack);
                        seenMask |= 16;
                        continue;
                    case 5:
                        audioTrack = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, audioTrack);
                        seenMask |= 32;
                        continue;
                    case 6:
                        url = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, url);
                        seenMask |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            return new MediaInfo(seenMask, audioTracks, subtitleTracks, position, duration, subtitleTrack, audioTrack, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            MediaInfo info = (MediaInfo) value;
            Intrinsics.checkNotNullParameter(info, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(desc);
            MediaInfo.writeSelf(info, structureEncoder, desc);
            structureEncoder.endStructure(desc);
        }
    }

    // Used by the deserializer: each bit of seenMask marks a field that was read; unset fields get their defaults.
    public MediaInfo(int seenMask, ArrayList<AudioTrack> audioTracks, ArrayList<SubtitleTrack> subtitleTracks, Double position, Long duration, String subtitleTrack, String audioTrack, String url) {
        this.audioTracks = (seenMask & 1) == 0 ? new ArrayList<>() : audioTracks;
        if ((seenMask & 2) == 0) {
            this.subtitleTracks = new ArrayList<>();
        } else {
            this.subtitleTracks = subtitleTracks;
        }
        if ((seenMask & 4) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((seenMask & 8) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((seenMask & 16) == 0) {
            this.subtitleTrack = null;
        } else {
            this.subtitleTrack = subtitleTrack;
        }
        if ((seenMask & 32) == 0) {
            this.audioTrack = null;
        } else {
            this.audioTrack = audioTrack;
        }
        if ((seenMask & 64) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    @Serializable
    public static final class AudioTrack {
        public static final Companion Companion = new Companion();
        private String id;
        private String name;
        public static final int $stable = 8;

        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.MediaInfo.AudioTrack", INSTANCE, 2);
                builder.addElement("name", false);
                builder.addElement("id", false);
                descriptor = builder;
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(desc);
                String name = null;
                boolean reading = true;
                int seenMask = 0;
                String id = null;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        id = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                }
                composite.endStructure(desc);
                return new AudioTrack(seenMask, name, id);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                AudioTrack track = (AudioTrack) value;
                Intrinsics.checkNotNullParameter(track, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder structureEncoder = encoder.beginStructure(desc);
                AudioTrack.writeSelf(track, structureEncoder, desc);
                structureEncoder.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Used by the deserializer; both fields are required.
        public AudioTrack(int seenMask, String name, String id) {
            if (3 != (seenMask & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.name = name;
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        public static final void writeSelf(AudioTrack audioTrack, CompositeEncoder encoder, SerialDescriptor descriptor) {
            encoder.encodeStringElement(descriptor, 0, audioTrack.name);
            encoder.encodeStringElement(descriptor, 1, audioTrack.id);
        }

        public AudioTrack(String name, String id) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(id, "id");
            this.name = name;
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AudioTrack)) {
                return false;
            }
            AudioTrack audioTrack = (AudioTrack) other;
            if (!Intrinsics.areEqual(this.name, audioTrack.name) || !Intrinsics.areEqual(this.id, audioTrack.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode() + (this.name.hashCode() * 31);
        }

        @Override
        public final String toString() {
            String name = this.name;
            String id = this.id;
            StringBuilder sb = new StringBuilder("AudioTrack(name=");
            sb.append(name);
            sb.append(", id=");
            sb.append(id);
            sb.append(")");
            return sb.toString();
        }
    }

    @Serializable
    public static final class SubtitleTrack {
        public static final Companion Companion = new Companion();
        private String id;
        private String name;
        public static final int $stable = 8;

        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.MediaInfo.SubtitleTrack", INSTANCE, 2);
                builder.addElement("name", false);
                builder.addElement("id", false);
                descriptor = builder;
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(desc);
                String name = null;
                boolean reading = true;
                int seenMask = 0;
                String id = null;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        id = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                }
                composite.endStructure(desc);
                return new SubtitleTrack(seenMask, name, id);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                SubtitleTrack track = (SubtitleTrack) value;
                Intrinsics.checkNotNullParameter(track, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder structureEncoder = encoder.beginStructure(desc);
                SubtitleTrack.writeSelf(track, structureEncoder, desc);
                structureEncoder.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Used by the deserializer; both fields are required.
        public SubtitleTrack(int seenMask, String name, String id) {
            if (3 != (seenMask & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.name = name;
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        public static final void writeSelf(SubtitleTrack subtitleTrack, CompositeEncoder encoder, SerialDescriptor descriptor) {
            encoder.encodeStringElement(descriptor, 0, subtitleTrack.name);
            encoder.encodeStringElement(descriptor, 1, subtitleTrack.id);
        }

        public SubtitleTrack(String name, String id) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(id, "id");
            this.name = name;
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubtitleTrack)) {
                return false;
            }
            SubtitleTrack subtitleTrack = (SubtitleTrack) other;
            if (!Intrinsics.areEqual(this.name, subtitleTrack.name) || !Intrinsics.areEqual(this.id, subtitleTrack.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode() + (this.name.hashCode() * 31);
        }

        @Override
        public final String toString() {
            String name = this.name;
            String id = this.id;
            StringBuilder sb = new StringBuilder("SubtitleTrack(name=");
            sb.append(name);
            sb.append(", id=");
            sb.append(id);
            sb.append(")");
            return sb.toString();
        }
    }

    // Fields still at their defaults are skipped unless the encoder asks for defaults.
    public static final void writeSelf(MediaInfo mediaInfo, CompositeEncoder encoder, SerialDescriptor descriptor) {
        KSerializer[] serializerArr = childSerializers;
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(mediaInfo.audioTracks, new ArrayList())) {
            encoder.encodeSerializableElement(descriptor, 0, serializerArr[0], mediaInfo.audioTracks);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(mediaInfo.subtitleTracks, new ArrayList())) {
            encoder.encodeSerializableElement(descriptor, 1, serializerArr[1], mediaInfo.subtitleTracks);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || mediaInfo.position != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, mediaInfo.position);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || mediaInfo.duration != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, mediaInfo.duration);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || mediaInfo.subtitleTrack != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, mediaInfo.subtitleTrack);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || mediaInfo.audioTrack != null) {
            encoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, mediaInfo.audioTrack);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || mediaInfo.url != null) {
            encoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, mediaInfo.url);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MediaInfo) && Intrinsics.areEqual(this.audioTracks, ((MediaInfo) other).audioTracks) && Intrinsics.areEqual(this.subtitleTracks, ((MediaInfo) other).subtitleTracks) && Intrinsics.areEqual(this.position, ((MediaInfo) other).position) && Intrinsics.areEqual(this.duration, ((MediaInfo) other).duration) && Intrinsics.areEqual(this.subtitleTrack, ((MediaInfo) other).subtitleTrack) && Intrinsics.areEqual(this.audioTrack, ((MediaInfo) other).audioTrack) && Intrinsics.areEqual(this.url, ((MediaInfo) other).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.audioTracks.hashCode() * 31) + this.subtitleTracks.hashCode()) * 31;
        Double position = this.position;
        int hash2 = (hash + (position == null ? 0 : position.hashCode())) * 31;
        Long duration = this.duration;
        int hash3 = (hash2 + (duration == null ? 0 : duration.hashCode())) * 31;
        String subtitleTrack = this.subtitleTrack;
        int hash4 = (hash3 + (subtitleTrack == null ? 0 : subtitleTrack.hashCode())) * 31;
        String audioTrack = this.audioTrack;
        int hash5 = (hash4 + (audioTrack == null ? 0 : audioTrack.hashCode())) * 31;
        String url = this.url;
        return hash5 + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ArrayList<AudioTrack> audioTracks = this.audioTracks;
        ArrayList<SubtitleTrack> subtitleTracks = this.subtitleTracks;
        Double position = this.position;
        Long duration = this.duration;
        String subtitleTrack = this.subtitleTrack;
        String audioTrack = this.audioTrack;
        String url = this.url;
        StringBuilder sb = new StringBuilder("MediaInfo(audioTracks=");
        sb.append(audioTracks);
        sb.append(", subtitleTracks=");
        sb.append(subtitleTracks);
        sb.append(", position=");
        sb.append(position);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", subtitleTrack=");
        sb.append(subtitleTrack);
        sb.append(", audioTrack=");
        sb.append(audioTrack);
        sb.append(", url=");
        return sb.append(url).append(")").toString();
    }
}
