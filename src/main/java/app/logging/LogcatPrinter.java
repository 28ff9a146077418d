package app.logging;

import B1.UnknownLevelException;

import K5.LogLevel;

import Y1.AssetTags;
import Y1.DebugLogCategory;
import Y1.InfoLogCategory;
import Y1.LogPrinter;
import Y1.WarnLogCategory;

import Y4.Intrinsics;

/**
 * A {@code LogPrinter} that forwards log messages to XLog, prefixed with the
 * simple name of the logging class (without package and inner class suffix).
 */
public final class LogcatPrinter implements LogPrinter {
    /** The single instance of the LogcatPrinter. */
    public static final LogcatPrinter INSTANCE = new LogcatPrinter();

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
            int lastPackage = g5.i_2.m0(6, nameOfClass, ".") + 1;
            if (lastPackage < 0) {
                lastPackage = 0;
            }
            name = nameOfClass.substring(lastPackage);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            // A '$' found after the first character cuts the name there, e.g. "Outer$1" becomes
            // "Outer"; a name starting with '$' is kept whole.
            int anonymousClass = g5.i_2.m0(6, name, "$");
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

        // Debug, info, warn and AssetTags pass priorities 3 to 6 in that order; any other level
        // throws UnknownLevelException.
        if (level.equals(DebugLogCategory.INSTANCE)) {
            B2.b_2.h();
            B2.b_2.a.H(3, cleanClassName, throwable);
        } else if (level.equals(InfoLogCategory.INSTANCE)) {
            B2.b_2.h();
            B2.b_2.a.H(4, cleanClassName, throwable);
        } else if (level.equals(WarnLogCategory.INSTANCE)) {
            B2.b_2.h();
            B2.b_2.a.H(5, cleanClassName, throwable);
        } else if (level.equals(AssetTags.INSTANCE)) {
            B2.b_2.h();
            B2.b_2.a.H(6, cleanClassName, throwable);
        } else {
            throw new UnknownLevelException(0);
        }
    }
}
