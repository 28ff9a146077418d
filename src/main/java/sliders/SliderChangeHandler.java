/*
 * A slider change callback that keeps a float state and the caller's int callback in step. The
 * state takes the raw float, and the callback gets its truncated value.
 */
package sliders;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The slider's onValueChange: moves the slider state to the new position and passes it on as an
 * int, as the D-pad keys do.
 */
public final class SliderChangeHandler implements Function1 {
    public final Function1 onValueChanged;
    public final int kind;
    public final MutableFloatState sliderState;

    public SliderChangeHandler(Function1 onValueChanged, int kind, MutableFloatState sliderState) {
        this.onValueChanged = onValueChanged;
        this.kind = kind;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object value) {
        this.sliderState.setFloatValue(((Float) value).floatValue());
        // The value is read back from the state and cast to int, which drops the fraction toward
        // zero. For example, 4.9f is passed on as 4, and -0.5f as 0.
        this.onValueChanged.invoke(Integer.valueOf((int) this.sliderState.getFloatValue()));
        return Unit.INSTANCE;
    }
}
