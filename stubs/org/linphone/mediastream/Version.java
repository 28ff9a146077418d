// Stands in for the Linphone SDK class org.linphone.mediastream.Version (not the real SDK; written from the app's callers).
package org.linphone.mediastream;

import android.os.Build;

/** What the device and the media engine can do. */
public class Version {
    private Version() {
    }

    public static boolean sdkAboveOrEqual(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /** The stand-in's video engine always has video. */
    public static boolean isVideoCapable() {
        return true;
    }
}
