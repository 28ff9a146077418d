/*
 * Playback states; PlaybackWatchdog moves the manager to Error when its timeout fires.
 */
package app.media.di;

public enum PlaybackState {
    Idle,
    Preparing,
    Playing,
    Paused,
    Stopped,
    Error
}
