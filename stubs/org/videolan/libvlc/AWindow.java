// Stand-in for org.videolan.libvlc.AWindow of LibVLC 3.x (libvlc-all): a MediaPlayer's video
// output. It holds the views and callbacks the app gives it and reports the simulated video size
// to the layout listener; nothing is drawn.
package org.videolan.libvlc;

import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.interfaces.IVLCVout;

class AWindow implements IVLCVout {
    private final List<Callback> mCallbacks = new ArrayList<>();
    private SurfaceView mVideoView;
    private SurfaceView mSubtitlesView;
    private OnNewVideoLayoutListener mLayoutListener;
    private boolean mAttached;
    private int mWindowWidth;
    private int mWindowHeight;
    private int mVideoWidth;
    private int mVideoHeight;

    @Override
    public void setVideoView(SurfaceView videoSurfaceView) {
        mVideoView = videoSurfaceView;
    }

    @Override
    public void setSubtitlesView(SurfaceView subtitlesSurfaceView) {
        mSubtitlesView = subtitlesSurfaceView;
    }

    @Override
    public void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
        if (mAttached || mVideoView == null) {
            throw new IllegalStateException("already attached or video view not configured");
        }
        mAttached = true;
        mLayoutListener = onNewVideoLayoutListener;
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onSurfacesCreated(this);
        }
        if (mVideoWidth > 0) {
            videoLayout(mVideoWidth, mVideoHeight);
        }
    }

    @Override
    public void detachViews() {
        if (!mAttached) {
            return;
        }
        mAttached = false;
        mVideoView = null;
        mSubtitlesView = null;
        mLayoutListener = null;
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onSurfacesDestroyed(this);
        }
    }

    @Override
    public boolean areViewsAttached() {
        return mAttached;
    }

    @Override
    public void addCallback(Callback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void removeCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void setWindowSize(int width, int height) {
        // Stored only and never read in this stub; in LibVLC the size reaches the native video
        // output.
        mWindowWidth = width;
        mWindowHeight = height;
    }

    /** The video output has a picture of this size (square pixels). */
    void videoLayout(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        if (mAttached && mLayoutListener != null) {
            // The visible size equals the picture size and the sample aspect ratio is fixed at 1:1
            // here; LibVLC reports the decoder's own values.
            mLayoutListener.onNewVideoLayout(this, width, height, width, height, 1, 1);
        }
    }
}
