// Stand-in for org.videolan.libvlc.VLCObject of LibVLC 3.x (libvlc-all): the reference count that
// every LibVLC object keeps. No native object stands behind it.
package org.videolan.libvlc;

abstract class VLCObject {
    private int mRefCount = 1;

    public synchronized boolean isReleased() {
        return mRefCount == 0;
    }

    /** Adds a reference; false once the object is released. */
    final synchronized boolean retain() {
        if (mRefCount == 0) {
            return false;
        }
        mRefCount++;
        return true;
    }

    public final void release() {
        synchronized (this) {
            if (mRefCount == 0 || --mRefCount > 0) {
                return;
            }
        }
        onReleaseNative();
    }

    /** Called once, when the last reference is dropped. */
    protected abstract void onReleaseNative();
}
