/*
 * Adapts a Kotlin (Composer, Int) -> Unit that reruns one call-settings composable with its three
 * stored arguments passed in order. The Int argument is ignored, and the flags come from
 * changedBits. Each kind fixes the arguments' types: kind 0 takes a VideoDefinition2, a List and a
 * Function1; kind 1 takes three Function0; any other kind takes two Function0 and a
 * SettingsViewModelHolder. A mismatch fails at the cast.
 */
package settingsui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.settings.CallSettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.devices.ui.SettingsViewModelHolder;
import app.sip.config.VideoDefinition2;

/**
 * Restarts a call-settings composable with updated change flags: kind 0 ResolutionSelector, kind 1
 * ApplyResetButtons, any other kind SettingsScreen.
 */
public final class ButtonsContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedBits;
    public final int kind;

    public ButtonsContent(Object first, Object second, Object third, int changedBits, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 forces the call to run instead of skipping, and updateChangedFlags adapts the
        // stored change bits to a restarted call.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        switch (this.kind) {
            case 0:
                CallSettingsScreens.ResolutionSelector((VideoDefinition2) this.first, (List) this.second, (Function1) this.third, composer, updated);
                break;
            case 1:
                CallSettingsScreens.ApplyResetButtons((Function0) this.first, (Function0) this.second, (Function0) this.third, composer, updated);
                break;
            default:
                CallSettingsScreens.SettingsScreen((Function0) this.first, (Function0) this.second, (SettingsViewModelHolder) this.third, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
