/*
 * A restart lambda for SwitchSetting. It stores the name, the checked state and the change
 * callback, and hands them back with the Composer on each restart.
 */
package settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.settings.CallSettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SwitchSetting with updated change flags. */
public final class SwitchSettingContent implements Function2 {
    public final String name;
    /**
     * The checked state is captured once. A restart shows this state, and changes reach the caller
     * only through onCheckedChange.
     */
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changedBits;

    public SwitchSettingContent(String name, boolean checked, Function1 onCheckedChange, int changedBits) {
        this.name = name;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The restart is forced: the low bit is set on the stored flags before updateChangedFlags.
        CallSettingsScreens.SwitchSetting(this.name, this.checked, this.onCheckedChange, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
