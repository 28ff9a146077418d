/*
 * Gives callers the shared AdaptiveSettingsSerializer singleton through serializer().
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class AdaptiveSettingsCompanion {
	public final KSerializer serializer() {
		return AdaptiveSettingsSerializer.INSTANCE;
	}
}
