/*
 * XLogger is an object, so the single gives that one instance to everything that asks Koin for a
 * Logger.
 */
package domain

import com.jalvivio.domain.logger.Logger
import com.prilazo.logger.XLogger
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the domain layer: its Logger is XLogger.
 */
object DomainModules {
    @JvmField
    val modules: Module = module {
        single<Logger> { XLogger }
    }
}
