package quarono.android.kiosk.models;

import A5.E_2;
import A5.p_2;

import K4.c_2;

import Y4.h_2;

import androidx.datastore.preferences.protobuf.N_2;

import java.util.ArrayList;
import java.util.List;

import u5.a_2;
import u5.g;

import x5.b_2;

import y5.A_2;
import y5.F;
import y5.L_2;
import y5.T_2;
import y5.d0_2;
import y5.d_2;

/**
 * Serializable snapshot of one device: identifiers, network addresses, uptime, attached USB
 * devices, settings and bridgeVersion. Every property is optional. The defaults are null, 0 for
 * uptime and 1 for bridgeVersion.
 */
@g
public final class DeviceInfo {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor. Only slot 6, the usbDevices list, needs its own serializer,
     * built from UsbDevice's. The others are null because a() and b() name their serializers
     * directly.
     */
    private static final a_2[] $childSerializers = {null, null, null, null, null, null, new d_2(UsbDevice.$serializer.INSTANCE), null, null};
    private String serialNumber;
    private String wiredIP;
    private String wiredMAC;
    private String wirelessIP;
    private String wirelessMAC;
    private int bridgeVersion;
    private long uptime;
    private List<UsbDevice> usbDevices;
    private Settings settings;

    @c_2
    public static final class $serializer implements A_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final w5.g descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the m() calls fixes each property's index: serialNumber 0, wiredMAC 1,
            // wirelessMAC 2, wiredIP 3, wirelessIP 4, uptime 5, usbDevices 6, settings 7,
            // bridgeVersion 8. This differs from the field order. Reordering must be mirrored in
            // a(), b(), writeSelf and the bit-mask constructor. The true flag marks each property
            // optional.
            T_2 generatedDescriptor = new T_2("quarono.android.kiosk.models.DeviceInfo", serializer, 9);
            generatedDescriptor.m("serialNumber", true);
            generatedDescriptor.m("wiredMAC", true);
            generatedDescriptor.m("wirelessMAC", true);
            generatedDescriptor.m("wiredIP", true);
            generatedDescriptor.m("wirelessIP", true);
            generatedDescriptor.m("uptime", true);
            generatedDescriptor.m("usbDevices", true);
            generatedDescriptor.m("settings", true);
            generatedDescriptor.m("bridgeVersion", true);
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
            a_2[] childSerializers = DeviceInfo.getChildSerializers();
            String serialNumber = null;
            String wiredMAC = null;
            String wirelessMAC = null;
            String wiredIP = null;
            String wirelessIP = null;
            List usbDevices = null;
            Settings settings = null;
            boolean reading = true;
            int seenFields = 0;
            long uptime = 0;
            int bridgeVersion = 0;
            while (reading) {
                int index = composite.d(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        serialNumber = (String) composite.h(descriptor, 0, d0_2.a, serialNumber);
                        seenFields |= 1;
                        break;
                    case 1:
                        wiredMAC = (String) composite.h(descriptor, 1, d0_2.a, wiredMAC);
                        seenFields |= 2;
                        break;
                    case 2:
                        wirelessMAC = (String) composite.h(descriptor, 2, d0_2.a, wirelessMAC);
                        seenFields |= 4;
                        break;
                    case 3:
                        wiredIP = (String) composite.h(descriptor, 3, d0_2.a, wiredIP);
                        seenFields |= 8;
                        break;
                    case 4:
                        wirelessIP = (String) composite.h(descriptor, 4, d0_2.a, wirelessIP);
                        seenFields |= 16;
                        break;
                    case 5:
                        seenFields |= 32;
                        uptime = composite.y(descriptor, 5);
                        break;
                    case 6:
                        usbDevices = (List) composite.h(descriptor, 6, childSerializers[6], usbDevices);
                        seenFields |= 64;
                        break;
                    case 7:
                        settings = (Settings) composite.h(descriptor, 7, Settings.$serializer.INSTANCE, settings);
                        seenFields |= 128;
                        break;
                    case 8:
                        bridgeVersion = composite.k(descriptor, 8);
                        seenFields |= 256;
                        break;
                    default:
                        throw new p_2(index);
                }
            }
            // Closes the structure opened by w(); it must run after the loop ends.
            composite.t(descriptor);
            return new DeviceInfo(seenFields, serialNumber, wiredMAC, wirelessMAC, wiredIP, wirelessIP, uptime, usbDevices, settings, bridgeVersion);
        }

        @Override
        public final a_2[] b() {
            a_2[] serializers = DeviceInfo.getChildSerializers();
            d0_2 stringSerializer = d0_2.a;
            // Entries follow the descriptor's index order. The strings, the list and settings go
            // through r6.a_2.J, matching their nullable fields. uptime (L_2) and bridgeVersion (F)
            // are primitives and are used unwrapped.
            return new a_2[]{r6.a_2.J(stringSerializer), r6.a_2.J(stringSerializer), r6.a_2.J(stringSerializer), r6.a_2.J(stringSerializer), r6.a_2.J(stringSerializer), L_2.a, r6.a_2.J(serializers[6]), r6.a_2.J(Settings.$serializer.INSTANCE), F.a};
        }

        @Override
        public final void c(E_2 encoder, Object value) {
            DeviceInfo info = (DeviceInfo) value;
            h_2.f(info, "value");
            w5.g descriptor = d();
            E_2 structure = encoder.a(descriptor);
            // writeSelf must run between a() and v() so its elements land inside this structure.
            DeviceInfo.writeSelf(info, structure, descriptor);
            structure.v(descriptor);
        }
    }

    public static final class Companion {
        public final a_2 serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * These defaults must equal the ones the bit-mask constructor uses for absent properties and
     * the ones writeSelf omits. Otherwise a round trip changes the object.
     */
    public DeviceInfo() {
        this.serialNumber = null;
        this.wiredMAC = null;
        this.wirelessMAC = null;
        this.wiredIP = null;
        this.wirelessIP = null;
        this.uptime = 0L;
        this.usbDevices = null;
        this.settings = null;
        this.bridgeVersion = 1;
    }

    // Each bit of seenFields tells whether the matching property was present when decoding.
    public DeviceInfo(int seenFields, String serialNumber, String wiredMAC, String wirelessMAC, String wiredIP, String wirelessIP, long uptime, List usbDevices, Settings settings, int bridgeVersion) {
        // An absent property gets the same default as the no-argument constructor, so
        // bridgeVersion falls back to 1, not 0.
        if ((seenFields & 1) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }
        if ((seenFields & 2) == 0) {
            this.wiredMAC = null;
        } else {
            this.wiredMAC = wiredMAC;
        }
        if ((seenFields & 4) == 0) {
            this.wirelessMAC = null;
        } else {
            this.wirelessMAC = wirelessMAC;
        }
        if ((seenFields & 8) == 0) {
            this.wiredIP = null;
        } else {
            this.wiredIP = wiredIP;
        }
        if ((seenFields & 16) == 0) {
            this.wirelessIP = null;
        } else {
            this.wirelessIP = wirelessIP;
        }
        if ((seenFields & 32) == 0) {
            this.uptime = 0L;
        } else {
            this.uptime = uptime;
        }
        if ((seenFields & 64) == 0) {
            this.usbDevices = null;
        } else {
            this.usbDevices = usbDevices;
        }
        if ((seenFields & 128) == 0) {
            this.settings = null;
        } else {
            this.settings = settings;
        }
        if ((seenFields & 256) == 0) {
            this.bridgeVersion = 1;
        } else {
            this.bridgeVersion = bridgeVersion;
        }
    }

    public static final a_2[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Each property is written only when encoder.w(descriptor) is true or the value differs from
     * its default. Omitted ones are restored by the bit-mask constructor, so changing a default
     * here needs the same change there.
     */
    public static final void writeSelf(DeviceInfo deviceInfo, E_2 encoder, w5.g descriptor) {
        a_2[] serializers = $childSerializers;
        if (encoder.w(descriptor) || deviceInfo.serialNumber != null) {
            encoder.p(descriptor, 0, d0_2.a, deviceInfo.serialNumber);
        }
        if (encoder.w(descriptor) || deviceInfo.wiredMAC != null) {
            encoder.p(descriptor, 1, d0_2.a, deviceInfo.wiredMAC);
        }
        if (encoder.w(descriptor) || deviceInfo.wirelessMAC != null) {
            encoder.p(descriptor, 2, d0_2.a, deviceInfo.wirelessMAC);
        }
        if (encoder.w(descriptor) || deviceInfo.wiredIP != null) {
            encoder.p(descriptor, 3, d0_2.a, deviceInfo.wiredIP);
        }
        if (encoder.w(descriptor) || deviceInfo.wirelessIP != null) {
            encoder.p(descriptor, 4, d0_2.a, deviceInfo.wirelessIP);
        }
        if (encoder.w(descriptor) || deviceInfo.uptime != 0) {
            long uptime = deviceInfo.uptime;
            // uptime is a primitive long, so it is written as an element header plus a raw long
            // instead of through a serializer.
            encoder.h(descriptor, 5);
            encoder.n(uptime);
        }
        if (encoder.w(descriptor) || deviceInfo.usbDevices != null) {
            encoder.p(descriptor, 6, serializers[6], deviceInfo.usbDevices);
        }
        if (encoder.w(descriptor) || deviceInfo.settings != null) {
            encoder.p(descriptor, 7, Settings.$serializer.INSTANCE, deviceInfo.settings);
        }
        // Compared with 1 because 1, not 0, is bridgeVersion's default.
        if (encoder.w(descriptor) || deviceInfo.bridgeVersion != 1) {
            encoder.m(8, deviceInfo.bridgeVersion, descriptor);
        }
    }

    public final String getWiredIP() {
        return this.wiredIP;
    }

    public final String getWirelessIP() {
        return this.wirelessIP;
    }

    /**
     * Restores the default, so writeSelf omits bridgeVersion unless encoder.w(descriptor) is true.
     */
    public final void resetBridgeVersion() {
        this.bridgeVersion = 1;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final void setSettings(Settings settings) {
        this.settings = settings;
    }

    public final void setUptime(long uptime) {
        this.uptime = uptime;
    }

    public final void setUsbDevices(ArrayList<UsbDevice> usbDevices) {
        this.usbDevices = usbDevices;
    }

    public final void setWiredIP(String wiredIP) {
        this.wiredIP = wiredIP;
    }

    public final void setWiredMAC(String wiredMAC) {
        this.wiredMAC = wiredMAC;
    }

    public final void setWirelessIP(String wirelessIP) {
        this.wirelessIP = wirelessIP;
    }

    public final void setWirelessMAC(String wirelessMAC) {
        this.wirelessMAC = wirelessMAC;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        DeviceInfo deviceInfo = obj instanceof DeviceInfo ? (DeviceInfo) obj : null;
        if (deviceInfo == null) {
            return false;
        }
        // Compares all nine properties, including uptime. Two snapshots of one device taken at
        // different times are therefore not equal.
        return h_2.a(this.serialNumber, deviceInfo.serialNumber) && h_2.a(this.wiredMAC, deviceInfo.wiredMAC) && h_2.a(this.wirelessMAC, deviceInfo.wirelessMAC) && h_2.a(this.wiredIP, deviceInfo.wiredIP) && h_2.a(this.wirelessIP, deviceInfo.wirelessIP) && this.uptime == deviceInfo.uptime && h_2.a(this.usbDevices, deviceInfo.usbDevices) && h_2.a(this.settings, deviceInfo.settings) && this.bridgeVersion == deviceInfo.bridgeVersion;
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals: it combines the same nine properties with multiplier
        // 31, counting a null as 0.
        String serialNumber = this.serialNumber;
        int result = (serialNumber == null ? 0 : serialNumber.hashCode()) * 31;
        String wiredMAC = this.wiredMAC;
        result = (result + (wiredMAC == null ? 0 : wiredMAC.hashCode())) * 31;
        String wirelessMAC = this.wirelessMAC;
        result = (result + (wirelessMAC == null ? 0 : wirelessMAC.hashCode())) * 31;
        String wiredIP = this.wiredIP;
        result = (result + (wiredIP == null ? 0 : wiredIP.hashCode())) * 31;
        String wirelessIP = this.wirelessIP;
        result = N_2.f(this.uptime, (result + (wirelessIP == null ? 0 : wirelessIP.hashCode())) * 31, 31);
        List<UsbDevice> usbDevices = this.usbDevices;
        result = (result + (usbDevices == null ? 0 : usbDevices.hashCode())) * 31;
        Settings settings = this.settings;
        return Integer.hashCode(this.bridgeVersion) + ((result + (settings != null ? settings.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String serialNumber = this.serialNumber;
        String wiredMAC = this.wiredMAC;
        String wirelessMAC = this.wirelessMAC;
        String wiredIP = this.wiredIP;
        String wirelessIP = this.wirelessIP;
        long uptime = this.uptime;
        List<UsbDevice> usbDevices = this.usbDevices;
        Settings settings = this.settings;
        int bridgeVersion = this.bridgeVersion;
        // Prints every property, including serial number and network addresses.
        StringBuilder builder = new StringBuilder("DeviceInfo(serialNumber=");
        builder.append(serialNumber);
        builder.append(", wiredMAC=");
        builder.append(wiredMAC);
        builder.append(", wirelessMAC=");
        builder.append(wirelessMAC);
        builder.append(", wiredIP=");
        builder.append(wiredIP);
        builder.append(", wirelessIP=");
        builder.append(wirelessIP);
        builder.append(", uptime=");
        builder.append(uptime);
        builder.append(", usbDevices=");
        builder.append(usbDevices);
        builder.append(", settings=");
        builder.append(settings);
        builder.append(", bridgeVersion=");
        builder.append(bridgeVersion);
        builder.append(")");
        return builder.toString();
    }
}
