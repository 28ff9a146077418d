package quarono.android.kiosk.models;

import A5.E_2;

import K4.c_2;

import M1.a_2;

import Y4.h_2;

import androidx.datastore.preferences.protobuf.N_2;

import textsearch.p_2;

import u5.g;

import x5.b_2;

import y5.A_2;
import y5.Q_2;
import y5.T_2;
import y5.d0_2;

/**
 * Five string properties. Unlike DeviceInfo and UsbDevice, all are required, and none is nullable.
 */
@g
public final class Settings {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    private String codecBitrateLimit;
    private String input;
    private String inputCodec;
    private String output;
    private String player;

    @c_2
    public static final class $serializer implements A_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final w5.g descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // false marks each property required. Indexes are input 0, inputCodec 1, output 2,
            // player 3, codecBitrateLimit 4, which differs from the field order.
            T_2 generatedDescriptor = new T_2("quarono.android.kiosk.models.Settings", serializer, 5);
            generatedDescriptor.m("input", false);
            generatedDescriptor.m("inputCodec", false);
            generatedDescriptor.m("output", false);
            generatedDescriptor.m("player", false);
            generatedDescriptor.m("codecBitrateLimit", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final w5.g d() {
            return descriptor;
        }

        @Override
        public final Object a(b_2 decoder) {
            w5.g descriptor = d();
            x5.a_2 composite = decoder.w(descriptor);
            String input = null;
            boolean reading = true;
            int seenFields = 0;
            String inputCodec = null;
            String output = null;
            String player = null;
            String codecBitrateLimit = null;
            while (reading) {
                int index = composite.d(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    input = composite.l(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    inputCodec = composite.l(descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    output = composite.l(descriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    player = composite.l(descriptor, 3);
                    seenFields |= 8;
                } else {
                    if (index != 4) {
                        throw new A5.p_2(index);
                    }
                    codecBitrateLimit = composite.l(descriptor, 4);
                    seenFields |= 16;
                }
            }
            composite.t(descriptor);
            return new Settings(seenFields, input, inputCodec, output, player, codecBitrateLimit);
        }

        @Override
        public final u5.a_2[] b() {
            d0_2 stringSerializer = d0_2.a;
            // Plain string serializers with no r6.a_2.J wrapper, matching the required, non-null
            // properties.
            return new u5.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final void c(E_2 encoder, Object value) {
            Settings settings = (Settings) value;
            h_2.f(settings, "value");
            w5.g descriptor = d();
            E_2 structure = encoder.a(descriptor);
            Settings.writeSelf(settings, structure, descriptor);
            structure.v(descriptor);
        }
    }

    public static final class Companion {
        public final u5.a_2 serializer() {
            return $serializer.INSTANCE;
        }
    }

    // All five properties are required; a missing one fails decoding.
    public Settings(int seenFields, String input, String inputCodec, String output, String player, String codecBitrateLimit) {
        // 31 is all five bits. For example, input lacking player gives 31 & ~8 = 23, which goes to
        // Q_2.g with the required mask and descriptor. throw null ends construction even if Q_2.g
        // returns.
        if (31 != (seenFields & 31)) {
            Q_2.g(seenFields, 31, $serializer.INSTANCE.d());
            throw null;
        }
        this.input = input;
        this.inputCodec = inputCodec;
        this.output = output;
        this.player = player;
        this.codecBitrateLimit = codecBitrateLimit;
    }

    /**
     * Each argument goes through h_2.f under its own name before anything is stored.
     */
    public Settings(String input, String inputCodec, String output, String player, String codecBitrateLimit) {
        h_2.f(input, "input");
        h_2.f(inputCodec, "inputCodec");
        h_2.f(output, "output");
        h_2.f(player, "player");
        h_2.f(codecBitrateLimit, "codecBitrateLimit");
        this.input = input;
        this.inputCodec = inputCodec;
        this.output = output;
        this.player = player;
        this.codecBitrateLimit = codecBitrateLimit;
    }

    /**
     * Writes all five unconditionally, since decoding rejects any missing one.
     */
    public static final void writeSelf(Settings settings, E_2 encoder, w5.g descriptor) {
        encoder.u(descriptor, 0, settings.input);
        encoder.u(descriptor, 1, settings.inputCodec);
        encoder.u(descriptor, 2, settings.output);
        encoder.u(descriptor, 3, settings.player);
        encoder.u(descriptor, 4, settings.codecBitrateLimit);
    }

    public final String getPlayer() {
        return this.player;
    }

    /**
     * Passes codecBitrateLimit to textsearch.p_2.a0; nothing is stored or returned.
     */
    public final void validateCodecBitrateLimit() {
        p_2.a0(this.codecBitrateLimit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Settings settings = obj instanceof Settings ? (Settings) obj : null;
        if (settings == null) {
            return false;
        }
        return h_2.a(this.input, settings.input) && h_2.a(this.inputCodec, settings.inputCodec) && h_2.a(this.output, settings.output) && h_2.a(this.player, settings.player) && h_2.a(this.codecBitrateLimit, settings.codecBitrateLimit);
    }

    @Override
    public final int hashCode() {
        // No null checks: this relies on all five strings being set. The decoder fills them
        // through l(), and the public constructor checks them with h_2.f.
        return this.codecBitrateLimit.hashCode() + a_2.d(a_2.d(a_2.d(this.input.hashCode() * 31, 31, this.inputCodec), 31, this.output), 31, this.player);
    }

    @Override
    public final String toString() {
        String input = this.input;
        String inputCodec = this.inputCodec;
        String output = this.output;
        String player = this.player;
        String codecBitrateLimit = this.codecBitrateLimit;
        StringBuilder builder = new StringBuilder("Settings(input=");
        builder.append(input);
        builder.append(", inputCodec=");
        builder.append(inputCodec);
        builder.append(", output=");
        builder.append(output);
        builder.append(", player=");
        builder.append(player);
        builder.append(", codecBitrateLimit=");
        return N_2.n(builder, codecBitrateLimit, ")");
    }
}
