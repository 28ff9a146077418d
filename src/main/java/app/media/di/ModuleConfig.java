/*
 * Builds the default Koin module once, in the static initializer, by handing a fresh Module to
 * ModuleSetup.invoke.
 */
package app.media.di;

import org.koin.core.module.Module;

public abstract class ModuleConfig {
    public static final Module defaultConfig;

    static {
        ModuleSetup setup = new ModuleSetup();
        Module module = new Module(false);
        setup.invoke(module);
        defaultConfig = module;
    }
}
