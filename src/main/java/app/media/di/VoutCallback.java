/*
 * Receives LibVLC video output surface callbacks and only logs them. Each callback checks its
 * argument for null. When the VIDEO_LOG preference is true (the default), it writes a debug line
 * naming the event, with the manager as source and "VlcMediaManager" as tag. Neither callback
 * changes any player state.
 */
package app.media.di;

import android.content.SharedPreferences;

import app.logging.level.DebugLogCategory;

import app.logging.AppLogger;

import org.videolan.libvlc.interfaces.IVLCVout;

import app.settings.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class VoutCallback implements IVLCVout.Callback {
    public final VlcMediaManager manager;

    public VoutCallback(VlcMediaManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSurfacesCreated(IVLCVout vlcVout) {
        Intrinsics.checkNotNullParameter(vlcVout, "vlcVout");
        DebugLogCategory level = DebugLogCategory.INSTANCE;
        VlcMediaManager vlcMediaManager = this.manager;
        SharedPreferences prefs = AppPreferences.prefs;
        // AppPreferences.prefs must be assigned before any surface callback arrives; otherwise the
        // Kotlin call throws and the throw after it is not reached.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("VIDEO_LOG", true)) {
            AppLogger.log(vlcMediaManager, "onSurfacesCreated", level, null, "VlcMediaManager");
        }
    }

    @Override
    public final void onSurfacesDestroyed(IVLCVout vlcVout) {
        Intrinsics.checkNotNullParameter(vlcVout, "vlcVout");
        DebugLogCategory level = DebugLogCategory.INSTANCE;
        VlcMediaManager vlcMediaManager = this.manager;
        SharedPreferences prefs = AppPreferences.prefs;
        // Same precondition as in onSurfacesCreated.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("VIDEO_LOG", true)) {
            AppLogger.log(vlcMediaManager, "onSurfacesDestroyed", level, null, "VlcMediaManager");
        }
    }
}
