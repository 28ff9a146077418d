// Stand-in for org.videolan.libvlc.util.VLCUtil of LibVLC 3.x (libvlc-all): the real one checks
// the CPU against the ABIs of the native libraries; here there are none to check.
package org.videolan.libvlc.util;

import android.content.Context;

public class VLCUtil {
    public static boolean hasCompatibleCPU(Context context) {
        return true;
    }
}
