/*
 * Turns named channel messages carrying JSON text into typed IncomingEvent objects and posts them
 * on the process-wide greenrobot EventBus. It also posts outbound MainProcessEvent objects on that
 * same bus. The constructor fills a map from channel name to decoder; handleChannelEvent looks up
 * the decoder, decodes the data, then posts the event or logs why it could not. register and
 * unregister keep a local subscriber list in step with bus registration. The bus comes from
 * EventBus.getDefault, so objects registered on the default bus elsewhere also receive every event
 * posted here.
 */
package app.bridge;

import app.logging.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import app.logging.level.ErrorLogCategory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class EventBridge {
    /**
     * Keys are channel names and values are functions from JSON text to a decoded event. A
     * repeated name would replace the earlier decoder, but every name in the constructor's list is
     * distinct.
     */
    public final LinkedHashMap eventMappings = new LinkedHashMap();
    /**
     * ignoreUnknownKeys lets decoding succeed when the JSON carries fields the target class does
     * not declare, instead of throwing.
     */
    public final Json scope = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });


    public final EventBus eventBus;
    public final ArrayList subscribers = new ArrayList();

    public EventBridge() {
        this.eventBus = EventBus.getDefault();
        // Each channel name is mapped to a parser for its event class.
        for (Pair jVar : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(IncomingEvent.VirtualVisitEvent.class, "launch_virtual_visit"), new Pair(IncomingEvent.RestartInputEvent.class, "application_restart"), new Pair(IncomingEvent.ReloadWebViewEvent.class, "reload_web_view"), new Pair(IncomingEvent.RebootEvent.class, "device_reboot"), new Pair(IncomingEvent.HideSoftInputEvent.class, "textbox_focus"), new Pair(IncomingEvent.EventTriggerEvent.class, "onEvent"), new Pair(IncomingEvent.ClearCacheEvent.class, "browser_cache_clear"), new Pair(IncomingEvent.SipVideoInfoEvent.class, "sip_player_positioning"), new Pair(IncomingEvent.TogglePhoneRingerEvent.class, "toggle_phone_ringer"), new Pair(IncomingEvent.ToggleMicPhoneEvent.class, "toggle_mic"), new Pair(IncomingEvent.ToggleDialPadPhoneEvent.class, "toggle_dial_pad"), new Pair(IncomingEvent.StartPhoneEvent.class, "start_phone"), new Pair(IncomingEvent.SipCallViewPhoneEvent.class, "phone_visible"), new Pair(IncomingEvent.SetIdleImagePhoneEvent.class, "set_idle_image_phone"), new Pair(IncomingEvent.SendDTMFPhoneEvent.class, "send_dtmf_phone"), new Pair(IncomingEvent.RejectPhoneEvent.class, "reject_phone"), new Pair(IncomingEvent.HangUpPhoneEvent.class, "hangup_phone"), new Pair(IncomingEvent.CallPhoneEvent.class, "call_phone"), new Pair(IncomingEvent.AnswerPhoneEvent.class, "answer_phone"), new Pair(IncomingEvent.AddVideoCallPhoneEvent.class, "add_video_call"), new Pair(IncomingEvent.VolumeUpEvent.class, "volume_up"), new Pair(IncomingEvent.VolumeRequestEvent.class, "volume_request"), new Pair(IncomingEvent.VolumeDownEvent.class, "volume_down"), new Pair(IncomingEvent.VideoPlayerMediaInfoRequest.class, "video_player_media_info_request"), new Pair(IncomingEvent.ToggleMuteEvent.class, "toggle_mute"), new Pair(IncomingEvent.StopMediaEvent.class, "stop_media"), new Pair(IncomingEvent.PlayMediaEvent.class, "play_media"), new Pair(IncomingEvent.PauseMediaEvent.class, "pause_media"), new Pair(IncomingEvent.StartPlayMediaEvent.class, "start_play_media"), new Pair(IncomingEvent.SetSubtitleTrackEvent.class, "set_subtitle_track"), new Pair(IncomingEvent.SetAudioTrackEvent.class, "set_audio_track"), new Pair(IncomingEvent.RewindMediaEvent.class, "rewind"), new Pair(IncomingEvent.PositionWindowMediaEvent.class, "position_window"), new Pair(IncomingEvent.PositionMediaEvent.class, "position_media"), new Pair(IncomingEvent.FastForwardMediaEvent.class, "fast_forward"), new Pair(IncomingEvent.LaunchExternalAppEvent.class, "launch_external_apps"), new Pair(IncomingEvent.DeviceInfoRequest.class, "device_info_request")})) {
            LinkedHashMap linkedHashMap = this.eventMappings;
            // Each lambda captures its own pair, so each decoder targets that pair's class. The
            // serializer is looked up from that class on every call, and malformed JSON or a type
            // mismatch throws out of the decoder.
            linkedHashMap.put(jVar.getSecond(), (Function1<String, Object>) data -> scope.decodeFromString(SerializersKt.serializer((Class<?>) jVar.getFirst()), data));
        }
    }


    public final void handleChannelEvent(String channelName, String data) {
        ErrorLogCategory tag = ErrorLogCategory.INSTANCE;
        // A null channel name throws here, before any lookup; data is not checked and goes
        // straight to the decoder.
        Intrinsics.checkNotNullParameter(channelName, "channel");
        IncomingEvent incomingEvent = null;

        try {
            Function1 function1 = (Function1) this.eventMappings.get(channelName);
            // An unknown channel leaves incomingEvent null without throwing. For example, channel
            // "foo" finds no entry, so nothing is decoded and the method falls through to the log
            // and return below.
            if (function1 != null) incomingEvent = (IncomingEvent) function1.invoke(data);
        }
        catch (Exception e) {
        // The exception is logged but not rethrown, so a parse failure also reaches the null check
        // below and is logged a second time.
        AppLogger.log(this, "Error parsing event", tag, e, null, 8);
        }
        if (incomingEvent == null) {
            AppLogger.log(this, "No event mapping to " + channelName + " or data unparsable [" + data + "].", tag, null, null, 12);
            return;
        }
        // The bus delivers this to every subscriber on the default bus that has a handler for the
        // event's type.
        eventBus.post(incomingEvent);
    }

    public final void register(Object subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        subscribers.add(subscriber);
        eventBus.register(subscriber);
    }

    public final void unregister(Object subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // Removal from the list is paired with eventBus.unregister so the two stay in step.
        subscribers.remove(subscriber);
        // ArrayList.remove drops only the first equal entry, so a subscriber added twice stays
        // listed once.
        eventBus.unregister(subscriber);
    }

    public final void postEvent(MainProcessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Outbound events share the bus with incoming ones, so any subscriber with a handler for
        // MainProcessEvent receives them.
        eventBus.post(event);
    }
}
