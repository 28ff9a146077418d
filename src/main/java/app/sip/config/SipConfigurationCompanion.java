/*
 * serializer() lets callers get the SipConfiguration serializer without naming its singleton
 * class.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SipConfigurationSerializer singleton rather than creating one per call.
 */
public final class SipConfigurationCompanion {
    public final KSerializer serializer() {
        return SipConfigurationSerializer.INSTANCE;
    }
}
