/*
 * Holds shared string keys, intent actions, package and class names, URL schemes, window sizes and
 * request codes, so other classes refer to them by name instead of repeating literals. Every field
 * is a static final constant except one mutable flag, and the nested enum gives a two-state
 * outcome for requests.
 */
package quarono.android.kiosk;

/**
 *
 * Constants that are used in several places
 */

public class Constants {

    public static final String AUDIO_INPUT_USB = "USB";

    public static final String AUDIO_OUTPUT_HDMI = "hdmi";

    /**
     * Key name for the tenant id; WebViewFragment reads the tenant id and its query parameter name
     * through PrefUtils before appending it to the startup URL.
     */
    public static final String KEY_TENANT_ID = "tenantId";
    public static final String VIRTUAL_VISIT_WEBVIEW_URL = "virtual_visit_webview_url";

    // Sip phone window size
    public static final int SIPPHONE_WIDTH = 1300;
    public static final int SIPPHONE_HEIGHT = 950;
    public static final String DEFAULT_UPDATE_SITE_URL = "https://repo.example/artifactory/quarono-libs-release-local/";
    public static final String DEFAULT_REGISTER_SERVER_URL = "https://register.example/";
    // HTTPS related values
    public static final String HTTPS_URL = "https";
    public static final String EXTRAS_SERVER_URL = "server";
    public static final String EXTRAS_USERNAME = "username";
    public static final String EXTRAS_PASSWORD = "password";
    public static final String VALUE_ROOM = "room";
    public static final String VALUE_DEPT = "department";
    public static final String VALUE_BED = "bed";
    // Kiosk agent related values
    public static final String KIOSK_AGENT_MAIN_ACTIVITY = "quarono.kioskagent.MainActivity";
    public static final String APK_INSTALLER_PACKAGE_NAME = "com.android.apkinstaller";
    public static final String EXTRAS_APP_MANAGER = "app_manager";
    public static final String AGENT_PACKAGE_NAME = "quarono.kioskagent";
    public static final String AGENT_SERVICE_NAME = "quarono.kioskagent.AgentService";
    public static final String AGENT_PREFERENCE_FILE = "quarono";

    //ADB related values
    public static final String ENABLE_ADB = "quarono.adb.enableadb";
    public static final String ENABLE_ADB_MESSAGE = "quarono.adb.enableadb.message";
    //Media stream URL schemes
    public static final String RTP_URL = "rtp";
    public static final String UDP_URL = "udp";
    /**
     * Literal text for the case where there are no locations, kept next to the key that names the
     * location ids.
     */
    public static final String NO_LOCATIONS = "no locations";

    public static final String LOCATION_ID_KEYS = "locationsIdKeys";
    public static final String VIDEO_PLAYER_AUTO = "Auto";

    public static final String ACTION_DEVICE_REGISTER_FROM_USB = "quarono.deviceregister.usb";
    public static final String TELSALIA_OEM = "telsalia";
    public static final String POLLYWELL_MODEL_NAME = "X9-LX";
    public static final String EVMERO_MODEL_NAME = "Quad-Core Enjoy TV Box";
    public static final String REGISTRATION_ERROR = "quarono.registration.error";

    /**
     * The only non-final field: a mutable static flag that any class can change at runtime, so its
     * value is shared across the whole process rather than fixed when the class is built.
     */
    public static boolean isMediaToolsEnabled = false;

    /**
     * Request code 200. HomeFragment's permission callback handles code 300, so the two codes
     * don't collide in the code shown.
     */
    public static final int WRITE_SETTINGS_PERMISSION_REQUEST_CODE = 200;
    public static final String ACTION_LAST_FIRMWARE_VERSION = "quarono.readlastfirmware";
    public static final String LAST_FIRMWARE_VERSION = "last_firmware_version";
    /**
     * Two-valued result for requests, used in place of a plain boolean.
     */
    public enum REQUEST_STATUS {
        SUCCESS,
        FAILURE
    }
}
