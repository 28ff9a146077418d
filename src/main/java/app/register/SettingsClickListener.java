/*
 * Every screen it opens goes through start, which turns a missing target activity into a log line
 * and a short toast instead of a crash. Kinds 0 to 7 return true to mark the click handled; any
 * other kind returns false, so the preference's own click handling goes on.
 */
package app.register;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.Preference;
import android.widget.Toast;

import app.logging.LogcatPrinter;
import app.logging.level.ErrorLogCategory;

import device.registration.ClearRegistrationRequest;

import registration.RegistrationService;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.R;
import quarono.android.kiosk.settings.AppListActivity;
import quarono.android.kiosk.settings.SettingsFragment;
import quarono.android.kiosk.util.SystemAppUtils;

/**
 * Entries of the settings screens that do something when clicked, picked by kind:
 * 0 opens the kiosk agent's own screen, 1 leaves the management server (the agent is told to
 * clear the registration and the settings go back to standalone), 2 opens the registration
 * dialog, 3 opens the system settings, 4 opens the media test tools, 5 lists the installed apps
 * to launch or uninstall, 6 lists the APK files on storage to install, 7 clears the web cache.
 */
public final class SettingsClickListener implements Preference.OnPreferenceClickListener {
    private final SettingsFragment fragment;
    private final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (kind) {
            case 0:
                // The agent is a separate app named by package and activity; if it isn't
                // installed, start catches the failure.
                start(new Intent().setComponent(new ComponentName(Constants.AGENT_PACKAGE_NAME, Constants.KIOSK_AGENT_MAIN_ACTIVITY)));
                return true;
            // The agent's service is asked to clear the registration before the local settings go
            // back to their defaults; the cast expects that service to be a RegistrationService.
            case 1:
                ((RegistrationService) AppContext.instance.agent.service).register(new ClearRegistrationRequest());
                AppContext.preferences.resetDefaults();
                return true;
            case 2:
                new RegisterDeviceDialog(fragment.getActivity(), null).show();
                return true;
            case 3:
                start(new Intent(android.provider.Settings.ACTION_SETTINGS));
                return true;
            case 4:
                // Named by a class string, so nothing here refers to that activity's class; if it
                // isn't in the app, start catches the failure.
                start(new Intent().setClassName(fragment.getActivity(), "quarono.android.kiosk.mediatesttools.ui.MediaTestToolsActivity"));
                return true;
            case 5:
                // Any extra puts the app list in launch/uninstall mode.
                start(new Intent(fragment.getActivity(), AppListActivity.class).putExtra(Constants.EXTRAS_APP_MANAGER, true));
                return true;
            case 6:
                // The same activity without the extra shows the install list.
                start(new Intent(fragment.getActivity(), AppListActivity.class));
                return true;
            case 7:
                SystemAppUtils.clearWebViewCache(fragment.getActivity());
                // The cache is cleared here without changing any setting, and a toast confirms it.
                Toast.makeText(fragment.getActivity(), R.string.clear_cache_done, Toast.LENGTH_SHORT).show();
                return true;
            default:
                return false;
        }
    }

    private void start(Intent intent) {
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The intent is logged with the exception, so the missing target can be told apart
            // from others.
            LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "No activity for " + intent, e);
            Toast.makeText(fragment.getActivity(), R.string.settings_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
