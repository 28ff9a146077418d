/*
 * Returns VideoDisplaySerializer, the serializer kotlinx.serialization looks up for VideoDisplay.
 */
package app.sip.config;

import kotlinx.serialization.KSerializer;

public final class VideoDisplayCompanion {

    public final KSerializer serializer() {
        return VideoDisplaySerializer.INSTANCE;
    }
}
