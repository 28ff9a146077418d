/*
 * Builds one line for each call and sends it to the android.util.Log method that matches the
 * level, passing the throwable so logcat prints its stack trace after the line. A null message is
 * written as "No message".
 */
package com.jalvivio.domain.logger

import android.util.Log

/**
 * Writes each line to logcat under a fixed tag, in the form "<SimpleClassName> <message>".
 */
open class AndroidLogger(private val tag: String) : Logger {

    override fun log(className: Any, level: Logger.Level, message: String?, throwable: Throwable?) {
        val line = "${className.getClassName()} ${message ?: "No message"}"
        when (level) {
            Logger.Level.Debug -> Log.d(tag, line, throwable)
            Logger.Level.Info -> Log.i(tag, line, throwable)
            Logger.Level.Warning -> Log.w(tag, line, throwable)
            Logger.Level.Error -> Log.e(tag, line, throwable)
        }
    }
}
