/*
 * Reacts to a pick in the subtitle spinner: it checks the id, records it in the fragment's
 * pendingUrl and hands the switch to TrackSelectTask type 1, which posts SubtitleTrackApplier back
 * to the UI thread.
 */
package app.player.video;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import quarono.android.kiosk.models.MediaInfo;

public final class SubtitleTrackSelectListener implements AdapterView.OnItemSelectedListener {
    public final VideoPlayerFragment owner;
    public final MediaInfo mediaInfo;

    public SubtitleTrackSelectListener(VideoPlayerFragment owner, MediaInfo mediaInfo) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (owner.mediaPlayer == null) {
            return;
        }
        // An empty subtitle list turns every pick into a no-op.
        if (mediaInfo.getSubtitleTracks().size() > 0) {
            String s = ((MediaInfo.SubtitleTrack) mediaInfo.getSubtitleTracks().get(position)).getId();
            int trackId = Integer.parseInt(s);
            // Ids below -1 are dropped; -1 itself reaches setSpuTrack.
            if (trackId < -1) {
                return;
            }
            String pending = owner.pendingUrl;
            if (pending != null) {
                String trackIdText = String.valueOf(trackId);
                if (pending == trackIdText) {
                    return;
                }
            }
            if (owner.mediaPlayer != null) {
                String selectedId = ((MediaInfo.SubtitleTrack) mediaInfo.getSubtitleTracks().get(position)).getId();
                // A non-null pendingUrl keeps PlaybackProgressUpdater from rebuilding the subtitle
                // spinner over this pick.
                owner.pendingUrl = selectedId;
                TrackSelectTask task = new TrackSelectTask(this, mediaInfo, position, 1);
                AsyncTask.execute(task);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
