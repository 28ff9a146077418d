package quarono.android.kiosk;

import android.app.admin.DeviceAdminReceiver;

/** The device-admin component that makes the app device owner, for lock-task mode. */
public class AdminReceiver extends DeviceAdminReceiver {
}
