/*
 * Holds a device's serial number, wired and wireless addresses, uptime, attached USB devices, a
 * Settings object and a bridge version, and converts it to and from kotlinx.serialization formats.
 * The nested $serializer describes nine optional elements. Its deserialize reads them into locals,
 * recording each one it sees in a bit mask, then hands the mask to the mask constructor, which
 * fills in defaults for absent elements. serialize delegates to writeSelf, which skips any element
 * still at its default unless the encoder asks for defaults. The defaults (null, 0 for uptime, 1
 * for bridgeVersion) must therefore agree between writeSelf, the mask constructor and the
 * no-argument constructor for values to survive a round trip. The setters change fields in place.
 */
package quarono.android.kiosk.models;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class DeviceInfo {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * This array is indexed by descriptor element. Only slot 6 (usbDevices) needs a built
     * serializer, a list serializer around UsbDevice's, so the other slots are null. deserialize
     * and writeSelf both read slot 6 from here, and childSerializers() wraps it as nullable.
     */
    private static final KSerializer[] $childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(UsbDevice.$serializer.INSTANCE), null, null};
    /**
     * Declaration order differs from the wire order. The descriptor fixes the indices:
     * serialNumber 0, wiredMAC 1, wirelessMAC 2, wiredIP 3, wirelessIP 4, uptime 5, usbDevices 6,
     * settings 7, bridgeVersion 8.
     */
    private String serialNumber;
    private String wiredIP;
    private String wiredMAC;
    private String wirelessIP;
    private String wirelessMAC;
    /**
     * Its default is 1, not 0. The no-argument constructor, the mask constructor, writeSelf's skip
     * test and resetBridgeVersion all use 1.
     */
    private int bridgeVersion;
    private long uptime;
    private List<UsbDevice> usbDevices;
    private Settings settings;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The names and their order here fix the indices 0 to 8 that deserialize's switch, the
            // mask bits (index n is bit 1 << n) and writeSelf all rely on. Reordering or inserting
            // an element means changing all three. The true flag marks each element optional, so
            // input may leave any of them out.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.DeviceInfo", serializer, 9);
            generatedDescriptor.addElement("serialNumber", true);
            generatedDescriptor.addElement("wiredMAC", true);
            generatedDescriptor.addElement("wirelessMAC", true);
            generatedDescriptor.addElement("wiredIP", true);
            generatedDescriptor.addElement("wirelessIP", true);
            generatedDescriptor.addElement("uptime", true);
            generatedDescriptor.addElement("usbDevices", true);
            generatedDescriptor.addElement("settings", true);
            generatedDescriptor.addElement("bridgeVersion", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Elements are read in whatever order the decoder yields them. Each case stores the value
         * and sets bit 1 << index in seenFields. Example: input holding only serialNumber and
         * uptime gives seenFields = 1 | 32 = 33, so the mask constructor keeps those two and
         * defaults the other seven.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = DeviceInfo.getChildSerializers();
            String serialNumber = null;
            String wiredMAC = null;
            String wirelessMAC = null;
            String wiredIP = null;
            String wirelessIP = null;
            List usbDevices = null;
            Settings settings = null;
            boolean reading = true;
            // The uptime and bridgeVersion locals start at 0, but bridgeVersion's default is 1.
            // The mask, not the local value, decides whether the constructor uses a local, so an
            // absent bridgeVersion still ends up as 1.
            int seenFields = 0;
            long uptime = 0;
            int bridgeVersion = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed in as the previous value, so a key that
                        // appears twice is decoded again with the earlier result handed to the
                        // serializer.
                        serialNumber = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, serialNumber);
                        seenFields |= 1;
                        break;
                    case 1:
                        wiredMAC = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, wiredMAC);
                        seenFields |= 2;
                        break;
                    case 2:
                        wirelessMAC = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, wirelessMAC);
                        seenFields |= 4;
                        break;
                    case 3:
                        wiredIP = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, wiredIP);
                        seenFields |= 8;
                        break;
                    case 4:
                        wirelessIP = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, wirelessIP);
                        seenFields |= 16;
                        break;
                    case 5:
                        seenFields |= 32;
                        uptime = composite.decodeLongElement(descriptor, 5);
                        break;
                    case 6:
                        // usbDevices is decoded with the list serializer from childSerializers
                        // slot 6, not StringSerializer; each of its entries is decoded by
                        // UsbDevice.$serializer.
                        usbDevices = (List) composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6], usbDevices);
                        seenFields |= 64;
                        break;
                    case 7:
                        settings = (Settings) composite.decodeNullableSerializableElement(descriptor, 7, Settings.$serializer.INSTANCE, settings);
                        seenFields |= 128;
                        break;
                    case 8:
                        bridgeVersion = composite.decodeIntElement(descriptor, 8);
                        seenFields |= 256;
                        break;
                    default:
                        // Any index other than -1 or 0 to 8 ends decoding here, before
                        // endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after DECODE_DONE, closing the structure that beginStructure
            // opened.
            composite.endStructure(descriptor);
            return new DeviceInfo(seenFields, serialNumber, wiredMAC, wirelessMAC, wiredIP, wirelessIP, uptime, usbDevices, settings, bridgeVersion);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = DeviceInfo.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow the descriptor's index order. The strings, the list and settings go
            // through getNullable, matching their nullable fields. uptime (LongSerializer) and bridgeVersion (IntSerializer)
            // are primitives and are used unwrapped.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(Settings.$serializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast comes before the null check. An argument of another type fails with
            // ClassCastException, while null passes the cast and is rejected by
            // checkNotNullParameter.
            DeviceInfo info = (DeviceInfo) value;
            Intrinsics.checkNotNullParameter(info, "value");
            SerialDescriptor descriptor = getDescriptor();
            // writeSelf writes only the elements, so the structure boundaries must be opened here
            // and closed after it returns.
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            DeviceInfo.writeSelf(info, structure, descriptor);
            structure.endStructure(descriptor);
        }
    }

    /**
     * Returns the shared $serializer singleton rather than building a new serializer on each call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds the all-default instance. Every element equals the value writeSelf treats as default,
     * so an encoder that skips defaults writes no elements for it. Decoding that empty structure
     * gives seenFields 0 and an equal instance.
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
        // Bits by descriptor index: 1 serialNumber, 2 wiredMAC, 4 wirelessMAC, 8 wiredIP, 16
        // wirelessIP, 32 uptime, 64 usbDevices, 128 settings, 256 bridgeVersion. No bit is
        // required, so any mask from 0 to 511 constructs.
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
        // An absent bridgeVersion becomes 1, matching writeSelf's skip test. An encode that leaves
        // out a value of 1 therefore decodes back to 1.
        if ((seenFields & 256) == 0) {
            this.bridgeVersion = 1;
        } else {
            this.bridgeVersion = bridgeVersion;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes elements in index order. Each is written only when the encoder wants defaults or the
     * value differs from its default: null for the objects, 0 for uptime, 1 for bridgeVersion.
     * Example: a DeviceInfo with only serialNumber set and bridgeVersion 1 writes just element 0
     * on an encoder that skips defaults.
     */
    public static final void writeSelf(DeviceInfo deviceInfo, CompositeEncoder encoder, SerialDescriptor descriptor) {
        KSerializer[] serializers = $childSerializers;
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || deviceInfo.serialNumber != null) {
            encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, deviceInfo.serialNumber);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || deviceInfo.wiredMAC != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, deviceInfo.wiredMAC);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || deviceInfo.wirelessMAC != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceInfo.wirelessMAC);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || deviceInfo.wiredIP != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deviceInfo.wiredIP);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || deviceInfo.wirelessIP != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deviceInfo.wirelessIP);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || deviceInfo.uptime != 0) {
            long uptime = deviceInfo.uptime;
            // uptime is a primitive long, so it is written as a long element instead of through a
            // serializer.
            encoder.encodeLongElement(descriptor, 5, uptime);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || deviceInfo.usbDevices != null) {
            // serializers[6] is the list serializer. When shouldEncodeElementDefault is true and
            // usbDevices is null, an explicit null is written for the element.
            encoder.encodeNullableSerializableElement(descriptor, 6, serializers[6], deviceInfo.usbDevices);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 7) || deviceInfo.settings != null) {
            encoder.encodeNullableSerializableElement(descriptor, 7, Settings.$serializer.INSTANCE, deviceInfo.settings);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 8) || deviceInfo.bridgeVersion != 1) {
            encoder.encodeIntElement(descriptor, 8, deviceInfo.bridgeVersion);
        }
    }

    public final String getWiredIP() {
        return this.wiredIP;
    }

    public final String getWirelessIP() {
        return this.wirelessIP;
    }

    /**
     * Puts back the default 1. After this call, writeSelf leaves bridgeVersion out unless the
     * encoder encodes defaults.
     */
    public final void resetBridgeVersion() {
        this.bridgeVersion = 1;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * null is accepted. A null settings is then skipped by writeSelf unless defaults are encoded,
     * and decodes back as null.
     */
    public final void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * A value of 0 equals the default, so writeSelf may leave uptime out and decoding restores 0
     * through the mask constructor.
     */
    public final void setUptime(long uptime) {
        this.uptime = uptime;
    }

    /**
     * Stores the given list reference itself. Later changes to that list show up in this object's
     * equals, hashCode, toString and serialization.
     */
    public final void setUsbDevices(List<UsbDevice> usbDevices) {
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

    /**
     * Compares all nine properties. Strings, the list and settings are compared with the
     * null-aware areEqual, primitives with ==. usbDevices uses List.equals, so the lists match
     * only with equal UsbDevice entries in the same order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        DeviceInfo deviceInfo = obj instanceof DeviceInfo ? (DeviceInfo) obj : null;
        if (deviceInfo == null) {
            return false;
        }
        return Intrinsics.areEqual(this.serialNumber, deviceInfo.serialNumber) && Intrinsics.areEqual(this.wiredMAC, deviceInfo.wiredMAC) && Intrinsics.areEqual(this.wirelessMAC, deviceInfo.wirelessMAC) && Intrinsics.areEqual(this.wiredIP, deviceInfo.wiredIP) && Intrinsics.areEqual(this.wirelessIP, deviceInfo.wirelessIP) && this.uptime == deviceInfo.uptime && Intrinsics.areEqual(this.usbDevices, deviceInfo.usbDevices) && Intrinsics.areEqual(this.settings, deviceInfo.settings) && this.bridgeVersion == deviceInfo.bridgeVersion;
    }

    /**
     * Folds the same nine properties in descriptor order, multiplying the running value by 31
     * before adding each next term; a null adds 0. It covers exactly the fields equals compares,
     * so equal objects hash alike. Example: the all-default instance stays 0 through every term up
     * to settings, and the last term is Integer.hashCode(1) = 1, so the result is 1.
     */
    @Override
    public final int hashCode() {
        String serialNumber = this.serialNumber;
        int result = (serialNumber == null ? 0 : serialNumber.hashCode()) * 31;
        String wiredMAC = this.wiredMAC;
        result = (result + (wiredMAC == null ? 0 : wiredMAC.hashCode())) * 31;
        String wirelessMAC = this.wirelessMAC;
        result = (result + (wirelessMAC == null ? 0 : wirelessMAC.hashCode())) * 31;
        String wiredIP = this.wiredIP;
        result = (result + (wiredIP == null ? 0 : wiredIP.hashCode())) * 31;
        String wirelessIP = this.wirelessIP;
        result = ((result + (wirelessIP == null ? 0 : wirelessIP.hashCode())) * 31 + Long.hashCode(this.uptime)) * 31;
        List<UsbDevice> usbDevices = this.usbDevices;
        result = (result + (usbDevices == null ? 0 : usbDevices.hashCode())) * 31;
        Settings settings = this.settings;
        return Integer.hashCode(this.bridgeVersion) + ((result + (settings != null ? settings.hashCode() : 0)) * 31);
    }

    /**
     * Prints the properties in descriptor order, not declaration order. Nulls print as null
     * through StringBuilder.append, and usbDevices and settings use their own toString.
     */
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
