/*
 * One callback per player state plus one carrying media info. PlayerEventTask calls them from its
 * handler run, and only after checking that a listener is set.
 */
package app.media.di;

import quarono.android.kiosk.models.MediaInfo;

/**
 * What VlcMediaManager tells about its player: each state it reaches and the media info. The
 * MediaController relays these to the page as video_player_event and media info responses.
 */
public interface ControllerListener {
    void emitOpening();

    void emitBuffering();

    void emitPlaying();

    void emitPaused();

    void emitStopped();

    void emitEndReached();

    void emitError();

    void emitMediaInfo(MediaInfo info);
}
