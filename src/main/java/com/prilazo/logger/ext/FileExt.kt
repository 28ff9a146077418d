/*
 * Sums the byte sizes of all regular files under a directory, recursively.
 */
package com.prilazo.logger.ext

import java.io.File

fun File.getDirSize(): Long {
    return this.walkTopDown()
        .filter {
            it.isFile
        }
        .map {
            it.length()
        }
        .sum()
}
