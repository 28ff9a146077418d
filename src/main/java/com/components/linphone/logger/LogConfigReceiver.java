/*
 * Turns LOG_LINPHONE broadcasts into on/off switches for the log categories stored in
 * AppPreferences.prefs. The intent names a category in its "name" extra and carries the flag in
 * "value". The receiver lowercases the name, writes the matching *_LOG boolean (all seven for
 * "all") and echoes the change back as the broadcast's result data. Readers such as SipCoreService
 * check these flags before they log.
 */
package com.components.linphone.logger;

import app.logging.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.settings.AppPreferences;

import java.util.Locale;
import java.util.Objects;

public final class LogConfigReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored, with no preference write and no result data.
        if (!Objects.equals(intent.getAction(), "LOG_LINPHONE")) return;

        String rawName = intent.getStringExtra("name");
        // Without a name there is nothing to switch, so no result data is set either.
        if (rawName == null) return;
        // Locale.ROOT keeps the match independent of the device locale, so "DEV", "Dev" and "dev"
        // all select DEV_LOG.
        String key = rawName.toLowerCase(Locale.ROOT);

        // A missing value extra counts as false, so such a broadcast switches the category off.
        boolean value = intent.getBooleanExtra("value", false);
        Logger.info("LogConfigReceiver received: key = " + key + ", value = " + value);

        // "all" writes the same value to each of the seven category keys, each through its own
        // apply().
        if (key.equals("all")) {
            AppPreferences.prefs.edit().putBoolean("DEV_LOG", value).apply();
            AppPreferences.prefs.edit().putBoolean("STATS_LOG", value).apply();
            AppPreferences.prefs.edit().putBoolean("LINPHONE_LOG", value).apply();
            AppPreferences.prefs.edit().putBoolean("CALL_LOG", value).apply();
            AppPreferences.prefs.edit().putBoolean("ACCOUNT_LOG", value).apply();
            AppPreferences.prefs.edit().putBoolean("CORE_LOG", value).apply();
            AppPreferences.prefs.edit().putBoolean("AUDIO_LOG", value).apply();
        } else {
            switch (key) {
                case "dev":
                    AppPreferences.prefs.edit().putBoolean("DEV_LOG", value).apply();
                    break;
                case "stats":
                    AppPreferences.prefs.edit().putBoolean("STATS_LOG", value).apply();
                    break;
                case "linphone":
                    AppPreferences.prefs.edit().putBoolean("LINPHONE_LOG", value).apply();
                    break;
                case "call":
                    AppPreferences.prefs.edit().putBoolean("CALL_LOG", value).apply();
                    break;
                case "account":
                    AppPreferences.prefs.edit().putBoolean("ACCOUNT_LOG", value).apply();
                    break;
                case "core":
                    AppPreferences.prefs.edit().putBoolean("CORE_LOG", value).apply();
                    break;
                case "audio":
                    AppPreferences.prefs.edit().putBoolean("AUDIO_LOG", value).apply();
                    break;
                default:
                    // An unknown name changes no preference but still reaches the result data
                    // below.
                    Logger.info("Unknown LogConfig key: " + key);
            }
        }
        // Reports the lowercased key and the value, e.g. "core Changed by true"; the sender of an
        // ordered broadcast gets this back as result data.
        setResultData(key + " Changed by " + value);
    }

    public static final int UNSET = 0;
}
