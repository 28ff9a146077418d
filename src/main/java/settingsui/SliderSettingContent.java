/*
 * A restart lambda for SliderSetting. It keeps the label, value, range, step and change callback
 * of the first call, and runs the slider again with them and a Composer.
 */
package settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.settings.CallSettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/** Restarts SliderSetting with updated change flags. */
public final class SliderSettingContent implements Function2 {
    public final String label;
    /**
     * The value is fixed when the lambda is built, so every restart passes this same value and
     * step.
     */
    public final int value;
    public final IntRange range;
    public final Function1 onValueChanged;
    public final int step;
    public final int changedBits;

    public SliderSettingContent(String label, int value, IntRange range, Function1 onValueChanged, int step, int changedBits) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.onValueChanged = onValueChanged;
        this.step = step;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The low bit forces the restart, so SliderSetting does not skip its body. The changedArg
        // passed in is ignored.
        CallSettingsScreens.SliderSetting(this.label, this.value, this.range, this.onValueChanged, this.step, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
