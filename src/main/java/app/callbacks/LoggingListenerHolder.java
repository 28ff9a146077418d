/*
 * Maps each Linphone log level onto one of the app's four categories. The message is logged with
 * its domain in brackets in front. The kind field is only stored, and the mapping never reads it.
 */
package app.callbacks;

import app.logging.AppLogger;
import app.logging.level.DebugLogCategory;
import app.logging.level.ErrorLogCategory;
import app.logging.level.InfoLogCategory;
import app.logging.level.LogLevel;
import app.logging.level.WarningLogCategory;

import org.linphone.core.LoggingService;
import org.linphone.core.LoggingServiceListener;

/**
 * Writes the Linphone SDK's log lines to the app log under the tag "Linphone" (LogConfigurator adds
 * it when LINPHONE_LOG is on, as kind 22; the kind is kept as given).
 */
public final class LoggingListenerHolder implements LoggingServiceListener {
    public final int kind;

    public LoggingListenerHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLogMessageWritten(LoggingService logService, String domain, org.linphone.core.LogLevel level, String message) {
        LogLevel category;
        // Debug and Trace both become debug, and Error and Fatal both become error. Any other
        // level falls through to info.
        switch (level) {
            case Debug:
            case Trace:
                category = DebugLogCategory.INSTANCE;
                break;
            case Warning:
                category = WarningLogCategory.INSTANCE;
                break;
            case Error:
            case Fatal:
                category = ErrorLogCategory.INSTANCE;
                break;
            default:
                category = InfoLogCategory.INSTANCE;
                break;
        }
        // String concatenation doesn't fail on null, so a null domain shows as "[null] text".
        AppLogger.log(this, "[" + domain + "] " + message, category, null, "Linphone");
    }
}
