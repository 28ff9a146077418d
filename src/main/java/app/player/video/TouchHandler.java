package app.player.video;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public final class TouchHandler implements View.OnTouchListener {
    // kind 0 toggles the player's bottom bar; the other kind was appcompat's ListPopupWindow touch
    // interceptor (library code reading the popup's private fields), left out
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
                            fragment.bottomBar.setVisibility(0);
                        } else {
                            LinearLayout pc2 = fragment.bottomBar;
                            Animation fadeOut = fragment.fadeOutAnimation;
                            pc2.startAnimation(fadeOut);
                            fragment.bottomBar.setVisibility(4);
                        }
                    } else if (!hidden) {
                        boolean enabled = fragment.autoHideEnabled;
                        if (!enabled) {
                            fragment.autoHideEnabled = !enabled;
                            LinearLayout pb = fragment.bottomBar;
                            Animation fadeIn = fragment.fadeInAnimation;
                            pb.startAnimation(fadeIn);
                            fragment.bottomBar.setVisibility(0);
                        }
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                // Always returns false, so the view's own touch handling still runs.
                return false;
            }
        }
    }
}
