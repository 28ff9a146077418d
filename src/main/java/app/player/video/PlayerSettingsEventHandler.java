/*
 * Applies toggles from the player's settings rows. Each handler reads the row's checked flag,
 * mirrors it into playerState and the fragment's own flag, updates the matching button icon, saves
 * it to default SharedPreferences and ends with refreshSettings so the settings view shows the new
 * state. Mute also drives the volume seek bar and the player's volume.
 */
package app.player.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageButton;
import android.widget.SeekBar;

import org.greenrobot.eventbus.EventBus;
import org.videolan.libvlc.MediaPlayer;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import app.model.InfoRow;
import app.model.PlaybackInfo;
import quarono.android.kiosk.R;

public final class PlayerSettingsEventHandler {
    public final VideoPlayerFragment owner;

    public PlayerSettingsEventHandler(VideoPlayerFragment fragment) {
        this.owner = fragment;
    }

    public final void onAutoplayChanged(InfoRow infoRow) {
        boolean autoplay = infoRow.checked;
        VideoPlayerFragment fragment = owner;
        if (autoplay) {
            fragment.playerState.autoPlay = true;
            Context ctx = fragment.context;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            sp.edit().putBoolean("video_player_autoplay", true).apply();
        } else {
            fragment.playerState.autoPlay = false;
            Context ctx2 = fragment.context;
            SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(ctx2);
            sp2.edit().putBoolean("video_player_autoplay", false).apply();
        }
        fragment.refreshSettings();
    }

    public final void onLoopChanged(InfoRow infoRow) {
        boolean looping = infoRow.checked;
        VideoPlayerFragment fragment = owner;
        if (looping) {
            fragment.playerState.loop = true;
            // playerState.loop is what PlaybackProgressUpdater checks on a negative duration;
            // isLooping is set to the same value.
            fragment.isLooping = true;
            ImageButton btn = fragment.loopButton;
            btn.setImageResource(R.drawable.loop_active);
            Context ctx = fragment.context;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            sp.edit().putBoolean("video_player_loop", true).apply();
        } else {
            fragment.playerState.loop = false;
            fragment.isLooping = false;
            ImageButton btn = fragment.loopButton;
            btn.setImageResource(R.drawable.loop_inactive);
            Context ctx2 = fragment.context;
            SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(ctx2);
            sp2.edit().putBoolean("video_player_loop", false).apply();
        }
        fragment.refreshSettings();
    }

    public final void onMuteChanged(InfoRow infoRow) {
        boolean muted = infoRow.checked;
        VideoPlayerFragment fragment = owner;
        if (muted) {
            fragment.playerState.muted = true;
            fragment.isMuted = true;
            ImageButton btn = fragment.muteButton;
            btn.setImageResource(R.drawable.icon_volume_mute);

            MediaPlayer mp = fragment.mediaPlayer;
            if (mp != null) {
                // With no player yet, only the stored state and the seek bar drop to zero.
                mp.setVolume(0);
            }

            PlaybackInfo state = fragment.playerState;
            state.volume = 0;
            state.muted = true;

            SeekBar volumeSeek = fragment.volumeSeekBar;
            // Setting the seek bar also calls VolumeSeekListener when the value changes; with a
            // player, its zero branch sets volume 0 and posts ToggleMuteEvent as well.
            volumeSeek.setProgress(0);

            Context ctx = fragment.context;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            sp.edit().putBoolean("video_player_mute", true).apply();

            EventBus.getDefault().post(IncomingEvent.ToggleMuteEvent.INSTANCE);
        } else {
            fragment.playerState.muted = false;
            fragment.isMuted = false;
            ImageButton btn = fragment.muteButton;
            btn.setImageResource(R.drawable.icon_volume);

            MediaPlayer mp = fragment.mediaPlayer;
            PlaybackInfo state = fragment.playerState;
            // Unmuting without a player starts at volume 30; with one it restores fragment.volume,
            // the last positive level VolumeSeekListener saw, e.g. 70 after dragging to 70 and
            // then muting.
            if (mp == null) {
                SeekBar volumeSeek = fragment.volumeSeekBar;
                volumeSeek.setProgress(30);
                state.volume = 30;
            } else {
                SeekBar volumeSeek = fragment.volumeSeekBar;
                int progress = fragment.volume;
                // The player's volume itself is set by VolumeSeekListener reacting to this
                // progress change; this method does not call setVolume.
                volumeSeek.setProgress(progress);
                int vol = fragment.volume;
                state.volume = vol;
            }

            state.muted = false;

            Context ctx = fragment.context;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            sp.edit().putBoolean("video_player_mute", false).apply();
        }
        // Runs after all state changes so the settings view is redrawn from the final values.
        fragment.refreshSettings();
    }
}
