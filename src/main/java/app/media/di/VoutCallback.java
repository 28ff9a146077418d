package app.media.di;

import android.content.SharedPreferences;

import levels.TraceLevel;

import logging.Logging;

import org.videolan.libvlc.interfaces.IVLCVout;

import settings.AppPreferences;

import Y4.h_2;

/**
 * Only traces surface creation and destruction; player state is left untouched.
 */
public final class VoutCallback implements IVLCVout.Callback {
    public final VlcMediaManager manager;

    public VoutCallback(VlcMediaManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSurfacesCreated(IVLCVout vlcVout) {
        h_2.f(vlcVout, "vlcVout");
        TraceLevel level = TraceLevel.INSTANCE;
        VlcMediaManager vlcMediaManager = this.manager;
        SharedPreferences prefs = AppPreferences.prefs;
        // Same precondition as the other callbacks: a null prefs ends in a thrown exception before
        // any logging.
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        // VIDEO_LOG defaults to true, so this trace shows unless the preference is set to false.
        if (prefs.getBoolean("VIDEO_LOG", true)) {
            Logging.log(vlcMediaManager, "onSurfacesCreated", level, null, "VlcMediaManager");
        }
    }

    @Override
    public final void onSurfacesDestroyed(IVLCVout vlcVout) {
        h_2.f(vlcVout, "vlcVout");
        TraceLevel level = TraceLevel.INSTANCE;
        VlcMediaManager vlcMediaManager = this.manager;
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("VIDEO_LOG", true)) {
            Logging.log(vlcMediaManager, "onSurfacesDestroyed", level, null, "VlcMediaManager");
        }
    }
}
