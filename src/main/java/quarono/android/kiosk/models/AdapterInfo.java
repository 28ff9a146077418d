/*
 * Holds three nullable strings, name, mac and address, and serializes them with
 * kotlinx.serialization. The nested serializer describes them as optional elements in that order.
 * Decoding records which elements appeared in a bit mask that the constructor uses to pick values.
 * Encoding goes through writeSelf, which skips null fields unless the format asks for defaults.
 * Equality, hashing and toString cover the same three fields.
 */
package quarono.android.kiosk.models;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class AdapterInfo {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    private final String address;
    private final String mac;
    private final String name;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The true flag marks each element optional, so input that omits any of them still
            // decodes. Indices 0, 1 and 2 are name, mac and address, and must match
            // childSerializers, deserialize and writeSelf.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.AdapterInfo", INSTANCE, 3);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("mac", true);
            generatedDescriptor.addElement("address", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder inputBuffer = decoder.beginStructure(desc);
            // Loop flag: it stays 1 while elements remain and is set to 0 when the decoder reports
            // -1, meaning no more elements.
            int decoding = 1;
            String mac = null;
            // Bit 1 marks name, 2 marks mac and 4 marks address as read; for input {"mac":"m1"}
            // the mask ends as 2.
            int seenMask = 0;
            String name = null;
            String address = null;
            while (decoding != 0) {
                int index = inputBuffer.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = 0;
                } else if (index == 0) {
                    // Passing the value read so far as the previous value means a repeated key
                    // leaves the last value read.
                    name = (String) inputBuffer.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                    seenMask |= 1;
                } else if (index == 1) {
                    mac = (String) inputBuffer.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mac);
                    seenMask |= 2;
                } else if (index != 2) {
                    // An index outside 0..2 is rejected with UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
                } else {
                    address = (String) inputBuffer.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, address);
                    seenMask |= 4;
                }
            }
            // endStructure must follow the loop so the decoder can finish the object.
            inputBuffer.endStructure(desc);
            // With mask 2 from the example above, the result has mac m1, with name and address
            // null.
            return new AdapterInfo(name, seenMask, mac, address);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            AdapterInfo self = (AdapterInfo) value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            AdapterInfo.writeSelf(self, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * A field whose bit is clear in seenMask becomes null whatever value is passed, so passing
     * null and clearing the bit give the same result.
     */
    public AdapterInfo(String name, int seenMask, String mac, String address) {
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.mac = null;
        } else {
            this.mac = mac;
        }
        if ((seenMask & 4) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
    }

    public static final void writeSelf(AdapterInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A field is written when the format asks for default values or when it is non-null.
        // Otherwise a null field is left out, so a Json with encodeDefaults off writes {} for an
        // instance whose fields are all null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.mac != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.mac);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.address != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.address);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdapterInfo)) {
            return false;
        }
        AdapterInfo that = (AdapterInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, that.mac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Combines the hashes as name*961 + mac*31 + address in wrapping int arithmetic, with null
        // counting as 0, so an all-null instance hashes to 0.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String mac = this.mac;
        result = (result + (mac == null ? 0 : mac.hashCode())) * 31;
        String address = this.address;
        return result + (address != null ? address.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String mac = this.mac;
        String address = this.address;
        // Produces, for example, AdapterInfo(name=n1, mac=null, address=null), with nulls printed
        // as null.
        StringBuilder sb = new StringBuilder("AdapterInfo(name=");
        sb.append(name);
        sb.append(", mac=");
        sb.append(mac);
        sb.append(", address=");
        return sb.append(address).append(")").toString();
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton used wherever AdapterInfo is encoded or
         * decoded.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
