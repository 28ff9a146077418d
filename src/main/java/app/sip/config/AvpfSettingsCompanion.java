package app.sip.config;

public final class AvpfSettingsCompanion {
	/**
	 * Always returns the shared AvpfSettingsSerializer.INSTANCE.
	 */
	public final u5.a_2 serializer() {
		return AvpfSettingsSerializer.INSTANCE;
	}
}
