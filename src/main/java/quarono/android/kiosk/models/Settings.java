/*
 * Holds five string properties (input, inputCodec, output, player, codecBitrateLimit) and converts
 * them with kotlinx.serialization. Unlike the other models here, every element is required. The
 * descriptor marks none optional, deserialize reads plain strings, and the mask constructor
 * rejects a structure that lacks any of them, so a decoded Settings has all five. serialize goes
 * through writeSelf, which writes all five with no default check. Java callers use the
 * five-argument constructor, which rejects nulls, so hashCode can dereference every field.
 */
package quarono.android.kiosk.models;

import kotlinx.serialization.encoding.CompositeEncoder;



import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Settings {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * Declaration order differs from the wire order. The descriptor fixes the indices: input 0,
     * inputCodec 1, output 2, player 3, codecBitrateLimit 4.
     */
    private String codecBitrateLimit;
    private String input;
    private String inputCodec;
    private String output;
    private String player;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The false flag makes each element required. The index order here must match
            // deserialize's branches, the mask bits and writeSelf's indices.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.Settings", serializer, 5);
            generatedDescriptor.addElement("input", false);
            generatedDescriptor.addElement("inputCodec", false);
            generatedDescriptor.addElement("output", false);
            generatedDescriptor.addElement("player", false);
            generatedDescriptor.addElement("codecBitrateLimit", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each branch reads a non-nullable string with decodeStringElement and sets bit 1 <<
         * index. A repeated key overwrites the local and sets the same bit again. A missing
         * element is not detected here; the mask constructor catches it.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String input = null;
            boolean reading = true;
            int seenFields = 0;
            String inputCodec = null;
            String output = null;
            String player = null;
            String codecBitrateLimit = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    input = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    inputCodec = composite.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    output = composite.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    player = composite.decodeStringElement(descriptor, 3);
                    seenFields |= 8;
                } else {
                    // Any index other than -1 or 0 to 4 ends decoding with UnknownFieldException.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    codecBitrateLimit = composite.decodeStringElement(descriptor, 4);
                    seenFields |= 16;
                }
            }
            composite.endStructure(descriptor);
            // Presence of all five elements is enforced by this constructor call, not by the loop
            // above.
            return new Settings(seenFields, input, inputCodec, output, player, codecBitrateLimit);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Plain string serializers with no getNullable wrapper, matching the required, non-null
            // properties.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast comes before the null check. A value of another type fails with
            // ClassCastException, and null fails in checkNotNullParameter.
            Settings settings = (Settings) value;
            Intrinsics.checkNotNullParameter(settings, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            Settings.writeSelf(settings, structure, descriptor);
            structure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // All five properties are required; a missing one fails decoding.
    public Settings(int seenFields, String input, String inputCodec, String output, String player, String codecBitrateLimit) {
        // 31 is all five bits. For example, input lacking player gives 31 & ~8 = 23, which goes to
        // throwMissingFieldException with the required mask and descriptor. throw null ends construction even if throwMissingFieldException
        // returns.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reached only when all five bits are set, so each field holds a string read by
        // decodeStringElement.
        this.input = input;
        this.inputCodec = inputCodec;
        this.output = output;
        this.player = player;
        this.codecBitrateLimit = codecBitrateLimit;
    }

    /**
     * Each argument goes through checkNotNullParameter under its own name before anything is stored.
     */
    public Settings(String input, String inputCodec, String output, String player, String codecBitrateLimit) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(inputCodec, "inputCodec");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(codecBitrateLimit, "codecBitrateLimit");
        this.input = input;
        this.inputCodec = inputCodec;
        this.output = output;
        this.player = player;
        this.codecBitrateLimit = codecBitrateLimit;
    }

    /**
     * Writes all five elements in index order with no shouldEncodeElementDefault check, since none
     * has a default. Every encoded Settings therefore carries all five keys, which the mask
     * constructor requires on the way back.
     */
    public static final void writeSelf(Settings settings, CompositeEncoder encoder, SerialDescriptor descriptor) {
        encoder.encodeStringElement(descriptor, 0, settings.input);
        encoder.encodeStringElement(descriptor, 1, settings.inputCodec);
        encoder.encodeStringElement(descriptor, 2, settings.output);
        encoder.encodeStringElement(descriptor, 3, settings.player);
        encoder.encodeStringElement(descriptor, 4, settings.codecBitrateLimit);
    }

    public final String getPlayer() {
        return this.player;
    }

    /**
     * Passes codecBitrateLimit to StringsKt.toIntOrNull; nothing is stored or returned.
     */
    public final void validateCodecBitrateLimit() {
        StringsKt.toIntOrNull(this.codecBitrateLimit);
    }

    /**
     * Compares all five strings with the null-aware areEqual. These are exactly the fields
     * hashCode uses, so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Settings settings = obj instanceof Settings ? (Settings) obj : null;
        if (settings == null) {
            return false;
        }
        return Intrinsics.areEqual(this.input, settings.input) && Intrinsics.areEqual(this.inputCodec, settings.inputCodec) && Intrinsics.areEqual(this.output, settings.output) && Intrinsics.areEqual(this.player, settings.player) && Intrinsics.areEqual(this.codecBitrateLimit, settings.codecBitrateLimit);
    }

    /**
     * Folds the strings in the order input, inputCodec, output, player, then codecBitrateLimit.
     * Each earlier sum is multiplied by 31 before the next string's hash is added.
     */
    @Override
    public final int hashCode() {
        // No null checks: this relies on all five strings being set. The decoder fills them
        // through l(), and the public constructor checks them with checkNotNullParameter.
        return this.codecBitrateLimit.hashCode() + (((this.input.hashCode() * 31 + this.inputCodec.hashCode()) * 31 + this.output.hashCode()) * 31 + this.player.hashCode()) * 31;
    }

    /**
     * Prints the properties in descriptor order, not declaration order.
     */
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
        return builder.append(codecBitrateLimit).append(")").toString();
    }
}
