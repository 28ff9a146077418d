package app.sip.config;

import java.util.List;

import y5.T_2;
import y5.d0_2;

/**
 * Reads and writes SipConfiguration as sixteen indexed fields. A field's position in the
 * descriptor is also its case in a(), its slot in b() and its bit in seenMask (bit = 1 << index),
 * so all four must change together.
 */
public final class SipConfigurationSerializer implements y5.A_2 {
	public static final SipConfigurationSerializer INSTANCE = new SipConfigurationSerializer();

	private static final w5.g descriptor;

	static {
		SipConfigurationSerializer sipConfigurationSerializer = INSTANCE;
		// The count 16 must equal the number of names registered below.
		T_2 pluginGeneratedSerialDescriptor = new T_2("com.components.linphone.entity.account.SipConfiguration", sipConfigurationSerializer, 16);
		pluginGeneratedSerialDescriptor.m("available_video_encoder_codecs", false);
		pluginGeneratedSerialDescriptor.m("available_audio_codecs", false);
		pluginGeneratedSerialDescriptor.m("preferred_resolution", false);
		pluginGeneratedSerialDescriptor.m("available_resolutions", false);
		pluginGeneratedSerialDescriptor.m("available_cameras", false);
		pluginGeneratedSerialDescriptor.m("available_default_microphones", false);
		pluginGeneratedSerialDescriptor.m("available_default_audio_outputs", false);
		pluginGeneratedSerialDescriptor.m("capture_device", false);
		pluginGeneratedSerialDescriptor.m("bandwidth", false);
		pluginGeneratedSerialDescriptor.m("video_display", false);
		pluginGeneratedSerialDescriptor.m("echo_settings", false);
		pluginGeneratedSerialDescriptor.m("video_codec_priority_policy", false);
		pluginGeneratedSerialDescriptor.m("preferred_frame_rate", false);
		pluginGeneratedSerialDescriptor.m("adaptive_settings", false);
		pluginGeneratedSerialDescriptor.m("avpf_settings", false);
		// Only encryption_settings is registered with true, and it is also the only field c() may
		// leave out.
		pluginGeneratedSerialDescriptor.m("encryption_settings", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final u5.a_2[] b() {
		// Slots 0, 1 and 3 to 6 come from SipConfiguration.childSerializers and the rest are named
		// directly, but the whole array must still follow the descriptor order.
		u5.a_2[] serializers = SipConfiguration.childSerializers;
		u5.a_2 videoEncoderCodecsSerializer = serializers[0];
		u5.a_2 audioCodecsSerializer = serializers[1];
		return new u5.a_2[]{videoEncoderCodecsSerializer, audioCodecsSerializer, VideoDefinitionSerializer.INSTANCE, serializers[3], serializers[4], serializers[5], serializers[6], d0_2.a, y5.F.a, VideoDisplaySerializer.INSTANCE, EchoSettingsSerializer.INSTANCE, d0_2.a, y5.z_2.a, AdaptiveSettingsSerializer.INSTANCE, AvpfSettingsSerializer.INSTANCE, EncryptionSettingsSerializer.INSTANCE};
	}

	@Override
	public final Object a(x5.b_2 decoder) {
		w5.g serialDescriptor = descriptor;
		x5.a_2 compositeDecoder = decoder.w(serialDescriptor);

		u5.a_2[] serializers = SipConfiguration.childSerializers;
		boolean reading = true;
		// Holds one bit per field read. For example, reading only indices 0 and 8 gives 1 | 256 =
		// 257, and all sixteen give 65535. SipConfiguration receives this mask to learn which
		// arguments were actually read.
		int seenMask = 0;
		// These placeholders are passed on unchanged when a field never appears, and its bit then
		// stays clear.
		List videoEncoderCodecs = null;
		List audioCodecs = null;
		VideoDefinition preferredResolution = null;
		List resolutions = null;
		List cameras = null;
		List microphones = null;
		List audioOutputs = null;
		String captureDevice = null;
		int bandwidth = 0;
		VideoDisplay videoDisplay = null;
		EchoSettings echoSettings = null;
		String videoCodecPriorityPolicy = null;
		float preferredFrameRate = 0.0f;
		AdaptiveSettings adaptiveSettings = null;
		AvpfSettings avpfSettings = null;
		EncryptionSettings encryptionSettings = null;
		// Fields may arrive in any order. A repeated index overwrites the earlier value, and for r
		// the previous value is passed back in as the last argument.
		while (reading) {
			int index = compositeDecoder.d(serialDescriptor);
			switch (index) {
				// -1 is the only way out of the loop.
				case -1:
					reading = false;
					break;
				case 0:
					videoEncoderCodecs = (List) compositeDecoder.r(serialDescriptor, 0, serializers[0], videoEncoderCodecs);
					seenMask |= 1;
					break;
				case 1:
					audioCodecs = (List) compositeDecoder.r(serialDescriptor, 1, serializers[1], audioCodecs);
					seenMask |= 2;
					break;
				case 2:
					preferredResolution = (VideoDefinition) compositeDecoder.r(serialDescriptor, 2, VideoDefinitionSerializer.INSTANCE, preferredResolution);
					seenMask |= 4;
					break;
				case 3:
					resolutions = (List) compositeDecoder.r(serialDescriptor, 3, serializers[3], resolutions);
					seenMask |= 8;
					break;
				case 4:
					cameras = (List) compositeDecoder.r(serialDescriptor, 4, serializers[4], cameras);
					seenMask |= 16;
					break;
				case 5:
					microphones = (List) compositeDecoder.r(serialDescriptor, 5, serializers[5], microphones);
					seenMask |= 32;
					break;
				case 6:
					audioOutputs = (List) compositeDecoder.r(serialDescriptor, 6, serializers[6], audioOutputs);
					seenMask |= 64;
					break;
				case 7:
					captureDevice = compositeDecoder.l(serialDescriptor, 7);
					seenMask |= 128;
					break;
				case 8:
					bandwidth = compositeDecoder.k(serialDescriptor, 8);
					seenMask |= 256;
					break;
				case 9:
					videoDisplay = (VideoDisplay) compositeDecoder.r(serialDescriptor, 9, VideoDisplaySerializer.INSTANCE, videoDisplay);
					seenMask |= 512;
					break;
				case 10:
					echoSettings = (EchoSettings) compositeDecoder.r(serialDescriptor, 10, EchoSettingsSerializer.INSTANCE, echoSettings);
					seenMask |= 1024;
					break;
				case 11:
					videoCodecPriorityPolicy = compositeDecoder.l(serialDescriptor, 11);
					seenMask |= 2048;
					break;
				case 12:
					preferredFrameRate = compositeDecoder.p(serialDescriptor, 12);
					seenMask |= 4096;
					break;
				case 13:
					adaptiveSettings = (AdaptiveSettings) compositeDecoder.r(serialDescriptor, 13, AdaptiveSettingsSerializer.INSTANCE, adaptiveSettings);
					seenMask |= 8192;
					break;
				case 14:
					avpfSettings = (AvpfSettings) compositeDecoder.r(serialDescriptor, 14, AvpfSettingsSerializer.INSTANCE, avpfSettings);
					seenMask |= 16384;
					break;
				case 15:
					encryptionSettings = (EncryptionSettings) compositeDecoder.r(serialDescriptor, 15, EncryptionSettingsSerializer.INSTANCE, encryptionSettings);
					seenMask |= 32768;
					break;
				// Any other index aborts decoding with A5.p_2 carrying that index.
				default:
					throw new A5.p_2(index);
			}
		}
		// This runs only after the loop has ended through -1; an exception from a case skips it.
		compositeDecoder.t(serialDescriptor);
		return new SipConfiguration(seenMask, videoEncoderCodecs, audioCodecs, preferredResolution, resolutions, cameras, microphones, audioOutputs, captureDevice, bandwidth, videoDisplay, echoSettings, videoCodecPriorityPolicy, preferredFrameRate, adaptiveSettings, avpfSettings, encryptionSettings);
	}

	@Override
	public final void c(A5.E_2 encoder, Object obj) {
		SipConfiguration sipConfiguration = (SipConfiguration) obj;
		Y4.h_2.f(sipConfiguration, "value");
		w5.g serialDescriptor = descriptor;
		A5.E_2 structureEncoder = encoder.a(serialDescriptor);
		u5.a_2[] serializers = SipConfiguration.childSerializers;
		// Fields are written in index order 0 to 15, matching the descriptor.
		structureEncoder.q(serialDescriptor, 0, serializers[0], sipConfiguration.availableVideoEncoderCodecs);
		structureEncoder.q(serialDescriptor, 1, serializers[1], sipConfiguration.availableAudioCodecs);
		structureEncoder.q(serialDescriptor, 2, VideoDefinitionSerializer.INSTANCE, sipConfiguration.preferredResolution);
		structureEncoder.q(serialDescriptor, 3, serializers[3], sipConfiguration.availableResolutions);
		structureEncoder.q(serialDescriptor, 4, serializers[4], sipConfiguration.availableCameras);
		structureEncoder.q(serialDescriptor, 5, serializers[5], sipConfiguration.availableDefaultMicrophones);
		structureEncoder.q(serialDescriptor, 6, serializers[6], sipConfiguration.availableDefaultAudioOutputs);
		structureEncoder.u(serialDescriptor, 7, sipConfiguration.captureDevice);
		structureEncoder.m(8, sipConfiguration.bandwidth, serialDescriptor);
		structureEncoder.q(serialDescriptor, 9, VideoDisplaySerializer.INSTANCE, sipConfiguration.videoDisplay);
		structureEncoder.q(serialDescriptor, 10, EchoSettingsSerializer.INSTANCE, sipConfiguration.echoSettings);
		structureEncoder.u(serialDescriptor, 11, sipConfiguration.videoCodecPriorityPolicy);
		// Index 12 is the one field written in two calls: this call names the index and the next
		// one passes the float.
		structureEncoder.h(serialDescriptor, 12);
		structureEncoder.i(sipConfiguration.preferredFrameRate);
		structureEncoder.q(serialDescriptor, 13, AdaptiveSettingsSerializer.INSTANCE, sipConfiguration.adaptiveSettings);
		structureEncoder.q(serialDescriptor, 14, AvpfSettingsSerializer.INSTANCE, sipConfiguration.avpfSettings);
		EncryptionSettings encryptionSettings = sipConfiguration.encryptionSettings;
		// The optional encryption settings are written only when required or when they differ from the default
		if (structureEncoder.w(serialDescriptor) || !Y4.h_2.a(encryptionSettings, new EncryptionSettings())) {
			structureEncoder.q(serialDescriptor, 15, EncryptionSettingsSerializer.INSTANCE, encryptionSettings);
		}
		// This is called last, after every field including the conditional one.
		structureEncoder.v(serialDescriptor);
	}

	@Override
	public final w5.g d() {
		return descriptor;
	}
}
