/*
 * Lazily builds log text for a call state change as a Function0, so the string is assembled only
 * when invoked; this suits LogFormatter.logIfDebug, which invokes its message only when debug
 * logging is on. The constructor chosen fixes kind. The one taking a MainCoreListener yields 0, a
 * detailed multi-line report, and the other yields 1, a one-line summary.
 */
package app.voip.log;

import app.sip.listener.MainCoreListener;

import kotlin.jvm.functions.Function0;

import org.linphone.core.Call;
import org.linphone.core.ErrorInfo;

/**
 * Log messages for call state changes.
 */
public final class CallStateLogMessage implements Function0 {

    public final int kind;
    public final Call call;
    public final Call.State state;
    public final String message;

    /**
     * The listener argument is not stored; it only selects the detailed form.
     */
    public CallStateLogMessage(MainCoreListener mcl, Call call, Call.State state, String message) {
        super();
        this.kind = 0;
        this.call = call;
        this.state = state;
        this.message = message;
    }

    public CallStateLogMessage(Call call, Call.State state, String message) {
        super();
        this.kind = 1;
        this.state = state;
        this.message = message;
        this.call = call;
    }
    
    @Override
    public Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                ErrorInfo errorInfo = this.call.getErrorInfo();
                // Falls back to a fixed note when the call carries no error info;
                // describeErrorInfo also walks nested sub-errors.
                String errorInfoDetails = errorInfo != null ? LogFormatter.describeErrorInfo(errorInfo) : "No Error Info available";
                // A missing call ID prints as Unknown.
                String callId = this.call.getCallLog().getCallId();
                String callDetails = "- ID: " + (callId == null ? "Unknown" : callId) + "\n" +
                        "- From: " + this.call.getRemoteAddress().asStringUriOnly() + "\n" +
                        "- To: " + this.call.getToAddress().asStringUriOnly() + "\n" +
                        "- Direction: " + this.call.getDir() + "\n" +
                        "- Duration: " + this.call.getDuration() + " seconds\n" +
                        "- Video Enabled: " + this.call.getCurrentParams().isVideoEnabled() + "\n" +
                        "- Error Info:\n" + errorInfoDetails + "\n" +
                        "- State: " + this.call.getState();
                // Both the call's state read at invocation time and the state captured at
                // construction appear, so they differ if the call moved on before the message was
                // built.
                yield "Call state changed:\n" +
                        "- Call Details:\n" + callDetails + "\n" +
                        "- State: " + this.state + "\n" +
                        "- Message: " + this.message;
            }
            // Kind 1 and any other value give the short form, which shows only the remote address
            // of the call.
            default -> {
                String address = call.getRemoteAddress().asStringUriOnly();
                yield "CallListener: state=" + this.state + ", message=" + this.message + ", call=" + address;
            }
        };
    }
}
