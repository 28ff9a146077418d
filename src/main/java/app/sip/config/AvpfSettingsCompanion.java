/*
 * Returns AvpfSettingsSerializer.INSTANCE, the shared serializer for AvpfSettings values.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class AvpfSettingsCompanion {
	public final KSerializer serializer() {
		return AvpfSettingsSerializer.INSTANCE;
	}
}
