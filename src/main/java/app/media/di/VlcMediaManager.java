/*
 * Objects taken from DI supply the LibVLC instance (DialogCallbacks), the activity and surfaces
 * (VlcSurfaceManager), and the decoder and subtitle settings (PlayerConfigFactory). Seeks call
 * setTime directly when the player can seek now. Otherwise they go to a one-thread scheduler as a
 * repeating task tagged with the current generation. Position reports and the watchdog run on the
 * main-looper uiHandler. State moves only through transitionTo, stopPlayback hides the views, and
 * release tears everything down back to Idle.
 */
package app.media.di;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import java.lang.ref.Reference;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCObject;

import app.logging.AppLogger;
import app.logging.level.ErrorLogCategory;
import app.logging.level.DebugLogCategory;
import app.logging.level.InfoLogCategory;
import app.logging.level.WarningLogCategory;
import app.settings.AppPreferences;
import app.settings.PlayerSettings;
import quarono.android.kiosk.util.UriUtils;
import kotlin.ResultKt;
import quarono.android.kiosk.models.MediaInfo;

/**
 * Wraps one VLC MediaPlayer (`mediaPlayer`) with its playback state and delayed tasks. Most calls are
 * expected on the main thread, and the player may be absent or already released, which makes most
 * methods a no-op.
 */
public final class VlcMediaManager {
    public final DialogCallbacks vlc;
    public final VlcSurfaceManager viewHolder;
    public final PlayerConfigFactory config;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to true by stopPlayback after the player stops and the container and surfaces are
     * hidden.
     */
    public boolean needsSurfaceReattach;
    /**
     * Has a single thread, so seek tasks never run at the same time as each other, and they run
     * off the main thread.
     */
    public final ScheduledExecutorService scheduler;
    /**
     * Starts at Idle. After transitionTo it never stays at Error, because an Error is reported and
     * then replaced by Idle.
     */
    public PlaybackState state;
    /**
     * Null until a player is set and again after release. Public methods that use it check null
     * and isReleased before touching it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Main-looper handler for position updates and the watchdog. removeCallbacks only reaches
     * runnables posted here, so they must be posted through this handler.
     */
    public final Handler uiHandler;
    /**
     * Raised on every cancelSeekTasks, and each scheduled task receives the value current when
     * it was created.
     */
    public long generation;
    public ScheduledFuture<?> fastForwardTask;
    public ScheduledFuture<?> rewindTask;
    /**
     * The repeating seek task started by seekTo. cancelSeekTasks cancels and clears it together
     * with the two fields above.
     */
    public ScheduledFuture<?> seekFuture;
    /**
     * Built with this manager, so it can call back into it.
     */
    public final VoutCallback listener;
    /**
     * May be null. When set, it receives error events from transitionTo and media info from the
     * position loop.
     */
    public ControllerListener controllerListener;
    /**
     * A watchdog runnable posted on uiHandler and removed again by cancelPendingRunnable.
     */
    public PlaybackWatchdog pendingRunnable;
    public boolean prepared;

    public VlcMediaManager(DialogCallbacks vlc, VlcSurfaceManager viewHolder, PlayerConfigFactory config) {
        this.vlc = vlc;
        this.viewHolder = viewHolder;
        this.config = config;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1);
        this.scheduler = newScheduledThreadPool;
        this.uiHandler = new Handler(Looper.getMainLooper());
        // A new manager has no player, so every player call is a no-op until one is assigned.
        this.state = PlaybackState.Idle;
        this.listener = new VoutCallback(this);
    }

    /**
     * Only logs a warning when called off the main thread. It neither throws nor moves the work to
     * another thread, and the log depends on the VIDEO_LOG preference, which defaults to true.
     */
    public final void traceOperation(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            WarningLogCategory warnLogCategory = WarningLogCategory.INSTANCE;
            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                AppLogger.log(this, methodName + "() called from non-main thread: " + Thread.currentThread().getName(), warnLogCategory, null, "VlcMediaManager");
            }
        }
    }

    /**
     * cancel(true) also interrupts a task that is running at that moment. The fields are cleared
     * even if a task had already finished, so a second call only raises the generation.
     */
    public final void cancelSeekTasks() {
        // A new generation lets tasks scheduled earlier tell that they are out of date
        this.generation += 1L;
        Future<?> future = this.fastForwardTask;
        if (future != null) {
            future.cancel(true);
        }
        this.fastForwardTask = null;
        Future<?> future2 = this.rewindTask;
        if (future2 != null) {
            future2.cancel(true);
        }
        this.rewindTask = null;
        Future<?> future3 = this.seekFuture;
        if (future3 != null) {
            future3.cancel(true);
        }
        this.seekFuture = null;
    }

    public final void seekTo(long positionMs) {
        traceOperation("seekTo");
        MediaPlayer vlcPlayer = this.mediaPlayer;
        if (vlcPlayer == null) {
            return;
        }
        if (vlcPlayer.isReleased()) {
            return;
        }
        if (vlcPlayer.isSeekable() && vlcPlayer.isPlaying()) {
            // Fast path: the player is playing and seekable, so the jump happens at once on the
            // calling thread.
            vlcPlayer.setTime(positionMs);
        } else {
            // The player can't seek yet, so a repeating task takes over the seek
            Future<?> previousSeek = this.seekFuture;
            if (previousSeek != null) {
                previousSeek.cancel(true);
            }
            long currentGeneration = this.generation;
            PlaybackTimerTask seekTask = new PlaybackTimerTask(this, currentGeneration, positionMs, 0);
            // Starts with no delay and reruns 10 ms after each run ends until cancelled. For
            // example, seekTo(30000) while buffering keeps trying that position every 10 ms.
            this.seekFuture = this.scheduler.scheduleWithFixedDelay(seekTask, 0L, 10L, TimeUnit.MILLISECONDS);
        }
    }

    public final MediaInfo getMediaInfo() {
        // Callers get an empty MediaInfo, not null, when there is no usable player.
        MediaInfo info = new MediaInfo(0);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return info;
        }
        if (mediaPlayer.isReleased()) {
            return info;
        }
        MediaPlayer.TrackDescription[] audioTracks = mediaPlayer.getAudioTracks();
        if (audioTracks != null) {
            for (MediaPlayer.TrackDescription description : audioTracks) {
                info.getAudioTracks().add(new MediaInfo.AudioTrack(description.name, String.valueOf(description.id)));
            }
        }
        MediaPlayer.TrackDescription[] spuTracks = mediaPlayer.getSpuTracks();
        if (spuTracks != null) {
            for (MediaPlayer.TrackDescription description : spuTracks) {
                info.getSubtitleTracks().add(new MediaInfo.SubtitleTrack(description.name, String.valueOf(description.id)));
            }
        }
        info.setAudioTrack(String.valueOf(mediaPlayer.getAudioTrack()));
        info.setSubtitleTrack(String.valueOf(mediaPlayer.getSpuTrack()));
        try {
            // If reading the time throws, the error is dropped and the position keeps its default
            // value.
            info.setPosition((double) mediaPlayer.getTime());
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        long length = mediaPlayer.getLength();
        IMedia media = mediaPlayer.getMedia();
        if (media != null) {
            // Prefers the player's length and falls back to the media's own duration when the
            // length is 0 or negative, for example -1 while still unknown.
            info.setDuration(length > 0L ? Long.valueOf(length) : Long.valueOf(media.getDuration()));
            info.setUrl(media.getUri().toString());
            // The media from getMedia is released once it has been read, just as loadMedia
            // releases the old media.
            media.release();
        }
        return info;
    }

    public final void applyDecoderOptions() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Settings are rebuilt from the factory on every call, so the latest preferences
            // apply.
            PlayerSettings playerSettings = PlayerConfigFactory.createConfig(this.config);
            IMedia media = mediaPlayer.getMedia();
            if (media != null) {
                // 0: software decoding, 1: hardware without direct rendering, 2: hardware
                int type = playerSettings.hwDecoderMode;
                if (type != 0) {
                    // Modes other than 0, 1 and 2 leave the decoder setting as it is.
                    if (type == 1 || type == 2) {
                        media.setHWDecoderEnabled(true, true);
                        if (type == 1) {
                            // For mode 1, hardware decoding is on but these options turn off
                            // direct rendering.
                            media.addOption(":no-mediacodec-dr");
                            media.addOption(":no-omxil-dr");
                        }
                    }
                } else {
                    media.setHWDecoderEnabled(false, false);
                }
                if (!playerSettings.subtitlesEnabled) {
                    // With subtitles disabled, no subtitle language is selected for this media.
                    media.addOption(":sub-language=none");
                }
            }
        }
    }

    /**
     * Arguments map by position: left to xOffset, right to yOffset, top to surfaceHeight and
     * bottom to surfaceWidth. With no live activity nothing changes and no layout happens.
     */
    public final void setViewBounds(int left, int right, int top, int bottom) {
        VlcSurfaceManager vlcSurfaceManager = this.viewHolder;
        Reference ownerRef = vlcSurfaceManager.activityRef;
        Activity activity;
        if (ownerRef != null) {
            activity = (Activity) ownerRef.get();
        } else {
            activity = null;
        }
        if (activity != null) {
            int decorHeight = activity.getWindow().getDecorView().getHeight();
            int decorWidth = activity.getWindow().getDecorView().getWidth();
            // -1 everywhere, or the full window size, means full screen
            if (left == -1 && right == -1 && top == -1 && bottom == -1 || top == decorHeight && bottom == decorWidth) {
                vlcSurfaceManager.xOffset = 0;
                vlcSurfaceManager.yOffset = 0;
                vlcSurfaceManager.surfaceHeight = decorHeight;
                vlcSurfaceManager.surfaceWidth = decorWidth;
            } else {
                // Each -1 falls back on its own: (10, 20, -1, 300) gives offsets 10 and 20, the
                // decor height, and width 300.
                vlcSurfaceManager.xOffset = left == -1 ? 0 : left;
                vlcSurfaceManager.yOffset = right == -1 ? 0 : right;
                vlcSurfaceManager.surfaceHeight = top == -1 ? decorHeight : top;
                vlcSurfaceManager.surfaceWidth = bottom == -1 ? decorWidth : bottom;
            }
            vlcSurfaceManager.updateLayout();
        }
    }

    /**
     * Acts only in states other than Stopped and Idle, and it does not change state itself.
     */
    public final void stopPlayback() {
        traceOperation("stop");
        MediaPlayer vlcPlayer = this.mediaPlayer;
        if (vlcPlayer == null) {
            return;
        }
        if (vlcPlayer.isReleased()) {
            return;
        }
        PlaybackState currentState = this.state;
        if (currentState != PlaybackState.Stopped && currentState != PlaybackState.Idle) {
            InfoLogCategory infoLogCategory = InfoLogCategory.INSTANCE;
            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                AppLogger.log(this, "Stopping", infoLogCategory, null, "VlcMediaManager");
            }
            // Seek tasks are cancelled before stop so none of them keeps working on a stopped
            // player.
            cancelSeekTasks();
            vlcPlayer.stop();
            this.needsSurfaceReattach = true;
            VlcSurfaceManager vlcSurfaceManager = this.viewHolder;
            View containerLayout2 = vlcSurfaceManager.container;
            if (containerLayout2 != null) {
                // INVISIBLE hides the views but keeps their layout space.
                containerLayout2.setVisibility(View.INVISIBLE);
            }
            SurfaceView videoSurface2 = vlcSurfaceManager.videoSurface;
            if (videoSurface2 != null) {
                videoSurface2.setVisibility(View.INVISIBLE);
            }
            SurfaceView subtitlesSurface2 = vlcSurfaceManager.subtitlesSurface;
            if (subtitlesSurface2 != null) {
                subtitlesSurface2.setVisibility(View.INVISIBLE);
            }
            return;
        }
        DebugLogCategory debugLogCategory = DebugLogCategory.INSTANCE;
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
            AppLogger.log(this, "stop() ignored in state " + this.state, debugLogCategory, null, "VlcMediaManager");
        }
    }

    /**
     * Clears the field after removal, so a second call does nothing.
     */
    public final void cancelPendingRunnable() {
        PlaybackWatchdog pendingRunnable = this.pendingRunnable;
        if (pendingRunnable != null) {
            this.uiHandler.removeCallbacks(pendingRunnable);
            this.pendingRunnable = null;
        }
    }

    public final void transitionTo(PlaybackState newState) {
        PlaybackState old = this.state;
        this.state = newState;
        DebugLogCategory debugLogCategory = DebugLogCategory.INSTANCE;
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
            AppLogger.log(this, "State: " + old + " -> " + newState, debugLogCategory, null, "VlcMediaManager");
        }
        // The listener hears about the error, and then state drops to Idle so a new play can
        // start. The log still shows the move to Error.
        if (newState == PlaybackState.Error) {
            ControllerListener listener = this.controllerListener;
            if (listener != null) {
                listener.emitError();
            }
            this.state = PlaybackState.Idle;
        }
    }

    public final void loadMedia(String mediaUrl) {
        // An empty URL or a missing LibVLC leaves the current media in place.
        if (mediaUrl.length() == 0) {
            return;
        }
        LibVLC libVlc = this.vlc.libVLC;
        if (libVlc == null) {
            return;
        }
        try {
            MediaPlayer vlcPlayer = this.mediaPlayer;
            if (vlcPlayer == null) {
                return;
            }
            IVLCObject oldMedia = vlcPlayer.getMedia();
            if (oldMedia != null) {
                // The player's current media is released before being replaced.
                oldMedia.release();
            }
            // Whitespace in the URL is encoded before the Media is created.
            Media media = new Media(libVlc, UriUtils.getUriWithWhitespaceEncoded(mediaUrl));
            vlcPlayer.setMedia(media);
            // Drops the local reference only; setMedia has already handed the media to the player.
            media.release();
        } catch (Exception e) {
            ErrorLogCategory assetTags = ErrorLogCategory.INSTANCE;
            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                AppLogger.log(this, "Error updating media URL", assetTags, e, "VlcMediaManager");
            }
        }
    }

    /**
     * While the player is playing, the controller listener gets the media info (position and
     * duration) once a second, until stopPositionUpdates.
     */
    public final void startPositionUpdates() {
        // Removes any earlier loop first, so two loops never run at once and double the rate. The
        // first report comes after one interval.
        stopPositionUpdates();
        this.uiHandler.postDelayed(this.positionUpdate, POSITION_UPDATE_MS);
    }

    public final void stopPositionUpdates() {
        // The runnable reposts itself, so removing it here is the only thing that ends the loop.
        this.uiHandler.removeCallbacks(this.positionUpdate);
    }

    private final Runnable positionUpdate = new Runnable() {
        @Override
        public void run() {
            ControllerListener listener = controllerListener;
            // Reports only while Playing, but the runnable reposts itself in every state, so a
            // paused player keeps ticking without reporting.
            if (state == PlaybackState.Playing && listener != null) {
                listener.emitMediaInfo(getMediaInfo());
            }
            uiHandler.postDelayed(this, POSITION_UPDATE_MS);
        }
    };

    /**
     * Interval between media info reports, in milliseconds.
     */
    private static final long POSITION_UPDATE_MS = 1000L;

    /**
     * Called when the web page's fragment is destroyed: the player is stopped and released and its
     * surfaces detached, so the next play creates a new one. LibVLC itself is kept.
     */
    public final void release() {
        traceOperation("release");
        // Seek tasks, position updates and the watchdog are stopped first, so none of them runs
        // against a player that is being released.
        cancelSeekTasks();
        stopPositionUpdates();
        cancelPendingRunnable();
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            // stop is skipped on a player that was already released, but views are still detached
            // and the field cleared.
            if (!player.isReleased()) {
                player.stop();
            }
            this.viewHolder.detachViews();
            player.release();
            // Clearing the field makes later calls return early until a new player is assigned.
            this.mediaPlayer = null;
        }
        // State returns to Idle even when there was no player.
        this.state = PlaybackState.Idle;
    }
}
