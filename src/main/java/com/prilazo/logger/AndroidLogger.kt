/*
 * A single shared domain AndroidLogger instance, created with the tag "Launcher".
 */
package com.prilazo.logger

object AndroidLogger : com.jalvivio.domain.logger.AndroidLogger(tag = "Launcher")
