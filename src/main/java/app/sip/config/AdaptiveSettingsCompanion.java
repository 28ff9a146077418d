package app.sip.config;

public final class AdaptiveSettingsCompanion {
	/**
	 * Always returns the shared AdaptiveSettingsSerializer.INSTANCE; nothing is allocated per
	 * call.
	 */
	public final u5.a_2 serializer() {
		return AdaptiveSettingsSerializer.INSTANCE;
	}
}
