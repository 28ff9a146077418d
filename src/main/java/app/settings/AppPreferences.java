/*
 * Static holder with no instances; prefs is null until assigned, and every reader and writer
 * shares the same SharedPreferences through it.
 */
package app.settings;

import android.content.SharedPreferences;

/**
 * The "log_prefs" debug switches (VIDEO_LOG, CALL_LOG, AUDIO_LOG, ACCOUNT_LOG, DEV_LOG, CORE_LOG,
 * STATS_LOG, LINPHONE_LOG), which decide whether the app writes those log lines. KoinInitializer
 * assigns {@link #prefs} at start-up and LogConfigReceiver switches them.
 */
public final class AppPreferences {
    public static SharedPreferences prefs;

    private AppPreferences() {
    }
}
