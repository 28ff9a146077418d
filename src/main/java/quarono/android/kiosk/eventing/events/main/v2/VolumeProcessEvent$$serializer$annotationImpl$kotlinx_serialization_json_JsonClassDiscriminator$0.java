package quarono.android.kiosk.eventing.events.main.v2;

import Y4.h_2;

import z5.i_2;

/**
 * Runtime instance of the JsonClassDiscriminator annotation attached to the volume descriptor. It
 * always reports "channel".
 */
public final class VolumeProcessEvent$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0
        implements i_2 {
    private final String discriminator;

    public VolumeProcessEvent$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0() {
        this.discriminator = "channel";
    }

    @Override
    public final String discriminator() {
        return this.discriminator;
    }

    @Override
    public final Class annotationType() {
        return i_2.class;
    }

    /**
     * Equality depends only on the discriminator string, so any instance of i_2 reporting
     * "channel" equals this one.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof i_2)) {
            return false;
        } else {
            i_2 annotation = (i_2) other;
            return !h_2.a(this.discriminator, annotation.discriminator()) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.discriminator.hashCode() ^ 0x2a300764;
    }

    @Override
    public final String toString() {
        String discriminator = this.discriminator;
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + discriminator + ")";
    }
}
