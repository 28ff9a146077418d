/*
 * Converts AdaptiveSettings to and from kotlinx.serialization formats through the shared INSTANCE.
 * A static block builds the descriptor once, and its six element names fix the indices 0 to 5 that
 * childSerializers, deserialize and serialize all rely on, so reordering one of these lists alone
 * would swap fields. deserialize accepts elements in whatever order the decoder reports them and
 * records each in a bit mask that the AdaptiveSettings constructor checks; serialize writes all
 * six in index order.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class AdaptiveSettingsSerializer implements GeneratedSerializer {
	/**
	 * INSTANCE is initialized before the static block below runs, so the block can pass it to the
	 * descriptor as its owning serializer.
	 */
	public static final AdaptiveSettingsSerializer INSTANCE = new AdaptiveSettingsSerializer();

	private static final SerialDescriptor descriptor;

	static {
		AdaptiveSettingsSerializer adaptiveSettingsSerializer = INSTANCE;
		// The element count 6 must equal the number of addElement calls that follow.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.AdaptiveSettings", adaptiveSettingsSerializer, 6);
		// false marks the element as not optional, so each of the six is required on input.
		pluginGeneratedSerialDescriptor.addElement("is_adaptive_rate_control_enabled", false);
		pluginGeneratedSerialDescriptor.addElement("is_video_adaptive_jittcomp_enabled", false);
		pluginGeneratedSerialDescriptor.addElement("is_audio_adaptive_jittcomp_enabled", false);
		pluginGeneratedSerialDescriptor.addElement("adaptive_rate_algorithm", false);
		pluginGeneratedSerialDescriptor.addElement("audio_jitter_compensation", false);
		pluginGeneratedSerialDescriptor.addElement("video_jitter_compensation", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		// Slots follow element order: three booleans, the algorithm string, then the two ints.
		return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, intSerializer, intSerializer};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		// These starting values only fill unread slots; an element that never arrives leaves its
		// bit clear, and the constructor then throws instead of using the default.
		boolean rateControlEnabled = false;
		boolean videoJittcompEnabled = false;
		boolean audioJittcompEnabled = false;
		String rateAlgorithm = null;
		int audioJitter = 0;
		int videoJitter = 0;
		boolean reading = true;
		int seenMask = 0;
		while (reading) {
			// -1 is CompositeDecoder.DECODE_DONE, signalling that no elements remain in the
			// structure.
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					rateControlEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
					// Each case sets bit 1 << index, so index 3 sets 8 and index 5 sets 32; a
					// repeated element overwrites the earlier value and sets the same bit again.
					seenMask |= 1;
					break;
				case 1:
					videoJittcompEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
					seenMask |= 2;
					break;
				case 2:
					audioJittcompEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
					seenMask |= 4;
					break;
				case 3:
					rateAlgorithm = compositeDecoder.decodeStringElement(serialDescriptor, 3);
					seenMask |= 8;
					break;
				case 4:
					audioJitter = compositeDecoder.decodeIntElement(serialDescriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					videoJitter = compositeDecoder.decodeIntElement(serialDescriptor, 5);
					seenMask |= 32;
					break;
				// Any index outside 0 to 5 other than -1 aborts with UnknownFieldException.
				default:
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		// The mask, not the default values, decides whether construction succeeds.
		return new AdaptiveSettings(seenMask, rateControlEnabled, videoJittcompEnabled, audioJittcompEnabled, rateAlgorithm, audioJitter, videoJitter);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		AdaptiveSettings value = (AdaptiveSettings) obj;
		// A null value fails here with an exception before beginStructure, so nothing is written.
		Intrinsics.checkNotNullParameter(value, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
		structureEncoder.encodeBooleanElement(serialDescriptor, 0, value.isAdaptiveRateControlEnabled);
		structureEncoder.encodeBooleanElement(serialDescriptor, 1, value.isVideoAdaptiveJittcompEnabled);
		structureEncoder.encodeBooleanElement(serialDescriptor, 2, value.isAudioAdaptiveJittcompEnabled);
		structureEncoder.encodeStringElement(serialDescriptor, 3, value.adaptiveRateAlgorithm);
		structureEncoder.encodeIntElement(serialDescriptor, 4, value.audioJitterCompensation);
		structureEncoder.encodeIntElement(serialDescriptor, 5, value.videoJitterCompensation);
		structureEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
