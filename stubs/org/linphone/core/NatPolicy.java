// Stands in for the Linphone SDK class org.linphone.core.NatPolicy (not the real SDK; written from the app's callers).
package org.linphone.core;

/** STUN/TURN/ICE settings of the core or of an account. The stand-in keeps the switches; no traversal runs. */
public class NatPolicy {
    private boolean stunEnabled;
    private boolean turnEnabled;
    private boolean iceEnabled;

    NatPolicy() {
    }

    public boolean isStunEnabled() {
        return stunEnabled;
    }

    public void setStunEnabled(boolean enable) {
        stunEnabled = enable;
    }

    public boolean isTurnEnabled() {
        return turnEnabled;
    }

    public void setTurnEnabled(boolean enable) {
        turnEnabled = enable;
    }

    public boolean isIceEnabled() {
        return iceEnabled;
    }

    public void setIceEnabled(boolean enable) {
        iceEnabled = enable;
    }

    public boolean isUpnpEnabled() {
        return false;
    }

    public boolean isUdpTurnTransportEnabled() {
        return true;
    }

    public boolean isTcpTurnTransportEnabled() {
        return false;
    }

    public boolean isTlsTurnTransportEnabled() {
        return false;
    }

    public String getStunServer() {
        // Always null in this stub, since it keeps no server; the Linphone SDK returns the STUN
        // server set on the policy.
        return null;
    }

    public String getStunServerUsername() {
        return null;
    }

    public String getNatV4Address() {
        return null;
    }

    public String getNatV6Address() {
        return null;
    }
}
