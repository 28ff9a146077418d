/*
 * A broadcast receiver that reacts only to screen-off. It wakes the screen with a short wake lock
 * and keeps that lock on the shared AppContext.
 */
package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import quarono.android.kiosk.AppContext;

/** Turns the screen back on when it goes off: the kiosk display stays on. */
public final class ScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken, rather than only
            // keeping a screen on that is already on.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "kiosk:screen");
            // The timed acquire releases the lock by itself after one second.
            wakeLock.acquire(1000L);
            AppContext.instance.wakeLock = wakeLock;
        }
    }
}
