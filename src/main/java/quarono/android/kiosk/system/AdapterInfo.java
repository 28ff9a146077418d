/*
 * Immutable holder for one network interface's name, MAC string and IPv4 address, filled in by
 * SystemUtils.getAdapterInfo.
 */
package quarono.android.kiosk.system;

public class AdapterInfo {
    private final String name;
    private final String mac;
    /**
     * May be null when the interface has no non-loopback IPv4 address, because getIP returns null
     * in that case.
     */
    private final String address;

    public AdapterInfo(String name, String mac, String address) {
        this.name = name;
        this.mac = mac;
        this.address = address;
    }

    @Override
    public String toString() {
        return "AdapterInfo{" +
                "name='" + name + '\'' +
                ", mac='" + mac + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }
}
