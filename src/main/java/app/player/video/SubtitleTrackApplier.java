/*
 * Applies a chosen subtitle track on the UI thread: TrackSelectTask posts it there after
 * SubtitleTrackSelectListener records the pick, and it reads the track id back out of the shared
 * MediaInfo by list position.
 */
package app.player.video;

import quarono.android.kiosk.models.MediaInfo;

public final class SubtitleTrackApplier implements Runnable {
    public final SubtitleTrackSelectListener listener;
    public final MediaInfo mediaInfo;
    public final int position;

    public SubtitleTrackApplier(SubtitleTrackSelectListener outer, MediaInfo mediaInfo, int position) {
        this.listener = outer;
        this.mediaInfo = mediaInfo;
        this.position = position;
    }

    @Override
    public final void run() {
        // The page may have stopped the player while this waited for the UI thread.
        if (listener.owner.mediaPlayer == null) {
            return;
        }
        // The id is stored as a string, so a non-numeric id makes Integer.parseInt throw here.
        String trackId = ((MediaInfo.SubtitleTrack) mediaInfo.getSubtitleTracks().get(position)).getId();
        listener.owner.mediaPlayer.setSpuTrack(Integer.parseInt(trackId));
    }
}
