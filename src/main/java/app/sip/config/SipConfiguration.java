/*
 * Immutable snapshot of media settings: codec, resolution, camera and audio-device lists, scalar
 * preferences, and nested echo, display, encryption, adaptive and AVPF settings. Deserialization
 * enters through the seen-fields constructor, which checks the mask against
 * SipConfigurationSerializer's descriptor. Code enters through the plain constructor or through
 * copy, which rebuilds an instance from an existing one and uses a bit mask to choose which fields
 * to replace. equals and hashCode cover every field, so two snapshots match only when all lists
 * and nested settings are equal.
 */
package app.sip.config;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
@SuppressLint({"UnsafeOptInUsageError"})
public final class SipConfiguration {

    public static final SipConfigurationCompanion Companion = new SipConfigurationCompanion();
    // Element serializers indexed like the sixteen constructor fields. Each of the six list fields
    // gets an ArrayListSerializer around its element serializer, and slots 5 and 6, the microphone
    // and audio-output lists, share AudioDeviceSerializer. null fills the ten non-list slots.
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(CodecVideoSerializer.INSTANCE), new ArrayListSerializer(CodecAudioSerializer.INSTANCE), null, new ArrayListSerializer(VideoDefinitionSerializer.INSTANCE), new ArrayListSerializer(CameraSerializer.INSTANCE), new ArrayListSerializer(AudioDeviceSerializer.INSTANCE), new ArrayListSerializer(AudioDeviceSerializer.INSTANCE), null, null, null, null, null, null, null, null, null};
    public final List availableAudioCodecs;
    public final List availableCameras;
    public final List availableDefaultAudioOutputs;
    public final List availableDefaultMicrophones;
    // Holds VideoDefinition2 entries, per the slot-3 serializer.
    public final List availableResolutions;
    public final List availableVideoEncoderCodecs;
    public final AdaptiveSettings adaptiveSettings;
    public final AvpfSettings avpfSettings;
    public final int bandwidth;
    // copy and hashCode both need this to be non-null, although the plain constructor stores it
    // unchecked.
    public final String captureDevice;
    public final EchoSettings echoSettings;
    public final EncryptionSettings encryptionSettings;
    public final float preferredFrameRate;
    public final VideoDefinition2 preferredResolution;
    public final String videoCodecPriorityPolicy;
    public final VideoDisplay videoDisplay;

    // Builds a new instance from sipConfiguration. For each replaceable field, a set mask bit
    // keeps the original value and a clear bit takes the argument. The bits are 0x1 video codecs,
    // 0x2 audio codecs, 0x4 preferred resolution, 0x10 cameras, 0x20 microphones, 0x40 audio
    // outputs, 0x100 bandwidth, 0x400 echo settings, 0x1000 frame rate, 0x2000 adaptive and 0x4000
    // AVPF. Kept lists are passed on as the same objects, not copied. Example: mask 0x7EFF keeps
    // everything except bandwidth, which takes the argument.
    public static SipConfiguration copy(SipConfiguration sipConfiguration, List availableVideoEncoderCodecs, List availableAudioCodecs, VideoDefinition2 preferredResolution, ArrayList availableCameras, ArrayList availableDefaultMicrophones, ArrayList availableDefaultAudioOutputs, int bandwidth, EchoSettings echoSettings, float preferredFrameRate, AdaptiveSettings adaptiveSettings, AvpfSettings avpfSettings, int mask) {
        List videoEncoderCodecs = (mask & 1) != 0 ? sipConfiguration.availableVideoEncoderCodecs : availableVideoEncoderCodecs;
        List audioCodecs = (mask & 2) != 0 ? sipConfiguration.availableAudioCodecs : availableAudioCodecs;
        VideoDefinition2 resolution = (mask & 4) != 0 ? sipConfiguration.preferredResolution : preferredResolution;
        // Bits 0x8, 0x80, 0x200, 0x800 and 0x8000 have no effect. availableResolutions,
        // captureDevice, videoDisplay, videoCodecPriorityPolicy and encryptionSettings always come
        // from the original.
        List resolutions = sipConfiguration.availableResolutions;
        List cameras = (mask & 0x10) != 0 ? sipConfiguration.availableCameras : availableCameras;
        List microphones = (mask & 0x20) != 0 ? sipConfiguration.availableDefaultMicrophones : availableDefaultMicrophones;
        List audioOutputs = (mask & 0x40) != 0 ? sipConfiguration.availableDefaultAudioOutputs : availableDefaultAudioOutputs;
        String device = sipConfiguration.captureDevice;
        int newBandwidth = (mask & 0x100) != 0 ? sipConfiguration.bandwidth : bandwidth;
        VideoDisplay display = sipConfiguration.videoDisplay;
        EchoSettings echo = (mask & 0x400) != 0 ? sipConfiguration.echoSettings : echoSettings;
        String priorityPolicy = sipConfiguration.videoCodecPriorityPolicy;
        float frameRate = (mask & 0x1000) != 0 ? sipConfiguration.preferredFrameRate : preferredFrameRate;
        AdaptiveSettings adaptive = (mask & 0x2000) != 0 ? sipConfiguration.adaptiveSettings : adaptiveSettings;
        AvpfSettings avpf = (mask & 0x4000) != 0 ? sipConfiguration.avpfSettings : avpfSettings;
        EncryptionSettings encryption = sipConfiguration.encryptionSettings;
        sipConfiguration.getClass();
        // These checks run after the mask choice. A null argument whose bit is set is ignored. A
        // null value that ends up chosen, whether from an argument or from the original, makes the
        // call throw before any instance is built.
        Intrinsics.checkNotNullParameter(videoEncoderCodecs, "availableVideoEncoderCodecs");
        Intrinsics.checkNotNullParameter(audioCodecs, "availableAudioCodecs");
        Intrinsics.checkNotNullParameter(resolution, "preferredResolution");
        Intrinsics.checkNotNullParameter(resolutions, "availableResolutions");
        Intrinsics.checkNotNullParameter(cameras, "availableCameras");
        Intrinsics.checkNotNullParameter(microphones, "availableDefaultMicrophones");
        Intrinsics.checkNotNullParameter(audioOutputs, "availableDefaultAudioOutputs");
        Intrinsics.checkNotNullParameter(device, "captureDevice");
        Intrinsics.checkNotNullParameter(display, "videoDisplay");
        Intrinsics.checkNotNullParameter(echo, "echoSettings");
        Intrinsics.checkNotNullParameter(priorityPolicy, "videoCodecPriorityPolicy");
        Intrinsics.checkNotNullParameter(adaptive, "adaptiveSettings");
        Intrinsics.checkNotNullParameter(avpf, "avpfSettings");
        Intrinsics.checkNotNullParameter(encryption, "encryptionSettings");
        return new SipConfiguration(videoEncoderCodecs, audioCodecs, resolution, resolutions, cameras, microphones, audioOutputs, device, newBandwidth, display, echo, priorityPolicy, frameRate, adaptive, avpf, encryption);
    }

    // Bits 0 to 14 of seenFields, mask 32767, must all be set; bit 15, value 32768, decides
    // whether the decoded encryptionSettings or a default one is used. Example: 0x7FFF builds with
    // a default EncryptionSettings, 0xFFFF keeps the decoded value, and 0x7FFE fails because bit 0
    // is clear.
    public SipConfiguration(int seenFields, List availableVideoEncoderCodecs, List availableAudioCodecs, VideoDefinition2 preferredResolution, List availableResolutions, List availableCameras, List availableDefaultMicrophones, List availableDefaultAudioOutputs, String captureDevice, int bandwidth, VideoDisplay videoDisplay, EchoSettings echoSettings, String videoCodecPriorityPolicy, float preferredFrameRate, AdaptiveSettings adaptiveSettings, AvpfSettings avpfSettings, EncryptionSettings encryptionSettings) {
        // the first fifteen fields are required, encryptionSettings is optional
        if (32767 != (seenFields & 32767)) {
            // Throws a MissingFieldException naming the absent elements, so no field is assigned
            // and the trailing throw is not reached.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 32767, SipConfigurationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.availableVideoEncoderCodecs = availableVideoEncoderCodecs;
        this.availableAudioCodecs = availableAudioCodecs;
        this.preferredResolution = preferredResolution;
        this.availableResolutions = availableResolutions;
        this.availableCameras = availableCameras;
        this.availableDefaultMicrophones = availableDefaultMicrophones;
        this.availableDefaultAudioOutputs = availableDefaultAudioOutputs;
        this.captureDevice = captureDevice;
        this.bandwidth = bandwidth;
        this.videoDisplay = videoDisplay;
        this.echoSettings = echoSettings;
        this.videoCodecPriorityPolicy = videoCodecPriorityPolicy;
        this.preferredFrameRate = preferredFrameRate;
        this.adaptiveSettings = adaptiveSettings;
        this.avpfSettings = avpfSettings;
        // An absent element yields a fresh EncryptionSettings(), which is None and not mandatory.
        if ((seenFields & 32768) == 0) {
            this.encryptionSettings = new EncryptionSettings();
        } else {
            this.encryptionSettings = encryptionSettings;
        }
    }

    // Only videoCodecPriorityPolicy is null-checked here; every other argument is stored as given.
    public SipConfiguration(List availableVideoEncoderCodecs, List availableAudioCodecs, VideoDefinition2 preferredResolution, List availableResolutions, List availableCameras, List availableDefaultMicrophones, List availableDefaultAudioOutputs, String captureDevice, int bandwidth, VideoDisplay videoDisplay, EchoSettings echoSettings, String videoCodecPriorityPolicy, float preferredFrameRate, AdaptiveSettings adaptiveSettings, AvpfSettings avpfSettings, EncryptionSettings encryptionSettings) {
        Intrinsics.checkNotNullParameter(videoCodecPriorityPolicy, "videoCodecPriorityPolicy");
        this.availableVideoEncoderCodecs = availableVideoEncoderCodecs;
        this.availableAudioCodecs = availableAudioCodecs;
        this.preferredResolution = preferredResolution;
        this.availableResolutions = availableResolutions;
        this.availableCameras = availableCameras;
        this.availableDefaultMicrophones = availableDefaultMicrophones;
        this.availableDefaultAudioOutputs = availableDefaultAudioOutputs;
        this.captureDevice = captureDevice;
        this.bandwidth = bandwidth;
        this.videoDisplay = videoDisplay;
        this.echoSettings = echoSettings;
        this.videoCodecPriorityPolicy = videoCodecPriorityPolicy;
        this.preferredFrameRate = preferredFrameRate;
        this.adaptiveSettings = adaptiveSettings;
        this.avpfSettings = avpfSettings;
        this.encryptionSettings = encryptionSettings;
    }


    // Compares field by field in declaration order and returns false at the first mismatch. Lists
    // compare through List.equals, which is order-sensitive, so the same entries in a different
    // order make two snapshots unequal.
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SipConfiguration)) {
            return false;
        }
        SipConfiguration sipConfiguration = (SipConfiguration) obj;
        if (!Intrinsics.areEqual(this.availableVideoEncoderCodecs, sipConfiguration.availableVideoEncoderCodecs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableAudioCodecs, sipConfiguration.availableAudioCodecs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredResolution, sipConfiguration.preferredResolution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableResolutions, sipConfiguration.availableResolutions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableCameras, sipConfiguration.availableCameras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableDefaultMicrophones, sipConfiguration.availableDefaultMicrophones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableDefaultAudioOutputs, sipConfiguration.availableDefaultAudioOutputs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureDevice, sipConfiguration.captureDevice)) {
            return false;
        }
        if (this.bandwidth != sipConfiguration.bandwidth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoDisplay, sipConfiguration.videoDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.echoSettings, sipConfiguration.echoSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCodecPriorityPolicy, sipConfiguration.videoCodecPriorityPolicy)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equals
        // consistent with Float.hashCode in hashCode.
        if (Float.compare(this.preferredFrameRate, sipConfiguration.preferredFrameRate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adaptiveSettings, sipConfiguration.adaptiveSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avpfSettings, sipConfiguration.avpfSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptionSettings, sipConfiguration.encryptionSettings)) {
            return false;
        }
        return true;
    }

    // A 31-based fold over all sixteen fields in declaration order. Every object field is
    // dereferenced, so a null in any of them throws NullPointerException here.
    public final int hashCode() {
        int result = this.availableVideoEncoderCodecs.hashCode() * 31;
        result = (this.availableAudioCodecs.hashCode() + result) * 31;
        result = (this.preferredResolution.hashCode() + result) * 31;
        result = (this.availableResolutions.hashCode() + result) * 31;
        result = (this.availableCameras.hashCode() + result) * 31;
        result = (this.availableDefaultMicrophones.hashCode() + result) * 31;
        result = ((this.availableDefaultAudioOutputs.hashCode() + result) * 31 + this.captureDevice.hashCode()) * 31;
        result = (result + Integer.hashCode(this.bandwidth)) * 31;
        result = (this.videoDisplay.hashCode() + result) * 31;
        result = ((this.echoSettings.hashCode() + result) * 31 + this.videoCodecPriorityPolicy.hashCode()) * 31;
        result = (result + Float.hashCode(this.preferredFrameRate)) * 31;
        result = (this.adaptiveSettings.hashCode() + result) * 31;
        result = (this.avpfSettings.hashCode() + result) * 31;
        return this.encryptionSettings.hashCode() + result;
    }

    // Prints all sixteen fields; nested settings and lists print through their own toString.
    public final String toString() {
        return "SipConfiguration(availableVideoEncoderCodecs=" + this.availableVideoEncoderCodecs + ", availableAudioCodecs=" + this.availableAudioCodecs + ", preferredResolution=" + this.preferredResolution + ", availableResolutions=" + this.availableResolutions + ", availableCameras=" + this.availableCameras + ", availableDefaultMicrophones=" + this.availableDefaultMicrophones + ", availableDefaultAudioOutputs=" + this.availableDefaultAudioOutputs + ", captureDevice=" + this.captureDevice + ", bandwidth=" + this.bandwidth + ", videoDisplay=" + this.videoDisplay + ", echoSettings=" + this.echoSettings + ", videoCodecPriorityPolicy=" + this.videoCodecPriorityPolicy + ", preferredFrameRate=" + this.preferredFrameRate + ", adaptiveSettings=" + this.adaptiveSettings + ", avpfSettings=" + this.avpfSettings + ", encryptionSettings=" + this.encryptionSettings + ")";
    }

}
