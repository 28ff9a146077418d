/*
 * Adapts an injected XLog Logger to the domain Logger interface. Each call builds one line of text
 * from the caller's class name and the message, then routes it by level to the matching method of
 * the wrapped logger.
 */
package com.prilazo.logger

import com.jalvivio.domain.logger.Logger

class LoggerWrapper(private val logger: com.elvishew.xlog.Logger) : Logger {
    override fun log(className: Any, level: Logger.Level, message: String?, throwable: Throwable?) {
        // A null message becomes "No message", so every line has the class-name prefix, a space,
        // then some text.
        val muhMessage = "${className.getClassName()} ${message ?: EMPTY_MESSAGE}"
        // Levels other than these four are dropped without output.
        when (level) {
            Logger.Level.Debug -> d(muhMessage, throwable)
            Logger.Level.Info -> i(muhMessage, throwable)
            Logger.Level.Warning -> w(muhMessage, throwable)
            Logger.Level.Error -> e(muhMessage, throwable)
            else -> Unit
        }
    }

    private fun d(message: String, exception: Throwable?) {
        logger.d(message, exception)
    }

    private fun i(message: String, exception: Throwable?) {
        logger.i(message, exception)
    }

    private fun w(message: String, exception: Throwable?) {
        logger.w(message, exception)
    }

    private fun e(message: String, exception: Throwable?) {
        logger.e(message, exception)
    }

    companion object {
        private const val EMPTY_MESSAGE = "No message"
    }
}
