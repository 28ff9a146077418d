package app

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules of the app's screens and services; KoinInitializer starts Koin with them after
 * CoreModules.
 */
object AppModules {
    @JvmField
    val modules: List<Module> = listOf(module { })
}
