/*
 * Shows the remote video and a local preview thumbnail during a call. onCreateView looks up both
 * views and sizes the preview to a sixth of the display in each direction. It also installs touch
 * listeners. onViewCreated registers a PreviewLayoutListener, which binds the views to the
 * VideoManager once they have sizes. onDestroyView undoes everything: it removes the listener,
 * clears the manager's and Core's window ids, removes the touch handlers and drops the view
 * references.
 */
package app.videocall;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import app.sip.listener.SipCoreConfigurator;

import app.sip.VideoManager;

import app.logging.AppLogger;

import app.player.video.ConsumeTouchListener;
import app.player.video.PreviewTouchListener;

import org.linphone.core.Core;
import org.linphone.mediastream.video.capture.CaptureTextureView;
import quarono.android.kiosk.R;

public final class VideoCallFragment extends Fragment {

    /**
     * Lazy result of a Koin injection; the SipCoreConfigurator is resolved only when getValue is
     * called.
     */
    public final Object videoManagerHolder = KoinJavaComponent.inject(SipCoreConfigurator.class);
    /**
     * Pending one-shot listener; null once it has fired or been removed.
     */
    public PreviewLayoutListener layoutListener;
    /**
     * Stays 0 when the display metrics are missing or not positive, and then the preview keeps its
     * inflated layout parameters.
     */
    public int thumbHeight;
    public int thumbWidth;
    public CaptureTextureView videoView;
    public CaptureTextureView previewView;
    public int lastWidth;
    public int lastHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_call_fragment, container, false);
        videoView = view.findViewById(R.id.videoViewRemote);
        previewView = view.findViewById(R.id.videoPreview);
        if (videoView != null) {
            videoView.setAlignTopRight(false);
        }
        try {
            // The preview thumbnail takes a sixth of the screen in each direction
            DisplayMetrics metrics = requireContext().getResources().getDisplayMetrics();
            if (metrics != null) {
                int width = metrics.widthPixels;
                if (width > 0 && metrics.heightPixels > 0) {
                    // Integer division, e.g. a 1080×1920 display gives a 180×320 thumbnail.
                    this.thumbWidth = width / 6;
                    this.thumbHeight = metrics.heightPixels / 6;
                }
            }

            if (thumbWidth > 0 && thumbHeight > 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(thumbWidth, thumbHeight);
                // The thumbnail sits 50 px from the left and top edges.
                layoutParams.setMargins(50, 50, 0, 0);
                if (previewView != null) {
                    previewView.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception exception) {

        }
        if (videoView != null) {
            videoView.setOnTouchListener(new ConsumeTouchListener(1));
        }
        if (previewView != null) {
            // The preview listener gets this fragment, so it can reach the fields declared here.
            previewView.setOnTouchListener(new PreviewTouchListener(1, this));
        }
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        layoutListener = new PreviewLayoutListener(this, view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is still registered if the views never both reached a positive size, so it
        // is removed here to stop it firing on a dead fragment.
        PreviewLayoutListener localListener = layoutListener;
        if (localListener != null) {
            View root = getView();
            if (root != null) {
                ViewTreeObserver observer = root.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(localListener);
                }
            }
        }
        layoutListener = null;

        // Detach both surfaces from the core before the views go away
        var videoManagerLazy = ((Lazy) videoManagerHolder);
        VideoManager manager = (VideoManager) ((SipCoreConfigurator) videoManagerLazy.getValue()).videoManager.getValue();
        AppLogger.log(manager, "releaseViews", null, null, "VideoManager", 6);
        // Both the manager's fields and the Core's ids are cleared; if the Core is null, only the
        // fields change.
        manager.previewWindowId = null;
        manager.videoWindowId = null;
        Core core = manager.core;
        if (core != null) {
            core.setNativeVideoWindowId(null);
            core.setNativePreviewWindowId(null);
        }

        if (previewView != null) {
            previewView.setOnTouchListener(null);
        }
        if (videoView != null) {
            videoView.setOnTouchListener(null);
        }
        // References are dropped so the fragment holds no destroyed views while its instance lives
        // on.
        previewView = null;
        videoView = null;
    }
}
