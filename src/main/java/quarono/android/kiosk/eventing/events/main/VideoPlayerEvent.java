/*
 * Outgoing video player state change on channel "video_player_event". It holds one mutable
 * EVENT_TYPE and nothing else.
 */
package quarono.android.kiosk.eventing.events.main;

public class VideoPlayerEvent implements MainProcessEvent {
    private VideoPlayerEvent.EVENT_TYPE type;
    public VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE type) {
        this.type = type;
    }

    @Override
    public String getChannel() {
        return "video_player_event";
    }

    public VideoPlayerEvent.EVENT_TYPE getType() {
        return type;
    }

    public void setType(VideoPlayerEvent.EVENT_TYPE type) {
        this.type = type;
    }

    /**
     * Constant names are printed by publishToWebview when this event is sent.
     */
    public enum EVENT_TYPE{
        EndReached,
        Playing,
        Paused,
        Stopped,
        Buffering,
        Opening,
        Error
    }
}
