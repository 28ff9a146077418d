package app.call.ui;

import K4.z_2;

import L.d_2;
import L.p_2;

import app.ui.settings.CallSettingsScreens;

import logger.AppLogger;

public final class ComposeRetryContent implements X4.e_2 {
    public final X4.a_2 content;
    public final int changed;
    public final int kind;

    public ComposeRetryContent(X4.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Restarts the composable with updated change flags.
        switch (kind) {
            case 0:
                X4.a_2 content = this.content;
                AppLogger.SettingsContent(content, composer, d_2.S(this.changed | 1));
                return z_2.a;
            // Every kind other than 0 restarts SettingsTopBar.
            default:
                X4.a_2 content2 = this.content;
                CallSettingsScreens.SettingsTopBar(content2, composer, d_2.S(this.changed | 1));
                return z_2.a;
        }
    }
}
