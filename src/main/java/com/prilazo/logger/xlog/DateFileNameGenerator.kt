/*
 * The prefix goes in front of the date name that the xLog base class produces from the timestamp,
 * and logLevel is passed on unchanged.
 */
package com.prilazo.logger.xlog

/**
 * Names log files by day with a fixed prefix: "<prefix>yyyy-MM-dd", so a new file starts each day.
 */
class DateFileNameGenerator(private val prefix: String) :
    com.elvishew.xlog.printer.file.naming.DateFileNameGenerator() {

    override fun generateFileName(logLevel: Int, timestamp: Long): String =
        prefix + super.generateFileName(logLevel, timestamp)
}
