/*
 * Reads and writes single kiosk preferences in the default SharedPreferences of the given context.
 * Most keys are the Settings enum names, and two plain keys hold the SIP echo-cancellation choice
 * and the firmware flag. Every call looks the preferences up again and writes with apply(), so
 * nothing is cached here, and a value from any writer, AppContext.preferences included, is seen by
 * the next read. Only createStartUpUrl uses AppContext.instance instead of a passed context, so
 * the application must be set up before it is called.
 */
package quarono.android.kiosk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.ApplicationMode;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.settings.Settings;

/**
 * Static access to the kiosk preferences, keyed by the names of {@link Settings}. The same default
 * preferences back AppContext.preferences.
 */
public final class PrefUtils {

    private PrefUtils() {
    }

    /**
     * Unset reads as false, so SSL errors count as not ignored until the setting is stored.
     */
    public static boolean isIgnoreSslErrorsSet(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(Settings.ignore_ssl_errors.name(), false);
    }

    /** Set after a firmware download; the agent link then asks the agent to reboot into it. */
    private static final String FIRMWARE_FILE_AVAILABLE = "firmware_file_available";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply() updates the in-memory map at once and writes the file in the background without
     * reporting failure, so a read right after sees the new value even if the later disk write
     * fails.
     */
    private static void putString(Context context, Settings key, String value) {
        prefs(context).edit().putString(key.name(), value).apply();
    }

    private static void putBoolean(Context context, Settings key, boolean value) {
        prefs(context).edit().putBoolean(key.name(), value).apply();
    }

    /** The SIP test page's echo-cancellation choice; unset reads as on, Linphone's default. */
    private static final String SIP_ECHO_CANCELLATION = "sip_echo_cancellation";

    public static boolean isSipEchoCancellationEnabled(Context context) {
        return prefs(context).getBoolean(SIP_ECHO_CANCELLATION, true);
    }

    public static void setSipEchoCancellation(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(SIP_ECHO_CANCELLATION, enabled).apply();
    }

    public static boolean isSoftKeyboardEnabled(Context context) {
        // Unset reads as enabled, as in KioskSettings.
        return prefs(context).getBoolean(Settings.enable_soft_keyboard.name(), true);
    }

    public static void setRegisteredManagementServer(Context context, String server) {
        putString(context, Settings.registered_management_server, server);
    }

    public static void setStartupUrl(Context context, String url) {
        putString(context, Settings.start_up_url, url);
    }

    public static void setWebAppUrl(Context context, String url) {
        putString(context, Settings.webapp_url, url);
    }

    /**
     * The start URL for a web app URL: "http://" is added when there is no scheme, and with
     * addTenant the stored tenant id is added as its query parameter unless the URL has it
     * already. An empty URL stays empty.
     */
    public static String createStartUpUrl(String url, boolean addTenant) {
        // Null and empty both return an empty string before any scheme is added.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = HttpUtils.addHttpScheme(url);
        SharedPreferences prefs = prefs(AppContext.instance);
        // With no stored tenant id, no parameter is added, and the parameter name falls back to
        // tenant.
        String tenantId = prefs.getString(Settings.tenant_id.name(), "");
        String parameter = prefs.getString(Settings.tenant_id_url_parameter_name.name(), "tenant");
        Uri uri = Uri.parse(url);
        // For example, with tenant id 42 stored and addTenant true, a URL with no scheme and no
        // query gets the http scheme and tenant=42 appended. A URL that already has tenant=7 keeps
        // 7 and only gains the scheme, since any value, even an empty one, makes getQueryParameter
        // non-null.
        if (!addTenant || TextUtils.isEmpty(tenantId) || uri.getQueryParameter(parameter) != null) {
            return url;
        }
        // buildUpon keeps the existing query and appends the pair, and Uri.Builder encodes the
        // tenant id.
        return uri.buildUpon().appendQueryParameter(parameter, tenantId).build().toString();
    }

    public static void setEmbedSerialNumberInUrl(Context context, boolean embed) {
        putBoolean(context, Settings.embed_serial_number_in_url, embed);
    }

    public static void setSerialNumberUrlParameterName(Context context, String name) {
        putString(context, Settings.serial_number_url_parameter_name, name);
    }

    public static void setSerialNumberHttpHeaderName(Context context, String name) {
        putString(context, Settings.serial_number_http_header_name, name);
    }

    public static void setAudioCodecBitrateLimit(Context context, int limit) {
        // Stored as a decimal string, so a limit of 36 is saved as the text 36 and readers must
        // parse it back.
        putString(context, Settings.linphone_preferred_codec_bitrate_limit, String.valueOf(limit));
    }

    public static void setAudioInput(Context context, String input) {
        putString(context, Settings.audio_input_selection, input);
    }

    public static void setAudioOutput(Context context, String output) {
        putString(context, Settings.audio_output_selection, output);
    }

    /** The audio output the agent is told to use; HDMI until one is chosen. */
    public static String getAudioOutputSelection(Context context) {
        return prefs(context).getString(Settings.audio_output_selection.name(), Constants.AUDIO_OUTPUT_HDMI);
    }

    public static void setPreferredAudioInputDriverSelection(Context context, String driver) {
        putString(context, Settings.linphone_preferred_audio_input_selection, driver);
    }

    public static void setMaintenanceCode(Context context, String code) {
        putString(context, Settings.maintenance_code, code);
    }

    public static void setApplicationMode(Context context, ApplicationMode mode) {
        // The enum constant's name is stored, so renaming a constant leaves older stored values
        // unmatched.
        putString(context, Settings.application_mode, mode.name());
    }

    public static void setRequiresMaintenanceCode(Context context, boolean requires) {
        putBoolean(context, Settings.requires_maintenance_code, requires);
    }

    public static String getUpdateSiteUrl(Context context) {
        return prefs(context).getString(Settings.update_site_url.name(), Constants.DEFAULT_UPDATE_SITE_URL);
    }

    public static String getUpdateSiteChannel(Context context) {
        // Unset reads as the stable channel.
        return prefs(context).getString(Settings.update_site_channel.name(), "stable");
    }

    public static String getUpdateSiteBasicAuth(Context context) {
        return prefs(context).getString(Settings.update_site_basic_auth.name(), "");
    }

    public static boolean isFirmwareFileAvailable(Context context) {
        // Unset reads as false, and the flag lives under its own key, outside the Settings names.
        return prefs(context).getBoolean(FIRMWARE_FILE_AVAILABLE, false);
    }

    public static void setFirmwareFileAvailable(Context context, boolean available) {
        prefs(context).edit().putBoolean(FIRMWARE_FILE_AVAILABLE, available).apply();
    }
}
