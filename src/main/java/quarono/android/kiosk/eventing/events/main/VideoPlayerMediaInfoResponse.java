/*
 * Outgoing reply on channel "video_player_media_info_response" that carries one MediaInfo. The
 * value can be replaced through a setter before posting.
 */
package quarono.android.kiosk.eventing.events.main;

import quarono.android.kiosk.models.MediaInfo;

public class VideoPlayerMediaInfoResponse implements MainProcessEvent {
    private MediaInfo mediaInfo;
    public VideoPlayerMediaInfoResponse(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    @Override
    public String getChannel() {
        return "video_player_media_info_response";
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
}
