/*
 * Builds one of several preference screens, picked by the "settings" argument, and keeps each
 * screen's summaries and side effects in step with stored values. onCreate loads the XML for the
 * chosen screen, seeds each entry from AppContext.preferences and attaches click or change
 * listeners. While the fragment is resumed, onSharedPreferenceChanged reacts to edited keys by
 * updating summaries and calling into SystemAppUtils or SystemUtils. The registration screen's two
 * entries are swapped in and out by refreshRegistrationPreferences, and the network ADB checkbox
 * is also refreshed from ADBEvent posts on the default EventBus, which is subscribed from onCreate
 * until onDestroy.
 */
package quarono.android.kiosk.settings;

import app.register.SettingsChangeListener;
import app.register.SettingsClickListener;
import app.register.PreferenceValueListener;

import quarono.android.kiosk.util.PrefUtils;
import quarono.android.kiosk.system.SystemUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.logging.level.DebugLogCategory;
import app.logging.level.InfoLogCategory;

import quarono.android.kiosk.util.SystemAppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.logging.LogcatPrinter;
import app.common.ViewRunnable;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.main.ADBEvent;
import quarono.android.kiosk.models.DeviceInfo;

@SuppressWarnings("WeakerAccess")
public class SettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnFocusChangeListener,
        View.OnClickListener {

    /**
     * Shared default bus; this fragment is registered in onCreate and unregistered in onDestroy,
     * so onADBEvent only fires between them.
     */
    public final EventBus eventBus = EventBus.getDefault();
    /**
     * Read from stored preferences on the URL screen and used by isSameDomain to decide how the
     * start-up URL summary is built.
     */
    public String webappUrl;
    public Preference switchToStandalonePreference;
    public Preference registerServerPreference;
    /**
     * Only set on the system screen; stays null on every other screen, which is why onADBEvent
     * checks it.
     */
    public Preference networkAdbPreference;
    /**
     * Stored fallback written back when the update site URL is cleared.
     */
    public String defaultUpdateSiteUrl;
    /**
     * Captured from the XML summary before it is replaced, so a cleared start-up URL can show it
     * again.
     */
    public String defaultStartupUrl;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus.register(this);

        // getArguments() must be non-null; a key matching no branch leaves the screen empty.
        String settingsKey = getArguments().getString("settings");

        if ("url".equals(settingsKey)) {
            //URL Management Settings
            addPreferencesFromResource(R.xml.preferences_url);

            EditTextPreference startupUrlPreference =
                (EditTextPreference) findPreference("start_up_url");
            // Edit-field click and focus both go through onClick/onFocusChange, which may post a
            // ViewRunnable when the soft keyboard is off.
            startupUrlPreference.getEditText().setOnClickListener(this);
            startupUrlPreference.getEditText().setOnFocusChangeListener(this);
            if (webappUrl == null) {
                webappUrl = (String) AppContext.preferences.get("", "webapp_url");
            }
            if (defaultStartupUrl == null) {
                defaultStartupUrl = startupUrlPreference.getSummary().toString();
            }
            // With no saved text, the XML summary stays as the placeholder.
            if (startupUrlPreference.getText() != null && !startupUrlPreference.getText().isEmpty()) {
                startupUrlPreference.setSummary(startupUrlPreference.getText());
            }

            ListPreference screenOrientationPreference =
                (ListPreference) findPreference("app_screen_orientation");
            // Shows the human-readable label of the selected entry rather than its stored value.
            screenOrientationPreference.setSummary(screenOrientationPreference.getEntry());

            Preference webCachePreference =
                findPreference("cache_mode");
            // The stored value, or TRUE when absent, becomes the checkbox default.
            webCachePreference.setDefaultValue((Boolean) AppContext.preferences.get(Boolean.TRUE, "cache_mode"));
            webCachePreference.setOnPreferenceChangeListener(
                new SettingsChangeListener(this, 0));

            findPreference("clear_cache").
                setOnPreferenceClickListener(
                    new SettingsClickListener(this, 7));

            Preference corsPreference =
                findPreference("enable_cors");
            corsPreference.setDefaultValue((Boolean) AppContext.preferences.get(Boolean.TRUE, "enable_cors"));
            corsPreference.setOnPreferenceChangeListener(
                new PreferenceValueListener(1));

            EditTextPreference corsHeadersPreference =
                (EditTextPreference) findPreference("cors_headers");
            corsHeadersPreference.getEditText().setOnClickListener(this);
            corsHeadersPreference.getEditText().setOnFocusChangeListener(this);
            // Stored headers go into the field only when non-empty, so the XML default survives an
            // empty store.
            if (!TextUtils.isEmpty((String) AppContext.preferences.get("", "cors_headers"))) {
                corsHeadersPreference.setText((String) AppContext.preferences.get("", "cors_headers"));
            }
            corsHeadersPreference.setOnPreferenceChangeListener(
                new PreferenceValueListener(2));

            Preference softKeyboardPreferences =
                findPreference("enable_soft_keyboard");
            softKeyboardPreferences.setDefaultValue(AppContext.preferences.isSoftKeyboardEnabled());
            softKeyboardPreferences.setOnPreferenceChangeListener(
                new PreferenceValueListener(3));

            Preference kioskSettingPreference =
                findPreference("enable_kiosk");
            kioskSettingPreference.setDefaultValue(AppContext.preferences.isKioskMode());
            kioskSettingPreference.setOnPreferenceChangeListener(
                new SettingsChangeListener(this, 1));
        } else if ("kiosk".equals(settingsKey)) {
            //Kiosk settings
            addPreferencesFromResource(R.xml.preferences_kiosk);

            findPreference("launch_kiosk_agent_ui").setOnPreferenceClickListener(
                new SettingsClickListener(this, 0));
        } else if ("registration".equals(settingsKey)) {
            //Registration
            addPreferencesFromResource(R.xml.preferences_registration);
            switchToStandalonePreference =
                findPreference("switch_to_standalone");
            registerServerPreference =
                findPreference("register_server_dialog");
            switchToStandalonePreference.setOnPreferenceClickListener(
                new SettingsClickListener(this, 1));
            registerServerPreference.setOnPreferenceClickListener(
                new SettingsClickListener(this, 2));
            // Needs both preference fields above to be set, since it adds and removes them by
            // reference.
            refreshRegistrationPreferences();
        } else if ("about".equals(settingsKey)) {
            //About
            addPreferencesFromResource(R.xml.preferences_about);

            final DeviceInfo deviceInfo = SystemUtils.getDeviceInfo(getActivity());

            String ip = deviceInfo.getWiredIP();
            // The wired address is preferred; the wireless one is tried only when it is null or
            // empty, then a localized placeholder.
            if ((ip == null) || (ip.isEmpty())) {
                ip = deviceInfo.getWirelessIP();
            }

            if ((ip == null) || (ip.isEmpty())) {
                ip = getResources().getString(R.string.about_not_available);
            }

            findPreference("about_ip_address").setSummary(ip);

            final String serialNumber = SystemUtils.getDeviceSerialNumber();
            findPreference("about_serial_number").setSummary(serialNumber);

            findPreference("about_manufacturer")
                .setSummary(Build.MANUFACTURER + '/' + Build.MODEL + '/' + Build.PRODUCT);

            Preference versionPreference =
                findPreference("about_firmware");
            versionPreference.setSummary(Build.DISPLAY);

            Preference lastUpdatePreference =
                findPreference("about_last_firmware");
            lastUpdatePreference.setSummary(
                (String) AppContext.preferences.get("", "firmware_version"));

            // Outside kiosk mode the firmware version entries are hidden.
            if (!AppContext.preferences.isKioskMode()) {
                final PreferenceGroup category =
                    (PreferenceGroup) findPreference("about_settings");
                category.removePreference(versionPreference);
                category.removePreference(lastUpdatePreference);
            }

            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics resolution = new DisplayMetrics();
            // getRealMetrics reports the full physical display size, including areas used by
            // system bars.
            display.getRealMetrics(resolution);

            Preference resolutionPreference =
                findPreference("about_display_resolution");
            resolutionPreference.setSummary(resolution.widthPixels + " x " + resolution.heightPixels);

        } else if ("system".equals(settingsKey)) {
            //System Settings
            addPreferencesFromResource(R.xml.preferences_system);

            // Stored default update site, with a built-in fallback when none is stored.
            defaultUpdateSiteUrl = (String) AppContext.preferences.get(
                "https://repo.example/artifactory/quarono-libs-release-local/", "default_update_site_url");

            EditTextPreference updateUrlPreference =
                (EditTextPreference) findPreference("update_site_url");
            updateUrlPreference.setSummary((String) AppContext.preferences.get(
                "https://repo.example/artifactory/quarono-libs-release-local/", "update_site_url"));
            updateUrlPreference.getEditText().setOnClickListener(this);

            ListPreference updateChannelPreference =
                (ListPreference) findPreference("update_site_channel");
            updateChannelPreference.setSummary(updateChannelPreference.getEntry());

            // Outside kiosk mode the update URL, channel and reset entries are removed from the
            // screen.
            if (!AppContext.preferences.isKioskMode()) {
                PreferenceGroup preferenceCategory =
                    (PreferenceGroup) findPreference("system_settings");
                DialogPreference resetDialog =
                    (DialogPreference) findPreference("reset_to_defaults_dialog");
                preferenceCategory.removePreference(updateUrlPreference);
                preferenceCategory.removePreference(updateChannelPreference);
                preferenceCategory.removePreference(resetDialog);
            }

            //Network ADB
            if ((Boolean) AppContext.preferences.get(Boolean.FALSE, "enable_network_adb")) {
                SystemAppUtils.enableNetworkADB();
            } else if (SystemAppUtils.isNetworkAdbEnabled()) {
                AppContext.preferences.put(Boolean.TRUE, "enable_network_adb");
            }
            networkAdbPreference =
                findPreference("enable_network_adb");
            final DeviceInfo deviceInfo = SystemUtils.getDeviceInfo(getActivity());

            String ipAddress = deviceInfo.getWiredIP();
            if ((ipAddress == null) || (ipAddress.isEmpty())) {
                ipAddress = deviceInfo.getWirelessIP();
            }

            if ((ipAddress == null) || (ipAddress.isEmpty())) {
                // Fallback text is inserted into the summary string resource.
                ipAddress = "<not available>";
            }
            String networkAdbSummary = getActivity().getString(R.string.network_adb_summary, ipAddress);
            networkAdbPreference.setSummary(networkAdbSummary);

            findPreference("open_system_settings").setOnPreferenceClickListener(
                new SettingsClickListener(this, 3));

            findPreference("open_media_test_tools").setOnPreferenceClickListener(
            new SettingsClickListener(this, 4));

        } else if ("video".equals(settingsKey)) {
            //Video/ Audio Settings
            addPreferencesFromResource(R.xml.preferences_video);
            EditTextPreference vlcCachePreference =
                (EditTextPreference) findPreference("network_vlc_cache");
            vlcCachePreference.getEditText().setOnClickListener(this);
            vlcCachePreference.getEditText().setOnFocusChangeListener(this);

            ListPreference playerPreference =
                (ListPreference) findPreference("video_player_settings");
            playerPreference.setSummary(playerPreference.getEntry());

            // -1 means no stored cache size; e.g. a stored 1500 fills the field with "1500".
            if (((Number) AppContext.preferences.get(Integer.valueOf(-1), "network_vlc_cache")).intValue() != -1) {
                vlcCachePreference.setText(String.valueOf(
                    ((Number) AppContext.preferences.get(Integer.valueOf(-1), "network_vlc_cache")).intValue()));
            }

            vlcCachePreference.setOnPreferenceChangeListener(
                new PreferenceValueListener(0));

        } else if ("App Manager".equalsIgnoreCase(settingsKey)) {
            addPreferencesFromResource(R.xml.preferences_app_manager);
            Preference launchAppPreference = findPreference("launch_apps");
            Preference installAppPreference = findPreference("install_apps");
            launchAppPreference.setOnPreferenceClickListener(
                new SettingsClickListener(this, 5));
            installAppPreference.setOnPreferenceClickListener(
                new SettingsClickListener(this, 6));
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onClick(final View view) {
        // Only acts when the soft keyboard is disabled; the ViewRunnable is posted 50 ms later on
        // the current thread's looper.
        if (!AppContext.preferences.isSoftKeyboardEnabled()) {
            new Handler().postDelayed(new ViewRunnable(17, view), 50L);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onFocusChange(final View view, final boolean focused) {
        if (!AppContext.preferences.isSoftKeyboardEnabled()) {
            new Handler().postDelayed(new ViewRunnable(17, view), 50L);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Preference changes are only handled while resumed, paired with the registration in
        // onResume.
        getPreferenceManager().getSharedPreferences().
            unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().
            registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onSharedPreferenceChanged(
        final SharedPreferences sharedPreferences, final String key) {

        LogcatPrinter.instance.log(this, DebugLogCategory.CATEGORY,
            "Settings Key Changed: " + key, null);
        String value;
        ListPreference listPreference;
        Preference preference;
        EditTextPreference editTextPreference;
        try {
            // Dispatch on the settings key that changed
            switch (Settings.valueOf(key)) {
                case set_kiosk_mode:
                    LogcatPrinter.instance.log(this, DebugLogCategory.CATEGORY,
                        "Preference Set To: " + sharedPreferences.getBoolean(key, false), null);
                    break;
                // The summary only shows the value after PrefUtils.createStartUpUrl when it has the same
                // host as webappUrl. A cleared value shows the start-up default instead.
                case start_up_url:
                    //Initial Load URL loading Logic
                    value = sharedPreferences.getString(key, defaultStartupUrl);
                    preference = findPreference(key);
                    if (preference != null) {
                        // Same host as webappUrl, ignoring case, means the summary is built by
                        // PrefUtils.createStartUpUrl instead of showing the raw text.
                        if (webappUrl != null && isSameDomain(value, webappUrl)) {
                            preference.setSummary(PrefUtils.createStartUpUrl(value, true));
                        } else {
                            if (value.isEmpty()) {
                                value = defaultStartupUrl;
                            }
                            preference.setSummary(value);
                        }
                    }
                    break;
                case ignore_ssl_errors:
                    SystemAppUtils.clearWebViewCache(getActivity());
                    break;
                case enable_network_adb:
                    final boolean shouldEnable =
                        sharedPreferences.getBoolean(key, false);
                    if (shouldEnable) {
                        SystemAppUtils.enableNetworkADB();
                    } else {
                        SystemAppUtils.disableNetworkADB();
                    }
                    break;
                case update_site_url:
                    editTextPreference =
                        (EditTextPreference) findPreference(key);
                    String newUrl = sharedPreferences.getString(key, (String) AppContext.preferences.get(
                        "https://repo.example/artifactory/quarono-libs-release-local/", "update_site_url"));
                    // An empty URL restores defaultUpdateSiteUrl in both the store and the
                    // summary; otherwise the new URL is copied to AppContext.preferences.
                    if (!TextUtils.isEmpty(newUrl)) {
                        AppContext.preferences.put(newUrl, "update_site_url");
                        editTextPreference.setSummary(newUrl);
                    } else {
                        AppContext.preferences.put(defaultUpdateSiteUrl, "update_site_url");
                        editTextPreference.setSummary(defaultUpdateSiteUrl);
                    }
                    break;
                case log_level:
                    listPreference =
                        (ListPreference) findPreference(key);
                    if (listPreference != null) {
                        // Summary shows the entry label while the stored value is passed to
                        // SystemUtils.setLogLevel.
                        listPreference.setSummary(listPreference.getEntry());
                        SystemUtils.setLogLevel(listPreference.getValue());
                    }
                    break;
                case video_player_settings:
                    listPreference =
                        (ListPreference) findPreference("video_player_settings");
                    listPreference.setSummary(listPreference.getValue());

                    AppContext.preferences.put(listPreference.getValue(), "video_player_settings");
                    break;
                case vlc_enable_opengl_settings:
                    boolean useOpenGL =
                        sharedPreferences.getBoolean(key, false);
                    AppContext.preferences.put(useOpenGL, "vlc_enable_opengl_settings");
                    break;
                case update_site_channel:
                    listPreference =
                        (ListPreference) findPreference(key);
                    if (listPreference != null) {
                        listPreference.setSummary(listPreference.getEntry());
                    }
                    break;
                case registered_management_server:
                    // On screens other than registration the category lookup returns null, so this
                    // is a no-op there.
                    refreshRegistrationPreferences();
                    break;
                default:
                    // Keys with a Settings constant but no case here are ignored.
                    return;
            }
        } catch (IllegalArgumentException ex) {
            LogcatPrinter.instance.log(this, DebugLogCategory.CATEGORY,
                "No Settings key defined for changed preference", ex);
        } catch (NullPointerException ex) {
            LogcatPrinter.instance.log(this, DebugLogCategory.CATEGORY,
                "No Settings key defined for changed preference", ex);
        }
    }

    /**
     * Returns true only when the first URL has a non-empty host equal, ignoring case, to the
     * second's; e.g. hosts HOST and host match, while a first value with no scheme or host never
     * matches.
     */
    public final boolean isSameDomain(final String initialValue, final String url) {
        String host1;
        String host2;
        final Uri uri1 = Uri.parse(initialValue);
        final Uri uri2 = Uri.parse(url);

        //noinspection VariableNotUsedInsideIf
        if ((uri1 == null) || (uri2 == null)) {
            return false;
        } else {
            host1 = uri1.getHost();
            host2 = uri2.getHost();
        }

        if (!TextUtils.isEmpty(host1) && (host1.equalsIgnoreCase(host2))) {
            LogcatPrinter.instance.log(this, InfoLogCategory.CATEGORY, "Same Domain", null);
            return true;
        }

        return false;
    }

    /**
     * Shows either the register entry or the switch-to-standalone entry, depending on whether a
     * management server is stored; does nothing when the registration category is not on the
     * current screen.
     */
    public final void refreshRegistrationPreferences() {
        PreferenceGroup registrationCategory =
            (PreferenceGroup) findPreference("registration_settings");

        if (registrationCategory != null) {
            final String activeManagementServer =
                (String) AppContext.preferences.get("", "registered_management_server");
            if (activeManagementServer != null && !activeManagementServer.isEmpty()) {
                registrationCategory.removePreference(registerServerPreference);
                registrationCategory.addPreference(switchToStandalonePreference);
                final String tenantName = (String) AppContext.preferences.get("", "tenant_id");

                final StringBuilder serverSummary = new StringBuilder();
                // Summary is HTML built from string resources; the tenant line is appended only
                // for a non-empty tenant.
                serverSummary.append(getString(R.string.register_active_server,
                    (String) AppContext.preferences.get("", "registered_management_server")));
                if(!TextUtils.isEmpty(tenantName)) {
                    serverSummary.append(getString(R.string.register_registered_to, tenantName));
                }
                switchToStandalonePreference.setSummary(Html.fromHtml(serverSummary.toString()));
            } else {
                registrationCategory.addPreference(registerServerPreference);
                registrationCategory.removePreference(switchToStandalonePreference);
            }
        }
    }

    @Subscribe
    public void onADBEvent(final ADBEvent event) {
        final LogcatPrinter logger = LogcatPrinter.instance;
        logger.log(this, InfoLogCategory.CATEGORY,
            "ADB Event Triggered :" + event.getMessage(), null);

        // Same sync as the system screen in onCreate: a stored TRUE re-enables ADB, and ADB found
        // on is recorded as TRUE.
        if ((Boolean) AppContext.preferences.get(Boolean.FALSE, "enable_network_adb")) {
            SystemAppUtils.enableNetworkADB();
        } else if (SystemAppUtils.isNetworkAdbEnabled()) {
            AppContext.preferences.put(Boolean.TRUE, "enable_network_adb");
        }

        // Checkbox only exists when the system screen was built; it is set from the stored flag
        // after the sync above.
        if (networkAdbPreference != null && networkAdbPreference instanceof CheckBoxPreference) {
            ((CheckBoxPreference) networkAdbPreference).
                setChecked((Boolean) AppContext.preferences.get(Boolean.FALSE, "enable_network_adb"));
        }
    }
}
