/*
 * Returns CameraSerializer.INSTANCE, the shared serializer for Camera values.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class CameraCompanion {
	public final KSerializer serializer() {
		return CameraSerializer.INSTANCE;
	}
}
