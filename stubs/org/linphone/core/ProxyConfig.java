// Stands in for the Linphone SDK class org.linphone.core.ProxyConfig (not the real SDK; written from the app's callers).
package org.linphone.core;

/**
 * The older (deprecated) face of an account. Core.createProxyConfig makes a detached one; Core.addProxyConfig turns
 * it into an Account with the same params, and from then on this object reads that account and its setters change
 * the account's params (re-registering it when needed, as Account.setParams does).
 */
public class ProxyConfig {
    private Account account;
    private AccountParams detached;

    ProxyConfig(Account account) {
        this.account = account;
        if (account == null) {
            detached = new AccountParams();
        }
    }

    Account account() {
        return account;
    }

    void attach(Account account) {
        this.account = account;
        detached = null;
        account.attach(this);
    }

    /** Detached params handed to Core.addProxyConfig. */
    AccountParams detachedParams() {
        return detached;
    }

    private AccountParams read() {
        return account != null ? account.getParams() : detached;
    }

    /** Changes the detached params, or a copy of the account's that is then set back on the account. */
    private void edit(java.util.function.Consumer<AccountParams> change) {
        if (account == null) {
            change.accept(detached);
            return;
        }
        AccountParams params = account.getParams().clone();
        change.accept(params);
        account.setParams(params);
    }

    public Address getIdentityAddress() {
        return read().getIdentityAddress();
    }

    public int setIdentityAddress(Address identity) {
        edit(p -> p.setIdentityAddress(identity));
        return 0;
    }

    public String getDomain() {
        return read().getDomain();
    }

    /** The realm of the registrar; the stand-in's registrar uses the identity's domain. */
    public String getRealm() {
        return read().getDomain();
    }

    public String getServerAddr() {
        return read().getServerAddr();
    }

    /** Returns -1 when the text is no SIP address. */
    public int setServerAddr(String server) {
        if (server != null && AccountParams.serverAddress(server) == null) {
            return -1;
        }
        edit(p -> p.setServerAddr(server));
        return 0;
    }

    public int setRoute(String route) {
        edit(p -> p.setRoute(route));
        return 0;
    }

    /** "udp", "tcp", "tls" or "dtls". */
    public String getTransport() {
        return read().getTransport().name().toLowerCase(java.util.Locale.ROOT);
    }

    public boolean isRegisterEnabled() {
        return read().isRegisterEnabled();
    }

    public void setRegisterEnabled(boolean enable) {
        edit(p -> p.setRegisterEnabled(enable));
    }

    public int getExpires() {
        return read().getExpires();
    }

    public NatPolicy getNatPolicy() {
        return read().getNatPolicy();
    }

    public void setAvpfMode(AVPFMode mode) {
        edit(p -> p.setAvpfMode(mode));
    }

    public void setAvpfRrInterval(int interval) {
        edit(p -> p.setAvpfRrInterval(interval));
    }

    public void setDialPrefix(String prefix) {
        edit(p -> p.setInternationalPrefix(prefix));
    }

    public void setQualityReportingEnabled(boolean enable) {
        edit(p -> p.setQualityReportingEnabled(enable));
    }

    public void setQualityReportingCollector(String collector) {
        edit(p -> p.setQualityReportingCollector(collector));
    }

    public void setQualityReportingInterval(int interval) {
        edit(p -> p.setQualityReportingInterval(interval));
    }

    public ErrorInfo getErrorInfo() {
        return account != null ? account.getErrorInfo() : null;
    }
}
