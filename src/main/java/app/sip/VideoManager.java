/*
 * Re-applies the stored preview and video window ids to the Core and logs each one. It does
 * nothing while core is null. A null window id is skipped, so the Core keeps whatever window it
 * already had for that view.
 */
package app.sip;

import app.logging.AppLogger;

import org.linphone.core.Core;

public final class VideoManager {
    public Object previewWindowId;
    public Object videoWindowId;
    public Core core;

    public final void refreshVideoViews() {
        Core core = this.core;
        if (core == null) {
            return;
        }
        AppLogger.log(this, "Refreshing video views", null, null, "VideoManager", 6);
        Object previewWindow = this.previewWindowId;
        if (previewWindow != null) {
            core.setNativePreviewWindowId(previewWindow);
            AppLogger.log(this, "Re-set preview window: " + previewWindow, null, null, "VideoManager", 6);
        }

        Object videoWindow = this.videoWindowId;
        if (videoWindow != null) {
            core.setNativeVideoWindowId(videoWindow);
            AppLogger.log(this, "Re-set video window: " + videoWindow, null, null, "VideoManager", 6);
        }
    }
}
