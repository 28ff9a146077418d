/*
 * Waits for a layout pass of one of the fragment's views and then detaches itself, so each
 * instance acts once; kind 0 watches the video container, any other kind the controls layout.
 */
package app.player.video;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoPlayerFragment owner;
    public final int kind;

    public LayoutMeasureListener(VideoPlayerFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                VideoPlayerFragment fragment = owner;
                FrameLayout container = fragment.videoContainer;
                ViewTreeObserver otherObs = container.getViewTreeObserver();
                // Removing itself before reading sizes means later layout passes never reach it,
                // so the stored size is the one from the first pass.
                otherObs.removeOnGlobalLayoutListener(this);

                FrameLayout container2 = fragment.videoContainer;
                // Measured sizes are in pixels and are only filled in once measuring has run,
                // which is why they are read from a layout callback.
                int w = container2.getMeasuredWidth();
                fragment.videoWidth = w;

                FrameLayout container3 = fragment.videoContainer;
                int h = container3.getMeasuredHeight();
                fragment.videoHeight = h;
                break;
            }
            default: {
                VideoPlayerFragment fragment = owner;
                LinearLayout controls = fragment.controlsLayout;
                ViewTreeObserver otherObs = controls.getViewTreeObserver();
                otherObs.removeOnGlobalLayoutListener(this);

                LinearLayout controls2 = fragment.controlsLayout;
                controls2.getMeasuredWidth();
                break;
            }
        }
    }
}
