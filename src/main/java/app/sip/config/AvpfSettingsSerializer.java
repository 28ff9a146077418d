/*
 * Converts AvpfSettings to and from kotlinx.serialization formats with two required elements:
 * avpf_mode at index 0, encoded by the serializer in AvpfSettings.childSerializers[0], and
 * avpf_rr_interval at index 1, an int. deserialize collects them in any order with a two-bit mask
 * that the AvpfSettings constructor checks, and serialize writes both in index order.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class AvpfSettingsSerializer implements GeneratedSerializer {
	public static final AvpfSettingsSerializer INSTANCE = new AvpfSettingsSerializer();

	private static final SerialDescriptor descriptor;

	static {
		AvpfSettingsSerializer avpfSettingsSerializer = INSTANCE;
		// The element count 2 must match the two addElement calls.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.AvpfSettings", avpfSettingsSerializer, 2);
		pluginGeneratedSerialDescriptor.addElement("avpf_mode", false);
		pluginGeneratedSerialDescriptor.addElement("avpf_rr_interval", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Reuses the mode serializer from AvpfSettings so encoding and decoding share the same
		// instance.
		return new KSerializer[]{AvpfSettings.childSerializers[0], IntSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		KSerializer[] serializers = AvpfSettings.childSerializers;
		AvpfMode avpfMode = null;
		boolean reading = true;
		int seenMask = 0;
		int rrInterval = 0;
		while (reading) {
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				// The last argument passes any earlier mode as the previous value; it is null
				// unless avpf_mode appears twice.
				avpfMode = (AvpfMode) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], avpfMode);
				seenMask |= 1;
			} else {
				// Besides -1, only 0 and 1 are accepted; any other index aborts with UnknownFieldException.
				if (index != 1) {
					throw new UnknownFieldException(index);
				}
				// Index 1 sets bit 2, so both elements together give mask 3.
				rrInterval = compositeDecoder.decodeIntElement(serialDescriptor, 1);
				seenMask |= 2;
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		// A missing element leaves its bit clear and the constructor throws rather than keep the
		// null mode or zero interval.
		return new AvpfSettings(seenMask, avpfMode, rrInterval);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		AvpfSettings value = (AvpfSettings) obj;
		Intrinsics.checkNotNullParameter(value, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
		// Writes the mode through the same childSerializers[0] entry that deserialize reads with.
		structureEncoder.encodeSerializableElement(serialDescriptor, 0, AvpfSettings.childSerializers[0], value.avpfMode);
		structureEncoder.encodeIntElement(serialDescriptor, 1, value.avpfRrInterval);
		structureEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
