/*
 * Constructing an instance builds the XLog configuration around a LoggerFileManager and
 * immediately initializes global XLog with it.
 */
package com.prilazo.logger

import android.content.Context
import com.prilazo.logger.utils.LoggerFileManager

class LoggerDependency(context: Context) {

    private val configuration: XLoggerConfigurations = XLoggerConfigurations(
        LoggerFileManager()
    )

    init {
        XLoggerInitializer(configuration).init()
    }
}
