/*
 * Holds a policy's web app settings: a startup URL, a flag for putting the device serial number
 * into the URL, and the names of the URL parameter and HTTP header that carry it. Jackson fills it
 * through the no-argument constructor, and kotlinx serialization fills it through the nested
 * $serializer. When decoding, $serializer reads the elements by index into locals and records
 * which ones were present in a bitmask. It then passes that mask to the five-argument constructor,
 * which applies defaults for absent elements. writeSelf performs the reverse step and leaves out
 * values that equal their defaults.
 */
package quarono.android.kiosk.models.policy;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;



import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class WebApp {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Field order here differs from the serial indices: startupUrl is 0, the flag is 1, the URL
     * parameter name is 2 and the header name is 3. deserialize, writeSelf and the mask
     * constructor all use those indices, not the field order.
     */
    private String serialNumberHTTPHeaderName;
    private String serialNumberURLParameterName;
    /**
     * Fixes the Jackson key to "isEmbedSerialNumberInURL". The is-prefixed getter alone would map
     * to a key without the "is" prefix.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("isEmbedSerialNumberInURL")
    private boolean isEmbedSerialNumberInURL;
    private String startupUrl;


    /**
     * Singleton that kotlinx serialization uses for WebApp. The static block builds INSTANCE
     * together with the descriptor that every method below reads.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes the element indices 0 to 3. Passing true
            // marks each element optional, so input may omit any of them and it then takes its
            // default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.policy.WebApp", serializer, 4);
            serialDescriptor.addElement("startupUrl", true);
            serialDescriptor.addElement("isEmbedSerialNumberInURL", true);
            serialDescriptor.addElement("serialNumberURLParameterName", true);
            serialDescriptor.addElement("serialNumberHTTPHeaderName", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The returned array must follow the descriptor's index order. The three strings use
            // nullable serializers, so an explicit null is accepted for them, while index 1 uses
            // the non-null Boolean serializer.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer startupUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serialNumberURLParameterNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serialNumberHTTPHeaderNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{startupUrlSerializer, BooleanSerializer.INSTANCE, serialNumberURLParameterNameSerializer, serialNumberHTTPHeaderNameSerializer};
        }

        @Override
        public final WebApp deserialize(Decoder decoder) {
            SerialDescriptor descriptor = WebApp.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Each decoded element sets bit 1 << index in seen. For example, input holding only
            // startupUrl and the flag gives 1 | 2 = 3.
            int seen = 0;
            boolean isEmbedSerialNumberInURL = false;
            String startupUrl = null;
            String serialNumberURLParameterName = null;
            String serialNumberHTTPHeaderName = null;
            int reading = 1;
            // Loops until decodeElementIndex returns -1, meaning no elements remain. Any index
            // other than 0 to 3 aborts decoding with UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                seen |= 8;
                                // The current value is passed as the previous value. If the key is
                                // absent, the local stays null, which matches the constructor's
                                // default.
                                serialNumberHTTPHeaderName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, serialNumberHTTPHeaderName);
                            } else {
                                seen |= 4;
                                serialNumberURLParameterName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, serialNumberURLParameterName);
                            }
                        } else {
                            seen |= 2;
                            isEmbedSerialNumberInURL = input.decodeBooleanElement(descriptor, 1);
                        }
                    } else {
                        seen |= 1;
                        startupUrl = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, startupUrl);
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // Absent elements are not resolved here. The mask constructor applies their defaults
            // based on the bits missing from seen.
            return new WebApp(seen, startupUrl, isEmbedSerialNumberInURL, serialNumberURLParameterName, serialNumberHTTPHeaderName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast means a value that is not a WebApp fails with ClassCastException before
            // anything is written.
            WebApp app = (WebApp) value;
            SerialDescriptor descriptor = WebApp.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            WebApp.writeSelf(app, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Gives callers the shared $serializer instance instead of a new serializer object.
         */
        public final KSerializer serializer() {
            return WebApp.$serializer.INSTANCE;
        }
    }

    /** For Jackson (PolicyRefreshSubscriber reads policy.json with it). */
    public WebApp() {
    }

    public final String getStartupUrl() {
        return startupUrl;
    }

    public final boolean isEmbedSerialNumberInURL() {
        return isEmbedSerialNumberInURL;
    }

    public final String getSerialNumberURLParameterName() {
        return serialNumberURLParameterName;
    }

    public final String getSerialNumberHTTPHeaderName() {
        return serialNumberHTTPHeaderName;
    }

    /**
     * Bit n of i says whether element n was decoded, and an argument is used only when its bit is
     * set. For example, i = 5 (bits 1 and 4) keeps startupUrl and the URL parameter name, sets the
     * flag to false and sets the header name to null, whatever values were passed for them.
     */
    public WebApp(int i, String startupUrl, boolean isEmbedSerialNumberInURL, String serialNumberURLParameterName, String serialNumberHTTPHeaderName) {
        if ((i & 1) == 0) {
            this.startupUrl = null;
        } else {
            this.startupUrl = startupUrl;
        }

        if ((i & 2) == 0) {
            this.isEmbedSerialNumberInURL = false;
        } else {
            this.isEmbedSerialNumberInURL = isEmbedSerialNumberInURL;
        }

        if ((i & 4) == 0) {
            this.serialNumberURLParameterName = null;
        } else {
            this.serialNumberURLParameterName = serialNumberURLParameterName;
        }

        if ((i & 8) == 0) {
            this.serialNumberHTTPHeaderName = null;
        } else {
            this.serialNumberHTTPHeaderName = serialNumberHTTPHeaderName;
        }
    }

    /**
     * Writes each element only when the encoder asks for defaults or the value differs from its
     * default (null for the strings, false for the flag). Decoding an omitted element yields that
     * same default, so a round trip gives an equal object.
     */
    public static final void writeSelf(WebApp value, CompositeEncoder encoder, SerialDescriptor descriptor) {
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.startupUrl != null) {
            encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.startupUrl);
        }

        // With defaults off, a false flag is skipped entirely and reads back as false.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.isEmbedSerialNumberInURL) {
            encoder.encodeBooleanElement(descriptor, 1, value.isEmbedSerialNumberInURL);
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.serialNumberURLParameterName != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.serialNumberURLParameterName);
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.serialNumberHTTPHeaderName != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.serialNumberHTTPHeaderName);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof WebApp)) {
            return false;
        }

        WebApp app = (WebApp) o;
        // Compares all four fields in serial-index order. Intrinsics.areEqual treats two nulls as
        // equal, and it returns false when exactly one of the two values is null.
        if (!Intrinsics.areEqual(startupUrl, app.startupUrl)) {
            return false;
        }

        if (isEmbedSerialNumberInURL != app.isEmbedSerialNumberInURL) {
            return false;
        }

        if (!Intrinsics.areEqual(serialNumberURLParameterName, app.serialNumberURLParameterName)) {
            return false;
        }

        if (!Intrinsics.areEqual(serialNumberHTTPHeaderName, app.serialNumberHTTPHeaderName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String startupUrl = this.startupUrl;
        // Folds the fields in the same order that equals uses, multiplying by 31 between them. A
        // null string contributes 0, and Boolean.hashCode adds 1231 for true or 1237 for false, so
        // equal objects always hash alike.
        int result = (startupUrl == null ? 0 : startupUrl.hashCode()) * 31;

        int startupUrlF = (result + Boolean.hashCode(isEmbedSerialNumberInURL)) * 31;
        String serialNumberURLParameterName = this.serialNumberURLParameterName;
        int paramName = (startupUrlF + (serialNumberURLParameterName == null ? 0 : serialNumberURLParameterName.hashCode())) * 31;

        String serialNumberHTTPHeaderName = this.serialNumberHTTPHeaderName;
        return paramName + (serialNumberHTTPHeaderName != null ? serialNumberHTTPHeaderName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WebApp(startupUrl=" + startupUrl + ", isEmbedSerialNumberInURL=" + isEmbedSerialNumberInURL + ", serialNumberURLParameterName=" + serialNumberURLParameterName + ", serialNumberHTTPHeaderName=" + serialNumberHTTPHeaderName + ")";
    }
}
