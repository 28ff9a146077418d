package app.sip.config;

import y5.T_2;
import y5.d0_2;

/**
 * Reads and writes AdaptiveSettings as six indexed fields. A field's position in the descriptor is
 * also its case in a(), its slot in b() and its bit in seenMask.
 */
public final class AdaptiveSettingsSerializer implements y5.A_2 {
	public static final AdaptiveSettingsSerializer INSTANCE = new AdaptiveSettingsSerializer();

	private static final w5.g descriptor;

	static {
		AdaptiveSettingsSerializer adaptiveSettingsSerializer = INSTANCE;
		T_2 pluginGeneratedSerialDescriptor = new T_2("com.components.linphone.entity.account.SipConfiguration.AdaptiveSettings", adaptiveSettingsSerializer, 6);
		pluginGeneratedSerialDescriptor.m("is_adaptive_rate_control_enabled", false);
		pluginGeneratedSerialDescriptor.m("is_video_adaptive_jittcomp_enabled", false);
		pluginGeneratedSerialDescriptor.m("is_audio_adaptive_jittcomp_enabled", false);
		pluginGeneratedSerialDescriptor.m("adaptive_rate_algorithm", false);
		pluginGeneratedSerialDescriptor.m("audio_jitter_compensation", false);
		pluginGeneratedSerialDescriptor.m("video_jitter_compensation", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final u5.a_2[] b() {
		y5.g booleanSerializer = y5.g.a;
		d0_2 stringSerializer = d0_2.a;
		y5.F intSerializer = y5.F.a;
		// Positions 0 to 2 share one serializer and 4 and 5 share another; the order must match
		// the descriptor.
		return new u5.a_2[]{booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, intSerializer, intSerializer};
	}

	@Override
	public final Object a(x5.b_2 decoder) {
		w5.g serialDescriptor = descriptor;
		x5.a_2 compositeDecoder = decoder.w(serialDescriptor);
		boolean rateControlEnabled = false;
		boolean videoJittcompEnabled = false;
		boolean audioJittcompEnabled = false;
		String rateAlgorithm = null;
		int audioJitter = 0;
		int videoJitter = 0;
		boolean reading = true;
		// With all six fields read the mask is 63, the value AdaptiveSettings requires. Missing
		// audio_jitter_compensation leaves 47.
		int seenMask = 0;
		while (reading) {
			int index = compositeDecoder.d(serialDescriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					rateControlEnabled = compositeDecoder.n(serialDescriptor, 0);
					seenMask |= 1;
					break;
				case 1:
					videoJittcompEnabled = compositeDecoder.n(serialDescriptor, 1);
					seenMask |= 2;
					break;
				case 2:
					audioJittcompEnabled = compositeDecoder.n(serialDescriptor, 2);
					seenMask |= 4;
					break;
				case 3:
					rateAlgorithm = compositeDecoder.l(serialDescriptor, 3);
					seenMask |= 8;
					break;
				case 4:
					audioJitter = compositeDecoder.k(serialDescriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					videoJitter = compositeDecoder.k(serialDescriptor, 5);
					seenMask |= 32;
					break;
				// Any index outside 0 to 5 other than -1 aborts with A5.p_2.
				default:
					throw new A5.p_2(index);
			}
		}
		compositeDecoder.t(serialDescriptor);
		return new AdaptiveSettings(seenMask, rateControlEnabled, videoJittcompEnabled, audioJittcompEnabled, rateAlgorithm, audioJitter, videoJitter);
	}

	@Override
	public final void c(A5.E_2 encoder, Object obj) {
		AdaptiveSettings value = (AdaptiveSettings) obj;
		Y4.h_2.f(value, "value");
		w5.g serialDescriptor = descriptor;
		A5.E_2 structureEncoder = encoder.a(serialDescriptor);
		// Every field is always written, in index order 0 to 5, with none skipped.
		structureEncoder.c(serialDescriptor, 0, value.isAdaptiveRateControlEnabled);
		structureEncoder.c(serialDescriptor, 1, value.isVideoAdaptiveJittcompEnabled);
		structureEncoder.c(serialDescriptor, 2, value.isAudioAdaptiveJittcompEnabled);
		structureEncoder.u(serialDescriptor, 3, value.adaptiveRateAlgorithm);
		structureEncoder.m(4, value.audioJitterCompensation, serialDescriptor);
		structureEncoder.m(5, value.videoJitterCompensation, serialDescriptor);
		structureEncoder.v(serialDescriptor);
	}

	@Override
	public final w5.g d() {
		return descriptor;
	}
}
