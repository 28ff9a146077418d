// Stands in for the Linphone SDK class org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration (not the real SDK; written from the app's callers).
package org.linphone.mediastream.video.capture.hwconf;

/** The device's cameras as the media engine sees them. The stand-in device has a back and a front camera. */
public class AndroidCameraConfiguration {
    private AndroidCameraConfiguration() {
    }

    public static AndroidCamera[] retrieveCameras() {
        // A fixed pair in this stub, whatever the device; the SDK queries the device's cameras.
        return new AndroidCamera[] {new AndroidCamera(0, false, 90), new AndroidCamera(1, true, 270)};
    }

    public static class AndroidCamera {
        public int id;
        public boolean frontFacing;
        public int orientation;

        public AndroidCamera(int id, boolean frontFacing, int orientation) {
            this.id = id;
            this.frontFacing = frontFacing;
            this.orientation = orientation;
        }
    }
}
