/*
 * Passes each LibVLC MediaPlayer event, wrapped in a PlayerEventTask with the manager, to the
 * manager's mainHandler so it is handled on that handler's thread, not on LibVLC's.
 */
package app.media.di;

import kotlin.jvm.internal.Intrinsics;

import org.videolan.libvlc.MediaPlayer;


public final class MediaEventListener implements MediaPlayer.EventListener {
    public final VlcMediaManager manager;

    public MediaEventListener(VlcMediaManager manager) {
        this.manager = manager;
    }

    @Override // org.videolan.libvlc.MediaPlayer.EventListener
    public final void onEvent(MediaPlayer.Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.manager.mainHandler.post(new PlayerEventTask(this.manager, event));
    }
}
