// Stands in for the Linphone SDK class org.linphone.core.LoggingService (not the real SDK; written from the app's callers).
package org.linphone.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK's logger (Factory.instance().getLoggingService()). The stand-in core logs its state changes here. */
public class LoggingService {
    private final CopyOnWriteArrayList<LoggingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private LogLevel logLevel = LogLevel.Message;

    LoggingService() {
    }

    public void addListener(LoggingServiceListener listener) {
        listeners.addIfAbsent(listener);
    }

    /** Lines of this level and above are written. */
    public void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    void write(LogLevel level, String message) {
        if (level.ordinal() < logLevel.ordinal()) {
            return;
        }
        for (LoggingServiceListener listener : listeners) {
            // The domain is always "liblinphone" here, whereas the SDK passes each message's own
            // log domain.
            listener.onLogMessageWritten(this, "liblinphone", level, message);
        }
    }
}
