package quarono.android.kiosk.util;

import android.content.Context;
import android.preference.PreferenceManager;

import quarono.android.kiosk.settings.Settings;

/**
 * Static access to the kiosk preferences, keyed by the names of {@link Settings}. The same default
 * preferences back AppContext.preferences.
 */
public final class PrefUtils {

    private PrefUtils() {
    }

    public static boolean isIgnoreSslErrorsSet(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(Settings.ignore_ssl_errors.name(), false);
    }
}
