/*
 * Holds three optional strings named for an application repository and an optional list of
 * Application entries, and converts them to and from kotlinx.serialization formats. The strings
 * use StringSerializer directly. The list goes through a list serializer kept at index 3 of a
 * static array, which write$Self, childSerializers and deserialize all read. As in the other
 * models, deserialize records the elements read in a bit mask and the mask constructor nulls the
 * rest. equals and hashCode cover all four fields, and the list is compared element by element.
 */
package quarono.android.kiosk.models.policy;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class UpdatePolicy {
    public static final int $stable = 8;

    public static final Companion Companion = new Companion();

    /**
     * Declared first, but it is element 3 in the descriptor, bit 8 in the mask and last in every
     * method below.
     */
    private List<Application> applications;
    private String applicationRepositoryURL;
    private String applicationRepositoryUsername;
    private String applicationRepositoryPassword;

    // Only the list field needs its own serializer; the string fields use StringSerializer directly.
    private static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(Application.$serializer.INSTANCE)};

    public final List<Application> getApplications() {
        return applications;
    }

    public final String getApplicationRepositoryURL() {
        return applicationRepositoryURL;
    }

    // Each bit of the mask tells whether the matching field was read.
    public UpdatePolicy(int i8, String str, String str2, String str3, List list) {
        // Bits follow descriptor indices: 1 applicationRepositoryURL, 2
        // applicationRepositoryUsername, 4 applicationRepositoryPassword, 8 applications. A mask
        // of 9 (8 + 1), for example, keeps the URL and the list and nulls the other two strings.
        if ((i8 & 1) == 0) {
            this.applicationRepositoryURL = null;
        } else {
            this.applicationRepositoryURL = str;
        }
        if ((i8 & 2) == 0) {
            this.applicationRepositoryUsername = null;
        } else {
            this.applicationRepositoryUsername = str2;
        }
        if ((i8 & 4) == 0) {
            this.applicationRepositoryPassword = null;
        } else {
            this.applicationRepositoryPassword = str3;
        }
        if ((i8 & 8) == 0) {
            this.applications = null;
        } else {
            this.applications = list;
        }
    }

    /**
     * Hands out the static array itself, so write$Self, childSerializers and deserialize all use
     * the same list serializer at index 3; slots 0 to 2 are null and are not read by any method
     * here.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePolicy)) {
            return false;
        }
        UpdatePolicy updatePolicy = (UpdatePolicy) obj;
        // Strings are compared with null equal to null. The list uses List.equals, so lists match
        // only with the same size and equal elements in the same order.
        if (!Intrinsics.areEqual(this.applicationRepositoryURL, updatePolicy.applicationRepositoryURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationRepositoryUsername, updatePolicy.applicationRepositoryUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationRepositoryPassword, updatePolicy.applicationRepositoryPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applications, updatePolicy.applications)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.applicationRepositoryURL;
        // Folds the fields with the 31 multiplier, null counting as 0. With every field null the
        // result is 0. With only an empty list it is 1, since an empty List hashes to 1.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.applicationRepositoryUsername;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.applicationRepositoryPassword;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<Application> list = this.applications;
        return hashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.applicationRepositoryURL;
        String str2 = this.applicationRepositoryUsername;
        String str3 = this.applicationRepositoryPassword;
        List<Application> list = this.applications;
        StringBuilder sb = new StringBuilder("UpdatePolicy(applicationRepositoryURL=");
        sb.append(str);
        sb.append(", applicationRepositoryUsername=");
        sb.append(str2);
        sb.append(", applicationRepositoryPassword=");
        sb.append(str3);
        sb.append(", applications=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public static final void write$Self(UpdatePolicy updatePolicy, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = $childSerializers;
        // Each element is written only when non-null or when the encoder asks for default values.
        // An empty list is not null, so it is still written. The list uses the ArrayListSerializer
        // from the static array.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || updatePolicy.applicationRepositoryURL != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, updatePolicy.applicationRepositoryURL);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || updatePolicy.applicationRepositoryUsername != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, updatePolicy.applicationRepositoryUsername);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || updatePolicy.applicationRepositoryPassword != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, updatePolicy.applicationRepositoryPassword);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || updatePolicy.applications != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], updatePolicy.applications);
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order sets indices 0 to 3 for the three strings and then the list,
            // matching the mask bits and the branches in deserialize. Every element is optional,
            // so a missing key leaves its field null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.policy.UpdatePolicy", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("applicationRepositoryURL", true);
            pluginGeneratedSerialDescriptor.addElement("applicationRepositoryUsername", true);
            pluginGeneratedSerialDescriptor.addElement("applicationRepositoryPassword", true);
            pluginGeneratedSerialDescriptor.addElement("applications", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the list serializer from the static array rather than building a new one,
            // wrapped as nullable like the three strings, in index order.
            KSerializer[] kSerializerArr = UpdatePolicy.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[3])};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = UpdatePolicy.getChildSerializers();
            String str = null;
            boolean z = true;
            int i8 = 0;
            String str2 = null;
            String str3 = null;
            List list = null;
            while (z) {
                // The loop runs until decodeElementIndex returns -1. Indices 0 to 2 fill the
                // strings and index 3 decodes the whole list with the array's ArrayListSerializer.
                // A repeated key replaces the earlier value, and any index above 3 throws
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i8 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                        i8 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                        i8 |= 4;
                    } else if (decodeElementIndex == 3) {
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 3, childSerializers[3], list);
                        i8 |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The locals are passed in the constructor's parameter order, so the list ends up last
            // even though its field is declared first.
            return new UpdatePolicy(i8, str, str2, str3, list);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UpdatePolicy updatePolicy = (UpdatePolicy) obj;
            // A null value is rejected before the structure is opened; an object of another type
            // already fails at the cast above.
            Intrinsics.checkNotNullParameter(updatePolicy, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            UpdatePolicy.write$Self(updatePolicy, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer, the same instance Policy uses for its updatePolicy
            // element.
            return $serializer.INSTANCE;
        }
    }
}
