/*
 * Answers true, consuming the touch, only for kind 0 with no player; for any other kind, or once a
 * player is set, false lets the bar handle the touch.
 */
package app.player.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handling of the position bar, picked by kind. Kind 0 swallows touches while no player is
 * held, so the bar can't be dragged before a stream plays.
 */
public final class SeekTouchHandler implements View.OnTouchListener {
    public final int kind;
    public final VideoPlayerFragment fragment;

    public SeekTouchHandler(int kind, VideoPlayerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return kind == 0 && fragment.mediaPlayer == null;
    }
}
