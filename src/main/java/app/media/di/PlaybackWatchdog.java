package app.media.di;

import android.content.SharedPreferences;

import levels.DebugLevel;
import levels.WarnLevel;

import logging.Logging;

import org.videolan.libvlc.MediaPlayer;

import settings.AppPreferences;

/**
 * Mode 0 restarts a live player to loop. Any other mode records a timeout and sets the Error
 * state.
 */
public final class PlaybackWatchdog implements Runnable {
    public final VlcMediaManager manager;
    public final int mode;

    public PlaybackWatchdog(VlcMediaManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VlcMediaManager vlcMediaManager = this.manager;
        switch (this.mode) {
            case 0: {
                MediaPlayer mediaPlayer = vlcMediaManager.mediaPlayer;
                // Does nothing when the player is missing or released.
                if (mediaPlayer != null && !mediaPlayer.isReleased()) {
                    mediaPlayer.stop();
                    mediaPlayer.play();
                    DebugLevel level = DebugLevel.INSTANCE;
                    SharedPreferences prefs = AppPreferences.prefs;
                    // AppPreferences.prefs must be initialised first; if it is null, this ends in
                    // a thrown exception.
                    if (prefs == null) {
                        Y4.h_2.k("prefs");
                        throw null;
                    }
                    // VIDEO_LOG defaults to true, so messages are logged unless the preference is
                    // explicitly false.
                    if (prefs.getBoolean("VIDEO_LOG", true)) {
                        Logging.log(vlcMediaManager, "Looping — restarting playback", level, null, "VlcMediaManager");
                    }
                    break;
                }
                break;
            }
            default: {
                WarnLevel level = WarnLevel.INSTANCE;
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Y4.h_2.k("prefs");
                    throw null;
                }
                if (prefs.getBoolean("VIDEO_LOG", true)) {
                    Logging.log(vlcMediaManager, "Player state timeout — no Playing event within 30000ms", level, null, "VlcMediaManager");
                }
                // The state becomes Error whether or not logging is enabled.
                vlcMediaManager.setState(PlaybackState.Error);
                break;
            }
        }
    }
}
