// Stand-in for the player class of the Evmero IPTV player SDK (the set-top box vendor's library,
// not obtainable here); the SDK's other classes the app uses are stand-ins in stubs/com/evmero/iptv.
package com.evmero.iptv;

import android.net.Uri;

/**
 * The box's IPTV player. The stand-in decodes nothing: play(url) plays any URL that has a scheme
 * at once, with two audio and two DVB subtitle streams, and reports its run state to
 * onVideoRunInfo (1 playing, 0 stopped).
 */
public abstract class player {
    private static final AudioStreamInfo[] AUDIO_STREAMS = {
            new AudioStreamInfo("eng", 0x101), new AudioStreamInfo("deu", 0x102)};
    private static final SubtitleStreamInfo[] SUBTITLE_STREAMS = {
            new SubtitleStreamInfo("eng", 0x201, 1, 1), new SubtitleStreamInfo("deu", 0x202, 2, 2)};

    private String url;
    private boolean playing;
    private int audioIndex;
    private int subtitleIndex = -1;
    private final int[] videoBounds = new int[4];

    /** Called with the player's run state; subclasses override it to follow playback. */
    public void onVideoRunInfo(int status) {
    }

    public void play(String url) {
        this.url = url;
        playing = url != null && Uri.parse(url).getScheme() != null;
        audioIndex = 0;
        subtitleIndex = -1;
        onVideoRunInfo(playing ? 1 : 0);
    }

    public void stop() {
        if (playing) {
            playing = false;
            onVideoRunInfo(0);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean getPlayingStatus() {
        return playing;
    }

    public void setVideoSize(int x, int y, int width, int height) {
        videoBounds[0] = x;
        videoBounds[1] = y;
        videoBounds[2] = width;
        videoBounds[3] = height;
    }

    /** The audio streams of the playing program; null when nothing plays. */
    public AudioStreamInfo[] get_audio_list() {
        return playing ? AUDIO_STREAMS.clone() : null;
    }

    /** The DVB subtitle streams of the playing program; null when nothing plays. */
    public SubtitleStreamInfo[] get_subtitle_list() {
        return playing ? SUBTITLE_STREAMS.clone() : null;
    }

    public void setAudioIndex(int index) {
        audioIndex = index;
    }

    public void setSubtitleIndex(int index) {
        subtitleIndex = index;
    }
}
