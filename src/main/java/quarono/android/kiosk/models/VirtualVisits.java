/*
 * Holds two optional URL strings and converts them to and from kotlinx.serialization formats. The
 * nested serializer reads elements by descriptor index into locals and records each one read in a
 * bit mask. The mask constructor then leaves unread fields null. Writing goes through write$Self
 * between beginStructure and endStructure. The Companion hands out the single serializer instance,
 * and equals, hashCode and toString cover both fields with null allowed.
 */
package quarono.android.kiosk.models;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class VirtualVisits {
    public static final int $stable = 8;

    public static final Companion Companion = new Companion();
    private String httpURL;
    private String webviewURL;

    // Each bit of the mask tells whether the matching field was read.
    public VirtualVisits(int i8, String str, String str2) {
        // Example: a mask of 2 (binary 10) means only webviewURL arrived, so httpURL stays null
        // even if str is non-null. A mask of 0 gives an object with both fields null.
        if ((i8 & 1) == 0) {
            this.httpURL = null;
        } else {
            this.httpURL = str;
        }
        if ((i8 & 2) == 0) {
            this.webviewURL = null;
        } else {
            this.webviewURL = str2;
        }
    }

    public final String getHttpURL() {
        return this.httpURL;
    }

    public final String getWebviewURL() {
        return this.webviewURL;
    }

    /**
     * Direct construction stores both arguments as given, nulls included, with no mask involved.
     */
    public VirtualVisits(String httpURL, String webviewURL) {
        this.httpURL = httpURL;
        this.webviewURL = webviewURL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualVisits)) {
            return false;
        }
        VirtualVisits virtualVisits = (VirtualVisits) obj;
        if (!Intrinsics.areEqual(this.httpURL, virtualVisits.httpURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webviewURL, virtualVisits.webviewURL)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.httpURL;
        // Fields fold with the 31 multiplier and null counts as 0. For example, httpURL null and
        // webviewURL "a" give 0 * 31 + 97 = 97, and larger sums wrap in int arithmetic.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.webviewURL;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.httpURL;
        String str2 = this.webviewURL;
        StringBuilder sb = new StringBuilder("VirtualVisits(httpURL=");
        sb.append(str);
        sb.append(", webviewURL=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    public static final void write$Self(VirtualVisits virtualVisits, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        // A null field is skipped unless the encoder asks for default values, so an object with
        // both URLs null may encode with no keys at all. Indices 0 and 1 must match the descriptor
        // order.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || virtualVisits.httpURL != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, virtualVisits.httpURL);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || virtualVisits.webviewURL != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, virtualVisits.webviewURL);
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name, the element count of 2 and the element order fix the keys and
            // indices used by deserialize and write$Self. Both elements are optional, so input may
            // omit either key and that field stays null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.VirtualVisits", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("httpURL", true);
            pluginGeneratedSerialDescriptor.addElement("webviewURL", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            int i8 = 0;
            String str2 = null;
            boolean z = true;
            while (z) {
                // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
                // index other than 0 or 1 throws UnknownFieldException. A repeated key replaces
                // the earlier value and sets the same bit again.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Index 1 lands in str and index 0 in str2, which is why the constructor
                        // call below passes str2 before str: httpURL gets element 0 and webviewURL
                        // gets element 1.
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                        i8 |= 2;
                    } else {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str2);
                        i8 |= 1;
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new VirtualVisits(i8, str2, str);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            VirtualVisits virtualVisits = (VirtualVisits) obj;
            // A null value is rejected here before beginStructure, so nothing is written for it;
            // an object of another type already fails at the cast above.
            Intrinsics.checkNotNullParameter(virtualVisits, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            VirtualVisits.write$Self(virtualVisits, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
