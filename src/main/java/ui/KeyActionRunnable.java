/*
 * A Runnable built with the activity and an action kind. Each run reads the current preferences,
 * so repeated runs of kind 1 toggle the debug flag back and forth, and kind 2 rebuilds the screen
 * after resetting.
 */
package ui;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.settings.AppPreferences;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;

/**
 * What the hidden key actions of MainActivity do: kind 0 opens the settings (through the
 * maintenance dialog), kind 1 switches the debug log on or off, kind 2 resets the kiosk to its
 * defaults and restarts the screen.
 */
public final class KeyActionRunnable implements Runnable {

    private final MainActivity activity;
    private final int kind;

    public KeyActionRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.showMaintenanceDialog();
                break;
            case 1:
                SharedPreferences prefs = AppPreferences.prefs;
                // The stored flag is inverted, with a missing value read as off, so the first run
                // switches the debug log on.
                boolean debug = !prefs.getBoolean("DEV_LOG", false);
                // apply writes to disk asynchronously, but the in-memory value changes at once, so
                // the toast and later reads see the new state.
                prefs.edit().putBoolean("DEV_LOG", debug).apply();
                Toast.makeText(activity, debug ? "Debug log on" : "Debug log off", Toast.LENGTH_SHORT).show();
                break;
            default:
                AppContext.preferences.resetDefaults();
                // Recreating the activity rebuilds the screen after the defaults have been
                // restored.
                activity.recreate();
                break;
        }
    }
}
