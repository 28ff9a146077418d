/*
 * Both kinds store the new value first and then return true so the preference takes it; unknown
 * kinds accept the change without storing it.
 */
package app.register;

import android.preference.Preference;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.settings.SettingsFragment;
import quarono.android.kiosk.util.SystemAppUtils;

/**
 * Changes made on the URL settings screen, picked by kind: 0 cache_mode (stored, and the web
 * view's cache cleared so pages load under the new mode), 1 enable_kiosk (stored as the kiosk
 * mode, which MainActivity applies when it comes back).
 */
public final class SettingsChangeListener implements Preference.OnPreferenceChangeListener {
    private final SettingsFragment fragment;
    /**
     * kind is fixed at construction, so one listener serves one preference.
     */
    private final int kind;

    public SettingsChangeListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            case 0:
                AppContext.preferences.put(newValue, "cache_mode");
                // Cleared after the new mode is stored, so pages fetched afterwards are cached
                // under it.
                SystemAppUtils.clearWebViewCache(fragment.getActivity());
                return true;
            case 1:
                AppContext.preferences.put(newValue, "set_kiosk_mode");
                return true;
            default:
                return true;
        }
    }
}
