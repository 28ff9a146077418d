/*
 * Robolectric tests that start MainActivity against a local HTTP server, take the fragment's
 * JsBridge and drive it the way the page would. Commands go in through publishToMainProcess.
 * Results are read from the WebView shadow's last loaded URL and last evaluated script, from
 * started activities and from sent broadcasts. Every step that posts work has to be followed by
 * idling the main looper, which send does after each command.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.webview.WebViewFragment;

import com.sun.net.httpserver.HttpServer;
import com.telsalia.alto.startup.koin.KoinInitializer;
import com.telsalia.alto.startup.logger.LoggerInitializer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;
import quarono.android.kiosk.R;
import quarono.android.kiosk.virtualvisit.VirtualVisitWebviewActivity;

/**
 * The page's commands sent through "AndroidPlayerAPI" as the page sends them, and the
 * app's events evaluated in the page's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    private HttpServer server;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;
    private JsBridge bridge;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        // Koin and the logger are started before the activity is built. tearDown stops Koin again
        // so the next test can start it.
        new KoinInitializer().create(app);
        new LoggerInitializer().create(app);
        // Port 0 lets the system pick a free port, which is read back below to build the start
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path answers 200 with length -1, which means the response has no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The launch intent carries the local server's address as startup_url.
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .putExtra("startup_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/kiosk");
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webView);
        // Passing null as the earlier URL waits for the first page load of any kind.
        waitUntilLoaded(null);
        bridge = ((WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("WebViewFragment")).jsBridge;
    }

    @After
    public void tearDown() {
        // Stopping and destroying the activity takes its subscribers off the process-wide bus.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        server.stop(0);
        // Koin is global to the process, so stopping it lets the next setUp start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each time,
     * until the last loaded URL differs from before. It returns that URL even if nothing changed.
     */
    private String waitUntilLoaded(String before) throws InterruptedException {
        for (int i = 0; i < 100 && Objects.equals(before, shadowOf(webView).getLastLoadedUrl()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView).getLastLoadedUrl();
    }

    private void send(String channel, String json) {
        // Idling lets the work that the bridge posts to the main thread run before the caller
        // makes its assertions.
        bridge.publishToMainProcess(channel, json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void systemCommandsReachTheirHandlersAndAnswerThePage() throws Exception {
        // The page finished loading: the app tells it the kiosk is ready, with the device info.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"kiosk_ready\""));

        // The page's cross-origin preflights are answered with the CORS headers
        WebResourceResponse preflight = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://api.example/data"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "OPTIONS"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        assertEquals("*", preflight.getResponseHeaders().get("Access-Control-Allow-Origin"));

        // One press of OK reaches the page once
        webView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("KEY_PRESS_OK"));
        // This is a marker script. If the key release also evaluated something, that would replace
        // the marker as the last script.
        webView.evaluateJavascript("0", null);
        webView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals("0", shadowOf(webView).getLastEvaluatedJavascript());

        send("device_info_request", "{}");
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\"device_info_response\"") && script.contains("serialNumber"));

        String page = shadowOf(webView).getLastLoadedUrl();
        // Loading a blank page first gives the reload something to undo, so the page URL must come
        // back.
        webView.loadUrl("about:blank");
        send("reload_web_view", "{}");
        assertEquals(page, waitUntilLoaded("about:blank"));

        // Focus is set on the web view before the command is sent.
        shadowOf(activity).setCurrentFocus(webView);
        send("textbox_focus", "{}");
        // Idling 60 ms lets a delayed step run. Only the state bits of softInputMode are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);

        send("application_restart", "{}");
        // The restart runs a second later, after the web cache and cookies are cleared.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }

    @Test
    public void launchCommandsOpenTheVisitTheAppAndTheLauncherRelay() {
        // Both join URLs are given, and the visit activity must receive the webView one.
        send("launch_virtual_visit", "{\"joinUrls.http\":\"https://visit.example/h\",\"joinUrls.webView\":\"https://visit.example/w\"}");
        Intent visit = shadowOf(activity).getNextStartedActivity();
        assertEquals(VirtualVisitWebviewActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("https://visit.example/w", visit.getStringExtra("virtual_visit_webview_url"));

        // The package is not installed; a browser handles its link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // The browser is registered for exactly this ACTION_VIEW URI, which makes it the only
        // match for the link.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/")), browser);
        send("launch_external_apps", "{\"url\":\"https://portal.example/\",\"packageName\":\"com.example.missing\"}");
        // This launch is read from the application's shadow, not the activity's.
        Intent external = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://portal.example/", external.getDataString());

        // The tv event's parameters must come out in the extra of a LAUNCHER_EVENT broadcast.
        send("onEvent", "{\"event_name\":\"tv\",\"event_params\":{\"type\":\"channel\",\"value\":\"5\",\"name\":\"News\"}}");
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The relay is taken as the most recent broadcast.
        Intent relay = broadcasts.get(broadcasts.size() - 1);
        assertEquals("LAUNCHER_EVENT", relay.getAction());
        assertTrue(relay.getStringExtra("event").contains("\"value\":\"5\""));
    }

    @Test
    public void malformedMessagesAreDroppedAndPauseReachesThePage() {
        // Broadcasts are counted beforehand, so that only the effect of the two bad messages is
        // measured.
        int before = shadowOf(app).getBroadcastIntents().size();
        // Broken JSON and an unknown channel must both be dropped, without a broadcast or an
        // activity start.
        send("onEvent", "{not json");
        send("no_such_channel", "{}");
        assertEquals(before, shadowOf(app).getBroadcastIntents().size());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The activity is paused and stopped but not destroyed, so the page is still there to
        // receive arc_pause_event.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"arc_pause_event\""));
        assertNotNull(bridge.mediaController);
        // Destroying it here makes tearDown see isDestroyed and skip its own lifecycle calls.
        controller.destroy();
    }
}
