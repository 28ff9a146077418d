/*
 * Builds a JsonClassDiscriminator annotation instance whose key is channel;
 * VideoPlayerMediaInfoResponse's serializer attaches it to its descriptor. Like a real annotation,
 * it compares equal to any JsonClassDiscriminator carrying the same key.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonClassDiscriminator;

public final class VideoPlayerMediaInfoResponseDiscriminator implements JsonClassDiscriminator {
    @Override
    public final Class annotationType() {
        return JsonClassDiscriminator.class;
    }

    @Override
    public final String discriminator() {
        return discriminator;
    }

    private final String discriminator;

    public VideoPlayerMediaInfoResponseDiscriminator() {
        discriminator = "channel";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof JsonClassDiscriminator)) {
            return false;
        }
        return Intrinsics.areEqual(discriminator, ((JsonClassDiscriminator) other).discriminator());
    }

    @Override
    public final int hashCode() {
        // Derives the hash from the key combined with a fixed constant, keeping equal instances
        // hashed alike.
        return discriminator.hashCode() ^ 0x2a300764;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + this.discriminator + ")";
    }
}
