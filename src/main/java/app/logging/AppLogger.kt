/*
 * Routes every log call one of two ways. Without a tag the call goes to LogcatPrinter. With a tag
 * it goes straight to an XLog logger built for that tag, at the category's numeric priority. The
 * other entry points all forward to the same log method, either directly or after applying a
 * default mask.
 */
package app.logging

import app.logging.level.DebugLogCategory
import app.logging.level.ErrorLogCategory
import app.logging.level.InfoLogCategory
import app.logging.level.LogLevel
import app.logging.level.WarningLogCategory
import com.elvishew.xlog.XLog

/**
 * The app's logger. A line reads "<SimpleClassName> <message>" (as LogcatPrinter writes it) and
 * goes through XLog, so XLog must be initialized first (app.logging.LoggerInitializer does it).
 * A tag, when given, replaces the configured XLog tag for that line.
 *
 * Java callers that leave trailing arguments to their defaults use the forms taking a mask: bit 1
 * message, 2 category, 4 throwable, 8 tag; a set bit means that argument takes its default.
 */
object AppLogger {

    @JvmStatic
    fun log(
        caller: Any,
        message: String? = null,
        category: LogLevel = InfoLogCategory,
        throwable: Throwable? = null,
        tag: String? = null
    ) {
        // Untagged lines leave formatting to LogcatPrinter, and only the tagged path builds the
        // "Name message" text here.
        if (tag == null) {
            LogcatPrinter.INSTANCE.print(caller, category, message, throwable)
            return
        }
        // A null message prints as "No message", and a new logger is built for every tagged call.
        XLog.tag(tag).build().log(priorityOf(category), "${nameOf(caller)} ${message ?: "No message"}", throwable)
    }

    @JvmStatic
    fun log(caller: Any, message: String?, category: LogLevel?, throwable: Throwable?, tag: String?, mask: Int) {
        // For example, mask 10 (bits 2 and 8) logs at info with no tag, whatever category and tag
        // were passed, and keeps the message and throwable. A null category also falls back to
        // info even when bit 2 is clear.
        log(
            caller,
            if (mask and 1 != 0) null else message,
            if (mask and 2 != 0) InfoLogCategory else category ?: InfoLogCategory,
            if (mask and 4 != 0) null else throwable,
            if (mask and 8 != 0) null else tag
        )
    }

    @JvmStatic
    fun logWithDefaults(caller: Any, message: String?, category: LogLevel?, throwable: Throwable?, tag: String?, mask: Int) {
        log(caller, message, category, throwable, tag, mask)
    }

    @JvmStatic
    fun logTagged(
        caller: Any,
        message: String?,
        category: LogLevel = InfoLogCategory,
        throwable: Throwable? = null,
        tag: String? = null
    ) {
        log(caller, message, category, throwable, tag)
    }

    @JvmStatic
    fun v(
        caller: Any,
        message: String?,
        category: LogLevel = InfoLogCategory,
        throwable: Throwable? = null,
        tag: String? = null
    ) {
        log(caller, message, category, throwable, tag)
    }

    @JvmStatic
    fun v(caller: Any, message: String?, category: LogLevel?, throwable: Throwable?, tag: String?, mask: Int) {
        log(caller, message, category, throwable, tag, mask)
    }

    /** Logs a caught failure at warning level with its message. */
    @JvmStatic
    fun warn(caller: Any, throwable: Throwable) {
        // No tag is passed, so the line goes through LogcatPrinter, and a throwable without a
        // message logs a null message.
        log(caller, throwable.message, WarningLogCategory, throwable)
    }

    /**
     * LogLevel is sealed, so this when is exhaustive, and a new level will not compile until it
     * gets a priority here. The numbers are Android's Log.DEBUG through Log.ERROR.
     */
    private fun priorityOf(category: LogLevel): Int = when (category) {
        DebugLogCategory -> 3
        InfoLogCategory -> 4
        WarningLogCategory -> 5
        ErrorLogCategory -> 6
    }

    /**
     * For example, a caller of class a.b.Outer$Inner logs as Outer, and a String caller is used as
     * its own name. The check inner > 0 keeps whole a name that starts with $.
     */
    private fun nameOf(caller: Any): String {
        if (caller is String) return caller
        val name = caller.javaClass.name.substringAfterLast('.')
        val inner = name.lastIndexOf('$')
        return if (inner > 0) name.substring(0, inner) else name
    }
}
