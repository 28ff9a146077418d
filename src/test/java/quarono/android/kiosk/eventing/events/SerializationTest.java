/*
 * Checks the kotlinx.serialization contracts the event code relies on. Incoming page events are
 * picked by a "type" discriminator that names the nested class. Outgoing MainProcessEvent values
 * carry "channel" as their discriminator. Settings refuses JSON that lacks a required field. The
 * generated Companion serializers are called from Java through Json.Default.
 */
package quarono.android.kiosk.eventing.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent;
import quarono.android.kiosk.eventing.events.main.v2.VolumeProcessEvent;
import quarono.android.kiosk.models.Settings;

/** Page events read through the sealed IncomingEvent serializer; app events written under "channel". */
public class SerializationTest {
    @Test
    public void decodesPageEventsThroughTheSealedSerializer() {
        String json = "{\"type\":\"quarono.android.kiosk.eventing.events.IncomingEvent.StartPlayMediaEvent\","
                + "\"url\":\"http://tv/a.m3u8\",\"x\":10,\"width\":640.5,\"mediaTimePosition\":1200}";
        // A key left out of the JSON comes back null (y), the whole number 1200 arrives as a Long,
        // and the fractional width stays the float 640.5.
        IncomingEvent.StartPlayMediaEvent event = (IncomingEvent.StartPlayMediaEvent)
                Json.Default.decodeFromString(IncomingEvent.Companion.serializer(), json);
        assertEquals("http://tv/a.m3u8", event.getUrl());
        assertEquals(640.5f, event.getWidth(), 0f);
        assertEquals(Long.valueOf(1200), event.getMediaTimePosition());
        assertEquals(null, event.getY());

        // An object event decodes to its single instance, so the identity check holds.
        Object reboot = Json.Default.decodeFromString(IncomingEvent.Companion.serializer(),
                "{\"type\":\"quarono.android.kiosk.eventing.events.IncomingEvent.RebootEvent\"}");
        assertTrue(reboot == IncomingEvent.RebootEvent.INSTANCE);
    }

    @Test
    public void encodesAppEventsUnderTheChannelKey() {
        VolumeProcessEvent event = new VolumeProcessEvent(7, 15, false, VolumeProcessEvent.Type.COMMUNICATION);
        // Json.Default leaves out properties that hold their default values; the channel value is
        // the subclass's serial name.
        String json = Json.Default.encodeToString(MainProcessEvent.Companion.serializer(), event);
        assertEquals("{\"channel\":\"video_player_volume_request\",\"volumeValue\":7,\"maxVolume\":15,"
                + "\"isMuted\":false,\"type\":\"communication\"}", json);
        // MEDIA is the default type and is left out
        String media = Json.Default.encodeToString(MainProcessEvent.Companion.serializer(),
                new VolumeProcessEvent(1, 15, true, VolumeProcessEvent.Type.MEDIA));
        assertFalse(media.contains("\"type\""));
        // Decoding the encoded string gives back an event equal to the original.
        assertEquals(event, Json.Default.decodeFromString(MainProcessEvent.Companion.serializer(), json));
    }

    @Test(expected = MissingFieldException.class)
    public void refusesSettingsWithoutPlayer() {
        // The "player" key is missing, so decoding throws MissingFieldException.
        Json.Default.decodeFromString(Settings.Companion.serializer(),
                "{\"input\":\"hdmi\",\"inputCodec\":\"h264\",\"output\":\"hdmi\",\"codecBitrateLimit\":\"800\"}");
    }
}
