/*
 * Initializes global XLog with the shared config, so every log goes both to logcat and to a
 * default file printer in the log folder.
 */
package com.prilazo.logger

import com.elvishew.xlog.XLog

class XLoggerInitializer(private val configuration: XLoggerConfigurations) {
    fun init() {
        with(configuration) {
            XLog.init(
                /* config = */
                config,
                /* ... printers = */
                *arrayOf(
                    androidPrinter,
                    getFilePrinter()
                )
            )
        }
    }
}
