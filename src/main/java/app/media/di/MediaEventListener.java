package app.media.di;

import Y4.h_2;

import org.videolan.libvlc.MediaPlayer;

import app.register.BackgroundTask;

public final class MediaEventListener implements MediaPlayer.EventListener {
    public final VlcMediaManager manager;

    public MediaEventListener(VlcMediaManager manager) {
        this.manager = manager;
    }

    @Override // org.videolan.libvlc.MediaPlayer.EventListener
    public final void onEvent(MediaPlayer.Event event) {
        h_2.f(event, "event");
        // Events are posted to mainHandler, so the manager handles them on that handler's thread,
        // not the callback thread.
        this.manager.mainHandler.post(new BackgroundTask(this.manager, 1, event));
    }
}
