/*
 * Writes a policy JSON into the public kiosk_policy folder, sets up MainActivity and checks that
 * launching copied each field into its preference key, some renamed or converted on the way.
 * AgentReceiverTest reuses writePolicy before sending its refresh broadcast.
 */
package quarono.android.kiosk.agent;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;

/** On launch the agent's kiosk_policy/policy.json lands in the preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgentTestApp.class)
public class PolicyRefreshTest {

    /**
     * Creates the folder if needed and overwrites any existing file, encoded as UTF-8.
     */
    static void writePolicy(String json) throws IOException {
        File policy = new File(Environment.getExternalStoragePublicDirectory("kiosk_policy"), "policy.json");
        policy.getParentFile().mkdirs();
        Files.write(policy.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void leaveTheBus() {
        AgentTestApp.leaveTheBus();
    }

    @Test
    public void launchReadsThePolicyIntoThePreferences() throws Exception {
        // Numbers, booleans and quoted strings are mixed so the conversions can be checked. For
        // example, audioCodecBitrateLimit 64 is expected as the string "64", and
        // requiresMaintenanceCode "true" as a boolean.
        writePolicy("{\"webApp\":{\"startupUrl\":\"https://kiosk.example/app\",\"isEmbedSerialNumberInURL\":false,"
                + "\"serialNumberURLParameterName\":\"sn\",\"serialNumberHTTPHeaderName\":\"X-SN\"},"
                + "\"mediaPlayer\":{\"audioCodecBitrateLimit\":64,\"audioInputDevice\":1,\"audioOutputDevice\":2,\"audioInputDriver\":\"AAudio\"},"
                + "\"device\":{\"requiresMaintenanceCode\":\"true\",\"maintenanceCode\":\"1234\",\"audioLevel\":\"50\"}}");
        // setup() runs the launch synchronously, so the assertions need no waiting.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals("https://kiosk.example/app", AppContext.preferences.get("", "webapp_url"));
        assertEquals("https://kiosk.example/app", AppContext.preferences.get("", "start_up_url"));
        // Boolean reads use the opposite default, so a missing key fails instead of passing.
        assertEquals(false, AppContext.preferences.get(true, "embed_serial_number_in_url"));
        assertEquals("sn", AppContext.preferences.get("", "serial_number_url_parameter_name"));
        assertEquals("X-SN", AppContext.preferences.get("", "serial_number_http_header_name"));
        assertEquals("64", AppContext.preferences.get("", "linphone_preferred_codec_bitrate_limit"));
        // Device numbers come back as names: input device 1 is expected as "USB" and output device
        // 2 as "analog".
        assertEquals("USB", AppContext.preferences.get("", "audio_input_selection"));
        assertEquals("analog", AppContext.preferences.get("", "audio_output_selection"));
        assertEquals("AAudio", AppContext.preferences.get("", "linphone_preferred_audio_input_selection"));
        assertEquals("1234", AppContext.preferences.get("", "maintenance_code"));
        // The policy alone makes the mode managed; no registration takes place in this test.
        assertEquals("managed", AppContext.preferences.get("", "application_mode"));
        assertEquals(true, AppContext.preferences.get(false, "requires_maintenance_code"));
    }
}
