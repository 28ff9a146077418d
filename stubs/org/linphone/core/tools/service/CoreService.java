// Stands in for the Linphone SDK class org.linphone.core.tools.service.CoreService (not the real SDK; written from the app's callers).
package org.linphone.core.tools.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The SDK's keep-alive service, declared in the app's manifest as a subclass, which keeps the process (and so the
 * core) alive while the app is in the background. The stand-in only stays started, and stops with the task.
 */
public class CoreService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
