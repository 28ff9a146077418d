/*
 * Routes each call's state changes to SipCallManager. It logs every change when the CALL_LOG
 * preference is on and forwards events for the manager's active call. When no call is active, it
 * adopts a new IncomingReceived or OutgoingInit call as the active one. It declines a second
 * incoming call as busy and detaches the manager's call listener from non-active calls that end.
 * Each log check reads AppPreferences.prefs, which must be set before any callback arrives or the
 * callback throws.
 */
package app.call;

import android.content.SharedPreferences;

import app.logging.AppLogger;
import app.logging.level.DebugLogCategory;
import app.logging.level.InfoLogCategory;
import app.logging.level.WarningLogCategory;
import app.settings.AppPreferences;
import app.voip.log.CallStateLogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.linphone.core.Call;
import org.linphone.core.CallListenerStub;
import org.linphone.core.Reason;

public final class CallStateListener extends CallListenerStub {
    /**
     * This manager owns the activeCall field that this listener both reads and assigns.
     */
    public final SipCallManager service;

    public CallStateListener(SipCallManager service) {
        super();
        this.service = service;
    }

    @Override
    public final void onStateChanged(Call call, Call.State state, String message) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(message, "message");
        InfoLogCategory category = InfoLogCategory.INSTANCE;
        // The log text is produced only when logMessage.invoke() runs, which happens only when
        // CALL_LOG is true.
        Function0 logMessage = new CallStateLogMessage(call, state, message);
        SipCallManager manager = this.service;
        manager.getClass();
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            // This Kotlin intrinsic always throws, so the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("CALL_LOG", false) == true)
            AppLogger.log(manager, (String) logMessage.invoke(), category, null, "");
        // Events for the current active call go straight to the manager, whatever their state.
        if (call.equals(manager.activeCall)) {
            manager.onCallStateChanged(call, state, message);
        } else {
            Call.State state1 = Call.State.IncomingReceived;
            // Only call-starting states can make a call active. Both comparisons are cheap, so the
            // non-short-circuit | changes nothing.
            if (state == state1 | state == Call.State.OutgoingInit) {
                // New call arriving - only handle if we don't have an active call already
                if (manager.activeCall != null) {
                    // Another call is already active
                    if (state == state1) {
                        prefs = AppPreferences.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        if (prefs.getBoolean("CALL_LOG", false) == true)
                            AppLogger.log(manager, "Declining incoming call - already have active call", category, null, "");
                        // The existing active call is left untouched, and the newcomer is rejected
                        // with Reason.Busy.
                        call.decline(Reason.Busy);
                    } else {
                        // A second outgoing call is neither adopted nor ended here; it is only
                        // logged at warning level.
                        WarningLogCategory category1 = WarningLogCategory.INSTANCE;
                        prefs = AppPreferences.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        if (prefs.getBoolean("CALL_LOG", false) == true)
                            AppLogger.log(manager, "Ignoring duplicate outgoing call initiation", category1, null, "");
                    }
                } else {
                    // No active call, this becomes our active call
                    manager.activeCall = call;
                    prefs = AppPreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false) == true)
                        AppLogger.log(manager, "New active call: " + call.getRemoteAddress().asStringUriOnly(), category, null, "");
                    // The call is forwarded after it has become activeCall, so the manager already
                    // sees it as active when it handles this first state.
                    manager.onCallStateChanged(call, state, message);
                }
            } else if (state == Call.State.End ||
                    state == Call.State.Released ||
                    state == Call.State.Error) {
                // The manager's shared callListener is detached, so this ended non-active call
                // sends no further events through it.
                call.removeListener(this.service.callListener);
                DebugLogCategory category1 = DebugLogCategory.INSTANCE;
                prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Returning early only skips the debug log; cleanup has already happened.
                if (!prefs.getBoolean("CALL_LOG", false))
                    return;
                AppLogger.log(manager, "Cleaned up listener for non-active call", category1, null, "");
            } else {
                // Any other state of a non-active call, such as ringing or pausing, is only logged
                // and never reaches the manager.
                DebugLogCategory logStateCategory = DebugLogCategory.INSTANCE;
                prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false) == true)
                    AppLogger.log(manager, "Ignoring state " + state + " for non-active call", logStateCategory, null, "");
            }
        }
    }
}
