/*
 * Lets the user seek: drags only record the seek bar's value, and on release that value becomes a
 * fraction of the bar's max passed to the player's setPosition.
 */
package app.player.video;

import android.widget.SeekBar;

import org.videolan.libvlc.MediaPlayer;

public final class SeekPositionListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerFragment owner;

    public SeekPositionListener(VideoPlayerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoPlayerFragment fragment = owner;
        MediaPlayer player = fragment.mediaPlayer;
        if (player != null) {
            // Changes made while no player exists are ignored, so seekProgress can still hold a
            // value from an earlier media.
            fragment.seekProgress = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        VideoPlayerFragment fragment = owner;
        MediaPlayer player = fragment.mediaPlayer;
        if (player != null) {
            int lastPos = fragment.seekProgress;
            SeekBar bar = fragment.positionSeekBar;
            bar.setProgress(lastPos);

            // Example: progress 500 with a max of 1000 gives 50 percent, so setPosition(0.5).
            float pos = fragment.seekProgress;
            float max = seekBar.getMax();
            float ratio = pos / max;
            float percent = ratio * 100.0f;
            float full = 100.0f;
            MediaPlayer target = fragment.mediaPlayer;
            float point;
            // seeking to the very end restarts from the beginning
            if (percent >= full) {
                point = 0.0f;
            } else {
                float div = percent / 100.0f;
                point = div;
            }
            target.setPosition(point);
        }
    }
}
