/*
 * Annotation object built by hand: discriminator returns the key set in the constructor, equals
 * and hashCode use only that key, and toString prints it in annotation form.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonClassDiscriminator;

/**
 * Runtime instance of the JsonClassDiscriminator annotation attached to the volume descriptor. It
 * always reports "channel".
 */
public final class VolumeProcessEventDiscriminator
        implements JsonClassDiscriminator {
    private final String discriminator;

    public VolumeProcessEventDiscriminator() {
        // Assigned in the constructor, so discriminator and hashCode never see null.
        this.discriminator = "channel";
    }

    @Override
    public final String discriminator() {
        return this.discriminator;
    }

    @Override
    public final Class annotationType() {
        return JsonClassDiscriminator.class;
    }

    /**
     * Equality depends only on the discriminator string, so any instance of JsonClassDiscriminator reporting
     * "channel" equals this one.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof JsonClassDiscriminator)) {
            return false;
        } else {
            JsonClassDiscriminator annotation = (JsonClassDiscriminator) other;
            // The double negation reduces to the areEqual result: equal keys give true.
            return !Intrinsics.areEqual(this.discriminator, annotation.discriminator()) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the key alone, in step with equals.
        return this.discriminator.hashCode() ^ 0x2a300764;
    }

    @Override
    public final String toString() {
        String discriminator = this.discriminator;
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + discriminator + ")";
    }
}
