package app.sip.config;

public final class AudioDeviceCompanion {
	/**
	 * Always returns the shared AudioDeviceSerializer.INSTANCE; nothing is allocated per call.
	 */
	public final u5.a_2 serializer() {
		return AudioDeviceSerializer.INSTANCE;
	}
}
