/*
 * Returns AvpfMode's serializer from the Lazy cachedSerializer, created on first access.
 */
package app.sip.config;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class AvpfModeCompanion {
	public final KSerializer serializer() {
		return (KSerializer) ((Lazy) AvpfMode.cachedSerializer).getValue();
	}
}
