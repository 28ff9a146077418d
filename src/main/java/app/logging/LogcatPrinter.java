package app.logging;

import app.logging.level.DebugLogCategory;
import app.logging.level.ErrorLogCategory;
import app.logging.level.InfoLogCategory;
import app.logging.level.LogLevel;
import app.logging.level.WarningLogCategory;

import com.elvishew.xlog.XLog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@code Logger} that forwards log messages to XLog, prefixed with the
 * simple name of the logging class (without package and inner class suffix).
 */
public final class LogcatPrinter implements Logger {
    /** The single instance of the LogcatPrinter. */
    public static final LogcatPrinter INSTANCE = new LogcatPrinter();
    /** The same instance, under the name most callers use. */
    public static final LogcatPrinter instance = INSTANCE;

    @Override
    public final void log(Object owner, LogLevel level, String message, Throwable throwable) {
        print(owner, level, message, throwable);
    }

    /**
     * Prefixes the message with the caller's simple class name, or with className itself when it
     * is a String, and maps each known level to a fixed XLog priority.
     */
    public final void print(Object className, LogLevel level, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(level, "level");

        String name;
        String cleanClassName;
        if (className instanceof String) {
            name = (String) className;
        } else {
            String nameOfClass = className.getClass().getName();
            int lastPackage = nameOfClass.lastIndexOf(".") + 1;
            if (lastPackage < 0) {
                lastPackage = 0;
            }
            name = nameOfClass.substring(lastPackage);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            // A '$' found after the first character cuts the name there, e.g. "Outer$1" becomes
            // "Outer"; a name starting with '$' is kept whole.
            int anonymousClass = name.lastIndexOf("$");
            if (anonymousClass > 0) {
                name = name.substring(0, anonymousClass);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            }
        }

        // A null message is logged as "No message".
        CharSequence str2 = message == null ? "No message" : message;
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(" ");
        sb.append(str2);
        cleanClassName = sb.toString();

        // Debug, info, warning and error pass priorities 3 to 6 in that order; any other level
        // throws NoWhenBranchMatchedException.
        if (level.equals(DebugLogCategory.INSTANCE)) {
            XLog.log(3, cleanClassName, throwable);
        } else if (level.equals(InfoLogCategory.INSTANCE)) {
            XLog.log(4, cleanClassName, throwable);
        } else if (level.equals(WarningLogCategory.INSTANCE)) {
            XLog.log(5, cleanClassName, throwable);
        } else if (level.equals(ErrorLogCategory.INSTANCE)) {
            XLog.log(6, cleanClassName, throwable);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
