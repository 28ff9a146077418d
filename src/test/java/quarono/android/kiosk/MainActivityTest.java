/*
 * Runs MainActivity after the Koin and logger initializers and checks what the launcher intent
 * leads to. Without a start URL the start screen appears, a live local page loads with a serial
 * query, and an unreachable one gives the error page. The other tests press keys through down/up
 * pairs and read the results from preferences, dialogs and Robolectric's queue of started
 * activities. A JDK HttpServer serves the page, and loadedUrl polls the shadow WebView because the
 * load completes asynchronously.
 */
package quarono.android.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.settings.AppPreferences;

import com.sun.net.httpserver.HttpServer;
import com.telsalia.alto.startup.koin.KoinInitializer;
import com.telsalia.alto.startup.logger.LoggerInitializer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app started as Android starts it (AppContext, the start-up initializers, then
 * the launcher activity), the start screen or the start page, and the keys of the kiosk.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    private HttpServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        new KoinInitializer().create(app);
        new LoggerInitializer().create(app);
    }

    @After
    public void tearDown() {
        // Stopping and destroying the activity takes its subscribers off the process-wide bus.
        controller.pause().stop().destroy();
        // Only the start-page test creates a server. stop(0) closes it without waiting for open
        // exchanges.
        if (server != null) {
            server.stop(0);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    private MainActivity start(String startUrl) {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        // A null URL leaves out the extra completely, which is how the start-screen tests run.
        if (startUrl != null) {
            launch.putExtra("startup_url", startUrl);
        }
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // The idle runs the main-looper work that setup queued.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Idles the main looper until the web view has loaded something new, or 5 s have passed. */
    private String loadedUrl(MainActivity activity) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webView);
        String before = shadowOf(webView).getLastLoadedUrl();
        // Runs up to 100 rounds of a 50 ms sleep plus an idle, about five seconds in all. The URL
        // is returned even if it never changed, so callers compare it themselves.
        for (int i = 0; i < 100 && java.util.Objects.equals(before, shadowOf(webView).getLastLoadedUrl()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView).getLastLoadedUrl();
    }

    private String serve() throws Exception {
        // Port 0 picks a free port. Every path answers 200 with no body (length -1), which is
        // enough for the page load to succeed.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/kiosk";
    }

    private static void key(MainActivity activity, int keyCode, int meta) {
        // Sends one full press, key down then key up, with the same meta state on both events.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, meta));
    }

    @Test
    public void withoutStartUrlShowsTheStartScreenAndBlocksBack() {
        MainActivity activity = start(null);
        TextView serial = activity.findViewById(R.id.home_serial_number);
        TextView ip = activity.findViewById(R.id.home_ip_address);
        assertTrue(serial.getText().toString().startsWith(activity.getString(R.string.serial_number_view)));
        assertTrue(ip.getText().toString().startsWith(activity.getString(R.string.network_ip_view)));
        // On the start screen, back is swallowed, so the activity is not finishing afterwards.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void launcherStartUrlLoadsThePageWithTheSerialAndCtrlAltRReloadsIt() throws Exception {
        String url = serve();
        MainActivity activity = start(url);
        // Any query in the stored URL is removed before the compare, so only the base URL has to
        // match.
        assertEquals(url, AppContext.preferences.get("", "start_up_url").toString().replaceAll("\\?.*", ""));
        String loaded = loadedUrl(activity);
        assertNotNull(loaded);
        assertTrue(loaded, loaded.startsWith(url + "?serialNumber="));

        WebView webView = activity.findViewById(R.id.webView);
        // The page's video poster, one transparent pixel from the app's assets
        assertEquals(1, shadowOf(webView).getWebChromeClient().getDefaultVideoPoster().getWidth());
        // loadedUrl waits for a change, so loading about:blank first lets the reload show up as a
        // return to the full URL with the serial.
        webView.loadUrl("about:blank");
        key(activity, KeyEvent.KEYCODE_R, KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON);
        assertEquals(loaded, loadedUrl(activity));
    }

    @Test
    public void unreachableServerShowsTheErrorPage() throws Exception {
        int port;
        // The port is free but nothing listens on it, so the page load fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MainActivity activity = start("http://127.0.0.1:" + port + "/kiosk");
        assertEquals("file:///android_asset/network-error.html", loadedUrl(activity));
    }

    @Test
    public void ctrlAltSAsksManagedDevicesForTheMaintenanceCode() {
        MainActivity activity = start(null);
        // These preferences are set after start-up. The test relies on the key handler reading
        // them at the moment of the press.
        AppContext.preferences.put("managed", "application_mode");
        AppContext.preferences.put(true, "requires_maintenance_code");
        AppContext.preferences.put("2468", "maintenance_code");
        key(activity, KeyEvent.KEYCODE_S, KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText code = dialog.findViewById(R.id.maintenance_code_input);
        code.setText("1111");
        // A wrong code leaves the dialog open and starts no activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        code.setText("2468");
        // The right code closes the dialog and queues SettingsActivity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(com.telsalia.alto.settings.ui.SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hiddenKeyActionsOpenSettingsResetAndSwitchDebugLog() {
        MainActivity activity = start(null);
        // Four presses are not enough to open settings. The fifth press, below, opens them.
        for (int i = 0; i < 4; i++) {
            key(activity, KeyEvent.KEYCODE_S, 0);
        }
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        key(activity, KeyEvent.KEYCODE_S, 0);
        assertEquals(com.telsalia.alto.settings.ui.SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        boolean debug = AppPreferences.prefs.getBoolean("DEV_LOG", false);
        // Five X presses flip the DEV_LOG flag, whatever its value was before.
        for (int i = 0; i < 5; i++) {
            key(activity, KeyEvent.KEYCODE_X, 0);
        }
        assertEquals(!debug, AppPreferences.prefs.getBoolean("DEV_LOG", false));

        // In managed mode, five R presses set the application mode back to standalone.
        AppContext.preferences.put("managed", "application_mode");
        for (int i = 0; i < 5; i++) {
            key(activity, KeyEvent.KEYCODE_R, 0);
        }
        assertEquals("standalone", AppContext.preferences.get("", "application_mode"));
    }
}
