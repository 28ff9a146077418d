/*
 * Performs one fast-forward step for a VlcMediaManager in two stages, chosen by mode. Mode 0
 * reposts a mode 1 copy to the manager's mainHandler. Mode 1 then moves the player ahead by offset
 * ms. When that would pass the end, it jumps to totalDurationMs instead and cancels and clears
 * fastForwardTask. A step whose token no longer equals manager.generation does nothing.
 */
package app.media.di;

import java.util.concurrent.Future;

import org.videolan.libvlc.MediaPlayer;

public final class PlaybackPositionTask implements Runnable {
    public final int mode;
    public final VlcMediaManager manager;
    public final long offset;
    /**
     * In mode 1 this holds the generation token compared with manager.generation, not a player
     * position.
     */
    public final long position;
    public final long totalDurationMs;

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, and this
     * order gives mode 1.
     */
    public PlaybackPositionTask(long position, VlcMediaManager manager, long offset, long totalDurationMs) {
        this.mode = 1;
        this.position = position;
        this.manager = manager;
        this.offset = offset;
        this.totalDurationMs = totalDurationMs;
    }

    public PlaybackPositionTask(VlcMediaManager manager, long position, long offset, long totalDurationMs) {
        this.mode = 0;
        this.manager = manager;
        this.position = position;
        this.offset = offset;
        this.totalDurationMs = totalDurationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VlcMediaManager vlcMediaManager = this.manager;
        switch (this.mode) {
            case 0:
                // hop onto the main thread before touching the player
                vlcMediaManager.mainHandler.post(new PlaybackPositionTask(this.position, vlcMediaManager, this.offset, this.totalDurationMs));
                break;
            default:
                long generation = vlcMediaManager.generation;
                long token = this.position;
                // A step queued before the generation changed leaves the player alone.
                if (token == generation) {
                    MediaPlayer mediaPlayer = vlcMediaManager.mediaPlayer;
                    if (mediaPlayer != null && !mediaPlayer.isReleased()) {
                        // Example: getTime 58000 with offset 5000 and end 60000 gives 63000, which
                        // reaches the end and takes the first branch. getTime 50000 gives 55000
                        // and a plain seek.
                        long currentTimeMs = mediaPlayer.getTime() + this.offset;
                        long endMs = this.totalDurationMs;
                        if (currentTimeMs >= endMs) {
                            mediaPlayer.setPosition(1.0f);
                            mediaPlayer.setTime(endMs);
                            mediaPlayer.play();
                            Future future = vlcMediaManager.fastForwardTask;
                            if (future != null) {
                                future.cancel(true);
                            }
                            vlcMediaManager.fastForwardTask = null;
                        } else {
                            mediaPlayer.setTime(currentTimeMs);
                        }
                    }
                }
                break;
        }
    }
}
