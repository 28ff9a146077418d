/*
 * Hands out the single shared SupportedAudioSerializer instance for SupportedAudio.
 */
package app.entity.rules;

import kotlinx.serialization.KSerializer;

public final class SupportedAudioCompanion {
    public KSerializer serializer() {
        return SupportedAudioSerializer.INSTANCE;
    }
}
