package app.sip.config;

import y5.T_2;

/**
 * Reads and writes AvpfSettings as two fields, avpf_mode at index 0 and avpf_rr_interval at index
 * 1.
 */
public final class AvpfSettingsSerializer implements y5.A_2 {
	public static final AvpfSettingsSerializer INSTANCE = new AvpfSettingsSerializer();

	private static final w5.g descriptor;

	static {
		AvpfSettingsSerializer avpfSettingsSerializer = INSTANCE;
		T_2 pluginGeneratedSerialDescriptor = new T_2("com.components.linphone.entity.account.SipConfiguration.AvpfSettings", avpfSettingsSerializer, 2);
		pluginGeneratedSerialDescriptor.m("avpf_mode", false);
		pluginGeneratedSerialDescriptor.m("avpf_rr_interval", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final u5.a_2[] b() {
		// AvpfSettings.childSerializers holds null at index 1, so that slot is filled with y5.F.a
		// here.
		return new u5.a_2[]{AvpfSettings.childSerializers[0], y5.F.a};
	}

	@Override
	public final Object a(x5.b_2 decoder) {
		w5.g serialDescriptor = descriptor;
		x5.a_2 compositeDecoder = decoder.w(serialDescriptor);
		u5.a_2[] serializers = AvpfSettings.childSerializers;
		AvpfMode avpfMode = null;
		boolean reading = true;
		// With both fields read the mask is 3, which AvpfSettings requires.
		int seenMask = 0;
		int rrInterval = 0;
		while (reading) {
			int index = compositeDecoder.d(serialDescriptor);
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				avpfMode = (AvpfMode) compositeDecoder.r(serialDescriptor, 0, serializers[0], avpfMode);
				seenMask |= 1;
			} else {
				// Besides -1, only 0 and 1 are accepted; any other index aborts with A5.p_2.
				if (index != 1) {
					throw new A5.p_2(index);
				}
				rrInterval = compositeDecoder.k(serialDescriptor, 1);
				seenMask |= 2;
			}
		}
		compositeDecoder.t(serialDescriptor);
		return new AvpfSettings(seenMask, avpfMode, rrInterval);
	}

	@Override
	public final void c(A5.E_2 encoder, Object obj) {
		AvpfSettings value = (AvpfSettings) obj;
		Y4.h_2.f(value, "value");
		w5.g serialDescriptor = descriptor;
		A5.E_2 structureEncoder = encoder.a(serialDescriptor);
		structureEncoder.q(serialDescriptor, 0, AvpfSettings.childSerializers[0], value.avpfMode);
		structureEncoder.m(1, value.avpfRrInterval, serialDescriptor);
		structureEncoder.v(serialDescriptor);
	}

	@Override
	public final w5.g d() {
		return descriptor;
	}
}
