package app.sip.config;

import y5.T_2;
import y5.d0_2;

/**
 * Reads and writes AudioDevice2 as seven indexed fields, four strings then three flags. Position
 * in the descriptor, case in a(), slot in b() and bit in seenMask all agree.
 */
public final class AudioDeviceSerializer implements y5.A_2 {
	public static final AudioDeviceSerializer INSTANCE = new AudioDeviceSerializer();

	private static final w5.g descriptor;

	static {
		AudioDeviceSerializer audioDeviceSerializer = INSTANCE;
		T_2 pluginGeneratedSerialDescriptor = new T_2("com.components.linphone.entity.account.SipConfiguration.AudioDevice", audioDeviceSerializer, 7);
		pluginGeneratedSerialDescriptor.m("id", false);
		pluginGeneratedSerialDescriptor.m("name", false);
		pluginGeneratedSerialDescriptor.m("driver", false);
		pluginGeneratedSerialDescriptor.m("type", false);
		pluginGeneratedSerialDescriptor.m("is_selected", false);
		pluginGeneratedSerialDescriptor.m("is_input", false);
		pluginGeneratedSerialDescriptor.m("is_output", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final u5.a_2[] b() {
		d0_2 stringSerializer = d0_2.a;
		y5.g booleanSerializer = y5.g.a;
		return new u5.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
	}

	@Override
	public final Object a(x5.b_2 decoder) {
		w5.g serialDescriptor = descriptor;
		x5.a_2 compositeDecoder = decoder.w(serialDescriptor);
		boolean reading = true;
		// All seven fields give 127, which AudioDevice2 requires. A device read without driver
		// yields 123.
		int seenMask = 0;
		boolean selected = false;
		boolean input = false;
		boolean output = false;
		String id = null;
		String name = null;
		String driver = null;
		String type = null;
		while (reading) {
			int index = compositeDecoder.d(serialDescriptor);
			// Fields may arrive in any order, and a repeated index keeps the last value.
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					id = compositeDecoder.l(serialDescriptor, 0);
					seenMask |= 1;
					break;
				case 1:
					name = compositeDecoder.l(serialDescriptor, 1);
					seenMask |= 2;
					break;
				case 2:
					driver = compositeDecoder.l(serialDescriptor, 2);
					seenMask |= 4;
					break;
				case 3:
					type = compositeDecoder.l(serialDescriptor, 3);
					seenMask |= 8;
					break;
				case 4:
					selected = compositeDecoder.n(serialDescriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					input = compositeDecoder.n(serialDescriptor, 5);
					seenMask |= 32;
					break;
				case 6:
					output = compositeDecoder.n(serialDescriptor, 6);
					seenMask |= 64;
					break;
				// Any index outside 0 to 6 other than -1 aborts with A5.p_2.
				default:
					throw new A5.p_2(index);
			}
		}
		compositeDecoder.t(serialDescriptor);
		return new AudioDevice2(seenMask, id, name, driver, type, selected, input, output);
	}

	@Override
	public final void c(A5.E_2 encoder, Object obj) {
		AudioDevice2 value = (AudioDevice2) obj;
		Y4.h_2.f(value, "value");
		w5.g serialDescriptor = descriptor;
		A5.E_2 structureEncoder = encoder.a(serialDescriptor);
		// Every field is written, in index order 0 to 6.
		structureEncoder.u(serialDescriptor, 0, value.id);
		structureEncoder.u(serialDescriptor, 1, value.name);
		structureEncoder.u(serialDescriptor, 2, value.driver);
		structureEncoder.u(serialDescriptor, 3, value.type);
		structureEncoder.c(serialDescriptor, 4, value.isSelected);
		structureEncoder.c(serialDescriptor, 5, value.isInput);
		structureEncoder.c(serialDescriptor, 6, value.isOutput);
		structureEncoder.v(serialDescriptor);
	}

	@Override
	public final w5.g d() {
		return descriptor;
	}
}
