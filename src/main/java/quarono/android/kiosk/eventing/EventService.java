/*
 * Turns JSON messages that arrive on named channels into typed event objects and posts them, along
 * with locally built events, to one shared EventBus. At class load, a static table is filled that
 * maps each channel name, read from an event class's annotation, to that class.
 * publishToMainProcess(channel, json) looks the class up, has Jackson build an instance and posts
 * it. publishToWebview logs a short description of a MainProcessEvent and then posts it to the
 * same bus. The map, the mapper and the bus are static and shared by all instances, while each
 * instance keeps its own list of the subscribers it registered.
 */
package quarono.android.kiosk.eventing;

import android.util.Log;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.main.DeviceInfoRequest;
import quarono.android.kiosk.eventing.events.main.LaunchExternalAppEvent;
import quarono.android.kiosk.eventing.events.main.MainProcessEvent;
import quarono.android.kiosk.eventing.events.main.SipPhoneEvent;
import quarono.android.kiosk.eventing.events.main.VideoPlayerEvent;
import quarono.android.kiosk.eventing.events.webview.EventTriggerEvent;
import quarono.android.kiosk.eventing.events.webview.HideSoftInputEvent;
import quarono.android.kiosk.eventing.events.webview.ReloadWebViewEvent;
import quarono.android.kiosk.eventing.events.webview.VirtualVisitEvent;
import quarono.android.kiosk.eventing.events.webview.media.FastForwardMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.PauseMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.PlayMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.PositionMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.PostionWindowMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.RewindMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.SetAudioTrackEvent;
import quarono.android.kiosk.eventing.events.webview.media.SetSubtitleTrackEvent;
import quarono.android.kiosk.eventing.events.webview.media.StartPlayMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.StopMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.ToggleMuteEvent;
import quarono.android.kiosk.eventing.events.webview.media.VideoPlayerMediaInfoRequest;
import quarono.android.kiosk.eventing.events.webview.media.VolumeDownEvent;
import quarono.android.kiosk.eventing.events.webview.media.VolumeUpEvent;
import quarono.android.kiosk.eventing.events.webview.phone.AddVideoCallPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.AnswerPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.CallPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.HangUpPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.RejectPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SendDTMFPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SetIdleImagePhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SipCallViewPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SipVideoInfoEvent;
import quarono.android.kiosk.eventing.events.webview.phone.StartPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.ToggleDialPadPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.ToggleMicPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.TogglePhoneRingerEvent;
import quarono.android.kiosk.util.ReflectionUtil;

public class EventService {
    private static final Logger log = XLogger.INSTANCE;

    /**
     * Keyed by the exact channel string, so lookups are case-sensitive. If two classes carry the
     * same channel, the one bound later replaces the earlier one.
     */
    private final static Map<String, Class> events = new HashMap<>();
    /**
     * With unknown properties allowed, a payload that has extra keys still parses, and those keys
     * are dropped rather than causing the message to be rejected.
     */
    private final static ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final static EventBus eventBus = EventBus.getDefault();

    /**
     * Records the objects this instance registered, so that clearSubscribers can unregister
     * exactly those from the process-wide bus.
     */
    private final List<Object> subscribers = new ArrayList<>();

    // Maps each incoming channel name to its event class
    static {

        //Video Player Media Control commands
        bindEvent(PlayMediaEvent.class);
        bindEvent(StartPlayMediaEvent.class);
        bindEvent(PauseMediaEvent.class);
        bindEvent(StopMediaEvent.class);
        bindEvent(VolumeUpEvent.class);
        bindEvent(VolumeDownEvent.class);
        bindEvent(ToggleMuteEvent.class);
        bindEvent(PostionWindowMediaEvent.class);
        bindEvent(PositionMediaEvent.class);
        bindEvent(RewindMediaEvent.class);
        bindEvent(FastForwardMediaEvent.class);
        bindEvent(SetSubtitleTrackEvent.class);
        bindEvent(SetAudioTrackEvent.class);

        // Sip Phone commands
        bindEvent(AddVideoCallPhoneEvent.class);
        bindEvent(AnswerPhoneEvent.class);
        bindEvent(CallPhoneEvent.class);
        bindEvent(HangUpPhoneEvent.class);
        bindEvent(RejectPhoneEvent.class);
        bindEvent(SendDTMFPhoneEvent.class);
        bindEvent(SetIdleImagePhoneEvent.class);
        bindEvent(StartPhoneEvent.class);
        bindEvent(ToggleDialPadPhoneEvent.class);
        bindEvent(ToggleMicPhoneEvent.class);
        bindEvent(TogglePhoneRingerEvent.class);

        // Device Info request
        bindEvent(DeviceInfoRequest.class);

        bindEvent(VideoPlayerMediaInfoRequest.class);
        bindEvent(HideSoftInputEvent.class);
        bindEvent(ReloadWebViewEvent.class);
        bindEvent(EventTriggerEvent.class);
        bindEvent(SipCallViewPhoneEvent.class);
        bindEvent(LaunchExternalAppEvent.class);
        bindEvent(VirtualVisitEvent.class);
        bindEvent(SipVideoInfoEvent.class);
    }

    public EventService() {
    }

    /**
     * The key comes from the class's channel annotation, so the annotation value, not the class
     * name, is what senders must use.
     */
    private static void bindEvent(Class<? extends IncomingEvent> eventClass) {
        events.put(ReflectionUtil.getChannelAnnotation(eventClass), eventClass);
    }

    /**
     * The object is registered on the default bus as well as tracked here, so it receives every
     * matching event posted through any EventService instance.
     */
    public void registerSubscriber(Object subscriber) {
        subscribers.add(subscriber);
        eventBus.register(subscriber);
    }

    /**
     * List.remove drops only the first matching entry, so an object added twice is still listed
     * once afterwards.
     */
    public void unregisterSubscriber(Object subscriber) {
        subscribers.remove(subscriber);
        eventBus.unregister(subscriber);
    }

    /**
     * The loop only unregisters, and the list is cleared once the loop ends. Removing entries
     * inside the for-each would throw ConcurrentModificationException.
     */
    public void clearSubscribers() {
        for (Object subscriber: subscribers) {
            if (subscriber != null) {
                eventBus.unregister(subscriber);
            }
        }
        subscribers.clear();
    }

    /**
     * The channel only picks how to log the event; every event is posted in the end.
     */
    public void publishToWebview(MainProcessEvent event) {

        // The cast holds only as long as VideoPlayerEvent is the sole type reporting this channel.
        // The comparison ignores case, so "VIDEO_PLAYER_EVENT" also takes this branch.
        if(event.getChannel().equalsIgnoreCase("video_player_event")) {
            VideoPlayerEvent vpe = (VideoPlayerEvent) event;
            Log.d("PX-DEBUG-INFO-LOGS", "sending event ----> "+ vpe.getType().toString());
        }else if(event.getChannel().equalsIgnoreCase("sip_phone_event")) {
            SipPhoneEvent vpe = (SipPhoneEvent) event;
            Log.d("PX-DEBUG-INFO-LOGS", "sending event ----> "+ vpe.getType().toString());
        }else{
            Log.d("PX-DEBUG-INFO-LOGS", "sending event ----> "+ event.getChannel());
        }

        eventBus.post(event);
    }

    /**
     * Posts the object as it is, with no channel lookup or conversion, so any type can be sent
     * this way.
     */
    public void publishToMainProcess(Object event) {
        eventBus.post(event);
    }

    /**
     * Example: channel "device_info_request" with json "{}" resolves to DeviceInfoRequest, builds
     * one instance and posts it. An unknown channel or bad JSON yields null, and nothing is
     * posted.
     */
    public void publishToMainProcess(String channel, String json) {
        Object event = convertJsonToEvent(channel, json);
        if (event != null) {
            eventBus.post(event);
        }
        else {
            log.log(this, Logger.Level.Error.INSTANCE, "No event mapping to {} or data unparsable [{}]." + channel + " " + json, null);
        }
    }

    /**
     * Returns null in both failure cases, an unregistered channel or a parse exception, so callers
     * never see Jackson errors. A payload such as {"extra":1} still parses because unknown fields
     * are ignored.
     */
    private Object convertJsonToEvent(String channel, String json) {
        if (! events.containsKey(channel)) {
            log.log(this, Logger.Level.Error.INSTANCE, "Event {} not registered" + channel, null);
            return null;
        }
        try {
            return mapper.readValue(json, events.get(channel));
        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, "Error parsing event", e);
            return null;
        }
    }
}
