/*
 * Returns AudioDeviceSerializer.INSTANCE, the shared serializer for AudioDevice2 values.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class AudioDeviceCompanion {
	public final KSerializer serializer() {
		return AudioDeviceSerializer.INSTANCE;
	}
}
