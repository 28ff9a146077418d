/*
 * Touch filter whose return value decides whether a touch stops here: returning true consumes it,
 * so the view's own touch handling never runs.
 */
package app.player.video;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConsumeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent evt) {
        // mode 0 lets touches through, any other mode consumes them
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
