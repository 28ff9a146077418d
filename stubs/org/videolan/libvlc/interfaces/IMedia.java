// Stand-in for org.videolan.libvlc.interfaces.IMedia of LibVLC 3.x (libvlc-all): a media and the
// track and statistics types the app reads, with only the members it calls.
package org.videolan.libvlc.interfaces;

import android.net.Uri;

public interface IMedia extends IVLCObject {
    abstract class Track {
        /**
         * Only Audio and Video exist here; LibVLC 3.x also defines Unknown (-1) and Text (2)
         * tracks, each with its own Track subclass.
         */
        public static class Type {
            public static final int Audio = 0;
            public static final int Video = 1;
        }

        public final int type;
        public final String codec;
        public final String originalCodec;
        /** The elementary stream id, as the player's track descriptions give it. */
        public final int id;

        protected Track(int type, String codec, String originalCodec, int id) {
            this.type = type;
            this.codec = codec;
            this.originalCodec = originalCodec;
            this.id = id;
        }
    }

    class AudioTrack extends Track {
        public final int rate;

        public AudioTrack(String codec, String originalCodec, int id, int rate) {
            super(Type.Audio, codec, originalCodec, id);
            this.rate = rate;
        }
    }

    class VideoTrack extends Track {
        public final int height;
        public final int width;
        public final int frameRateNum;
        public final int frameRateDen;

        public VideoTrack(String codec, String originalCodec, int id, int width, int height, int frameRateNum, int frameRateDen) {
            super(Type.Video, codec, originalCodec, id);
            this.width = width;
            this.height = height;
            this.frameRateNum = frameRateNum;
            this.frameRateDen = frameRateDen;
        }
    }

    class Stats {
        public final float inputBitrate;
        public final float demuxBitrate;

        public Stats(float inputBitrate, float demuxBitrate) {
            this.inputBitrate = inputBitrate;
            this.demuxBitrate = demuxBitrate;
        }
    }

    /** In milliseconds; -1 while unknown (before a player has opened the media). */
    long getDuration();

    Uri getUri();

    int getTrackCount();

    /** Null when idx is out of range. */
    Track getTrack(int idx);

    /** Null while no player is reading the media. */
    Stats getStats();

    void setHWDecoderEnabled(boolean enabled, boolean force);

    void addOption(String option);
}
