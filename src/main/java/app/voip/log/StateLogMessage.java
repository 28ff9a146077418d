/*
 * Lazily builds log text for many state changes, selected by kind. These cover account and proxy
 * registration, presence, chat room sessions and reactions, refers, version update checks and the
 * start of a registration. Three untyped fields carry the values. The constructors differ in
 * parameter order, so callers must put subject, extra and detail where the chosen kind reads them,
 * and the casts in invoke fail if a kind gets the wrong types. The account and proxy branches call
 * LogFormatter for NAT policy and error blocks.
 */
package app.voip.log;

import app.transport.TransportHolder;

import app.sip.listener.MainCoreListener;

import kotlin.jvm.functions.Function0;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;

public final class StateLogMessage implements Function0 {

    // Selects which message get() builds
    public final int kind;
    /**
     * The main object of the message; its type depends on kind, for example Account for 0,
     * ProxyConfig for 3 and Address for the default branch.
     */
    public final Object subject;
    /**
     * Usually message text or a URI; for the default branch a TransportHolder.
     */
    public final Object detail;
    /**
     * A secondary value, such as a RegistrationState for kinds 0 and 3 or an Address for the
     * default branch.
     */
    public final Object extra;

    /**
     * Takes kind first and a String detail; the next constructor takes the same three values with
     * kind last.
     */
    public StateLogMessage(int kind, Object subject, Object extra, String detail) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
    }

    public StateLogMessage(Object subject, Object extra, Object detail, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.detail = detail;
    }

    // Registration state change of an account or proxy config
    public StateLogMessage(Object subject, RegistrationState state, String message, MainCoreListener listener, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = state;
        this.detail = message;
    }


    @Override
    public Object invoke() {
        return switch (this.kind) {
        case 0 -> {
            final var account = ((Account) this.subject);
            // A missing identity address or username prints as Unknown, as does a missing domain.
            var identityAddress = account.getParams().getIdentityAddress();
            String username = null;
            if (identityAddress != null) {
                username = identityAddress.getUsername();
            }
            if (username == null) username = "Unknown";
            String domain = account.getParams().getDomain();
            if (domain == null) domain = "Unknown";
            String transport = account.getParams().getTransport().name();
            int expires = account.getParams().getExpires();
            boolean isRegisterEnabled = account.getParams().isRegisterEnabled();

            // accountDetails ends with a newline and is appended directly after its label, so its
            // first field shares the label's line and NAT Policy follows a blank line.
            String accountDetails = "- Username: " + username + "\n" +
                    "- Domain: " + domain + "\n" +
                    "- Transport: " + transport + "\n" +
                    "- Expires: " + expires + "\n" +
                    "- Enabled: " + isRegisterEnabled + "\n";

            String natPolicyDetails;
            var natPolicy = account.getParams().getNatPolicy();
            natPolicyDetails = natPolicy != null ? LogFormatter.describeNatPolicy(natPolicy) : "No NAT Policy configured";
            String errorInfoDetails;
            var errorInfo = account.getErrorInfo();
            errorInfoDetails = errorInfo != null ? LogFormatter.describeErrorInfo(errorInfo) : "No Error Info available";
            yield "Account registration state changed:\n" +
                    "- Account Details:" + accountDetails + "\n" +
                    "- NAT Policy:\n" + natPolicyDetails + "\n" +
                    "- Error Info:\n" + errorInfoDetails + "\n" +
                    "- State: " + (((RegistrationState) this.extra) != null ? ((RegistrationState) this.extra).name() : "Unknown") + "\n" +
                    "- Message: " + this.detail;
        }
        // Kinds 5 and 6 put the chat message in extra, with the removing address or the new
        // reaction in detail.
        case 5 -> "Reaction removed: chatRoom=" + this.subject + ", message=" + this.extra + ", address=" + this.detail;
        case 6 ->"New message reaction: chatRoom=" + this.subject + ", message=" + this.extra + ", reaction=" + this.detail;
        // Kind 1 prints extra as the presence model and detail as the URI.
        case 1 -> "Presence notification received for URI/TEL: friend=" + this.subject + ", uri=" + this.detail + ", presenceModel=" + this.extra;
        case 3 -> {
            var proxyConfig = ((ProxyConfig) this.subject);
            var natPolicy = proxyConfig.getNatPolicy();
            String natPolicyDetails = natPolicy != null ? LogFormatter.describeNatPolicy(natPolicy) : "No NAT Policy configured";
            var errorInfo = proxyConfig.getErrorInfo();
            String errorInfoDetails = errorInfo != null ? LogFormatter.describeErrorInfo(errorInfo) : "No Error Info available";
            var identityAddress = proxyConfig.getIdentityAddress();
            // identity becomes Unknown when the proxy config has no identity address.
            String identity = identityAddress != null ? identityAddress.asStringUriOnly() : null;
            if (identity == null) identity = "Unknown";
            yield "Registration state changed:\n" +
                    "- Identity: " + identity + "\n" +
                    "- Domain: " + (proxyConfig.getDomain() != null ? proxyConfig.getDomain() : "Unknown") + "\n" +
                    "- Transport: " + proxyConfig.getTransport() + "\n" +
                    "- Proxy: " + (proxyConfig.getServerAddr() != null ? proxyConfig.getServerAddr() : "Unknown") + "\n" +
                    "- Expiry: " + proxyConfig.getExpires() + "\n" +
                    "- Enabled: " + proxyConfig.isRegisterEnabled() + "\n" +
                    "- NAT Policy:\n" + natPolicyDetails + "\n" +
                    "- Error Info:\n" + errorInfoDetails + "\n" +
                    "- State: " + ((RegistrationState) this.extra) + "\n" +
                    "- Message: " + this.detail;
        }
        case 4 -> "Chat room session state changed: chatRoom=" + this.subject + ", state=" + this.extra + ", message=" + this.detail;
        case 7 -> "Refer received: referTo=" + this.subject + ", headers=" + this.extra + ", content=" + this.detail;
        // Any kind not listed, including values above 7, lands here. It expects an Address in both
        // subject and extra and a TransportHolder in detail. A null transport prints as UDP, so
        // username u and domain d give "Registering: u@d (UDP)".
        default -> {
            String username = ((Address) this.subject).getUsername();
            String domain = ((Address) this.extra).getDomain();
            String transport = (String) ((TransportHolder) this.detail).transport;
            yield "Registering: " +
                    "" + username +
                    "@" + domain +
                    " (" + (transport == null ? "UDP" : transport) + ")";
        }
        // Case 2 follows default in the switch but is still matched by its value.
        case 2 -> "Version update check result received: result=" + this.subject + ", uri=" + this.detail + ", version=" + this.extra;
        };
    }
}
