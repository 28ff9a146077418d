/*
 * Each kind writes the new value under its own key in AppContext.preferences, value first and key
 * second. Returning true accepts the change; an unknown kind accepts it without storing anything.
 */
package app.register;

import android.preference.Preference;

import quarono.android.kiosk.AppContext;

/**
 * Keeps the kiosk settings in step with a preference screen, picked by kind: 0 network_vlc_cache
 * (a number of milliseconds, stored as an int by this listener, the text preference itself storing
 * nothing; anything but a number is refused), 1 enable_cors, 2 cors_headers,
 * 3 enable_soft_keyboard.
 */
public final class PreferenceValueListener implements Preference.OnPreferenceChangeListener {
    private final int kind;

    public PreferenceValueListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            case 0:
                try {
                    // The text is trimmed before parsing: " 500 " is stored as 500, while "5s" or
                    // an empty field throws and is refused.
                    AppContext.preferences.put(Integer.valueOf(Integer.parseInt(String.valueOf(newValue).trim())), "network_vlc_cache");
                    return true;
                } catch (NumberFormatException e) {
                    // Returning false makes Android reject the change, so the old value stays.
                    return false;
                }
            case 1:
                AppContext.preferences.put(newValue, "enable_cors");
                return true;
            case 2:
                AppContext.preferences.put(newValue, "cors_headers");
                return true;
            case 3:
                AppContext.preferences.put(newValue, "enable_soft_keyboard");
                return true;
            default:
                return true;
        }
    }
}
