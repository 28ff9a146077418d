// Stands in for the Linphone SDK class org.linphone.core.ErrorInfo (not the real SDK; written from the app's callers).
package org.linphone.core;

/** Why a call or a registration failed: reason, SIP code and phrase. */
public class ErrorInfo {
    private final Reason reason;
    private final int protocolCode;
    private final String phrase;

    ErrorInfo(Reason reason, int protocolCode, String phrase) {
        this.reason = reason;
        this.protocolCode = protocolCode;
        this.phrase = phrase;
    }

    public Reason getReason() {
        return reason;
    }

    public String getProtocol() {
        return "SIP";
    }

    public int getProtocolCode() {
        return protocolCode;
    }

    public String getPhrase() {
        return phrase;
    }

    /**
     * Always 0 in this stub, whereas the SDK gives the Retry-After value of the SIP response.
     */
    public int getRetryAfter() {
        return 0;
    }

    public String getWarnings() {
        return null;
    }

    public ErrorInfo getSubErrorInfo() {
        return null;
    }
}
