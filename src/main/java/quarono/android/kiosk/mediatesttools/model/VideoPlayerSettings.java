/*
 * Mutable holder for a player's state: codec and sample-rate strings, length and position as
 * strings, an int volume, playback and mode flags, and the libVLC MediaPlayer itself. Each field
 * has a plain getter and setter with no checks or side effects. Callers that share one instance
 * read whatever the last writer stored.
 */
package quarono.android.kiosk.mediatesttools.model;

import org.videolan.libvlc.MediaPlayer;

public class VideoPlayerSettings {

    private String audioCodec;

    private String sampleRate;

    private String videoCodec;

    /**
     * No range is enforced: any int passed to the setter is kept as is.
     */
    private int mediaVolume;

    /**
     * Length and position are stored as strings, so any formatting or parsing is up to whoever
     * sets and reads them.
     */
    private String mediaLength;

    private String mediaPosition;

    private boolean mediaPaused;

    private boolean mediaSeekable;

    private boolean mediaAutoPlay;

    private boolean mediaPlaying;

    private boolean mediaMute;

    private boolean loop;

    private boolean fullscreen;

    /**
     * Only this field has an explicit initializer, but it matches the false default of the other
     * booleans. Its accessors are isSafeMode and setSafeMode.
     */
    private boolean isSafeMode = false;

    /**
     * Holds a reference to the player object, not a snapshot. The getter returns that same object,
     * so calls made on it act on the player itself.
     */
    private MediaPlayer mediaPlayer;

    public String getAudioCodec() {
        return audioCodec;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public String getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public String getMediaLength() {
        return mediaLength;
    }

    public void setMediaLength(String mediaLength) {
        this.mediaLength = mediaLength;
    }

    public String getMediaPosition() {
        return mediaPosition;
    }

    public void setMediaPosition(String mediaPosition) {
        this.mediaPosition = mediaPosition;
    }

    public boolean isMediaPaused() {
        return mediaPaused;
    }

    public void setMediaPaused(boolean mediaPaused) {
        this.mediaPaused = mediaPaused;
    }

    public boolean isMediaSeekable() {
        return mediaSeekable;
    }

    public void setMediaSeekable(boolean mediaSeekable) {
        this.mediaSeekable = mediaSeekable;
    }

    public boolean isMediaAutoPlay() {
        return mediaAutoPlay;
    }

    public void setMediaAutoPlay(boolean mediaAutoPlay) {
        this.mediaAutoPlay = mediaAutoPlay;
    }

    public boolean isMediaPlaying() {
        return mediaPlaying;
    }

    public void setMediaPlaying(boolean mediaPlaying) {
        this.mediaPlaying = mediaPlaying;
    }

    public boolean isMediaMute() {
        return mediaMute;
    }

    public void setMediaMute(boolean mediaMute) {
        this.mediaMute = mediaMute;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public int getMediaVolume() {
        return mediaVolume;
    }

    public void setMediaVolume(int mediaVolume) {
        this.mediaVolume = mediaVolume;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public boolean isSafeMode() {
        return isSafeMode;
    }

    public void setSafeMode(boolean safeMode) {
        isSafeMode = safeMode;
    }
}
