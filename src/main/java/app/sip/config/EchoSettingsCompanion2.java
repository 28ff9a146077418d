package app.sip.config;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SipConfigurationSerializer singleton rather than creating one per call.
 */
public final class EchoSettingsCompanion2 {
    public final KSerializer serializer() {
        return SipConfigurationSerializer.INSTANCE;
    }
}
