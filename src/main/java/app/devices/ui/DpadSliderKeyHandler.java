package app.devices.ui;

import L.e0_2;

import android.view.KeyEvent;

/** Moves the slider value by {@code step} within {@code range} on D-pad left/right presses. */
public final class DpadSliderKeyHandler implements X4.c_2 {
    public final e0_2 sliderState;
    public final d5.d_2 range;
    public final int step;
    public final X4.c_2 onValueChanged;

    public DpadSliderKeyHandler(d5.d_2 range, int stepSize, X4.c_2 onValueChange, e0_2 state) {
        this.range = range;
        this.step = stepSize;
        this.onValueChanged = onValueChange;
        this.sliderState = state;
    }

    /**
     * Returns true only for left or right when the value can still move that way. At a bound, or
     * for any other key, it returns false and the callback isn't called.
     */
    @Override
    public final Object d(Object event) {
        KeyEvent keyEvent = ((n0.b_2) event).a;
        Y4.h_2.f(keyEvent, "keyEvent");
        int keyCode = keyEvent.getKeyCode();
        d5.b_2 bounds = this.range;
        boolean handled = true;
        X4.c_2 callback = this.onValueChanged;
        int stepValue = this.step;
        int minVal = bounds.l;
        int maxVal = bounds.m;
        e0_2 state = this.sliderState;
        // 21 is KEYCODE_DPAD_LEFT, 22 is KEYCODE_DPAD_RIGHT
        if (keyCode != 21) {
            if (keyCode == 22 && state.h() < maxVal) {
                state.i(g6.c_2.k(state.h() + stepValue, minVal, maxVal));
                // The callback receives the new state cast to int, so a fractional state value is
                // truncated.
                callback.d(Integer.valueOf((int) state.h()));
            } else {
                handled = false;
            }
        } else if (state.h() > minVal) {
            state.i(g6.c_2.k(state.h() - stepValue, minVal, maxVal));
            callback.d(Integer.valueOf((int) state.h()));
        } else {
            handled = false;
        }
        return handled;
    }
}
