/*
 * Holds five optional string settings for the device part of a policy and converts them to and
 * from kotlinx.serialization formats. The nested serializer decodes elements by descriptor index
 * into locals and sets one mask bit per element read. It then hands them to the mask constructor,
 * which nulls every field whose bit is clear. Writing goes through write$Self between
 * beginStructure and endStructure. A no-argument constructor gives an instance with every field
 * null, and equals, hashCode and toString cover all five fields in descriptor order.
 */
package quarono.android.kiosk.models.policy;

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
public final class Device {
    public static final int $stable = 8;

    public static final Companion Companion = new Companion();
    private String audioInputDevice;
    private String audioLevel;
    private String ignoreNonSSL;
    private String maintenanceCode;
    private String requiresMaintenanceCode;

    /** For Jackson (PolicyRefreshSubscriber reads policy.json with it). */
    public Device() {
    }

    public final String getAudioLevel() {
        return audioLevel;
    }

    public final String getMaintenanceCode() {
        return maintenanceCode;
    }

    public final String getRequiresMaintenanceCode() {
        return requiresMaintenanceCode;
    }

    // Each bit of the mask tells whether the matching field was read.
    public Device(int i8, String str, String str2, String str3, String str4, String str5) {
        // Bit positions follow descriptor indices, not the order the fields are declared in: 1
        // requiresMaintenanceCode, 2 ignoreNonSSL, 4 audioInputDevice, 8 audioLevel, 16
        // maintenanceCode. For example, a mask of 17 (16 + 1) keeps str and str5 and nulls the
        // other three fields.
        if ((i8 & 1) == 0) {
            this.requiresMaintenanceCode = null;
        } else {
            this.requiresMaintenanceCode = str;
        }
        if ((i8 & 2) == 0) {
            this.ignoreNonSSL = null;
        } else {
            this.ignoreNonSSL = str2;
        }
        if ((i8 & 4) == 0) {
            this.audioInputDevice = null;
        } else {
            this.audioInputDevice = str3;
        }
        if ((i8 & 8) == 0) {
            this.audioLevel = null;
        } else {
            this.audioLevel = str4;
        }
        if ((i8 & 16) == 0) {
            this.maintenanceCode = null;
        } else {
            this.maintenanceCode = str5;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        // Fields are compared in descriptor order and the first mismatch returns false.
        // Intrinsics.areEqual counts two nulls as equal, so two instances from the no-argument
        // constructor are equal.
        if (!Intrinsics.areEqual(this.requiresMaintenanceCode, device.requiresMaintenanceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ignoreNonSSL, device.ignoreNonSSL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioInputDevice, device.audioInputDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioLevel, device.audioLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maintenanceCode, device.maintenanceCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.requiresMaintenanceCode;
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // null as 0. With only requiresMaintenanceCode set to "a", 97 is multiplied by 31 four
        // times, giving 89581537. With only maintenanceCode set to "a", the result is 97. Larger
        // sums wrap in int arithmetic.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.ignoreNonSSL;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.audioInputDevice;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.audioLevel;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.maintenanceCode;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.requiresMaintenanceCode;
        String str2 = this.ignoreNonSSL;
        String str3 = this.audioInputDevice;
        String str4 = this.audioLevel;
        String str5 = this.maintenanceCode;
        // Null fields print as the text null, in the same order the descriptor lists them.
        StringBuilder sb = new StringBuilder("Device(requiresMaintenanceCode=");
        sb.append(str);
        sb.append(", ignoreNonSSL=");
        sb.append(str2);
        sb.append(", audioInputDevice=");
        sb.append(str3);
        sb.append(", audioLevel=");
        sb.append(str4);
        sb.append(", maintenanceCode=");
        return sb.append(str5).append(")").toString();
    }

    public static final void write$Self(Device device, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        // Each element is written only when it is non-null or the encoder asks for default values,
        // so a Device with all fields null may encode as an empty structure. The index passed to
        // each call must match the element's position in the descriptor.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || device.requiresMaintenanceCode != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, device.requiresMaintenanceCode);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || device.ignoreNonSSL != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, device.ignoreNonSSL);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || device.audioInputDevice != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, device.audioInputDevice);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || device.audioLevel != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, device.audioLevel);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 4) || device.maintenanceCode != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, device.maintenanceCode);
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element names become the keys in the encoded form, and their order defines
            // indices 0 to 4. Adding a field means adding an element here, a branch in
            // deserialize, a bit in the mask constructor and a block in write$Self, all at the
            // same index. Every element is optional, so a missing key just leaves its field null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.policy.Device", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("requiresMaintenanceCode", true);
            pluginGeneratedSerialDescriptor.addElement("ignoreNonSSL", true);
            pluginGeneratedSerialDescriptor.addElement("audioInputDevice", true);
            pluginGeneratedSerialDescriptor.addElement("audioLevel", true);
            pluginGeneratedSerialDescriptor.addElement("maintenanceCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, listed in index order so each element
            // may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
            boolean z = true;
            int i8 = 0;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            while (z) {
                // The loop runs until decodeElementIndex returns -1. Indices 0 to 4 go into str
                // through str5 with bits 1, 2, 4, 8 and 16, and any other index throws
                // UnknownFieldException. A repeated key overwrites the earlier value.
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
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                        i8 |= 8;
                    } else if (decodeElementIndex == 4) {
                        str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str5);
                        i8 |= 16;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The locals go to the mask constructor in its parameter order, so str lands in
            // requiresMaintenanceCode and str5 in maintenanceCode.
            return new Device(i8, str, str2, str3, str4, str5);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Device device = (Device) obj;
            // A null value is rejected before the structure is opened; an object of another type
            // already fails at the cast above.
            Intrinsics.checkNotNullParameter(device, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Device.write$Self(device, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        /**
         * Returns the same shared instance that Policy uses for its device element.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
