/*
 * Returns VideoDefinitionSerializer, the serializer kotlinx.serialization looks up for
 * VideoDefinition2.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class VideoDefinitionCompanion {

    public final KSerializer serializer() {
        return VideoDefinitionSerializer.INSTANCE;
    }
}
