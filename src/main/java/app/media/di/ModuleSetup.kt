/*
 * Adds four Koin singles to a module, each built by a ModuleDefinition chosen by case number and
 * cast to the definition type.
 */
package app.media.di

import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * The body of the Koin module ModuleConfig.defaultConfig: the VLC player objects, one single each,
 * built by the ModuleDefinition case of the same number. The web fragment (and the media test
 * tools) resolve VlcMediaManager from it.
 */
class ModuleSetup : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(definition = definition<PlayerConfigFactory>(0))
        module.single(definition = definition<DialogCallbacks>(1))
        module.single(definition = definition<VlcSurfaceManager>(2))
        module.single(definition = definition<VlcMediaManager>(3))
    }

    /**
     * The cast is unchecked: nothing verifies that case n builds the declared type. Each case
     * number must therefore stay paired with its type in invoke, or resolution fails later with a
     * ClassCastException where the instance is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> definition(case: Int): Definition<T> = ModuleDefinition(case) as Definition<T>
}
