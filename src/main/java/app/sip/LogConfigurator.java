/*
 * Sets up linphone logging from the LINPHONE_LOG preference. When it is set, this registers a
 * listener, raises the level to Message, turns on log collection without the previous log handler
 * and turns off logcat output; otherwise only log collection is disabled.
 */
package app.sip;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.callbacks.LoggingListenerHolder;
import app.settings.AppPreferences;

import org.linphone.core.Factory;
import org.linphone.core.LogCollectionState;
import org.linphone.core.LogLevel;

public final class LogConfigurator {
    /**
     * Each enableLogging call made with the preference set passes this same instance to
     * addListener.
     */
    public final LoggingListenerHolder loggingListener = new LoggingListenerHolder(22);

    public final void enableLogging() {
        Factory factory = Factory.instance();
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("LINPHONE_LOG", false)) {
            factory.getLoggingService().addListener(this.loggingListener);
            Factory.instance().getLoggingService().setLogLevel(LogLevel.Message);
            factory.enableLogCollection(LogCollectionState.EnabledWithoutPreviousLogHandler);
            factory.enableLogcatLogs(false);
        } else {
            factory.enableLogCollection(LogCollectionState.Disabled);
        }
    }
}
