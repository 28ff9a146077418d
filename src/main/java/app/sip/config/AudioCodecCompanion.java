/*
 * Gives access to the single audio codec serializer instance.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class AudioCodecCompanion {
    public final KSerializer serializer() {
        return CodecAudioSerializer.INSTANCE;
    }
}
