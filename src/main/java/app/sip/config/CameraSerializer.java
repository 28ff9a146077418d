/*
 * Converts Camera values, an id string at index 0 and a selected flag at index 1, to and from
 * kotlinx.serialization formats through the shared INSTANCE. deserialize accepts the two elements
 * in any order, records them in a mask and passes it to Camera's constructor; serialize writes id
 * then is_selected.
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

public final class CameraSerializer implements GeneratedSerializer {
	/**
	 * Set before the static block, which passes it to the descriptor as owner.
	 */
	public static final CameraSerializer INSTANCE = new CameraSerializer();

	private static final SerialDescriptor descriptor;

	static {
		CameraSerializer cameraSerializer = INSTANCE;
		// The count 2 must match the two addElement calls; false marks both as required.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.Camera", cameraSerializer, 2);
		pluginGeneratedSerialDescriptor.addElement("id", false);
		pluginGeneratedSerialDescriptor.addElement("is_selected", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Order follows indices: string for id, boolean for is_selected.
		return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		boolean reading = true;
		String id = null;
		boolean selected = false;
		// Bit 1 records id and bit 2 is_selected, so a complete camera gives 3.
		int seenMask = 0;
		while (reading) {
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			// -1 (DECODE_DONE) ends the loop.
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
				seenMask |= 1;
			} else {
				// Besides -1, only indices 0 and 1 are accepted; any other index aborts with
				// UnknownFieldException.
				if (index != 1) {
					throw new UnknownFieldException(index);
				}
				selected = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
				seenMask |= 2;
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		// The mask goes to Camera's constructor together with the values, which stay null and
		// false if never read.
		return new Camera(seenMask, id, selected);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		Camera value = (Camera) obj;
		// A null value fails here before anything is written.
		Intrinsics.checkNotNullParameter(value, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
		structureEncoder.encodeStringElement(serialDescriptor, 0, value.id);
		structureEncoder.encodeBooleanElement(serialDescriptor, 1, value.isSelected);
		structureEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
