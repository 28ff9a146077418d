// Stand-in for org.videolan.libvlc.MediaPlayer of LibVLC 3.x (libvlc-all), whose real class needs
// the native player. It keeps the player's state (media, state, time, length, volume, tracks) and
// answers play/pause/stop/seek as the real one does: the state changes at once and the events are
// posted to the listener on the main looper. Opening a media takes one pass of the main looper and
// then plays the clip Media simulates (Media.LENGTH_MS long, one video track, audio tracks 1 and 2,
// subtitle tracks 3 and 4, subtitles off), with TimeChanged/PositionChanged every TICK_MS of
// (looper) time until EndReached. A media that Media.canOpen refuses (unknown or no scheme, no
// host, missing file) gets Opening and then EncounteredError.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.interfaces.ILibVLC;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

public class MediaPlayer extends VLCObject {
    public static class Event {
        public static final int MediaChanged = 0x100;
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int SeekableChanged = 0x10d;
        public static final int PausableChanged = 0x10e;
        public static final int LengthChanged = 0x111;
        public static final int Vout = 0x112;
        public static final int ESAdded = 0x114;
        public static final int ESDeleted = 0x115;
        public static final int ESSelected = 0x116;

        public final int type;
        private final float argf1;

        protected Event(int type) {
            this(type, 0f);
        }

        protected Event(int type, float argf1) {
            this.type = type;
            this.argf1 = argf1;
        }

        public float getBuffering() {
            return argf1;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final long TICK_MS = 250L;
    /** Elementary streams of the simulated clip: one video, two audio and two subtitle tracks. */
    private static final int ES_COUNT = 5;
    private static final TrackDescription[] AUDIO_TRACKS = {
            new TrackDescription(-1, "Disable"),
            new TrackDescription(1, "Track 1 - [English]"),
            new TrackDescription(2, "Track 2 - [Deutsch]"),
    };
    private static final TrackDescription[] SPU_TRACKS = {
            new TrackDescription(-1, "Disable"),
            new TrackDescription(3, "Track 1 - [English]"),
            new TrackDescription(4, "Track 2 - [Deutsch]"),
    };

    // libvlc_state_t
    private static final int NOTHING_SPECIAL = 0;
    private static final int OPENING = 1;
    private static final int PLAYING = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int ENDED = 6;
    private static final int ERROR = 7;

    /** Runs the simulated engine's steps (opening, playback ticks) on the main looper. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Delivers the events, as VLCObject's handler does; setting a listener drops those pending. */
    private final Handler mEventHandler = new Handler(Looper.getMainLooper());
    private final AWindow mWindow = new AWindow();
    private final Runnable mTick = this::tick;
    private EventListener mListener;
    private Media mMedia;
    private int mState = NOTHING_SPECIAL;
    /** Raised whenever an input ends, so the pending steps of that input are dropped. */
    private int mInput;
    /** Playback time at mClock (SystemClock.uptimeMillis); -1 without an input. */
    private long mTime = -1L;
    private long mClock;
    private long mLength = -1L;
    private boolean mHasTracks;
    private int mAudioTrack = -1;
    private int mSpuTrack = -1;
    private int mVolume = 100;
    private String mAspectRatio;
    private float mScale;

    public MediaPlayer(ILibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return mWindow;
    }

    public synchronized void setEventListener(EventListener listener) {
        mEventHandler.removeCallbacksAndMessages(null);
        mListener = listener;
    }

    /** Replaces the media; a running input ends without a Stopped event, as in libvlc. */
    public synchronized void setMedia(IMedia media) {
        endInput();
        mState = NOTHING_SPECIAL;
        if (mMedia != null) {
            mMedia.release();
        }
        mMedia = (Media) media;
        if (mMedia != null) {
            mMedia.retain();
        }
        post(new Event(Event.MediaChanged));
    }

    /** The current media with one more reference, which the caller releases. */
    public synchronized IMedia getMedia() {
        if (mMedia != null) {
            mMedia.retain();
        }
        return mMedia;
    }

    public synchronized void play() {
        if (isReleased() || mMedia == null || mState == OPENING || mState == PLAYING) {
            return;
        }
        if (mState == PAUSED) {
            mState = PLAYING;
            mClock = SystemClock.uptimeMillis();
            post(new Event(Event.Playing));
            scheduleTick();
            return;
        }
        endInput();
        mState = OPENING;
        mTime = 0L;
        mLength = 0L;
        final int input = mInput;
        post(new Event(Event.Opening));
        post(new Event(Event.Buffering, 0f));
        mHandler.post(() -> opened(input));
    }

    private synchronized void opened(int input) {
        if (input != mInput || mState != OPENING) {
            return;
        }
        if (!mMedia.canOpen()) {
            mState = ERROR;
            mTime = -1L;
            mLength = -1L;
            post(new Event(Event.EncounteredError));
            return;
        }
        mMedia.mParsed = true;
        mMedia.mPlaying = true;
        mHasTracks = true;
        mAudioTrack = AUDIO_TRACKS[1].id;
        mSpuTrack = -1;
        for (int i = 0; i < ES_COUNT; i++) {
            // Each ESAdded here carries no track type or id; LibVLC's ES events carry both
            // (getEsChangedType, getEsChangedID).
            post(new Event(Event.ESAdded));
        }
        mLength = mMedia.getDuration();
        post(new Event(Event.LengthChanged));
        post(new Event(Event.SeekableChanged));
        post(new Event(Event.PausableChanged));
        post(new Event(Event.Buffering, 100f));
        mState = PLAYING;
        mClock = SystemClock.uptimeMillis();
        post(new Event(Event.Playing));
        // This Vout event carries no count; LibVLC's Vout event also gives the number of video
        // outputs through getVoutCount.
        post(new Event(Event.Vout));
        mHandler.post(() -> mWindow.videoLayout(Media.VIDEO_TRACK.width, Media.VIDEO_TRACK.height));
        scheduleTick();
    }

    private void tick() {
        synchronized (this) {
            if (mState != PLAYING) {
                return;
            }
            long time = getTime();
            // These events carry no values here; LibVLC's TimeChanged and PositionChanged carry
            // the new time and position, so listeners here must read getTime and getPosition
            // instead.
            post(new Event(Event.TimeChanged));
            post(new Event(Event.PositionChanged));
            if (time < mLength) {
                scheduleTick();
                return;
            }
            mTime = mLength;
            mState = ENDED;
            post(new Event(Event.EndReached));
        }
    }

    private void scheduleTick() {
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, Math.max(0L, Math.min(TICK_MS, mLength - getTime())));
    }

    public synchronized void pause() {
        if (mState != PLAYING) {
            return;
        }
        mTime = getTime();
        mState = PAUSED;
        mHandler.removeCallbacks(mTick);
        post(new Event(Event.Paused));
    }

    public synchronized void stop() {
        if (isReleased()) {
            return;
        }
        boolean hadTracks = mHasTracks;
        endInput();
        if (mState != STOPPED) {
            mState = STOPPED;
            for (int i = 0; hadTracks && i < ES_COUNT; i++) {
                post(new Event(Event.ESDeleted));
            }
            post(new Event(Event.Stopped));
        }
    }

    private void endInput() {
        mInput++;
        mHandler.removeCallbacks(mTick);
        if (mMedia != null) {
            mMedia.mPlaying = false;
        }
        mHasTracks = false;
        mAudioTrack = -1;
        mSpuTrack = -1;
        mTime = -1L;
        mLength = -1L;
    }

    public synchronized boolean isPlaying() {
        return mState == PLAYING;
    }

    public synchronized boolean isSeekable() {
        return mState == PLAYING || mState == PAUSED;
    }

    /** In milliseconds; -1 without an input. */
    public synchronized long getTime() {
        if (mState != PLAYING) {
            return mTime;
        }
        return Math.min(mLength, mTime + SystemClock.uptimeMillis() - mClock);
    }

    /** Seeks while the input is seekable; returns the new time, or -1. */
    public synchronized long setTime(long time) {
        if (!isSeekable()) {
            return -1L;
        }
        mTime = Math.max(0L, Math.min(time, mLength));
        mClock = SystemClock.uptimeMillis();
        post(new Event(Event.TimeChanged));
        post(new Event(Event.PositionChanged));
        if (mState == PLAYING) {
            scheduleTick();
        }
        return mTime;
    }

    /** In milliseconds; -1 without an input, 0 while opening. */
    public synchronized long getLength() {
        return mLength;
    }

    /** From 0 to 1; -1 without an input. */
    public synchronized float getPosition() {
        if (mTime < 0L) {
            return -1f;
        }
        return mLength > 0L ? (float) getTime() / mLength : 0f;
    }

    public synchronized void setPosition(float pos) {
        if (isSeekable()) {
            setTime((long) (Math.max(0f, Math.min(pos, 1f)) * mLength));
        }
    }

    public synchronized int getVolume() {
        return mVolume;
    }

    public synchronized int setVolume(int volume) {
        mVolume = volume;
        return 0;
    }

    /** Null until the input has its tracks; the first entry is "Disable" (id -1). */
    public synchronized TrackDescription[] getAudioTracks() {
        return mHasTracks ? AUDIO_TRACKS.clone() : null;
    }

    public synchronized int getAudioTrack() {
        return mAudioTrack;
    }

    public synchronized boolean setAudioTrack(int index) {
        if (!mHasTracks || !hasTrack(AUDIO_TRACKS, index)) {
            return false;
        }
        mAudioTrack = index;
        post(new Event(Event.ESSelected));
        return true;
    }

    public synchronized TrackDescription[] getSpuTracks() {
        return mHasTracks ? SPU_TRACKS.clone() : null;
    }

    public synchronized int getSpuTrack() {
        return mSpuTrack;
    }

    public synchronized boolean setSpuTrack(int index) {
        if (!mHasTracks || !hasTrack(SPU_TRACKS, index)) {
            return false;
        }
        mSpuTrack = index;
        post(new Event(Event.ESSelected));
        return true;
    }

    private static boolean hasTrack(TrackDescription[] tracks, int id) {
        for (TrackDescription track : tracks) {
            if (track.id == id) {
                return true;
            }
        }
        return false;
    }

    public synchronized IMedia.VideoTrack getCurrentVideoTrack() {
        return mHasTracks ? Media.VIDEO_TRACK : null;
    }

    public synchronized String getAspectRatio() {
        return mAspectRatio;
    }

    public synchronized void setAspectRatio(String aspect) {
        // Stored only, as nothing is drawn here; LibVLC applies the aspect ratio to the video
        // output.
        mAspectRatio = aspect;
    }

    public synchronized float getScale() {
        return mScale;
    }

    public synchronized void setScale(float scale) {
        // Stored only, as nothing is drawn here; LibVLC applies the scale to the video output.
        mScale = scale;
    }

    /** Events go to the listener set now, through the main looper, as VLCObject posts them. */
    private void post(Event event) {
        final EventListener listener = mListener;
        if (listener != null) {
            mEventHandler.post(() -> listener.onEvent(event));
        }
    }

    @Override
    protected void onReleaseNative() {
        synchronized (this) {
            endInput();
            mState = STOPPED;
            mListener = null;
            mHandler.removeCallbacksAndMessages(null);
            mEventHandler.removeCallbacksAndMessages(null);
            if (mMedia != null) {
                mMedia.release();
                mMedia = null;
            }
        }
        mWindow.detachViews();
    }
}
