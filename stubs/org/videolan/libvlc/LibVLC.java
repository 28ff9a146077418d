// Stand-in for org.videolan.libvlc.LibVLC of LibVLC 3.x (libvlc-all). The real constructor loads
// the native libraries and calls System.exit(1) when they are missing (as under Robolectric); this
// one loads nothing: its options would only configure the native engine, which isn't here.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

import org.videolan.libvlc.interfaces.ILibVLC;

public class LibVLC extends VLCObject implements ILibVLC {
    private static long sLastInstance;
    private final long mInstance;

    public LibVLC(Context context, List<String> options) {
        synchronized (LibVLC.class) {
            mInstance = ++sLastInstance;
        }
    }

    /** Handle of the native instance: here a number that tells instances apart. */
    public long getInstance() {
        return mInstance;
    }

    @Override
    protected void onReleaseNative() {
    }
}
