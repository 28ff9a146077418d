/*
 * Performs rewind and seek steps for a VlcMediaManager, chosen by mode. Modes 0 and 1 only repost
 * themselves to the manager's mainHandler, as mode 3 and mode 2. Mode 2 moves the player back by
 * offset ms. Once that reaches zero, it stops the player instead and cancels rewindTask. Any mode
 * above 2 seeks to offset as an absolute time and cancels seekFuture. Modes 2 and above act only
 * while startTime equals manager.generation.
 */
package app.media.di;

import java.util.concurrent.Future;

import org.videolan.libvlc.MediaPlayer;

public final class PlaybackTimerTask implements Runnable {
    public final VlcMediaManager manager;
    public final int mode;
    /**
     * Mode 2 uses this as a step in ms to subtract; the default branch uses it as an absolute
     * target time.
     */
    public final long offset;
    /**
     * Holds the generation token checked against manager.generation, not a clock time.
     */
    public final long startTime;

    public PlaybackTimerTask(long startTime, VlcMediaManager manager, long offset, int mode) {
        this.mode = mode;
        this.startTime = startTime;
        this.manager = manager;
        this.offset = offset;
    }

    /**
     * Has the same effect as the other constructor; the two differ only in parameter order.
     */
    public PlaybackTimerTask(VlcMediaManager manager, long startTime, long offset, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.startTime = startTime;
        this.offset = offset;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VlcMediaManager vlcMediaManager = this.manager;
        switch (this.mode) {
            case 0:
                vlcMediaManager.mainHandler.post(new PlaybackTimerTask(this.startTime, vlcMediaManager, this.offset, 3));
                return;
            case 1:
                vlcMediaManager.mainHandler.post(new PlaybackTimerTask(this.startTime, vlcMediaManager, this.offset, 2));
                break;
            case 2:
                long generation = vlcMediaManager.generation;
                long token = this.startTime;
                if (token == generation) {
                    MediaPlayer mediaPlayer2 = vlcMediaManager.mediaPlayer;
                    if (mediaPlayer2 == null || mediaPlayer2.isReleased()) {
                        break;
                    } else {
                        // Example: getTime 3000 with offset 5000 gives -2000, so playback stops.
                        // getTime 20000 gives 15000, and the player seeks back to it.
                        long currentTimeMs = mediaPlayer2.getTime() - this.offset;
                        if (currentTimeMs <= 0) {
                            mediaPlayer2.setPosition(-1.0f);
                            mediaPlayer2.stop();
                            Future rewindFuture = vlcMediaManager.rewindTask;
                            if (rewindFuture != null) {
                                rewindFuture.cancel(true);
                            }
                            vlcMediaManager.rewindTask = null;
                        } else {
                            mediaPlayer2.setTime(currentTimeMs);
                        }
                    }
                }
                break;
            default:
                long currentGeneration = vlcMediaManager.generation;
                long seekGeneration = this.startTime;
                if (seekGeneration == currentGeneration) {
                    MediaPlayer mediaPlayer = vlcMediaManager.mediaPlayer;
                    // When the player is not seekable or not playing, nothing happens and
                    // seekFuture is left as it is.
                    if (mediaPlayer != null && !mediaPlayer.isReleased() && mediaPlayer.isSeekable() && mediaPlayer.isPlaying()) {
                        mediaPlayer.setTime(this.offset);
                        Future seekFuture = vlcMediaManager.seekFuture;
                        if (seekFuture != null) {
                            seekFuture.cancel(true);
                        }
                        vlcMediaManager.seekFuture = null;
                    }
                    return;
                }
                return;
        }
    }
}
