/*
 * Moves the view by the finger's change in screen position between touch events, saving the last
 * raw point on each event so each move adds only the new distance.
 */
package app.player.video;

import android.view.MotionEvent;
import android.view.View;

import app.videocall.VideoCallFragment;

/**
 * Lets the local preview thumbnail of a video call be dragged with a finger; it stays inside its
 * parent. Touches never reach the remote video underneath. VideoCallFragment builds it as kind 1;
 * the kind is kept as given.
 */
public final class PreviewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final VideoCallFragment fragment;
    private float lastX;
    private float lastY;

    public PreviewTouchListener(int kind, VideoCallFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, which would shift
                // any coordinates taken relative to it.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                float x = view.getX() + event.getRawX() - lastX;
                float y = view.getY() + event.getRawY() - lastY;
                if (parent != null) {
                    // Clamps to 0 up to parent size minus view size: with a 1000 px parent and a
                    // 300 px view, x of 820 becomes 700; if the view is wider than the parent, x
                    // ends at 0.
                    x = Math.max(0, Math.min(x, parent.getWidth() - view.getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - view.getHeight()));
                }
                view.setX(x);
                view.setY(y);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                return true;
        }
    }
}
