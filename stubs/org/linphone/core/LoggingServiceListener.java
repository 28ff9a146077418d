// Stands in for the Linphone SDK class org.linphone.core.LoggingServiceListener (not the real SDK; written from the app's callers).
package org.linphone.core;

/** Receives the SDK's log lines. */
public interface LoggingServiceListener {
    void onLogMessageWritten(LoggingService logService, String domain, LogLevel level, String message);
}
