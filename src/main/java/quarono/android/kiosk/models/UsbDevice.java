package quarono.android.kiosk.models;

import A5.E_2;
import A5.p_2;

import K4.c_2;

import Y4.h_2;

import androidx.datastore.preferences.protobuf.N_2;

import u5.g;

import x5.a_2;
import x5.b_2;

import y5.A_2;
import y5.T_2;
import y5.d0_2;

/**
 * Descriptive fields of one attached USB device, all optional and nullable. DeviceInfo carries a
 * list of these at its index 6.
 */
@g
public final class UsbDevice {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    private String manufacturerName;
    private String name;
    private String productName;
    private String serialNumber;
    private String version;

    @c_2
    public static final class $serializer implements A_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final w5.g descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indexes are name 0, version 1, manufacturerName 2, productName 3, serialNumber 4.
            // Reordering must be mirrored in a(), b(), writeSelf and the bit-mask constructor.
            T_2 generatedDescriptor = new T_2("quarono.android.kiosk.models.UsbDevice", serializer, 5);
            generatedDescriptor.m("name", true);
            generatedDescriptor.m("version", true);
            generatedDescriptor.m("manufacturerName", true);
            generatedDescriptor.m("productName", true);
            generatedDescriptor.m("serialNumber", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final w5.g d() {
            return descriptor;
        }

        @Override
        public final Object a(b_2 decoder) {
            w5.g descriptor = d();
            a_2 composite = decoder.w(descriptor);
            String name = null;
            boolean reading = true;
            int seenFields = 0;
            String version = null;
            String manufacturerName = null;
            String productName = null;
            String serialNumber = null;
            while (reading) {
                int index = composite.d(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = (String) composite.h(descriptor, 0, d0_2.a, name);
                    seenFields |= 1;
                } else if (index == 1) {
                    version = (String) composite.h(descriptor, 1, d0_2.a, version);
                    seenFields |= 2;
                } else if (index == 2) {
                    manufacturerName = (String) composite.h(descriptor, 2, d0_2.a, manufacturerName);
                    seenFields |= 4;
                } else if (index == 3) {
                    productName = (String) composite.h(descriptor, 3, d0_2.a, productName);
                    seenFields |= 8;
                } else {
                    if (index != 4) {
                        throw new p_2(index);
                    }
                    serialNumber = (String) composite.h(descriptor, 4, d0_2.a, serialNumber);
                    seenFields |= 16;
                }
            }
            composite.t(descriptor);
            return new UsbDevice(seenFields, name, version, manufacturerName, productName, serialNumber);
        }

        @Override
        public final u5.a_2[] b() {
            d0_2 stringSerializer = d0_2.a;
            return new u5.a_2[]{r6.a_2.J(stringSerializer), r6.a_2.J(stringSerializer), r6.a_2.J(stringSerializer), r6.a_2.J(stringSerializer), r6.a_2.J(stringSerializer)};
        }

        @Override
        public final void c(E_2 encoder, Object value) {
            UsbDevice usbDevice = (UsbDevice) value;
            h_2.f(usbDevice, "value");
            w5.g descriptor = d();
            E_2 structure = encoder.a(descriptor);
            UsbDevice.writeSelf(usbDevice, structure, descriptor);
            structure.v(descriptor);
        }
    }

    public static final class Companion {
        public final u5.a_2 serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * version and serialNumber are set non-null here, while decoding leaves absent ones null.
     * writeSelf therefore always emits them for such an instance. Such an instance also never
     * equals a decoded one that lacked those properties.
     */
    public UsbDevice(String name, String manufacturerName, String productName) {
        this.name = name;
        this.version = "";
        this.manufacturerName = manufacturerName;
        this.productName = productName;
        this.serialNumber = "";
    }

    // Each bit of seenFields tells whether the matching property was present when decoding.
    public UsbDevice(int seenFields, String name, String version, String manufacturerName, String productName, String serialNumber) {
        // An absent property stays null, the value writeSelf skips, so omitted properties survive
        // a round trip unchanged.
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
     * A null property is skipped unless encoder.w(descriptor) is true. Non-null ones are always
     * written.
     */
    public static final void writeSelf(UsbDevice usbDevice, E_2 encoder, w5.g descriptor) {
        if (encoder.w(descriptor) || usbDevice.name != null) {
            encoder.p(descriptor, 0, d0_2.a, usbDevice.name);
        }
        if (encoder.w(descriptor) || usbDevice.version != null) {
            encoder.p(descriptor, 1, d0_2.a, usbDevice.version);
        }
        if (encoder.w(descriptor) || usbDevice.manufacturerName != null) {
            encoder.p(descriptor, 2, d0_2.a, usbDevice.manufacturerName);
        }
        if (encoder.w(descriptor) || usbDevice.productName != null) {
            encoder.p(descriptor, 3, d0_2.a, usbDevice.productName);
        }
        if (encoder.w(descriptor) || usbDevice.serialNumber != null) {
            encoder.p(descriptor, 4, d0_2.a, usbDevice.serialNumber);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        UsbDevice usbDevice = obj instanceof UsbDevice ? (UsbDevice) obj : null;
        if (usbDevice == null) {
            return false;
        }
        return h_2.a(this.name, usbDevice.name) && h_2.a(this.version, usbDevice.version) && h_2.a(this.manufacturerName, usbDevice.manufacturerName) && h_2.a(this.productName, usbDevice.productName) && h_2.a(this.serialNumber, usbDevice.serialNumber);
    }

    @Override
    public final int hashCode() {
        // Must agree with equals: combines the five strings with multiplier 31, counting a null as
        // 0.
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
        return N_2.n(builder, serialNumber, ")");
    }
}
