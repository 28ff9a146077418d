/*
 * Declares one Koin module with a single SipCoreConfigurator built from the Android context, and a
 * view model factory whose argument Koin resolves to that same single.
 */
package app

import app.devices.ui.SettingsViewModelHolder
import app.sip.listener.SipCoreConfigurator
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin modules of the app's screens and services; KoinInitializer starts Koin with them after
 * CoreModules.
 */
object AppModules {
    @JvmField
    val modules: List<Module> = listOf(module {
        // The SIP core and its managers: one for the app (the web fragment and the call video
        // fragment look it up)
        single { SipCoreConfigurator(androidContext()) }
        // The call settings screen's view model, holding that core's configurator
        viewModel { SettingsViewModelHolder(get()) }
    })
}
