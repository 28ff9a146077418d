/*
 * Any object can call it; the receiver is passed as className and no throwable is attached.
 */
package com.prilazo.logger.ext

import com.jalvivio.domain.logger.Logger
import com.prilazo.logger.XLogger

/**
 * Logs a debug line under this object's class name through XLogger.
 */
fun Any.log(message: String) {
    XLogger.log(this, Logger.Level.Debug, message, null)
}
