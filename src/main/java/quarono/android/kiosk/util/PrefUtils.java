package quarono.android.kiosk.util;

import android.content.Context;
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

    public static boolean isIgnoreSslErrorsSet(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(Settings.ignore_ssl_errors.name(), false);
    }

    public static boolean isSoftKeyboardEnabled(Context context) {
        // Unset reads as enabled, as in KioskSettings.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(Settings.enable_soft_keyboard.name(), true);
    }

    public static String getUpdateSiteUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Settings.update_site_url.name(), Constants.DEFAULT_UPDATE_SITE_URL);
    }

    public static String getUpdateSiteChannel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Settings.update_site_channel.name(), "stable");
    }

    public static String getUpdateSiteBasicAuth(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Settings.update_site_basic_auth.name(), "");
    }

    public static void setRegisteredManagementServer(Context context, String server) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Settings.registered_management_server.name(), server).apply();
    }

    public static void setMaintenanceCode(Context context, String maintenanceCode) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Settings.maintenance_code.name(), maintenanceCode).apply();
    }

    public static void setApplicationMode(Context context, ApplicationMode mode) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Settings.application_mode.name(), mode.name()).apply();
    }

    public static void setFirmwareFileAvailable(Context context, boolean available) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("firmware_file_available", available).apply();
    }

    /**
     * The start-up URL for a web app URL: "http://" is added when there is no scheme, and with
     * withTenant the stored tenant id is added under the tenant parameter name unless the URL
     * already has that parameter or no tenant is stored.
     */
    public static String createStartUpUrl(String url, boolean withTenant) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String result = HttpUtils.addHttpScheme(url);
        Context context = AppContext.get();
        if (withTenant && context != null) {
            String tenantId = PreferenceManager.getDefaultSharedPreferences(context).getString(Settings.tenant_id.name(), "");
            String parameter = PreferenceManager.getDefaultSharedPreferences(context).getString(Settings.tenant_id_url_parameter_name.name(), "tenant");
            Uri uri = Uri.parse(result);
            if (!TextUtils.isEmpty(tenantId) && uri.getQueryParameter(parameter) == null) {
                result = uri.buildUpon().appendQueryParameter(parameter, tenantId).build().toString();
            }
        }
        return result;
    }
}
