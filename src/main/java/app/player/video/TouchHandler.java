package app.player.video;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/*
import m.C0_2;
*/

public final class TouchHandler implements View.OnTouchListener {
    // kind 0 toggles the player's bottom bar; the other kind was appcompat's ListPopupWindow touch
    // interceptor (library code reading the popup's private fields), kept below in comments
    public final int kind;
    public final Object target;

    public TouchHandler(int kind, Object outer) {
        this.kind = kind;
        this.target = outer;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent evt) {
        switch (kind) {
            case 0: {
                System.out.println("onTouch");

                int action = evt.getAction();
                boolean handled = false;
                // 0 is ACTION_DOWN. Only down events are consumed; every other action returns
                // false.
                if (action == 0) {
                    VideoPlayerFragment fragment = (VideoPlayerFragment) target;
                    boolean hidden = fragment.controlsHidden;
                    // When controls are hidden, each tap toggles the bar. When they are visible, a
                    // tap can only show the bar, never hide it.
                    if (hidden) {
                        boolean enabled = fragment.autoHideEnabled;
                        fragment.autoHideEnabled = !enabled;
                        if (!enabled) {
                            LinearLayout pb = fragment.bottomBar;
                            Animation fadeIn = fragment.fadeInAnimation;
                            pb.startAnimation(fadeIn);
                            fragment.bottomBar.setVisibility(View.VISIBLE);
                        } else {
                            LinearLayout pc2 = fragment.bottomBar;
                            Animation fadeOut = fragment.fadeOutAnimation;
                            pc2.startAnimation(fadeOut);
                            fragment.bottomBar.setVisibility(View.INVISIBLE);
                        }
                    } else if (!hidden) {
                        boolean enabled = fragment.autoHideEnabled;
                        if (!enabled) {
                            fragment.autoHideEnabled = !enabled;
                            LinearLayout pb = fragment.bottomBar;
                            Animation fadeIn = fragment.fadeInAnimation;
                            pb.startAnimation(fadeIn);
                            fragment.bottomBar.setVisibility(View.VISIBLE);
                        }
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                /*
                int action2 = evt.getAction();
                int x = (int) evt.getX();
                int y = (int) evt.getY();
                C0_2 popup = (C0_2) target;

                // A press inside the showing popup posts B after 250 ms. Coordinates are relative
                // to the touched view.
                if (action2 == 0) {
                    PopupWindow pw = popup.J;
                    if (pw != null) {
                        boolean showing = pw.isShowing();
                        if (showing && x >= 0 && x < popup.J.getWidth() && y >= 0 && y < popup.J.getHeight()) {
                            Handler h = popup.F;
                            Runnable run = popup.B;
                            h.postDelayed(run, 250L);
                            return false;
                        }
                    }
                }

                // 1 is ACTION_UP and cancels B, so B runs only for presses held at least 250 ms.
                if (action2 == 1) {
                    Handler h = popup.F;
                    Runnable run = popup.B;
                    h.removeCallbacks(run);
                }
                */
                // Always returns false, so the view's own touch handling still runs.
                return false;
            }
        }
    }
}
