/*
 * Returns EncryptionSettingsSerializer, the serializer kotlinx.serialization looks up for
 * EncryptionSettings.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class EncryptionSettingsCompanion {

    public final KSerializer serializer() {
        return EncryptionSettingsSerializer.INSTANCE;
    }
}
