// Stand-in for org.videolan.libvlc.interfaces.IVLCObject of LibVLC 3.x (libvlc-all), whose real
// classes can't be built here without their native libraries: only the members the app calls.
package org.videolan.libvlc.interfaces;

public interface IVLCObject {
    /** Drops one reference; the object is released when none is left. */
    void release();
}
