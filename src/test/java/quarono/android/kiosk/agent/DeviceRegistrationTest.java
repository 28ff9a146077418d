/*
 * Runs the USB registration path end to end. A broadcast carrying the server, the credentials and
 * the required location keys opens RegisterDeviceDialog, and its register button sends a request
 * to the in-process AgentService, whose answer ends up in the preferences. openDialog sets the
 * order: set up MainActivity, wait until the RegistrationService link is bound, send the
 * broadcast, then wait for the dialog. The agent package is installed before each test so the
 * agent-missing prompt stays away, and the event hub is cleared after each test.
 */
package quarono.android.kiosk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quarono.android.kiosk.agent.AgentTestApp.agent;
import static quarono.android.kiosk.agent.AgentTestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.register.RegisterDeviceDialog;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;
import quarono.android.kiosk.R;
import quarono.kioskagent.AgentService;
import registration.RegistrationService;

/** The agent's USB registration opens the dialog; its submit registers through the agent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgentTestApp.class)
public class DeviceRegistrationTest {

    /** The agent asks for a registration it could not finish: the server wants the room. */
    static void sendUsbRegistration() {
        // The room key in locationsIdKeys makes the dialog show its room row, and the server extra
        // prefills the management server field.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("quarono.deviceregister.usb")
                .putExtra("quarono.deviceregister.usb", "Location required")
                .putExtra("username", "admin")
                .putExtra("password", "secret")
                .putExtra("server", "https://register.example/")
                .putExtra("locationsIdKeys", new String[]{"room"}));
    }

    /**
     * Returns the first shown RegisterDeviceDialog, or null if none is shown; any other dialog,
     * such as the agent install prompt, is skipped.
     */
    static RegisterDeviceDialog shownDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof RegisterDeviceDialog) {
                return (RegisterDeviceDialog) dialog;
            }
        }
        return null;
    }

    @Before
    public void agentAppInstalled() {
        PackageInfo agentPackage = new PackageInfo();
        agentPackage.packageName = "quarono.kioskagent";
        // Without this package the app shows its "Agent not found" prompt, which AgentReceiverTest
        // checks for.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(agentPackage);
    }

    @After
    public void leaveTheBus() {
        AgentTestApp.leaveTheBus();
    }

    private RegisterDeviceDialog openDialog() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        RegistrationService link = (RegistrationService) AppContext.instance.agent.service;
        // The bind completes asynchronously; the registration request needs the link to be bound
        // before the broadcast arrives.
        waitFor(() -> link.bound);
        sendUsbRegistration();
        waitFor(() -> shownDialog() != null);
        return shownDialog();
    }

    @Test
    public void submitStoresTheAgentsAnswer() throws Exception {
        // Stored before the dialog opens, so the start-up URL can be derived from it after
        // registration.
        AppContext.preferences.put("https://kiosk.example/app", "webapp_url");
        RegisterDeviceDialog dialog = openDialog();
        assertEquals("https://register.example/", ((TextView) dialog.findViewById(R.id.mgt_server_url)).getText().toString());
        dialog.roomField.setText("101");
        dialog.findViewById(R.id.buttonRegister).performClick();

        // The code 4711, the tenant and the mode are not typed into the form, so they can only
        // come from the agent's reply.
        waitFor(() -> "4711".equals(AppContext.preferences.get("", "maintenance_code")));
        // received(WHAT_REGISTER) lists the messages of that kind the service got; the first one
        // carries the room typed above.
        assertEquals("101", agent.received(AgentService.WHAT_REGISTER).get(0).getData().getString("quarono.register.room"));
        assertEquals("tenant-1", AppContext.preferences.get("", "tenant_id"));
        assertEquals("managed", AppContext.preferences.get("", "application_mode"));
        assertEquals("https://register.example/", AppContext.preferences.get("", "registered_management_server"));
        // The start-up URL is the web-app URL stored above with the tenant from the reply added as
        // a query parameter.
        assertEquals("https://kiosk.example/app?tenant=tenant-1", AppContext.preferences.get("", "start_up_url"));
        // After success the dialog stays open for a short while and closes once a second of
        // main-looper time has passed.
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyServerIsRefused() throws Exception {
        RegisterDeviceDialog dialog = openDialog();
        ((TextView) dialog.findViewById(R.id.mgt_server_url)).setText("");
        dialog.findViewById(R.id.buttonRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog refuses the form locally: it shows the empty-fields error, sends nothing to
        // the agent and stores no maintenance code.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_fields_empty), dialog.statusText.getText().toString());
        assertTrue(agent.received(AgentService.WHAT_REGISTER).isEmpty());
        assertEquals("", AppContext.preferences.get("", "maintenance_code"));
    }
}
