/*
 * Reacts to a pick in the audio spinner. It checks the track id, records it in the fragment's
 * pendingTitle and hands the switch to TrackSelectTask type 0 on a background thread, which posts
 * AudioTrackApplier back to the UI thread. It also copies the matching track's codec into
 * playerState straight away.
 */
package app.player.video;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import org.videolan.libvlc.interfaces.IMedia;

import quarono.android.kiosk.models.MediaInfo;

public final class AudioTrackSelectListener implements AdapterView.OnItemSelectedListener {
    public final VideoPlayerFragment owner;
    public final MediaInfo mediaInfo;

    public AudioTrackSelectListener(VideoPlayerFragment owner, MediaInfo mediaInfo) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (owner.mediaPlayer == null) {
            return;
        }
        // An empty list, as PlaybackProgressUpdater builds when the player reports no audio
        // tracks, turns any pick into a no-op.
        if (mediaInfo.getAudioTracks().size() > 0) {
            String s = ((MediaInfo.AudioTrack) mediaInfo.getAudioTracks().get(position)).getId();
            int trackId = Integer.parseInt(s);
            // -1 is let through and reaches setAudioTrack; only lower ids are dropped.
            if (trackId < -1) {
                return;
            }
            String pending = owner.pendingTitle;
            if (pending == null) {
                String trackIdText = String.valueOf(trackId);
                if (pending == trackIdText) {
                    return;
                }
            }
            if (owner.mediaPlayer != null) {
                String selectedId = ((MediaInfo.AudioTrack) mediaInfo.getAudioTracks().get(position)).getId();
                // While pendingTitle is non-null, PlaybackProgressUpdater stops rebuilding this
                // spinner, so the pick is not overwritten on the next one-second pass.
                owner.pendingTitle = selectedId;
                TrackSelectTask task = new TrackSelectTask(this, mediaInfo, position, 0);
                AsyncTask.execute(task);
            }
            IMedia media = owner.mediaPlayer.getMedia();
            IMedia.Track track = null;
            // Scans the current media for an Audio-type track whose id equals the picked one, e.g.
            // id 2 matches only an audio track with id 2; with no match the stored codec stays as
            // it was.
            for (int i = 0; media != null && i < media.getTrackCount(); i++) {
                IMedia.Track t = media.getTrack(i);
                if (t != null && t.type == IMedia.Track.Type.Audio && t.id == trackId) {
                    track = t;
                    break;
                }
            }
            if (track != null) {
                owner.playerState.audioCodec = track.originalCodec;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
