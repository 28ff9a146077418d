// Stands in for the Linphone SDK class org.linphone.core.AudioDevice (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A sound card as the core sees it: one entry per driver (openSLES, AAudio, ...) and device. */
public class AudioDevice {
    public enum Type {
        Unknown, Microphone, Earpiece, Speaker, Bluetooth, BluetoothA2DP, Telephony, AuxLine, GenericUsb, Headset,
        Headphones, HearingAid, Hdmi
    }

    public enum Capabilities {
        CapabilityRecord, CapabilityPlay, CapabilityAll
    }

    private final String driverName;
    private final String deviceName;
    private final Type type;
    private final Capabilities capabilities;

    AudioDevice(String driverName, String deviceName, Type type, Capabilities capabilities) {
        this.driverName = driverName;
        this.deviceName = deviceName;
        this.type = type;
        this.capabilities = capabilities;
    }

    /** "driver: name", unique among the core's devices. */
    public String getId() {
        return driverName + ": " + deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDriverName() {
        return driverName;
    }

    public Type getType() {
        return type;
    }

    public boolean hasCapability(Capabilities capability) {
        return capabilities == Capabilities.CapabilityAll || capabilities == capability;
    }
}
