/*
 * Adapter choices, each mapped to an interface name, with None standing for no adapter.
 */
package quarono.android.kiosk.models;

public enum NetworkAdapter {
    Ethernet("eth0"),
    WIFI("wlan0"),
    None("None");

    private final String adapterName;

    NetworkAdapter(String commonName){
        this.adapterName = commonName;
    }

    public String getAdapterName(){
        return adapterName;
    }
}
