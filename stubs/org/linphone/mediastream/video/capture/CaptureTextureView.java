// Stands in for the Linphone SDK class org.linphone.mediastream.video.capture.CaptureTextureView (not the real SDK; written from the app's callers).
package org.linphone.mediastream.video.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** The view the SDK draws the camera preview (or the remote video) in; handed to the core as a window id. */
public class CaptureTextureView extends TextureView {
    private boolean alignTopRight;

    public CaptureTextureView(Context context) {
        super(context);
    }

    public CaptureTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptureTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Draws the picture in the top right corner of the view (the preview inset) instead of centred. */
    public void setAlignTopRight(boolean alignTopRight) {
        // Stored only, and nothing in this stub reads it, unlike the SDK view, which places the
        // picture by it.
        this.alignTopRight = alignTopRight;
        requestLayout();
    }
}
