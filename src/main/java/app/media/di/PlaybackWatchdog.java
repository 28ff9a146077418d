/*
 * Runs one of two manager actions, chosen by mode. Mode 0 restarts playback by stopping and
 * playing the player, if it exists and is not released, and logs a debug line. Any other mode logs
 * a warning about a missing Playing event within 30000 ms and moves the manager to
 * PlaybackState.Error. Logging depends on the VIDEO_LOG preference, which defaults to true.
 */
package app.media.di;

import android.content.SharedPreferences;

import app.logging.level.DebugLogCategory;
import app.logging.level.WarningLogCategory;

import app.logging.AppLogger;

import org.videolan.libvlc.MediaPlayer;

import app.settings.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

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
                if (mediaPlayer != null && !mediaPlayer.isReleased()) {
                    // Stopping before play makes the player start over rather than resume, which
                    // is how the loop restarts.
                    mediaPlayer.stop();
                    mediaPlayer.play();
                    DebugLogCategory level = DebugLogCategory.INSTANCE;
                    SharedPreferences prefs = AppPreferences.prefs;
                    // AppPreferences.prefs must be assigned before this runs; otherwise the Kotlin
                    // call throws and the throw after it is never reached.
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("VIDEO_LOG", true)) {
                        AppLogger.log(vlcMediaManager, "Looping — restarting playback", level, null, "VlcMediaManager");
                    }
                    break;
                }
                break;
            }
            default: {
                WarningLogCategory level = WarningLogCategory.INSTANCE;
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("VIDEO_LOG", true)) {
                    AppLogger.log(vlcMediaManager, "Player state timeout — no Playing event within 30000ms", level, null, "VlcMediaManager");
                }
                // The state change happens even when VIDEO_LOG is off; only the log line depends
                // on it.
                vlcMediaManager.transitionTo(PlaybackState.Error);
                break;
            }
        }
    }
}
