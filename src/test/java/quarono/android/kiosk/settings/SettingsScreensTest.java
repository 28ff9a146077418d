// Waits in src/test/pending until SettingsFragment, SettingsActivity, the update dialogs, SystemAppUtils and UIUtil
// (MainActivity) and app.register.RegisterDeviceDialog are in the build; then it moves to src/test/java.
package quarono.android.kiosk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.register.RegisterDeviceDialog;

import com.elvishew.xlog.XLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import quarono.android.kiosk.AppContext;

/** The kiosk settings screens, opened from SettingsActivity, and their actions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void setUp() {
        // XLog is initialised before any settings activity is built.
        XLog.init();
        // preferences.put takes the value first and the key second. Kiosk mode is switched on for
        // every test.
        AppContext.preferences.put(Boolean.TRUE, "set_kiosk_mode");
        // A known default update site, which the empty-URL case expects back later.
        AppContext.preferences.put("http://updates.example/default/", "default_update_site_url");
    }

    @Test
    public void headersOpenEveryScreen() {
        // Built without extras, the activity shows its header list.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListAdapter headers = activity.getListAdapter();
        assertEquals(7, headers.getCount());

        // Parallel arrays: each header's settings argument, and a preference key that the screen
        // for it must contain.
        String[] screens = {"url", "kiosk", "registration", "system", "video", "App Manager", "about"};
        String[] keys = {"start_up_url", "launch_kiosk_agent_ui", "registration_settings", "update_site_url",
                "network_vlc_cache", "launch_apps", "about_serial_number"};
        for (int i = 0; i < screens.length; i++) {
            PreferenceActivity.Header header = (PreferenceActivity.Header) headers.getItem(i);
            assertEquals(screens[i], header.fragmentArguments.getString("settings"));
            // Each header's arguments open a SettingsActivity of their own, so every screen is
            // checked on its own.
            SettingsFragment fragment = open(header.fragmentArguments);
            assertNotNull(screens[i], fragment.findPreference(keys[i]));
        }

        // A click on a header shows its screen.
        activity.getListView().performItemClick(null, 3, 3);
        idle();
        assertNotNull(settingsFragment(activity).findPreference("update_site_url"));
    }

    @Test
    public void startUpUrlIsSavedWithAScheme() {
        SettingsFragment fragment = open("url");
        Preference preference = fragment.findPreference("start_up_url");

        // The dialog is the latest one shown after the click, and the preference owns its
        // EditText.
        AlertDialog dialog = clickForDialog(fragment, preference);
        ((StartupUrlDialogPreference) preference).getEditText().setText("kiosk.example/start");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://kiosk.example/start", AppContext.preferences.get("", "start_up_url"));
        assertEquals("http://kiosk.example/start", preference.getSummary().toString());

        // An empty URL means "no start-up URL": the summary falls back to the layout's text.
        dialog = clickForDialog(fragment, preference);
        ((StartupUrlDialogPreference) preference).getEditText().setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The default passed here is x, so the empty result shows the key now holds an empty value
        // rather than being absent.
        assertEquals("", AppContext.preferences.get("x", "start_up_url"));
        // With no URL, the summary shows the fragment's defaultStartupUrl.
        assertEquals(fragment.defaultStartupUrl, preference.getSummary().toString());
    }

    @Test
    public void updateSiteUrlRefusesAMalformedUrl() {
        SettingsFragment fragment = open("system");
        Preference preference = fragment.findPreference("update_site_url");
        // Stored before the dialog opens, so the refused input can be checked against it.
        AppContext.preferences.put("http://updates.example/old/", "update_site_url");

        AlertDialog dialog = clickForDialog(fragment, preference);
        ((UpdateSiteUrlDialogPreference) preference).getEditText().setText("not a url");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A malformed URL keeps the dialog open, sets an error on the field and leaves the stored
        // value unchanged.
        assertTrue(dialog.isShowing());
        assertNotNull(((UpdateSiteUrlDialogPreference) preference).getEditText().getError());
        assertEquals("http://updates.example/old/", AppContext.preferences.get("", "update_site_url"));

        ((UpdateSiteUrlDialogPreference) preference).getEditText().setText("http://127.0.0.1:8081/repo");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("http://127.0.0.1:8081/repo/", AppContext.preferences.get("", "update_site_url"));
        assertEquals("http://127.0.0.1:8081/repo/", preference.getSummary().toString());

        // An empty URL brings back the default update site.
        dialog = clickForDialog(fragment, preference);
        ((UpdateSiteUrlDialogPreference) preference).getEditText().setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Falls back to default_update_site_url, which setUp stored.
        assertEquals("http://updates.example/default/", AppContext.preferences.get("", "update_site_url"));
    }

    @Test
    public void resetToDefaultsClearsTheRegistration() {
        // Seeds a start-up URL and a full registration so the reset has values to clear.
        AppContext.preferences.put("http://kiosk.example/", "start_up_url");
        AppContext.preferences.put("https://server.example/", "registered_management_server");
        AppContext.preferences.put("tenant-1", "tenant_id");
        AppContext.preferences.put("managed", "application_mode");
        SettingsFragment fragment = open("system");

        AlertDialog dialog = clickForDialog(fragment, fragment.findPreference("reset_to_defaults_dialog"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertEquals("", AppContext.preferences.get("x", "start_up_url"));
        assertEquals("", AppContext.preferences.get("x", "registered_management_server"));
        assertEquals("", AppContext.preferences.get("x", "tenant_id"));
        // The reset empties the URL and registration keys and sets application_mode to standalone.
        assertEquals("standalone", AppContext.preferences.get("x", "application_mode"));
    }

    @Test
    public void registrationScreenOpensTheRegisterDialogAndSwitchesToStandalone() {
        SettingsFragment fragment = open("registration");
        // While unregistered, the screen has no switch_to_standalone entry.
        assertNull(fragment.findPreference("switch_to_standalone"));

        click(fragment, fragment.findPreference("register_server_dialog"));
        // Without the agent app the dialog has the "agent not found" prompt on top of it.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof RegisterDeviceDialog).findFirst().orElse(null);
        assertTrue(dialog instanceof RegisterDeviceDialog);
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // Once registered, the screen offers the way back to standalone.
        AppContext.preferences.put("https://server.example/", "registered_management_server");
        idle();
        Preference standalone = fragment.findPreference("switch_to_standalone");
        // The entry's summary names the registered server.
        assertTrue(standalone.getSummary().toString().contains("https://server.example/"));
        click(fragment, standalone);
        // Switching back clears the server key and brings the register entry back onto the screen.
        assertEquals("", AppContext.preferences.get("x", "registered_management_server"));
        assertNotNull(fragment.findPreference("register_server_dialog"));
    }

    /**
     * Wraps a screen name in the settings argument that the headers pass.
     */
    static SettingsFragment open(String screen) {
        Bundle arguments = new Bundle();
        arguments.putString("settings", screen);
        return open(arguments);
    }

    /** Opens a screen the way a header does: SettingsActivity showing SettingsFragment with its arguments. */
    static SettingsFragment open(Bundle arguments) {
        Intent intent = new Intent(AppContext.get(), SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS, arguments)
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        return settingsFragment(activity);
    }

    /**
     * Returns the first SettingsFragment attached to the activity's platform fragment manager, and
     * fails the test when there is none.
     */
    static SettingsFragment settingsFragment(SettingsActivity activity) {
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                return (SettingsFragment) fragment;
            }
        }
        throw new AssertionError("no SettingsFragment shown");
    }

    /** Clicks a preference in the screen's list, as a user does. */
    static void click(SettingsFragment fragment, Preference preference) {
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // Adapter items are matched by identity with the Preference, and the click goes through
        // the ListView so the fragment's own click handling runs.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                // Idling runs the work the click posted, such as showing a dialog, before the
                // caller checks the result.
                idle();
                return;
            }
        }
        // Fails when the preference is not a row of the list currently shown.
        throw new AssertionError("not on the screen: " + preference.getKey());
    }

    static AlertDialog clickForDialog(SettingsFragment fragment, Preference preference) {
        click(fragment, preference);
        // Casts the newest dialog. A preference that shows some other dialog type makes this throw
        // ClassCastException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
