/*
 * A bare service with no work of its own. It only asks to be restarted and refuses binding.
 */
package ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Started with the application so the system keeps the kiosk process running. */
public final class KioskService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to restart the service after killing it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to it.
        return null;
    }
}
