/*
 * Mutable holder with no logic: the page writes playback state into these public fields and reads
 * them back to build rows, and all of them start null, false or 0.
 */
package app.model;

import org.videolan.libvlc.MediaPlayer;

/**
 * What the video test page knows of the playback, shown in its Settings rows
 * (BookmarkUtils.fillInfoRows). length and position are display texts ("mm : ss "); seekable is set
 * once the length is known.
 */
public class PlaybackInfo {
    public MediaPlayer player;
    public String length;
    public String position;
    public boolean playing;
    public boolean paused;
    public boolean seekable;
    public int volume;
    public boolean muted;
    public boolean autoPlay;
    public boolean loop;
    public String audioCodec;
    public String videoCodec;
    public String sampleRate;
}
