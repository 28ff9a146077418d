/*
 * Pushes main-process events into the page in the current activity's WebView as DOM events, and
 * relays reload requests onto the default EventBus. Each event is encoded with one shared encoder
 * and dispatched through evaluateJavascript. When there is no activity or WebView, the event is
 * dropped with a debug log.
 */
package quarono.android.kiosk.eventing.events.subscribers.v2;

import kotlin.Unit;
import kotlinx.serialization.json.JsonKt;

import quarono.android.kiosk.system.SystemUtils;

import org.greenrobot.eventbus.Subscribe;

import app.logging.level.ErrorLogCategory;
import app.logging.level.InfoLogCategory;
import app.logging.level.DebugLogCategory;

import android.app.Activity;
import android.webkit.WebView;

import kotlinx.serialization.json.Json;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.logging.AppLogger;


import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.main.v2.KioskReadyEvent;
import quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent;
import quarono.android.kiosk.eventing.events.webview.ReloadWebView;

public final class MainProcessSubscriber {
    public static final int $stable = 8;
    /**
     * Encodes default-valued properties too, so fields left at their defaults still reach the
     * page.
     */
    private final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void publishToWebView(MainProcessEvent data) {
        WebView webView;

        // Device info is attached only to the kiosk-ready event, and before encoding, so it is
        // part of the JSON sent.
        if (data instanceof KioskReadyEvent) {
            ((KioskReadyEvent) data).setDeviceInfo(SystemUtils.getDeviceInfo(AppContext.instance));
        }

        try {
            Activity activity = AppContext.instance.currentActivity;
            if (activity != null) {
                webView = (WebView) activity.findViewById(R.id.webView);
            } else {
                webView = null;
            }
            // Covers both a missing activity and an activity whose layout has no view with this
            // id.
            if (webView == null) {
                AppLogger.logWithDefaults(this, "WebView is null: MainActivity is not active, no publishToWebView will be called", DebugLogCategory.INSTANCE, null, "Communication", 4);
                return;
            }

            InfoLogCategory category = InfoLogCategory.INSTANCE;
            // This first log uses the event's toString; the second one below logs the encoded
            // JSON.
            AppLogger.logWithDefaults(this, "->> Publishing " + data.getChannel() + " to WebView: json " + data, category, null, "Communication", 4);
            Json json = this.json;
            String jsonObject = json.encodeToString(MainProcessEvent.Companion.serializer(), data);
            // After this log, JSONObject.quote turns the channel and the JSON text into JavaScript
            // string literals, so the page gets the event name verbatim and rebuilds the detail
            // object with JSON.parse.
            AppLogger.logWithDefaults(this, "->> Publishing " + data.getChannel() + " to WebView: json " + jsonObject, category, null, "Communication", 4);
            // Dispatch the event in the page as a DOM CustomEvent named after its channel
            webView.evaluateJavascript("document.dispatchEvent(new CustomEvent(" + JSONObject.quote(data.getChannel()) + ",{detail:JSON.parse(" + JSONObject.quote(jsonObject) + ")}));", null);
        } catch (Exception e2) {
            // Any failure in the lookup, encoding or dispatch is logged with the channel and not
            // rethrown to the EventBus.
            AppLogger.log(this, "->> Error dispatching event: " + data.getChannel(), ErrorLogCategory.INSTANCE, e2, "Communication");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void reloadWebView(IncomingEvent.ReloadWebViewEvent event) {
        AppLogger.logWithDefaults(this, "ReloadWebViewEvent received", InfoLogCategory.INSTANCE, null, "Communication", 4);
        // Turns the incoming request into a ReloadWebView event on the default EventBus, for
        // whichever subscriber handles reloads.
        EventBus.getDefault().post(new ReloadWebView());
    }
}
