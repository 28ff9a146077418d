/*
 * Times a block in wall-clock milliseconds, then logs the duration. The log also names the calling
 * method, class and thread, which are found by scanning the current stack trace.
 */
package com.prilazo.logger.ext

fun <R> Any.logTime(block: () -> R): R {
    val startingTime = System.currentTimeMillis()
    val result = block()
    // If block throws, nothing is logged and the exception propagates.
    this.logTime(System.currentTimeMillis() - startingTime)
    return result
}

private fun Any.logTime(executionTime: Long) {
    val stack = Throwable().stackTrace

    // The frame right after the last logTime frame is the measured caller
    val index = 1 + stack.indexOfLast {
        it.methodName == "logTime"
    }
    // With no logTime frame, indexOfLast gives -1, so the index is 0. getOrNull returns null only
    // past the end of the stack, which leaves empty names.
    val topOfTheStack = stack.getOrNull(index)
    val responsibleClassFqn = topOfTheStack?.className ?: ""
    val responsibleMethodName = topOfTheStack?.methodName ?: ""
    val threadName = Thread.currentThread().name

    val msg = StringBuilder()
        .append("Measure(ms): ").append(executionTime.toString()).append('\n')
        .append("Method: ").append(responsibleMethodName).append('\n')
        .append("Thread: ").append(threadName).append('\n')
        .append("Class: ").append(responsibleClassFqn).append('\n')
        .toString()

    log(msg)
}
