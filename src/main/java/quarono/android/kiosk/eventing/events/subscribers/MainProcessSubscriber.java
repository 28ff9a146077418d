/*
 * Pushes main-process events into the page loaded in the current activity's WebView. Typed
 * handlers take kiosk-ready, device-info, video-player and media-info events, and the kiosk-ready
 * event is first filled in with device info. A catch-all handler takes any other MainProcessEvent.
 * Every route ends in dispatchToWebView, which serializes the event to JSON and fires a DOM
 * CustomEvent named after the event's channel. Reload requests are re-posted as ReloadWebView on
 * the default bus.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import android.webkit.WebView;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.main.DeviceInfoResponse;
import quarono.android.kiosk.eventing.events.main.KioskReadyEvent;
import quarono.android.kiosk.eventing.events.main.MainProcessEvent;
import quarono.android.kiosk.eventing.events.main.VideoPlayerEvent;
import quarono.android.kiosk.eventing.events.main.VideoPlayerMediaInfoResponse;
import quarono.android.kiosk.eventing.events.webview.ReloadWebView;
import quarono.android.kiosk.eventing.events.webview.ReloadWebViewEvent;
import quarono.android.kiosk.system.SystemUtils;

public class MainProcessSubscriber {
    private final static Logger log;
    private static final ObjectMapper mapper;

    static {
        log = XLogger.INSTANCE;
        mapper = new ObjectMapper();
    }

    public MainProcessSubscriber() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playerReady(KioskReadyEvent event) {
        // Device info is attached before serialization, so the page receives it inside the ready
        // event's detail.
        event.setDeviceInfo(SystemUtils.getDeviceInfo(AppContext.get()));
        dispatchToWebView(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playerReady(DeviceInfoResponse event) {
        dispatchToWebView(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishVideoEvent(VideoPlayerEvent event) {
        dispatchToWebView(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishDeviceInfoMediaResponse(VideoPlayerMediaInfoResponse event) {
        dispatchToWebView(event);
    }

    /**
     * Receives main-process events that have no typed handler above. It runs on the main thread,
     * which WebView calls require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishToWebView(MainProcessEvent mainProcessEvent) {
        // These four types are MainProcessEvent subtypes, so with EventBus's default event
        // inheritance they are also delivered here. Returning keeps them from being dispatched
        // twice, so any new typed handler needs its type added to this check.
        if (mainProcessEvent instanceof KioskReadyEvent
                || mainProcessEvent instanceof DeviceInfoResponse
                || mainProcessEvent instanceof VideoPlayerEvent
                || mainProcessEvent instanceof VideoPlayerMediaInfoResponse) {
            return;
        }
        dispatchToWebView(mainProcessEvent);
    }

    private void dispatchToWebView(MainProcessEvent mainProcessEvent) {
        try {
            WebView webView = AppContext.get().currentActivity().findViewById(R.id.webview);
            // findViewById yields null when the current activity has no view with this id, so the
            // event is dropped with only a debug log.
            if(webView == null) {
                log.log(this, Logger.Level.Debug.INSTANCE,
                        "WebView is null: MainActivity is not active so no publishToWebView will be called", null);
            } else {
                // For an event serialized as {"a":1} on channel c, the script becomes
                // document.dispatchEvent(new CustomEvent('c',{detail:JSON.parse("{\"a\":1}")}));
                String jsonObject = mapper.writeValueAsString(mainProcessEvent);
                // The JSON text is passed as an escaped string literal so quotes and backslashes survive
                webView.evaluateJavascript("document.dispatchEvent(new CustomEvent('" +
                        mainProcessEvent.getChannel() +
                        "',{detail:JSON.parse(" + mapper.writeValueAsString(jsonObject) + ")}));", null);
            }
        } catch (Exception e) {
            // Any failure, from the activity lookup to serialization, is logged and swallowed here
            // so it does not propagate out of the subscriber.
            log.log(this, Logger.Level.Error.INSTANCE, "Error dispatching event", e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadWebView(ReloadWebViewEvent event) {
        EventBus.getDefault().post(new ReloadWebView());
    }
}
