package quarono.android.kiosk.eventing.events.subscribers.v2;

import config.JsonProvider;

import app.ui.settings.CallSettingsScreens;

import logger.AppLogger;

import org.greenrobot.eventbus.Subscribe;

import loglevel.AssetTags;

import android.content.Context;
import android.content.Intent;

import kotlinx.serialization.json.Json;

import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 *  Forwards incoming event triggers to the launcher as a JSON broadcast.
 *
 */
public final class EventControlSubscriber {
    public static final int $stable = 8;
    private final Context context;
    private final Json jsonParser;

    public EventControlSubscriber(Context nContext) {
        this.context = nContext;
        this.jsonParser = AppLogger.createJson(new JsonProvider(19));
    }

    /**
     * Runs on the main thread. The event params are encoded with the Event serializer, and the
     * resulting JSON is broadcast to the launcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void receiveEvent(IncomingEvent.EventTriggerEvent event) {
        Object eventParams = event.getEventParams();
        String jsonObject = null;
        try {
            Json json = this.jsonParser;
            jsonObject = json.encodeToString(CallSettingsScreens.ensureBuffered(IncomingEvent.EventTriggerEvent.Event.Companion.serializer()), eventParams);
            // eventParams doubles as a success flag. It holds the JSON text on success and null on
            // failure, so the broadcast below only goes out for encoded events.
            eventParams = jsonObject;
        } catch (Exception exception) {
            AppLogger.logWithDefaults(this, null, AssetTags.INSTANCE, exception, "Error parsing object for Javascript interface: " + eventParams,
                1);
            eventParams = null;
        }

        // Send a message with our string, let the Launcher deal with it.
        if (eventParams != null) {
            // Receivers match on the "LAUNCHER_EVENT" action and read the JSON text from the
            // "event" extra.
            Intent smsIntent = new Intent("LAUNCHER_EVENT");
            smsIntent.putExtra("event", jsonObject);
            context.sendBroadcast(smsIntent);
        }
    }
}
