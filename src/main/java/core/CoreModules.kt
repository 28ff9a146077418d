/*
 * get() fills AppConfiguration's constructor argument from the Koin graph, such as the
 * StorageSettings single declared beside it. Both are created once, on first request.
 */
package core

import app.logging.AppConfiguration
import org.koin.core.module.Module
import org.koin.dsl.module
import app.logging.StorageSettings

/**
 * Koin modules the app starts with first: the logging configuration that
 * app.logging.LoggerInitializer resolves.
 */
object CoreModules {
    @JvmField
    val modules: List<Module> = listOf(
        module {
            single { StorageSettings() }
            single { AppConfiguration(get()) }
        }
    )
}
