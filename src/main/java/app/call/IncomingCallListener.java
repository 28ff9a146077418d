/*
 * Logs an incoming call's start and end when the CALL_LOG preference is on, using the tag
 * SipCallIncoming and the owning IncomingCall as the source. Ordinal 1 logs the remote URI.
 * Ordinals 13, 14 and 19 log the end and then detach the listener whether or not logging is on.
 * Every other state is ignored.
 */
package app.call;

import android.content.SharedPreferences;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallListenerStub;

import app.logging.AppLogger;

import app.logging.level.InfoLogCategory;

import kotlin.jvm.internal.Intrinsics;

import app.settings.AppPreferences;

/**
 * Only logs. On ordinals 13, 14 and 19 it removes itself from the call, so no callbacks reach it
 * after the call has ended.
 */
public final class IncomingCallListener extends CallListenerStub {
    public final IncomingCall owner;

    public IncomingCallListener(IncomingCall incomingCall) {
        this.owner = incomingCall;
    }

    @Override // org.linphone.core.CallListenerStub
    public final void onStateChanged(Call call, Call.State state, String message) {
        // A null argument fails at once with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(message, "message");
        // The switch keys on enum ordinals, so the routing depends on the declaration order of the
        // Call.State constants.
        int i = state.ordinal();
        InfoLogCategory category = InfoLogCategory.instance;
        IncomingCall incomingCall = this.owner;
        switch (i) {
            case 1:
                Address remoteAddress = call.getRemoteAddress();
                // A missing remote address is logged as an empty string instead of failing.
                String remoteAddress1 = remoteAddress != null ? remoteAddress.asStringUriOnly() : null;
                if (remoteAddress1 == null) {
                    remoteAddress1 = "";
                }
                incomingCall.getClass();
                // AppPreferences.prefs must be set before any call state arrives. While it is
                // null, an UninitializedPropertyAccessException for prefs is thrown out of the
                // callback.
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // CALL_LOG defaults to false, so a device without the key logs nothing.
                if (prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(incomingCall, "Incoming call received from ".concat(remoteAddress1), category, null, "SipCallIncoming");
                    return;
                }
                return;
            case 14:
            case 19:
            case 13:
                incomingCall.getClass();
                SharedPreferences prefs2 = AppPreferences.prefs;
                if (prefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs2.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(incomingCall, "Incoming call ended or cleared", category, null, "SipCallIncoming");
                }
                // Removing the listener from inside its own callback ends all later callbacks for
                // this call. This happens after the optional log line.
                call.removeListener(this);
                return;
            default:
                return;
        }
    }
}
