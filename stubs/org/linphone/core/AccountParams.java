// Stands in for the Linphone SDK class org.linphone.core.AccountParams (not the real SDK; written from the app's callers).
package org.linphone.core;

/**
 * Settings of one SIP account: identity, registrar, expiry, NAT policy. Made by Core.createAccountParams; an
 * Account's params are changed on a clone that is set back with Account.setParams.
 */
public class AccountParams {
    private Address identityAddress;
    private Address serverAddress;
    private String route;
    private boolean registerEnabled;
    private int expires = 3600;
    private int publishExpires = -1;
    private NatPolicy natPolicy;
    private AVPFMode avpfMode = AVPFMode.Default;
    private int avpfRrInterval = 5;
    private String dialPrefix;
    private boolean qualityReportingEnabled;
    private String qualityReportingCollector;
    private int qualityReportingInterval;

    AccountParams() {
    }

    public AccountParams clone() {
        AccountParams copy = new AccountParams();
        copy.identityAddress = identityAddress != null ? identityAddress.clone() : null;
        copy.serverAddress = serverAddress != null ? serverAddress.clone() : null;
        copy.route = route;
        copy.registerEnabled = registerEnabled;
        copy.expires = expires;
        copy.publishExpires = publishExpires;
        copy.natPolicy = natPolicy;
        copy.avpfMode = avpfMode;
        copy.avpfRrInterval = avpfRrInterval;
        copy.dialPrefix = dialPrefix;
        copy.qualityReportingEnabled = qualityReportingEnabled;
        copy.qualityReportingCollector = qualityReportingCollector;
        copy.qualityReportingInterval = qualityReportingInterval;
        return copy;
    }

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public int setIdentityAddress(Address identity) {
        identityAddress = identity != null ? identity.clone() : null;
        return 0;
    }

    /** The domain of the identity. */
    public String getDomain() {
        return identityAddress != null ? identityAddress.getDomain() : null;
    }

    public int setServerAddress(Address server) {
        serverAddress = server != null ? server.clone() : null;
        return 0;
    }

    public String getServerAddr() {
        return serverAddress != null ? serverAddress.asStringUriOnly() : null;
    }

    /** Returns -1 when the text is no SIP address. */
    public int setServerAddr(String server) {
        Address address = server != null ? serverAddress(server) : null;
        if (server != null && address == null) {
            return -1;
        }
        serverAddress = address;
        return 0;
    }

    /** "sip:host", or a bare "host[:port]", as an address. */
    static Address serverAddress(String server) {
        return Address.parse(server.startsWith("sip:") || server.startsWith("sips:") || server.startsWith("<")
                ? server : "sip:" + server);
    }

    /** The transport of the server address (UDP when there is none). */
    public TransportType getTransport() {
        return serverAddress != null ? serverAddress.getTransport() : TransportType.Udp;
    }

    void setRoute(String route) {
        this.route = route;
    }

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }

    public void setRegisterEnabled(boolean enable) {
        registerEnabled = enable;
    }

    public int getExpires() {
        return expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setPublishExpires(int expires) {
        publishExpires = expires;
    }

    public NatPolicy getNatPolicy() {
        return natPolicy;
    }

    public void setNatPolicy(NatPolicy policy) {
        natPolicy = policy;
    }

    public void setAvpfMode(AVPFMode mode) {
        avpfMode = mode;
    }

    public void setAvpfRrInterval(int interval) {
        avpfRrInterval = interval;
    }

    public void setInternationalPrefix(String prefix) {
        dialPrefix = prefix;
    }

    /** Whether numbers dialled get the international prefix; never set here, so false. */
    public boolean getUseInternationalPrefixForCallsAndChats() {
        return false;
    }

    public void setQualityReportingEnabled(boolean enable) {
        qualityReportingEnabled = enable;
    }

    public void setQualityReportingCollector(String collector) {
        qualityReportingCollector = collector;
    }

    public void setQualityReportingInterval(int interval) {
        qualityReportingInterval = interval;
    }

    /** True when the two params register the same way (same identity, registrar, expiry, switch). */
    boolean sameRegistration(AccountParams other) {
        return other != null && registerEnabled == other.registerEnabled && expires == other.expires
                && java.util.Objects.equals(addressText(identityAddress), addressText(other.identityAddress))
                && java.util.Objects.equals(getServerAddr(), other.getServerAddr());
    }

    private static String addressText(Address address) {
        return address != null ? address.asStringUriOnly() : null;
    }
}
