package app.call;

import android.content.SharedPreferences;

import app.log.AppLogger;
import app.log.level.DebugLogCategory;
import app.prefs.AppPreferences;
import app.text.MessageBuilder;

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
        Y4.h_2.f(core, "core");
        Y4.h_2.f(call, "call");
        // Attach our CallListener to every new call
        call.addListener(service.callListener);
        DebugLogCategory category = DebugLogCategory.INSTANCE;
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Y4.h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("CALL_LOG", false) == true)
            AppLogger.log(service, MessageBuilder.concat("CallListener attached to call: ", call.getRemoteAddress().asStringUriOnly()), category, null, "");
    }

    @Override
    public final void onCallStateChanged(Core core, Call call, Call.State state, String message) {
        Y4.h_2.f(core, "core");
        Y4.h_2.f(call, "call");
        Y4.h_2.f(state, "state");
        Y4.h_2.f(message, "message");
        DebugLogCategory category = DebugLogCategory.INSTANCE;
        SipCallManager manager = service;
        manager.getClass();
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Y4.h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("CALL_LOG", false) == true) {
            AppLogger.log(service, "CoreListener: state=" + state + " (delegating to CallListener)", category, null, "");
        }
    }
}
