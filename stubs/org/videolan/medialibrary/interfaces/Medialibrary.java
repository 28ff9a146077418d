// Stand-in for org.videolan.medialibrary.interfaces.Medialibrary of VLC's medialibrary
// (org.videolan.android:medialibrary-all), a separate native library that indexes local media and
// shares the player's LibVLC instance. Only the call the app makes is here: it keeps the instance
// it is given; nothing is indexed.
package org.videolan.medialibrary.interfaces;

public abstract class Medialibrary {
    private static final Medialibrary sInstance = new Medialibrary() {
    };
    private long mLibVLCInstance;

    public static Medialibrary getInstance() {
        return sInstance;
    }

    public void setLibVLCInstance(long libVLC) {
        mLibVLCInstance = libVLC;
    }
}
