/*
 * Gives access to the single video codec serializer instance.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class VideoCodecCompanion {
    public final KSerializer serializer() {
        return CodecVideoSerializer.INSTANCE;
    }
}
