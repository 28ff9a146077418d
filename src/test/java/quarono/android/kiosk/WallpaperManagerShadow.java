/*
 * Replaces WallpaperManager.setStream under Robolectric. The stream is read to its end, 1 is
 * returned, and nothing is stored.
 */
package quarono.android.kiosk;

import android.app.WallpaperManager;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names an API 36 class, so on SDK 35 the class
 * can't even load. This shadow (listed in robolectric.properties) takes its place: the wallpaper
 * stream MainActivity sets is read and accepted.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

    @Implementation
    protected int setStream(InputStream bitmapData) throws IOException {
        // The stream is fully consumed, and any IOException from reading it still reaches the
        // caller.
        bitmapData.readAllBytes();
        return 1;
    }
}
