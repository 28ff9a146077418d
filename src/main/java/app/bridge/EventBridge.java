package app.bridge;

import logging.AppLogger;

import F4.g;

import K4.j;

import L4.m_2;

import U5.c_2;

import Y4.h_2;

import tags.AssetTags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent;

import z5.r_2;

/**
 * Routes named channel messages to parsed events and keeps its own list of registered subscribers.
 */
public final class EventBridge {
    /**
     * Insertion-ordered; if a channel name were listed twice, only the parser added last would be
     * kept.
     */
    public final LinkedHashMap eventMappings = new LinkedHashMap();
    public final r_2 scope = AppLogger.lazyOf(new g(24));


    public final c_2 eventBus;
    public final ArrayList subscribers = new ArrayList();

    public EventBridge() {
        this.eventBus = c_2.b();
        // Each channel name is mapped to a parser for its event class.
        for (j jVar : (List<j>) m_2.M(new j[]{new j(IncomingEvent.VirtualVisitEvent.class, "launch_virtual_visit"), new j(IncomingEvent.RestartInputEvent.class, "application_restart"), new j(IncomingEvent.ReloadWebViewEvent.class, "reload_web_view"), new j(IncomingEvent.RebootEvent.class, "device_reboot"), new j(IncomingEvent.HideSoftInputEvent.class, "textbox_focus"), new j(IncomingEvent.EventTriggerEvent.class, "onEvent"), new j(IncomingEvent.ClearCacheEvent.class, "browser_cache_clear"), new j(IncomingEvent.SipVideoInfoEvent.class, "sip_player_positioning"), new j(IncomingEvent.TogglePhoneRingerEvent.class, "toggle_phone_ringer"), new j(IncomingEvent.ToggleMicPhoneEvent.class, "toggle_mic"), new j(IncomingEvent.ToggleDialPadPhoneEvent.class, "toggle_dial_pad"), new j(IncomingEvent.StartPhoneEvent.class, "start_phone"), new j(IncomingEvent.SipCallViewPhoneEvent.class, "phone_visible"), new j(IncomingEvent.SetIdleImagePhoneEvent.class, "set_idle_image_phone"), new j(IncomingEvent.SendDTMFPhoneEvent.class, "send_dtmf_phone"), new j(IncomingEvent.RejectPhoneEvent.class, "reject_phone"), new j(IncomingEvent.HangUpPhoneEvent.class, "hangup_phone"), new j(IncomingEvent.CallPhoneEvent.class, "call_phone"), new j(IncomingEvent.AnswerPhoneEvent.class, "answer_phone"), new j(IncomingEvent.AddVideoCallPhoneEvent.class, "add_video_call"), new j(IncomingEvent.VolumeUpEvent.class, "volume_up"), new j(IncomingEvent.VolumeRequestEvent.class, "volume_request"), new j(IncomingEvent.VolumeDownEvent.class, "volume_down"), new j(IncomingEvent.VideoPlayerMediaInfoRequest.class, "video_player_media_info_request"), new j(IncomingEvent.ToggleMuteEvent.class, "toggle_mute"), new j(IncomingEvent.StopMediaEvent.class, "stop_media"), new j(IncomingEvent.PlayMediaEvent.class, "play_media"), new j(IncomingEvent.PauseMediaEvent.class, "pause_media"), new j(IncomingEvent.StartPlayMediaEvent.class, "start_play_media"), new j(IncomingEvent.SetSubtitleTrackEvent.class, "set_subtitle_track"), new j(IncomingEvent.SetAudioTrackEvent.class, "set_audio_track"), new j(IncomingEvent.RewindMediaEvent.class, "rewind"), new j(IncomingEvent.PositionWindowMediaEvent.class, "position_window"), new j(IncomingEvent.PositionMediaEvent.class, "position_media"), new j(IncomingEvent.FastForwardMediaEvent.class, "fast_forward"), new j(IncomingEvent.LaunchExternalAppEvent.class, "launch_external_apps"), new j(IncomingEvent.DeviceInfoRequest.class, "device_info_request")})) {
            LinkedHashMap linkedHashMap = this.eventMappings;
            // Every parser is built from its class and name pair and this bridge.
            linkedHashMap.put(jVar.m, new B4.a_2(jVar, 5, this));
        }
    }


    /**
     * Only a non-null event reaches eventBus. Unknown channels, parse exceptions and null parse
     * results all end in the log and return below.
     */
    public final void handleChannelEvent(String channelName, String data) {
        AssetTags tag = AssetTags.EVENTS;
        h_2.f(channelName, "channel");
        IncomingEvent incomingEvent = null;

        try {
            X4.c_2 function1 = (X4.c_2) this.eventMappings.get(channelName);
            if (function1 != null) incomingEvent = (IncomingEvent) function1.d(data);
        }
        catch (Exception e) {
        // A failed parse leaves incomingEvent null, so the warning below is also logged for the
        // same message.
        AppLogger.log(this, "Error parsing event", tag, e, null, 8);
        }
        if (incomingEvent == null) {
            // The raw data is written into the log text as received.
            AppLogger.log(this, "No event mapping to " + channelName + " or data unparsable [" + data + "].", tag, null, null, 12);
            return;
        }
        eventBus.e(incomingEvent);
    }

    /**
     * The list allows duplicates: registering one subscriber twice stores it twice, and each
     * unregister removes only one copy.
     */
    public final void register(Object subscriber) {
        h_2.f(subscriber, "subscriber");
        subscribers.add(subscriber);
        eventBus.i(subscriber);
    }

    public final void unregister(Object subscriber) {
        h_2.f(subscriber, "subscriber");
        // Removal from the list is paired with eventBus.k so the two stay in step.
        subscribers.remove(subscriber);
        eventBus.k(subscriber);
    }

    public final void postEvent(MainProcessEvent event) {
        h_2.f(event, "event");
        eventBus.e(event);
    }
}
