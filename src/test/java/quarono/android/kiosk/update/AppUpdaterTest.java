package quarono.android.kiosk.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.util.Pair;

import com.elvishew.xlog.XLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import quarono.android.kiosk.AppContext;
import updateserver.LocalUpdateServer;

/** The updater reads the feed of the update site setting, finds the newer app and downloads it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {
    private LocalUpdateServer server;

    @Before
    public void setUp() throws Exception {
        XLog.init();
        server = LocalUpdateServer.start().publishApp("stable", "2.1.0-0");
        AppContext.preferences.put(server.url(), "update_site_url");
        AppContext.preferences.put("stable", "update_site_channel");
        AppContext.preferences.put("dXBkYXRlOnNlY3JldA==", "update_site_basic_auth");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkFindsTheNewerAppAndStartsItsDownload() {
        AppUpdater updater = AppUpdater.getDefault();

        UpdateCheckResult app = updater.checkForArcUpdates();
        assertFalse(app.getErrorDescription(), app.isError());
        assertTrue(app.isUpdateAvailable());
        assertEquals("2.0.9-0", app.getCurrentVersion());
        assertEquals("2.1.0-0", app.getLatestVersion());
        assertEquals(server.url() + "files/kiosk-2.1.0-0.apk", app.getUrl());
        assertTrue(server.requests().toString(), server.requests().contains(
                "GET /android/AndroidRuntimeContainer/evmero/stable.json Basic dXBkYXRlOnNlY3JldA=="));

        // No agent is published: its check reports the server's answer.
        UpdateCheckResult agent = updater.checkForAgentUpdates();
        assertTrue(agent.isError());
        assertTrue(agent.getErrorDescription(), agent.getErrorDescription().contains("404"));

        // The download goes through DownloadManager into Downloads/update-XXXXXXXX.apk.
        Robolectric.buildActivity(Activity.class).setup();
        updater.updateApp(app.getUrl());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) AppContext.get().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = null;
        for (long id = 0; request == null && id < 10; id++) {
            request = downloads.getRequest(id);
        }
        assertEquals(app.getUrl(), shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getRequestHeaders().contains(new Pair<>("Authorization", "Basic dXBkYXRlOnNlY3JldA==")));
        assertTrue(shadowOf(request).getDestination().getLastPathSegment().matches("update-[0-9a-f]{8}\\.apk"));
    }
}
