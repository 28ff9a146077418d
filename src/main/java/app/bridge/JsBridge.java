/*
 * Exposes one JavaScript-callable method to the WebView page and passes every call unchanged to
 * EventBridge. On construction it builds the media, phone and event controllers from the SIP
 * configurator, the VLC manager and the context. It registers all three with that same bridge, so
 * page events reach them.
 */
package app.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.media.di.VlcMediaManager;
import app.sip.listener.SipCoreConfigurator;

import quarono.android.kiosk.eventing.events.subscribers.v2.EventControlSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.v2.MediaController;
import quarono.android.kiosk.eventing.events.subscribers.v2.PhoneController;

/**
 * The object the kiosk page calls as "AndroidPlayerAPI". Each call names a channel and carries the
 * event's JSON; EventBridge turns it into the channel's event. The bridge also creates and
 * registers the page-command controllers (video, phone, launcher relay), which the web fragment
 * unregisters when it is destroyed.
 */
public final class JsBridge {
    public final Context context;
    public final EventBridge eventService;
    public final MediaController mediaController;
    public final PhoneController transferEventController;
    public final EventControlSubscriber eventSubscriber;

    public JsBridge(Context context, EventBridge eventService, SipCoreConfigurator sipService, VlcMediaManager mediaManager) {
        this.context = context;
        this.eventService = eventService;
        // The media controller gets the configurator's call manager, which lets it react to call
        // changes as well as to page commands.
        this.mediaController = new MediaController(mediaManager, sipService.getCallManager());
        this.transferEventController = new PhoneController(sipService);
        this.eventSubscriber = new EventControlSubscriber(context);
        // Registration happens in the constructor, so the controllers receive events as soon as
        // the bridge exists. They stay registered until their owner unregisters them.
        eventService.register(mediaController);
        eventService.register(transferEventController);
        eventService.register(eventSubscriber);
    }

    /** Called by the page: hands the channel and its JSON to the event bridge. */
    @JavascriptInterface
    public void publishToMainProcess(String channel, String json) {
        // WebView calls @JavascriptInterface methods on its own background thread, not the main
        // thread. Handlers reached through handleChannelEvent therefore start off the UI thread.
        eventService.handleChannelEvent(channel, json);
    }
}
