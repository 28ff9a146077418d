package app.sip.config;

import y5.T_2;
import y5.d0_2;

/**
 * Reads and writes Camera as two fields, id at index 0 and is_selected at index 1.
 */
public final class CameraSerializer implements y5.A_2 {
	public static final CameraSerializer INSTANCE = new CameraSerializer();

	private static final w5.g descriptor;

	static {
		CameraSerializer cameraSerializer = INSTANCE;
		T_2 pluginGeneratedSerialDescriptor = new T_2("com.components.linphone.entity.account.SipConfiguration.Camera", cameraSerializer, 2);
		pluginGeneratedSerialDescriptor.m("id", false);
		pluginGeneratedSerialDescriptor.m("is_selected", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final u5.a_2[] b() {
		return new u5.a_2[]{d0_2.a, y5.g.a};
	}

	@Override
	public final Object a(x5.b_2 decoder) {
		w5.g serialDescriptor = descriptor;
		x5.a_2 compositeDecoder = decoder.w(serialDescriptor);
		boolean reading = true;
		String id = null;
		boolean selected = false;
		// Bit 1 marks id and bit 2 marks is_selected, so both together give 3.
		int seenMask = 0;
		while (reading) {
			int index = compositeDecoder.d(serialDescriptor);
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				id = compositeDecoder.l(serialDescriptor, 0);
				seenMask |= 1;
			} else {
				// Besides -1, only indices 0 and 1 are accepted; any other index aborts with
				// A5.p_2.
				if (index != 1) {
					throw new A5.p_2(index);
				}
				selected = compositeDecoder.n(serialDescriptor, 1);
				seenMask |= 2;
			}
		}
		compositeDecoder.t(serialDescriptor);
		return new Camera(seenMask, id, selected);
	}

	@Override
	public final void c(A5.E_2 encoder, Object obj) {
		Camera value = (Camera) obj;
		Y4.h_2.f(value, "value");
		w5.g serialDescriptor = descriptor;
		A5.E_2 structureEncoder = encoder.a(serialDescriptor);
		// Both fields are always written, id first.
		structureEncoder.u(serialDescriptor, 0, value.id);
		structureEncoder.c(serialDescriptor, 1, value.isSelected);
		structureEncoder.v(serialDescriptor);
	}

	@Override
	public final w5.g d() {
		return descriptor;
	}
}
