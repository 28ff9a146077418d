/*
 * Each test sends one broadcast action that the app takes from the agent and then polls with
 * waitFor until its effect shows. The effects are a stored firmware version, a toast, a
 * registration reset with the policy file deleted, a policy reread, or the registration dialog.
 * Every test runs under AgentTestApp, so kiosk mode is on and binds to the agent service are
 * answered. After each test the event-hub subscribers come off, so one test's MainActivity does
 * not handle the next test's broadcasts.
 */
package quarono.android.kiosk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static quarono.android.kiosk.agent.AgentTestApp.waitFor;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;

/** The agent's broadcasts, sent to the app, end in their results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgentTestApp.class)
public class AgentReceiverTest {

    /**
     * The event hub belongs to the static AppContext instance and outlives each test, so it is
     * cleared here and Koin is stopped, which lets the next application start Koin again.
     */
    @After
    public void leaveTheBus() {
        AgentTestApp.leaveTheBus();
    }

    @Test
    public void lastFirmwareVersionIsStored() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("quarono.readlastfirmware").putExtra("last_firmware_version", "7.1.2"));
        // Preferences are read as get(default, key); the empty default keeps waitFor polling until
        // the receiver has written the version.
        waitFor(() -> "7.1.2".equals(AppContext.preferences.get("", "firmware_version")));
    }

    @Test
    public void registrationErrorIsShown() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("quarono.registration.error").putExtra("quarono.registration.error", "Server refused the device"));
        waitFor(() -> "Server refused the device".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unregisterResetsTheDeviceAndDeletesThePolicy() throws Exception {
        // The policy file exists before the broadcast, so there is a real file for the unregister
        // to delete.
        File policy = new File(Environment.getExternalStoragePublicDirectory("kiosk_policy"), "policy.json");
        policy.getParentFile().mkdirs();
        Files.write(policy.toPath(), "{}".getBytes());
        // setup() takes the activity through create, start and resume, so the app is running as it
        // would be when the agent sends.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppContext.preferences.put("tenant-1", "tenant_id");
        AppContext.preferences.put("managed", "application_mode");
        AppContext.preferences.put("https://kiosk.example/", "start_up_url");

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("quarono.unregisterdevice"));
        // The mode switch is awaited first. Tenant and start-up URL are then read with the default
        // "x", so a missing key would return "x" and fail, while a key stored as empty passes.
        waitFor(() -> "standalone".equals(AppContext.preferences.get("", "application_mode")));
        assertEquals("", AppContext.preferences.get("x", "tenant_id"));
        assertEquals("", AppContext.preferences.get("x", "start_up_url"));
        // Deleting the file may finish after the preferences change, so it is polled separately.
        waitFor(() -> !policy.exists());
    }

    @Test
    public void policyRefreshReadsThePolicyFile() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The policy is written after setup, so launch read nothing from it and only the refresh
        // broadcast can put this URL into the preferences.
        PolicyRefreshTest.writePolicy("{\"webApp\":{\"startupUrl\":\"https://kiosk.example/app\"}}");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("quarono.refreshpolicy"));
        waitFor(() -> "https://kiosk.example/app".equals(AppContext.preferences.get("", "webapp_url")));
    }

    @Test
    public void usbRegistrationOpensTheRegistrationDialog() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        DeviceRegistrationTest.sendUsbRegistration();
        // The dialog opens asynchronously after the broadcast, so it is polled for before checking
        // that it shows the room row asked for by locationsIdKeys.
        waitFor(() -> DeviceRegistrationTest.shownDialog() != null);
        assertTrue(DeviceRegistrationTest.shownDialog().isShowing());
        assertEquals(android.view.View.VISIBLE, DeviceRegistrationTest.shownDialog().roomRow.getVisibility());
        // Without the agent app installed, its install prompt comes on top.
        assertEquals("Agent not found", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
    }
}
