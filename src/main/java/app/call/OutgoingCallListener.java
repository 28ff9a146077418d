/*
 * Logs the progress of an outgoing call and detaches itself when the call ends. On each state
 * change, onStateChanged reads the remote address and branches on the state's ordinal. Each
 * logging branch checks the CALL_LOG flag in the shared AppPreferences.prefs, then writes an INFO
 * entry tagged SipCallOutgoing with the owning OutgoingCall as source. The three ending ordinals
 * also remove this listener from the call.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;
import app.logging.AppLogger;
import app.logging.level.InfoLogCategory;
import app.settings.AppPreferences;

import android.content.SharedPreferences;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallListenerStub;

public final class OutgoingCallListener extends CallListenerStub {
    /**
     * Set once in the constructor and used as the source object of every log entry.
     */
    public final OutgoingCall outgoingCall;

    public OutgoingCallListener(OutgoingCall outgoingCall) {
        super();
        this.outgoingCall = outgoingCall;
    }

    /**
     * A null argument throws at the checks below, before any logging or detaching.
     */
    @Override // org.linphone.core.CallListenerStub, org.linphone.core.CallListener
    public final void onStateChanged(Call call, Call.State state, String message) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(message, "message");
        // A missing address becomes an empty string because String.concat throws
        // NullPointerException on null. The message then ends right after its colon and space.
        Address remoteAddress = call.getRemoteAddress();
        String asString = remoteAddress != null ? remoteAddress.asString() : null;
        if (asString == null) {
            asString = "";
        }
        // Cases below are raw Call.State ordinals.
        int i = state.ordinal();
        InfoLogCategory infoLogCategory = InfoLogCategory.INFO;
        OutgoingCall outgoingCall = this.outgoingCall;
        // Each listed case logs only its own fixed text. Ordinals not listed fall to default and
        // are ignored.
        switch (i) {
            case 3:
                // The result is discarded; the call only throws NullPointerException when
                // outgoingCall is null.
                outgoingCall.getClass();
                // prefs must be initialised before the first logged state arrives. If it is null,
                // the Kotlin helper throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // The flag defaults to false, so nothing is logged when CALL_LOG was never stored.
                // Every case below repeats this check.
                if (sharedPreferences.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(outgoingCall, "Outgoing call initializing: ".concat(asString), infoLogCategory, null, "SipCallOutgoing");
                    break;
                }
                break;
            case 4:
                outgoingCall.getClass();
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (sharedPreferences2.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(outgoingCall, "Outgoing call in progress: ".concat(asString), infoLogCategory, null, "SipCallOutgoing");
                    break;
                }
                break;
            case 5:
                outgoingCall.getClass();
                SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                if (sharedPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (sharedPreferences3.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(outgoingCall, "Outgoing call ringing: ".concat(asString), infoLogCategory, null, "SipCallOutgoing");
                    break;
                }
                break;
            case 6:
                outgoingCall.getClass();
                SharedPreferences sharedPreferences4 = AppPreferences.prefs;
                if (sharedPreferences4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (sharedPreferences4.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(outgoingCall, "Outgoing call early media: ".concat(asString), infoLogCategory, null, "SipCallOutgoing");
                    break;
                }
                break;
            case 7:
                outgoingCall.getClass();
                SharedPreferences sharedPreferences5 = AppPreferences.prefs;
                if (sharedPreferences5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (sharedPreferences5.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(outgoingCall, "Outgoing call connected: ".concat(asString), infoLogCategory, null, "SipCallOutgoing");
                    break;
                }
                break;
            case 8:
                outgoingCall.getClass();
                SharedPreferences sharedPreferences6 = AppPreferences.prefs;
                if (sharedPreferences6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (sharedPreferences6.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(outgoingCall, "Outgoing call media streams running: ".concat(asString), infoLogCategory, null, "SipCallOutgoing");
                    break;
                }
                break;
            // Three ordinals share the ending branch, and its message leaves out the address.
            case 14:
            case 19:
            case 13:
                outgoingCall.getClass();
                SharedPreferences sharedPreferences7 = AppPreferences.prefs;
                if (sharedPreferences7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (sharedPreferences7.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(outgoingCall, "Outgoing call ended or cleared.", infoLogCategory, null, "SipCallOutgoing");
                }
                // Sits outside the CALL_LOG check, so the listener is detached even with logging
                // off.
                call.removeListener(this);
                break;
            default:
                break;
        }
    }
}
