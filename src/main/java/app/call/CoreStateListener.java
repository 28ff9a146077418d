/*
 * Attaches the manager's shared call listener to every call the core creates, so per-call handling
 * runs in CallStateListener. The core-wide state callback here only logs and makes no decisions,
 * which keeps each event from being handled twice. Both callbacks depend on AppPreferences.prefs
 * being initialised.
 */
package app.call;

import android.content.SharedPreferences;

import app.logging.AppLogger;
import app.logging.level.DebugLogCategory;
import app.settings.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

public final class CoreStateListener extends CoreListenerStub {
    public final SipCallManager service;

    public CoreStateListener(SipCallManager service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallCreated(Core core, Call call) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        // Attach our CallListener to every new call
        call.addListener(service.callListener);
        DebugLogCategory category = DebugLogCategory.INSTANCE;
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The remote address is read only when CALL_LOG is true.
        if (prefs.getBoolean("CALL_LOG", false) == true)
            AppLogger.log(service, "CallListener attached to call: " + call.getRemoteAddress().asStringUriOnly(), category, null, "");
    }

    @Override
    public final void onCallStateChanged(Core core, Call call, Call.State state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(message, "message");
        DebugLogCategory category = DebugLogCategory.INSTANCE;
        SipCallManager manager = service;
        manager.getClass();
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // This only logs; it deliberately leaves state handling to the per-call listener.
        if (prefs.getBoolean("CALL_LOG", false) == true) {
            AppLogger.log(service, "CoreListener: state=" + state + " (delegating to CallListener)", category, null, "");
        }
    }
}
