/*
 * Turns a Compose key event into a slider step. D-pad left lowers and right raises the shared
 * float state by step, clamped to the range, and then reports the new whole value to
 * onValueChanged. It returns true when it moved the value. It returns false for other keys or when
 * the value is already at the edge, so those presses can go on to other handlers.
 */
package app.devices.ui;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.view.KeyEvent;

/** Moves the slider value by {@code step} within {@code range} on D-pad left/right presses. */
public final class DpadSliderKeyHandler implements Function1 {
    /**
     * Float state the slider reads; writing it here makes the slider show the new value.
     */
    public final MutableFloatState sliderState;
    public final IntRange range;
    public final int step;
    public final Function1 onValueChanged;

    public DpadSliderKeyHandler(IntRange range, int stepSize, Function1 onValueChange, MutableFloatState state) {
        this.range = range;
        this.step = stepSize;
        this.onValueChanged = onValueChange;
        this.sliderState = state;
    }

    @Override
    public final Object invoke(Object event) {
        // Unwraps the Compose key event to the platform KeyEvent so its key code can be read.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        int keyCode = keyEvent.getKeyCode();
        IntRange bounds = this.range;
        boolean handled = true;
        Function1 callback = this.onValueChanged;
        int stepValue = this.step;
        int minVal = bounds.getFirst();
        int maxVal = bounds.getLast();
        MutableFloatState state = this.sliderState;
        // 21 is KEYCODE_DPAD_LEFT, 22 is KEYCODE_DPAD_RIGHT
        if (keyCode != 21) {
            if (keyCode == 22 && state.getFloatValue() < maxVal) {
                // Clamping keeps the value in range when a step overshoots: 55 + 10 in 12..60
                // gives 65, which is coerced to 60.
                state.setFloatValue(RangesKt.coerceIn(state.getFloatValue() + stepValue, (float) minVal, (float) maxVal));
                // The float is truncated to int and boxed before the callback gets it.
                callback.invoke(Integer.valueOf((int) state.getFloatValue()));
            } else {
                handled = false;
            }
        } else if (state.getFloatValue() > minVal) {
            // A left press at or below the minimum falls to the else branch instead and returns
            // false.
            state.setFloatValue(RangesKt.coerceIn(state.getFloatValue() - stepValue, (float) minVal, (float) maxVal));
            callback.invoke(Integer.valueOf((int) state.getFloatValue()));
        } else {
            handled = false;
        }
        return handled;
    }
}
