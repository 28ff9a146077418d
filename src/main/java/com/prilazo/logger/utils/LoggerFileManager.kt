/*
 * The path is worked out again on every read of logFolder, and mkdirs runs only when the folder is
 * absent. The File is returned either way.
 */
package com.prilazo.logger.utils

import android.os.Environment
import java.io.File

/**
 * Knows where the log files go: the "logger" folder of the public Documents directory, created
 * when missing.
 */
class LoggerFileManager {

    val logFolder: File
        get() {
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "logger")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder
        }
}
