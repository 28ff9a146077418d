/*
 * Re-runs one settings section with the configuration and change callback it captured, taking the
 * Composer and flags in the shape Compose uses to restart a composable. Kind 0 redraws the echo
 * section, kind 1 the AVPF section, and any other kind the adaptive section, each with the same
 * captured settings and callback.
 */
package app.devices.ui;

import app.sip.config.SipConfiguration;
import app.ui.settings.CallSettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SettingsScreenContent implements Function2 {
    public final int kind;
    public final SipConfiguration settings;
    public final Function1 onChange;
    /**
     * Changed flags from the original call, captured so that a later run can pass them on.
     */
    public final int changedBits;

    public SettingsScreenContent(SipConfiguration settings, Function1 onChange, int changedBits, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // The low bit is forced on before the runtime adjusts the flags: stored bits of 6
                // become 7, and 7 stays 7.
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CallSettingsScreens.EchoSettings(this.settings, this.onChange, composer, realChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CallSettingsScreens.AvpfSettings(this.settings, this.onChange, composer, realChanged);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CallSettingsScreens.AdaptiveSettings(this.settings, this.onChange, composer, realChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
