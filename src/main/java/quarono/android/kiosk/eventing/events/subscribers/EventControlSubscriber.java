/*
 * Forwards event-bus trigger events to broadcast receivers. Each EventTriggerEvent's parameters
 * are serialized to JSON with a shared Jackson mapper and sent as the "event" extra of a
 * LAUNCHER_EVENT broadcast through the Context given at construction.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import android.content.Context;
import android.content.Intent;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.eventing.events.webview.EventTriggerEvent;

public class EventControlSubscriber {

    private final Context context;
    /**
     * One mapper is shared by every instance, since a configured Jackson ObjectMapper can be
     * reused across calls and threads.
     */
    private static final ObjectMapper mapper;
    private static final Logger log;
    static {
        mapper = new ObjectMapper();
        log = XLogger.INSTANCE;
    }

    public EventControlSubscriber(Context context) {
        this.context = context;
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void receiveEvent(EventTriggerEvent event) {
        sendBroadcastMessage(stringify(event.event_params));
    }

    private void sendBroadcastMessage(String values) {
        Intent intent = new Intent("LAUNCHER_EVENT");
        intent.putExtra("event", values);
        context.sendBroadcast(intent);
    }

    private String stringify(Object object) {
        try {
            return mapper.writeValueAsString(object);
        } catch (Exception e) {
            // On a serialization failure the error is logged and null is returned, and
            // receiveEvent passes that null on as the broadcast extra.
            log.log(this, Logger.Level.Error.INSTANCE, "Error parsing object for Javascript interface {} " + object, e);
            return null;
        }
    }
}
