/*
 * Builds the header list from the preference_headers XML and accepts only SettingsFragment as a
 * fragment named by a header or an intent.
 */
package quarono.android.kiosk.settings;

import android.preference.PreferenceActivity;

import java.util.List;

import quarono.android.kiosk.R;

/**
 * The kiosk settings: a list of headers (res/xml/preference_headers.xml), each opening
 * SettingsFragment with the "settings" argument that names its screen.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.preference_headers, target);
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // The class name must match exactly, so a subclass or any other fragment name is refused.
        return SettingsFragment.class.getName().equals(fragmentName);
    }
}
