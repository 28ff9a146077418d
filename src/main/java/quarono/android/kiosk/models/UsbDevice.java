/*
 * Describes one USB device through five nullable strings (name, version, manufacturerName,
 * productName, serialNumber) and converts it with kotlinx.serialization. DeviceInfo serializes a
 * list of these. All five elements are optional, with null as the default. deserialize records the
 * elements present in a bit mask, the mask constructor sets the rest to null, and writeSelf skips
 * null elements unless the encoder encodes defaults. Two public constructors serve direct
 * creation. The three-argument one sets version and serialNumber to non-null strings rather than
 * null, which affects equals, hashCode and serialization.
 */
package quarono.android.kiosk.models;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class UsbDevice {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * Declaration order differs from the wire order. The descriptor fixes the indices: name 0,
     * version 1, manufacturerName 2, productName 3, serialNumber 4.
     */
    private String manufacturerName;
    private String name;
    private String productName;
    private String serialNumber;
    private String version;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The true flag marks every element optional. Decoding therefore accepts any subset of
            // the five keys, down to an empty structure.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.UsbDevice", serializer, 5);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("version", true);
            generatedDescriptor.addElement("manufacturerName", true);
            generatedDescriptor.addElement("productName", true);
            generatedDescriptor.addElement("serialNumber", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each present element is read as a nullable string and sets bit 1 << index. Example:
         * input holding name and serialNumber gives mask 1 | 16 = 17, and the constructor sets
         * version, manufacturerName and productName to null.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String name = null;
            boolean reading = true;
            int seenFields = 0;
            String version = null;
            String manufacturerName = null;
            String productName = null;
            String serialNumber = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seenFields |= 1;
                } else if (index == 1) {
                    version = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, version);
                    seenFields |= 2;
                } else if (index == 2) {
                    manufacturerName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, manufacturerName);
                    seenFields |= 4;
                } else if (index == 3) {
                    productName = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, productName);
                    seenFields |= 8;
                } else {
                    // Any index other than -1 or 0 to 4 ends decoding with UnknownFieldException
                    // before endStructure.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    serialNumber = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, serialNumber);
                    seenFields |= 16;
                }
            }
            composite.endStructure(descriptor);
            return new UsbDevice(seenFields, name, version, manufacturerName, productName, serialNumber);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast comes before the null check. A value of another type fails with
            // ClassCastException, and null fails in checkNotNullParameter.
            UsbDevice usbDevice = (UsbDevice) value;
            Intrinsics.checkNotNullParameter(usbDevice, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            UsbDevice.writeSelf(usbDevice, structure, descriptor);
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

    /**
     * version and serialNumber are set to non-null strings rather than null. writeSelf therefore
     * emits both even on encoders that skip defaults, and the decoded copy equals this object. A
     * device decoded from input lacking those keys holds null there instead and is not equal to
     * one built here.
     */
    public UsbDevice(String name, String manufacturerName, String productName) {
        this.name = name;
        this.version = "";
        this.manufacturerName = manufacturerName;
        this.productName = productName;
        this.serialNumber = "";
    }

    /**
     * Stores the arguments as given, with no null checks. A null argument is treated as absent by
     * writeSelf.
     */
    public UsbDevice(String name, String version, String manufacturerName, String productName, String serialNumber) {
        this.name = name;
        this.version = version;
        this.manufacturerName = manufacturerName;
        this.productName = productName;
        this.serialNumber = serialNumber;
    }

    // Each bit of seenFields tells whether the matching property was present when decoding.
    public UsbDevice(int seenFields, String name, String version, String manufacturerName, String productName, String serialNumber) {
        // Bits: 1 name, 2 version, 4 manufacturerName, 8 productName, 16 serialNumber. No bit is
        // required, so every mask from 0 to 31 constructs.
        if ((seenFields & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 2) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seenFields & 4) == 0) {
            this.manufacturerName = null;
        } else {
            this.manufacturerName = manufacturerName;
        }
        if ((seenFields & 8) == 0) {
            this.productName = null;
        } else {
            this.productName = productName;
        }
        if ((seenFields & 16) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }
    }

    /**
     * Writes in index order and skips each null element unless shouldEncodeElementDefault is true,
     * in which case an explicit null is written. Example: with only productName non-null and a
     * default-skipping encoder, only element 3 is emitted.
     */
    public static final void writeSelf(UsbDevice usbDevice, CompositeEncoder encoder, SerialDescriptor descriptor) {
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || usbDevice.name != null) {
            encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, usbDevice.name);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || usbDevice.version != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, usbDevice.version);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || usbDevice.manufacturerName != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, usbDevice.manufacturerName);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || usbDevice.productName != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, usbDevice.productName);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || usbDevice.serialNumber != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, usbDevice.serialNumber);
        }
    }

    /**
     * Compares all five strings with the null-aware areEqual, matching the fields hashCode uses.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        UsbDevice usbDevice = obj instanceof UsbDevice ? (UsbDevice) obj : null;
        if (usbDevice == null) {
            return false;
        }
        return Intrinsics.areEqual(this.name, usbDevice.name) && Intrinsics.areEqual(this.version, usbDevice.version) && Intrinsics.areEqual(this.manufacturerName, usbDevice.manufacturerName) && Intrinsics.areEqual(this.productName, usbDevice.productName) && Intrinsics.areEqual(this.serialNumber, usbDevice.serialNumber);
    }

    /**
     * Multiplies by 31 after each of the first four terms; the serialNumber term is added last
     * without the multiply, and a null adds 0. An all-null instance, as decoded from an empty
     * structure, hashes to 0.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String version = this.version;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        String manufacturerName = this.manufacturerName;
        result = (result + (manufacturerName == null ? 0 : manufacturerName.hashCode())) * 31;
        String productName = this.productName;
        result = (result + (productName == null ? 0 : productName.hashCode())) * 31;
        String serialNumber = this.serialNumber;
        return result + (serialNumber != null ? serialNumber.hashCode() : 0);
    }

    /**
     * Prints the properties in descriptor order, not declaration order; null values print as null.
     */
    @Override
    public final String toString() {
        String name = this.name;
        String version = this.version;
        String manufacturerName = this.manufacturerName;
        String productName = this.productName;
        String serialNumber = this.serialNumber;
        StringBuilder builder = new StringBuilder("UsbDevice(name=");
        builder.append(name);
        builder.append(", version=");
        builder.append(version);
        builder.append(", manufacturerName=");
        builder.append(manufacturerName);
        builder.append(", productName=");
        builder.append(productName);
        builder.append(", serialNumber=");
        return builder.append(serialNumber).append(")").toString();
    }
}
