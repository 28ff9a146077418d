/*
 * Exposes EchoSettingsSerializer as the serializer kotlinx.serialization looks up for
 * EchoSettings.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class EchoSettingsCompanion {

    public final KSerializer serializer() {
        return EchoSettingsSerializer.INSTANCE;
    }
}
