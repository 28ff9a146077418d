// Stands in for the Linphone SDK class org.linphone.core.CallLog (not the real SDK; written from the app's callers).
package org.linphone.core;

/** The history entry of a call. */
public class CallLog {
    private final String callId;

    CallLog(String callId) {
        this.callId = callId;
    }

    /**
     * The call id is all this log holds, while the SDK's CallLog also gives direction, status,
     * addresses, duration and start date.
     */
    public String getCallId() {
        return callId;
    }
}
