/*
 * Keeps player volume, mute state and mute icon in line with the volume seek bar: any positive
 * value unmutes and sets the volume, zero mutes and posts ToggleMuteEvent. Without a player only
 * playerState.volume is updated.
 */
package app.player.video;

import android.widget.ImageButton;
import android.widget.SeekBar;

import org.greenrobot.eventbus.EventBus;
import org.videolan.libvlc.MediaPlayer;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import app.model.PlaybackInfo;
import quarono.android.kiosk.R;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerFragment owner;

    public VolumeSeekListener(VideoPlayerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getProgress();
        VideoPlayerFragment fragment = owner;
        PlaybackInfo playerState = fragment.playerState;
        // Recorded before the player check, so the state follows the bar even when nothing is
        // playing.
        playerState.volume = progress;

        MediaPlayer media = fragment.mediaPlayer;
        if (media != null) {
            if (progress > 0) {
                boolean isMuted = fragment.isMuted;
                if (isMuted) {
                    fragment.isMuted = false;
                    ImageButton btn = fragment.muteButton;
                    btn.setImageResource(R.drawable.icon_volume);

                    SeekBar vol = fragment.volumeSeekBar;
                    vol.setProgress(progress);

                    playerState.volume = progress;
                    playerState.muted = false;
                }

                // fragment.volume keeps only positive values; PlayerSettingsEventHandler restores
                // it on unmute, e.g. dragging to 70 and then to 0 leaves 70 to come back.
                fragment.volume = progress;
                MediaPlayer m2 = fragment.mediaPlayer;
                int volInt = seekBar.getProgress();
                m2.setVolume(volInt);
            } else if (progress == 0) {
                // Zero marks the fragment muted, so the next positive value runs the unmute branch
                // above and restores the volume icon.
                media.setVolume(0);
                fragment.isMuted = true;

                ImageButton btn2 = fragment.muteButton;
                btn2.setImageResource(R.drawable.icon_volume_mute);

                SeekBar vol2 = fragment.volumeSeekBar;
                vol2.setProgress(0);

                playerState.volume = 0;
                playerState.muted = true;

                MediaPlayer m3 = fragment.mediaPlayer;
                m3.setVolume(0);

                EventBus.getDefault().post(IncomingEvent.ToggleMuteEvent.INSTANCE);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
