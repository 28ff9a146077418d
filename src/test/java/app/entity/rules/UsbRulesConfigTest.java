/*
 * Decodes USB audio rule JSON with the default Json configuration and UsbRulesConfigSerializer,
 * checking both an optional flag and a required field.
 */
package app.entity.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The USB audio rules (assets/rules.json) read through their own serializers. */
public class UsbRulesConfigTest {
    @Test
    public void decodesRulesWithOptionalFlagsDefaultingToFalse() {
        String json = "{\"rules\":[{\"usbInfo\":{\"productId\":10,\"vendorId\":20},"
                + "\"supportedAudio\":{\"driver\":\"AAudio\",\"supportInput\":true}}]}";
        UsbRulesConfig config = (UsbRulesConfig) Json.Default.decodeFromString(UsbRulesConfigSerializer.INSTANCE, json);
        UsbRule rule = config.rules.get(0);
        assertEquals(20, rule.usbInfo.vendorId);
        assertEquals("AAudio", rule.supportedAudio.driver);
        assertTrue(rule.supportedAudio.supportInput);
        // supportOutput is absent from the JSON, so false comes from its default.
        assertFalse(rule.supportedAudio.supportOutput);
    }

    @Test(expected = MissingFieldException.class)
    public void refusesARuleWithoutDriver() {
        // supportedAudio is empty, so the required driver is missing and decoding throws.
        Json.Default.decodeFromString(UsbRulesConfigSerializer.INSTANCE,
                "{\"rules\":[{\"usbInfo\":{\"productId\":1,\"vendorId\":2},\"supportedAudio\":{}}]}");
    }
}
