// Stand-in for org.videolan.libvlc.Media of LibVLC 3.x (libvlc-all). Nothing is demuxed: every
// media that can be opened (see canOpen) is simulated as the same clip of LENGTH_MS with one video
// and two audio tracks (the player adds two subtitle tracks); its duration and tracks become known
// once a MediaPlayer has opened it, as with the real one, and its statistics while one reads it.
package org.videolan.libvlc;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.videolan.libvlc.interfaces.ILibVLC;
import org.videolan.libvlc.interfaces.IMedia;

public class Media extends VLCObject implements IMedia {
    static final long LENGTH_MS = 60000L;
    static final IMedia.VideoTrack VIDEO_TRACK = new IMedia.VideoTrack("h264", "avc1", 0, 1280, 720, 25, 1);
    private static final IMedia.Track[] TRACKS = {
            VIDEO_TRACK,
            new IMedia.AudioTrack("mp4a", "mp4a", 1, 48000),
            new IMedia.AudioTrack("mp4a", "mp4a", 2, 48000),
    };
    /** Access modules the stand-in "has"; an MRL with another scheme can't be opened. */
    private static final List<String> SCHEMES = Arrays.asList(
            "file", "content", "http", "https", "rtsp", "rtp", "udp", "rtmp", "mms", "mmsh", "ftp", "smb");

    private final Uri mUri;
    private final List<String> mOptions = new ArrayList<>();
    /** Set by the player that opened it: duration and tracks are known from then on. */
    boolean mParsed;
    /** Set while a player reads it. */
    boolean mPlaying;

    public Media(ILibVLC libVLC, Uri uri) {
        mUri = uri;
    }

    /**
     * Whether the (simulated) engine can open the MRL: a known scheme with an authority, or an
     * existing local file.
     */
    synchronized boolean canOpen() {
        String scheme = mUri == null ? null : mUri.getScheme();
        if (scheme == null || !SCHEMES.contains(scheme.toLowerCase(Locale.ROOT))) {
            return false;
        }
        if (scheme.equalsIgnoreCase("file")) {
            return mUri.getPath() != null && new File(mUri.getPath()).isFile();
        }
        String authority = mUri.getEncodedAuthority();
        return authority != null && !authority.isEmpty();
    }

    @Override
    public synchronized Uri getUri() {
        return mUri;
    }

    @Override
    public synchronized long getDuration() {
        return mParsed ? LENGTH_MS : -1L;
    }

    @Override
    public synchronized int getTrackCount() {
        return mParsed ? TRACKS.length : 0;
    }

    @Override
    public synchronized IMedia.Track getTrack(int idx) {
        return mParsed && idx >= 0 && idx < TRACKS.length ? TRACKS[idx] : null;
    }

    @Override
    public synchronized IMedia.Stats getStats() {
        // input and demux bitrates in MB/s, as libvlc reports them
        return mPlaying ? new IMedia.Stats(0.31f, 0.3f) : null;
    }

    @Override
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        addOption(enabled ? ":codec=mediacodec_ndk,mediacodec_jni,all" : ":codec=all");
    }

    @Override
    public synchronized void addOption(String option) {
        // Options are only collected; none of them changes the simulated clip, unlike LibVLC,
        // where they configure how the media is opened.
        mOptions.add(option);
    }

    @Override
    protected void onReleaseNative() {
    }
}
