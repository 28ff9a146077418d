/*
 * Turns video on or off in a linphone CallParams object, pairing the flag with a matching media
 * direction. When the CALL_LOG preference is set it logs a JSON description built by
 * CallParamsJsonSupplier, then returns the same object it was given.
 */
package app.sip;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.call.ui.CallParamsJsonSupplier;
import app.logging.AppLogger;
import app.logging.level.InfoLogCategory;
import app.settings.AppPreferences;

import org.linphone.core.CallParams;
import org.linphone.core.MediaDirection;

public final class CallParamsConfigurator {
    public final CallParams applyCallParams(CallParams callParams, boolean isVideoEnabled) {
        if (callParams == null) {
            // Null params come back as null without reading preferences or logging.
            return null;
        }

        callParams.setVideoEnabled(isVideoEnabled);
        callParams.setVideoDirection(
                isVideoEnabled ? MediaDirection.SendRecv : MediaDirection.Inactive);

        final CallParamsJsonSupplier callParamsJsonSupplier =
                new CallParamsJsonSupplier(this, callParams);

        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            // Throws when AppPreferences.prefs was never set; the following throw null only
            // satisfies the compiler, since this call does not return.
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("CALL_LOG", false)) {
            AppLogger.logWithDefaults(
                    this,
                    (String) callParamsJsonSupplier.invoke(),
                    InfoLogCategory.INSTANCE,
                    null,
                    "CallParamsConfiguration",
                    4);
        }

        return callParams;
    }
}
