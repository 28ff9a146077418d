/*
 * A restart lambda shared by two settings blocks. The kind picks the block, and argument carries
 * the block's single parameter, which is cast back when the block runs again.
 */
package settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.settings.CallSettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.sip.config.SipConfiguration;

/**
 * Restarts a call-settings block with updated change flags: kind 0 VideoDisplaySettings (of a
 * configuration), any other kind SettingsDivider (of a modifier).
 */
public final class SettingsBlockContent implements Function2 {
    public final int changedBits;
    public final int kind;
    /**
     * This holds a SipConfiguration when kind is 0 and a Modifier otherwise. A mismatch only shows
     * up as a ClassCastException on restart.
     */
    public final Object argument;

    public SettingsBlockContent(int changedBits, int kind, Object argument) {
        this.changedBits = changedBits;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit forces the restart, so the block recomposes instead of skipping.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        if (this.kind == 0) {
            CallSettingsScreens.VideoDisplaySettings((SipConfiguration) this.argument, composer, updated);
        } else {
            CallSettingsScreens.SettingsDivider((Modifier) this.argument, composer, updated);
        }
        return Unit.INSTANCE;
    }
}
