package app.sip.config;

public final class CameraCompanion {
	/**
	 * Always returns the shared CameraSerializer.INSTANCE.
	 */
	public final u5.a_2 serializer() {
		return CameraSerializer.INSTANCE;
	}
}
