/*
 * Defines four singleton levels under a sealed base, so a when over them can be exhaustive without
 * an else branch. Each object's static fields all point back to that same object, so any alias is
 * the identical level and compares equal to it.
 */
package app.logging.level

/**
 * The level of an app log line. LogcatPrinter maps each one to an XLog priority (debug 3, info 4,
 * warning 5, error 6). Callers written against older names reach the same objects through the
 * static aliases below.
 */
sealed class LogLevel

object DebugLogCategory : LogLevel() {
    @JvmField val DEFAULT = this
    @JvmField val CATEGORY = this
    @JvmField val instance = this
}

object InfoLogCategory : LogLevel() {
    @JvmField val INFO = this
    @JvmField val DEFAULT = this
    @JvmField val CATEGORY = this
    @JvmField val instance = this
}

object WarningLogCategory : LogLevel() {
    @JvmField val WARNING = this
    @JvmField val instance = this
}

object ErrorLogCategory : LogLevel() {
    @JvmField val ERROR = this
    @JvmField val DEFAULT = this
    @JvmField val instance = this
}
