/*
 * Applies one VLC player event to VlcMediaManager's state and listener. Each run first drops the
 * event if the player is null or released, then switches on the event type. Depending on the type,
 * it moves manager.state, arms or cancels the manager's single pending runnable, and calls the
 * listener if one is set. manager.prepared carries the end-of-media restart across events:
 * EndReached sets it, the Stopped that follows reads it to skip the stopped notice, and Playing
 * clears it.
 */
package app.media.di;

import org.greenrobot.eventbus.EventBus;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import app.logging.AppLogger;
import app.logging.level.DebugLogCategory;
import app.logging.level.ErrorLogCategory;
import app.logging.level.InfoLogCategory;
import app.settings.AppPreferences;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.models.MediaInfo;

/**
 * Handles one MediaPlayer event on the manager's main handler: moves the playback state, arms or
 * clears the 30 s watchdog, loops at the end and tells the controller listener (and, while the
 * media test tools are open, posts the playing player for their video page). This is the VLC
 * event case (kind 1) of app.register.BackgroundTask, whose other cases are library code.
 */
public final class PlayerEventTask implements Runnable {
    public final VlcMediaManager manager;
    public final MediaPlayer.Event event;

    public PlayerEventTask(VlcMediaManager manager, MediaPlayer.Event event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        VlcMediaManager manager = this.manager;
        MediaPlayer player = manager.mediaPlayer;
        // A null or released player ends the run before any state or listener is touched.
        if (player == null || player.isReleased()) {
            return;
        }
        // The name is used only in log lines.
        String eventName = nameOf(event.type);
        // The listener is read once per event and may be null, so every call on it is guarded.
        ControllerListener listener = manager.controllerListener;
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                log("VLC event: " + eventName, InfoLogCategory.INSTANCE);
                manager.transitionTo(PlaybackState.Preparing);
                // Cancelling before replacing pendingRunnable keeps only one watchdog armed.
                // Otherwise the old one would lose its handle and could still fire.
                manager.cancelPendingRunnable();
                manager.pendingRunnable = new PlaybackWatchdog(manager, 1);
                // The 30000 ms delay runs PlaybackWatchdog case 1 unless a later Playing or
                // Stopped event cancels it first.
                manager.uiHandler.postDelayed(manager.pendingRunnable, 30000L);
                if (listener != null) {
                    listener.emitOpening();
                }
                break;
            case MediaPlayer.Event.Playing:
                log("VLC event: " + eventName, InfoLogCategory.INSTANCE);
                // Clearing prepared here means a restarted loop that reaches Playing counts as
                // ordinary playback again.
                manager.prepared = false;
                manager.transitionTo(PlaybackState.Playing);
                manager.cancelPendingRunnable();
                if (listener != null) {
                    listener.emitPlaying();
                    // Media info follows every playing notice, so the listener gets fresh info
                    // each time playback starts.
                    listener.emitMediaInfo(manager.getMediaInfo());
                }
                // The media test tools' video page drives the player itself once it has it.
                if (Constants.isMediaToolsEnabled) {
                    EventBus.getDefault().post(player);
                }
                break;
            case MediaPlayer.Event.Buffering: {
                // Opening already sets Preparing, so low buffering right after Opening emits
                // nothing, and reaching 100 then reports playing. During playback, the sequence
                // 40, 70, 100 emits buffering once at 40 (70 finds Preparing already set) and
                // playing once at 100.
                float buffering = event.getBuffering();
                if (buffering < 100.0F && manager.state != PlaybackState.Preparing) {
                    manager.transitionTo(PlaybackState.Preparing);
                    if (listener != null) {
                        listener.emitBuffering();
                    }
                } else if (buffering >= 100.0F && manager.state == PlaybackState.Preparing) {
                    manager.transitionTo(PlaybackState.Playing);
                    if (listener != null) {
                        listener.emitPlaying();
                    }
                }
                break;
            }
            case MediaPlayer.Event.Paused:
                log("VLC event: " + eventName, InfoLogCategory.INSTANCE);
                // A pause leaves the Opening watchdog as it is.
                manager.transitionTo(PlaybackState.Paused);
                if (listener != null) {
                    listener.emitPaused();
                }
                break;
            case MediaPlayer.Event.Stopped: {
                log("VLC event: " + eventName, InfoLogCategory.INSTANCE);
                // A repeated stop is ignored entirely: no media info is sent, no listener is
                // called, and the pending runnable is not cancelled.
                if (manager.state == PlaybackState.Stopped) {
                    break;
                }
                // prepared is set at the end of the media, when the watchdog restarts it: that
                // stop is not reported to the page.
                boolean looping = manager.prepared;
                // prepared is read before the transition and is not cleared here. Playing is what
                // resets it.
                manager.transitionTo(PlaybackState.Stopped);
                try {
                    // The media fetched here is released in the finally block, so it is let go
                    // even when reading the position or duration throws.
                    IMedia media = player.getMedia();
                    try {
                        // A stop at the start (position -1, as rewind leaves it) still reports the
                        // media info with its duration.
                        if (player.getPosition() == -1.0F && media != null && media.getDuration() > 0L) {
                            MediaInfo mediaInfo = manager.getMediaInfo();
                            mediaInfo.setDuration(media.getDuration());
                            if (listener != null) {
                                listener.emitMediaInfo(mediaInfo);
                            }
                        }
                    } finally {
                        if (media != null) {
                            media.release();
                        }
                    }
                } catch (Throwable ignored) {
                    // As runCatching: a failure reading the media leaves only the info out.
                }
                // After EndReached, prepared is true, so the stop caused by the restart may still
                // send media info but sends no stopped notice. Any other stop reports stopped.
                if (!looping && listener != null) {
                    listener.emitStopped();
                }
                // A stop also disarms any watchdog armed at Opening.
                manager.cancelPendingRunnable();
                break;
            }
            case MediaPlayer.Event.EndReached: {
                log("VLC event: " + eventName, InfoLogCategory.INSTANCE);
                // The end is reported as position 1.0 with the player's length as duration, so the
                // listener sees the media as finished before the restart.
                MediaInfo mediaInfo = manager.getMediaInfo();
                mediaInfo.setDuration(player.getLength());
                mediaInfo.setPosition(1.0);
                if (listener != null) {
                    listener.emitEndReached();
                    listener.emitMediaInfo(mediaInfo);
                }
                // prepared is set before posting so the restart's Stopped event finds it true. The
                // restart runs later on mainHandler, not inside this event.
                manager.prepared = true;
                manager.mainHandler.post(new PlaybackWatchdog(manager, 0));
                break;
            }
            case MediaPlayer.Event.EncounteredError:
                log("VLC event: " + eventName, ErrorLogCategory.INSTANCE);
                // The player is stopped before the state becomes Error, and no listener error call
                // is made here. If a Stopped event follows, the state is Error rather than
                // Stopped, so it is processed and reported as a stop.
                player.stop();
                manager.transitionTo(PlaybackState.Error);
                break;
            case MediaPlayer.Event.TimeChanged:
            // Time and position updates are dropped without a log line, unlike other unhandled
            // types.
            case MediaPlayer.Event.PositionChanged:
                break;
            default:
                // Every other type is logged at debug level only.
                log("VLC event: " + eventName + " (unhandled)", DebugLogCategory.INSTANCE);
        }
    }

    private void log(String message, app.logging.level.LogLevel level) {
        // VIDEO_LOG defaults to true, so logging stays on unless the preference is explicitly
        // false. AppPreferences.prefs must already be set, or this call throws
        // NullPointerException.
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
            // The VlcMediaManager tag sends these lines down AppLogger's tagged path, with the
            // manager as the source.
            AppLogger.log(manager, message, level, null, "VlcMediaManager");
        }
    }

    /**
     * An unknown code prints with its raw value, for example Unknown(999).
     */
    private static String nameOf(int type) {
        switch (type) {
            case MediaPlayer.Event.MediaChanged: return "MediaChanged";
            case MediaPlayer.Event.Opening: return "Opening";
            case MediaPlayer.Event.Buffering: return "Buffering";
            case MediaPlayer.Event.Playing: return "Playing";
            case MediaPlayer.Event.Paused: return "Paused";
            case MediaPlayer.Event.Stopped: return "Stopped";
            case MediaPlayer.Event.EndReached: return "EndReached";
            case MediaPlayer.Event.EncounteredError: return "EncounteredError";
            case MediaPlayer.Event.TimeChanged: return "TimeChanged";
            case MediaPlayer.Event.PositionChanged: return "PositionChanged";
            case MediaPlayer.Event.SeekableChanged: return "SeekableChanged";
            case MediaPlayer.Event.PausableChanged: return "PausableChanged";
            case MediaPlayer.Event.LengthChanged: return "LengthChanged";
            case MediaPlayer.Event.Vout: return "Vout";
            case MediaPlayer.Event.ESAdded: return "ESAdded";
            case MediaPlayer.Event.ESDeleted: return "ESDeleted";
            case MediaPlayer.Event.ESSelected: return "ESSelected";
            default: return "Unknown(" + type + ")";
        }
    }
}
