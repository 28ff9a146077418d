/*
 * Receives event-trigger events from an EventBus on the main thread, encodes their parameters to
 * JSON and sends the text to the launcher in a broadcast intent. If encoding fails, the failure is
 * logged and nothing is broadcast.
 */
package quarono.android.kiosk.eventing.events.subscribers.v2;

import kotlin.Unit;
import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.logging.AppLogger;

import org.greenrobot.eventbus.Subscribe;

import app.logging.level.ErrorLogCategory;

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
    /**
     * Built once per instance with encodeDefaults on, so properties still at their default values
     * appear in the JSON.
     */
    private final Json jsonParser;

    public EventControlSubscriber(Context nContext) {
        this.context = nContext;
        this.jsonParser = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void receiveEvent(IncomingEvent.EventTriggerEvent event) {
        Object eventParams = event.getEventParams();
        String jsonObject = null;
        try {
            Json json = this.jsonParser;
            // The nullable serializer encodes a null parameter object as the JSON literal null,
            // which is non-null text and so is still broadcast.
            jsonObject = json.encodeToString(BuiltinSerializersKt.getNullable(IncomingEvent.EventTriggerEvent.Event.Companion.serializer()), eventParams);
            eventParams = jsonObject;
        } catch (Exception exception) {
            AppLogger.logWithDefaults(this, null, ErrorLogCategory.INSTANCE, exception, "Error parsing object for Javascript interface: " + eventParams,
                1);
            // Clearing the value here is what suppresses the broadcast below after an encoding
            // failure.
            eventParams = null;
        }

        // Send a message with our string, let the Launcher deal with it.
        if (eventParams != null) {
            Intent smsIntent = new Intent("LAUNCHER_EVENT");
            smsIntent.putExtra("event", jsonObject);
            context.sendBroadcast(smsIntent);
        }
    }
}
