// Waits in src/test/pending until SettingsFragment, SettingsActivity, the update dialogs, SystemAppUtils and UIUtil
// (MainActivity) and app.register.RegisterDeviceDialog are in the build; then it moves to src/test/java.
package quarono.android.kiosk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvishew.xlog.XLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDownloadManager;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import updateserver.LocalUpdateServer;

/** The software and firmware updates of the system screen check the update site; the newer app is downloaded. */
@RunWith(RobolectricTestRunner.class)
public class SoftwareUpdateTest {
    private LocalUpdateServer server;

    @Before
    public void setUp() throws Exception {
        XLog.init();
        server = LocalUpdateServer.start().publishApp("stable", "2.1.0-0");
        AppContext.preferences.put(Boolean.TRUE, "set_kiosk_mode");
        AppContext.preferences.put(server.url(), "update_site_url");
        AppContext.preferences.put("stable", "update_site_channel");
        AppContext.preferences.put("dXBkYXRlOnNlY3JldA==", "update_site_basic_auth");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void updateCheckFindsTheNewerAppAndDownloadsIt() throws Exception {
        PackageInfo agentPackage = new PackageInfo();
        agentPackage.packageName = "quarono.kioskagent";
        agentPackage.versionName = "1.0.0";
        shadowOf(AppContext.get().getPackageManager()).installPackage(agentPackage);
        SettingsFragment fragment = SettingsScreensTest.open("system");
        AlertDialog dialog = SettingsScreensTest.clickForDialog(fragment, fragment.findPreference("update_software_dialog"));
        CheckBox app = dialog.findViewById(R.id.arc_update_status);
        CheckBox agent = dialog.findViewById(R.id.agent_update_status);
        // The app's version from its manifest, shown with the installed agent's
        TextView appVersion = dialog.findViewById(R.id.arc_version);
        assertEquals("App version: 2.0.9-0", appVersion.isShown() ? appVersion.getText().toString() : "hidden");
        for (int i = 0; i < 100 && !app.isChecked(); i++) {
            Thread.sleep(50);
            SettingsScreensTest.idle();
        }

        assertTrue(app.getText().toString(), app.getText().toString().contains("2.1.0-0"));
        assertTrue(app.isChecked());
        // No agent is published on the update site: its check fails and it can't be picked.
        assertFalse(agent.isEnabled());
        assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(server.requests().toString(), server.requests().contains(
                "GET /android/AndroidRuntimeContainer/evmero/stable.json Basic dXBkYXRlOnNlY3JldA=="));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SettingsScreensTest.idle();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) AppContext.get().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = null;
        for (long id = 0; request == null && id < 10; id++) {
            request = downloads.getRequest(id);
        }
        assertEquals(server.url() + "files/kiosk-2.1.0-0.apk", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getRequestHeaders().contains(new Pair<>("Authorization", "Basic dXBkYXRlOnNlY3JldA==")));
        assertTrue(shadowOf(request).getDestination().getPath().endsWith(".apk"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firmwareCheckFindsTheModelsNewerFirmware() throws Exception {
        ShadowBuild.setModel("X9-LX");
        server.publishFirmware("X9-LX", "X9-LX-20250101");
        SettingsFragment fragment = SettingsScreensTest.open("system");
        AlertDialog dialog = SettingsScreensTest.clickForDialog(fragment, fragment.findPreference("update_firmware_dialog"));
        TextView status = dialog.findViewById(R.id.firmware_update_status);
        for (int i = 0; i < 100 && !status.getText().toString().contains("X9-LX-20250101"); i++) {
            Thread.sleep(50);
            SettingsScreensTest.idle();
        }

        assertEquals("Firmware available: X9-LX-20250101", status.getText().toString());
        assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(dialog.findViewById(R.id.reboot_now_flag).isEnabled());
        assertTrue(server.requests().toString(), server.requests().contains(
                "GET /android/firmware/firmware.json Basic dXBkYXRlOnNlY3JldA=="));
    }
}
