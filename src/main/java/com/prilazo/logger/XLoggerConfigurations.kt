/*
 * Holds the XLog setup. It provides a global configuration that logs all levels under the tag
 * "PX", a logcat printer, and a factory for size-limited file printers that write under the
 * LoggerFileManager's log folder. XLoggerInitializer passes config, androidPrinter and a default
 * file printer to XLog.init.
 */
package com.prilazo.logger

import com.prilazo.logger.utils.LoggerFileManager
import com.prilazo.logger.xlog.AltoWriter
import com.prilazo.logger.xlog.DateFileNameGenerator
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.Logger
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import java.io.File

class XLoggerConfigurations(private val fileManager: LoggerFileManager) {

    /**
     * Read on every call, so the folder path is resolved at the moment a printer is built.
     */
    private fun getLoggerFolder() = fileManager.logFolder.absolutePath

    internal val androidPrinter: Printer = AndroidPrinter(true)

    internal val config: LogConfiguration =
        LogConfiguration.Builder()
            .logLevel(LogLevel.ALL)
            .tag(FOLDER_NAME)
            .disableBorder()
            .build()


    private val builder by lazy {
        Logger.Builder()
            .disableBorder()
            .logLevel(config.logLevel)
            .tag(config.tag)
    }

    /**
     * A blank folderName writes directly into the log folder; otherwise it writes into a
     * subfolder, so "net" gives "<logFolder>/net". fileName is appended to the "PX_" prefix that
     * is passed to DateFileNameGenerator.
     */
    fun getFilePrinter(folderName: String = "", fileName: String = ""): Printer {
        val cOrC = "$FILE_NAME$fileName"
        val doOrDont = if (folderName.isBlank()) getLoggerFolder() else "${getLoggerFolder()}${File.separator}$folderName"
        return FilePrinter.Builder(doOrDont)
            .fileNameGenerator(DateFileNameGenerator(cOrC))
            .backupStrategy(FileSizeBackupStrategy2(size, 0))
            .flattener(PatternFlattener(LOG_PATTERN))
            .writer(AltoWriter())
            .build()
    }

    companion object {
        /**
         * 1 MiB (1024 * 1024 bytes), the file size limit passed to the backup strategy.
         */
        private const val size = 1024 * 1024L
        /**
         * Date, thread, level, then message for each line written to file.
         */
        private const val LOG_PATTERN = "{d} {t} {L}: {m}"
        private const val FOLDER_NAME = "PX"
        private const val FILE_NAME = "PX_"
    }
}
