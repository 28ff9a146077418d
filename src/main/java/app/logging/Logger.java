/*
 * Declares the log sink contract and a static shortcut that sends an info line through the shared
 * LogcatPrinter under the fixed owner name "Logger".
 */
package app.logging;

import app.logging.level.InfoLogCategory;
import app.logging.level.LogLevel;

/**
 * A sink for app log lines: the owner (an object, or a String used as the name) and a level.
 * {@link LogcatPrinter} is the one that writes them to XLog.
 */
public interface Logger {
    void log(Object owner, LogLevel level, String message, Throwable throwable);

    /** Logs a line at info level under the name "Logger". */
    static void info(String message) {
        LogcatPrinter.instance.log("Logger", InfoLogCategory.INSTANCE, message, null);
    }
}
