/*
 * Implements the domain Logger by forwarding to the static XLog facade rather than to an injected
 * instance. XLog must therefore be initialized first, as XLoggerInitializer does, before any call
 * here.
 */
package com.prilazo.logger

import com.jalvivio.domain.logger.Logger
import com.elvishew.xlog.XLog

object XLogger : Logger {

    override fun log(className: Any, level: Logger.Level, message: String?, throwable: Throwable?) {
        // Same format as LoggerWrapper: class name, a space, then the message or "No message".
        val muhMessage = "${className.getClassName()} ${message ?: EMPTY_MESSAGE}"
        // Any other level is ignored.
        when (level) {
            Logger.Level.Debug -> d(muhMessage, throwable)
            Logger.Level.Info -> i(muhMessage, throwable)
            Logger.Level.Warning -> w(muhMessage, throwable)
            Logger.Level.Error -> e(muhMessage, throwable)
            else -> Unit
        }
    }

    private fun d(message: String, exception: Throwable?) {
        XLog.d(message, exception)
    }

    private fun i(message: String, exception: Throwable?) {
        XLog.i(message, exception)
    }

    private fun w(message: String, exception: Throwable?) {
        XLog.w(message, exception)
    }

    private fun e(message: String, exception: Throwable?) {
        XLog.e(message, exception)
    }

    private const val EMPTY_MESSAGE = "No message"
}
