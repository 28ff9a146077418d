// Stand-in for org.videolan.libvlc.interfaces.ILibVLC of LibVLC 3.x (libvlc-all): the type the
// players and media are created from.
package org.videolan.libvlc.interfaces;

public interface ILibVLC extends IVLCObject {
}
