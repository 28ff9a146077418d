/*
 * The module declares no definitions, so loading it adds nothing to the graph.
 */
package data

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the data layer; KoinInitializer adds it after DomainModules.
 */
object DataModules {
    @JvmField
    val modules: Module = module { }
}
