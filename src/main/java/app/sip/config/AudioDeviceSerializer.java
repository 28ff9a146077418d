/*
 * Converts AudioDevice2 to and from kotlinx.serialization formats through the shared INSTANCE. The
 * static block fixes seven required elements, and their order gives the indices 0 to 6 used alike
 * by childSerializers, deserialize and serialize. deserialize reads elements in any order,
 * collects them with a bit per index, and leaves the all-present check to the AudioDevice2
 * constructor; serialize writes every element in index order.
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

public final class AudioDeviceSerializer implements GeneratedSerializer {
	/**
	 * Declared before the static block, so it is already set when passed to the descriptor.
	 */
	public static final AudioDeviceSerializer INSTANCE = new AudioDeviceSerializer();

	private static final SerialDescriptor descriptor;

	static {
		AudioDeviceSerializer audioDeviceSerializer = INSTANCE;
		// The element count 7 must match the seven addElement calls below.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.AudioDevice", audioDeviceSerializer, 7);
		// Each false marks an element as required, and these names, not the Java field names, are
		// what the format reads and writes.
		pluginGeneratedSerialDescriptor.addElement("id", false);
		pluginGeneratedSerialDescriptor.addElement("name", false);
		pluginGeneratedSerialDescriptor.addElement("driver", false);
		pluginGeneratedSerialDescriptor.addElement("type", false);
		pluginGeneratedSerialDescriptor.addElement("is_selected", false);
		pluginGeneratedSerialDescriptor.addElement("is_input", false);
		pluginGeneratedSerialDescriptor.addElement("is_output", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
		// Four strings then three booleans, matching indices 0 to 6.
		return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		boolean reading = true;
		int seenMask = 0;
		// Defaults only fill unread slots; a missing element keeps its bit clear and the
		// constructor throws.
		boolean selected = false;
		boolean input = false;
		boolean output = false;
		String id = null;
		String name = null;
		String driver = null;
		String type = null;
		while (reading) {
			// -1 (DECODE_DONE) ends the loop; indices come in the order the decoder reports them,
			// not necessarily 0 to 6.
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
					// Bit 1 << index per element: id sets 1, is_output sets 64, and all seven
					// together make 127.
					seenMask |= 1;
					break;
				case 1:
					name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
					seenMask |= 2;
					break;
				case 2:
					driver = compositeDecoder.decodeStringElement(serialDescriptor, 2);
					seenMask |= 4;
					break;
				case 3:
					type = compositeDecoder.decodeStringElement(serialDescriptor, 3);
					seenMask |= 8;
					break;
				case 4:
					selected = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					input = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
					seenMask |= 32;
					break;
				case 6:
					output = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
					seenMask |= 64;
					break;
				// Any index outside 0 to 6 other than -1 aborts with UnknownFieldException.
				default:
					throw new UnknownFieldException(index);
			}
		}
		// endStructure runs before construction, so a missing field is reported only after the
		// whole structure has been consumed.
		compositeDecoder.endStructure(serialDescriptor);
		return new AudioDevice2(seenMask, id, name, driver, type, selected, input, output);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		AudioDevice2 value = (AudioDevice2) obj;
		// Rejects a null value with an exception before anything is written.
		Intrinsics.checkNotNullParameter(value, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
		structureEncoder.encodeStringElement(serialDescriptor, 0, value.id);
		structureEncoder.encodeStringElement(serialDescriptor, 1, value.name);
		structureEncoder.encodeStringElement(serialDescriptor, 2, value.driver);
		structureEncoder.encodeStringElement(serialDescriptor, 3, value.type);
		structureEncoder.encodeBooleanElement(serialDescriptor, 4, value.isSelected);
		structureEncoder.encodeBooleanElement(serialDescriptor, 5, value.isInput);
		structureEncoder.encodeBooleanElement(serialDescriptor, 6, value.isOutput);
		structureEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
