/*
 * Waits for a layout in which both the remote and preview views have a positive size. It then
 * removes itself from the view tree, so this runs only once. Next it gives both views to the
 * VideoManager and its Core, refreshes the views and posts a VideoUiReadyEvent. VideoCallFragment
 * registers it and also removes it if the view is destroyed first.
 */
package app.videocall;

import android.view.View;
import android.view.ViewTreeObserver;

import uievents.VideoUiReadyEvent;

import app.sip.listener.SipCoreConfigurator;

import app.sip.VideoManager;

import app.logging.AppLogger;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;

import org.linphone.core.Core;
import org.linphone.mediastream.video.capture.CaptureTextureView;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoCallFragment fragment;
    public final View rootView;

    public PreviewLayoutListener(final VideoCallFragment fragment, final View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        final VideoCallFragment fragment = this.fragment;
        final CaptureTextureView videoView = fragment.videoView;
        if (videoView != null) {
            final CaptureTextureView previewView = fragment.previewView;
            // Both surfaces must have a size before they are handed to the core
            if (previewView != null && videoView.getWidth() > 0 && videoView.getHeight() > 0 && previewView.getWidth() > 0 && previewView.getHeight() > 0) {
                final Lazy videoManagerLazy = ((Lazy) fragment.videoManagerHolder);
                // The listener is removed before any binding, so later layouts cannot bind the
                // views again; clearing the field tells onDestroyView that there is nothing left
                // to remove.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) fragment.layoutListener);
                fragment.layoutListener = null;
                final VideoManager videoManager = ((VideoManager) ((SipCoreConfigurator) videoManagerLazy.getValue()).videoManager.getValue());
                AppLogger.log(videoManager, "Set preview " + previewView, null, null, "VideoManager", 6);
                // The manager records each view even when the Core is null, so its fields are set
                // whether or not a core exists.
                videoManager.previewWindowId = previewView;
                final Core core = videoManager.core;
                if (core != null) {
                    // Preview is enabled before its window id is set; a null core skips both
                    // steps.
                    core.setVideoPreviewEnabled(true);
                }
                final Core previewCore = videoManager.core;
                if (previewCore != null) {
                    previewCore.setNativePreviewWindowId(previewView);
                }

                AppLogger.log(videoManager, "Set videoView " + videoView, null, null, "VideoManager", 6);
                videoManager.videoWindowId = videoView;
                final Core videoCore = videoManager.core;
                if (videoCore != null) {
                    videoCore.setNativeVideoWindowId(videoView);
                }

                // This refresh runs even when the Core is null.
                videoManager.refreshVideoViews();
                EventBus.getDefault().post(new VideoUiReadyEvent());
            }
        }
    }
}
