/*
 * The device line is appended through appendLog after SimpleWriter's own handling of the new file,
 * so it is written once per file, not once per log line.
 */
package com.prilazo.logger.xlog

import android.os.Build
import com.elvishew.xlog.printer.file.writer.SimpleWriter
import java.io.File

/**
 * Appends lines like SimpleWriter and starts each new log file with a line naming the device.
 */
class AltoWriter : SimpleWriter() {

    override fun onNewFileCreated(file: File) {
        super.onNewFileCreated(file)
        appendLog("${file.name}: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}")
    }
}
