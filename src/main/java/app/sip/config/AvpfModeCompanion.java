package app.sip.config;

public final class AvpfModeCompanion {
	/**
	 * This is read from AvpfMode.cachedSerializer on every call. Either cast fails with
	 * ClassCastException if the field holds another type.
	 */
	public final u5.a_2 serializer() {
		return (u5.a_2) ((K4.g) AvpfMode.cachedSerializer).getValue();
	}
}
