package app.media.di;

import app.devices.ui.ModuleSetup;

public abstract class ModuleConfig {
    public static final i6.a_2 defaultConfig;

    static {
        // Built once when the class loads, then shared.
        ModuleSetup setup = new ModuleSetup(7);
        i6.a_2 module = new i6.a_2(false);
        setup.d(module);
        defaultConfig = module;
    }
}
