/*
 * Contract the kiosk uses for any video backend: start by URL, transport controls, a placement
 * rectangle, track selection and media info. AbstractVideoPlayer supplies defaults for the
 * optional operations.
 */
package quarono.android.kiosk.videoplayers;

import quarono.android.kiosk.models.MediaInfo;

public interface IVideoPlayer {
    void beginVideo(String url);
    void stop();
    void play();
    boolean isPlaying();
    boolean isBuffering();
    void destroy();
    void position(int x, int y, int height, int width);
    void gotoMediaPosition(double milliseconds);
    void fastForward(double milliseconds, double milliseconds_delta);
    void rewind(double milliseconds, double milliseconds_delta);
    void setSubtitleTrack(String trackId);
    void setAudioTrack(String trackId);
    void pause();

    MediaInfo getCurrentMediaInfo();
}
