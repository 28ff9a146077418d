/*
 * Starts the app with the AgentTestApp or MissingAgentTestApp application class and inspects
 * AppContext's agent link as a RegistrationService. With an agent present, the test waits until
 * the link is bound. It then posts events on the default EventBus, or sends a broadcast, and waits
 * for the agent to receive a message of the matching kind before checking its bundle. The other
 * two cases disconnect the link, or leave the agent missing, and check bus registrations and bind
 * retries.
 */
package quarono.android.kiosk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quarono.android.kiosk.agent.AgentTestApp.agent;
import static quarono.android.kiosk.agent.AgentTestApp.waitFor;

import android.content.Intent;
import android.os.Message;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.eventing.events.main.AddLogEntryEvent;
import quarono.android.kiosk.eventing.events.main.FirmwareUpdateEvent;
import quarono.android.kiosk.models.LogEntry;
import quarono.kioskagent.AgentService;
import registration.RegistrationService;

/** The agent link AppContext opens in kiosk mode, and what the agent subscribers send. */
@RunWith(RobolectricTestRunner.class)
public class AgentLinkTest {

    @After
    public void leaveTheBus() {
        // The default EventBus outlives each test, so registrations made during one test are
        // cleared before the next.
        AgentTestApp.leaveTheBus();
    }

    @Test
    @Config(application = AgentTestApp.class)
    public void subscribersSendLogsScreenshotsFirmwareAndAudioOutputToTheAgent() throws Exception {
        RegistrationService link = (RegistrationService) AppContext.instance.agent.service;
        // The link binds asynchronously, and every check below needs it bound first.
        waitFor(() -> link.bound);
        // On connect the stored audio output goes to the agent.
        waitFor(() -> !agent.received(AgentService.WHAT_AUDIO_OUTPUT).isEmpty());
        assertEquals("hdmi", agent.received(AgentService.WHAT_AUDIO_OUTPUT).get(0).getData().getString("quarono.audio.output"));

        EventBus.getDefault().post(new AddLogEntryEvent(new LogEntry("2026-01-01", "INFO", "Test", "1", "hello agent", "mgt_arc", "main")));
        // Each check reads the first message of its own kind, so messages of other kinds received
        // earlier do not interfere.
        waitFor(() -> !agent.received(AgentService.WHAT_LOGS).isEmpty());
        Message logs = agent.received(AgentService.WHAT_LOGS).get(0);
        assertEquals("mgt_arc", logs.getData().getString("LOGS_TYPE"));
        assertTrue(logs.getData().getStringArray("LOGS")[0].contains("hello agent"));

        EventBus.getDefault().post(new FirmwareUpdateEvent(false));
        waitFor(() -> !agent.received(AgentService.WHAT_FIRMWARE_REBOOT).isEmpty());
        // The default of true makes the assert fail when the key is missing, so the message must
        // carry false explicitly.
        assertFalse(agent.received(AgentService.WHAT_FIRMWARE_REBOOT).get(0).getData().getBoolean("quarono.firmware.rebootnow", true));

        // The agent asks for a screenshot by broadcast; the file name comes back to it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("quarono.takescreenshot"));
        waitFor(() -> !agent.received(AgentService.WHAT_SCREENSHOT).isEmpty());
        Message screenshot = agent.received(AgentService.WHAT_SCREENSHOT).get(0);
        assertTrue(screenshot.getData().getString("quarono.takescreenshot.filename").endsWith("KioskScreenshots/screenshot.png"));
        assertEquals("image/png", screenshot.getData().getString("quarono.takescreenshot.contentType"));
    }

    @Test
    @Config(application = AgentTestApp.class)
    public void subscribersLeaveTheHubWhenTheAgentDisconnects() throws Exception {
        RegistrationService link = (RegistrationService) AppContext.instance.agent.service;
        waitFor(() -> link.bound);
        // The disconnect callback is called directly. The checks follow with no wait, so both
        // subscribers must be unregistered inside the callback itself.
        link.connection.onServiceDisconnected(AgentTestApp.AGENT);
        assertFalse(EventBus.getDefault().isRegistered(link.audioOutputChangeSubscriber));
        assertFalse(EventBus.getDefault().isRegistered(link.firmwareUpdateSubscriber));
    }

    @Test
    @Config(application = MissingAgentTestApp.class)
    public void bindIsRetriedEveryFiveSecondsWhileTheAgentIsMissing() throws Exception {
        RegistrationService link = (RegistrationService) AppContext.instance.agent.service;
        // Right after start-up exactly one bind has been attempted. A second bound connection
        // appears only after the retry, and bound stays false the whole time.
        int attempts = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
        assertEquals(1, attempts);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size() > 1);
        assertFalse(link.bound);
    }
}
