/*
 * Keeps the binding to the agent's service and sends requests over it. connect() asks Android to
 * bind, and the connection callbacks then store the agent's Messenger, set bound and register the
 * four agent subscribers on the event hub; on disconnect they undo all three. register() stamps
 * each request with a fresh UUID, records it in pending and sends it, so the reply can be matched
 * by id. The public context field must be set before connect() runs, since both the bind and the
 * connect callback use it.
 */
package registration;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.logging.LogcatPrinter;
import app.logging.level.DebugLogCategory;
import app.logging.level.ErrorLogCategory;
import app.logging.level.WarningLogCategory;

import messaging.ResponseHandler;

import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.eventing.events.main.AudioOutputChangeEvent;
import quarono.android.kiosk.eventing.events.main.FirmwareUpdateEvent;
import quarono.android.kiosk.eventing.events.subscribers.AudioOutputChangeSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.FirmwareUpdateSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.LogEventSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.ScreenshotSubscriber;
import quarono.android.kiosk.util.PrefUtils;

import u6.RequestMessage;

/**
 * The link to the agent app: binds its AgentService over a Messenger, sends requests tagged with a
 * request id and hands each reply to the request it answers (see ResponseHandler). AppContext
 * starts it in kiosk mode and retries the bind every 5 seconds while unbound. While bound, the
 * agent subscribers on the event hub send it log entries, screenshots, firmware reboot requests
 * and the audio output.
 */
public final class RegistrationService {

    public static final String KEY_REQUEST_ID = "REQUEST_ID";

    public Context context;
    public HandlerThread handlerThread;
    public ResponseHandler responseHandler;
    /** Where the agent sends its replies. */
    public Messenger messenger;
    public Future scheduledTask;
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /** The agent's service, while bound. */
    public Messenger agentMessenger;
    /**
     * Set only by the connection callbacks, so it stays false from connect() until Android reports
     * the service connected.
     */
    public boolean bound;

    public LogEventSubscriber logEventSubscriber;
    public ScreenshotSubscriber screenshotSubscriber;
    public FirmwareUpdateSubscriber firmwareUpdateSubscriber;
    public AudioOutputChangeSubscriber audioOutputChangeSubscriber;

    /** Requests waiting for their reply, by request id; a reply after 60 seconds is dropped. */
    public final Cache<String, RequestMessage> pending = CacheBuilder.newBuilder()
            .maximumSize(50)
            .expireAfterWrite(60, TimeUnit.SECONDS)
            .build();

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            LogcatPrinter.instance.log(RegistrationService.this, DebugLogCategory.INSTANCE, "AgentService connected", null);
            agentMessenger = new Messenger(binder);
            bound = true;
            // Fresh subscribers are made for each connection, each holding this connection's
            // Messenger, and the fields keep them so the disconnect callback can unregister the
            // same instances.
            logEventSubscriber = new LogEventSubscriber(agentMessenger);
            screenshotSubscriber = new ScreenshotSubscriber(agentMessenger);
            firmwareUpdateSubscriber = new FirmwareUpdateSubscriber(agentMessenger);
            audioOutputChangeSubscriber = new AudioOutputChangeSubscriber(agentMessenger);
            AppContext.instance.eventHub.register(screenshotSubscriber);
            AppContext.instance.eventHub.register(logEventSubscriber);
            AppContext.instance.eventHub.register(firmwareUpdateSubscriber);
            AppContext.instance.eventHub.register(audioOutputChangeSubscriber);
            // The stored audio output goes to the agent on every connect.
            EventBus.getDefault().post(new AudioOutputChangeEvent(PrefUtils.getAudioOutputSelection(context)));
            // A downloaded firmware is announced once: the flag is cleared before the request.
            if (PrefUtils.isFirmwareFileAvailable(context)) {
                PrefUtils.setFirmwareFileAvailable(context, false);
                EventBus.getDefault().post(new FirmwareUpdateEvent(true));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogcatPrinter.instance.log(RegistrationService.this, DebugLogCategory.INSTANCE, "AgentService disconnected", null);
            // Android calls this when the agent's process goes away; the binding itself stays, and
            // a restart of the service calls onServiceConnected again with new subscribers.
            agentMessenger = null;
            bound = false;
            AppContext.instance.eventHub.unregister(logEventSubscriber);
            AppContext.instance.eventHub.unregister(screenshotSubscriber);
            AppContext.instance.eventHub.unregister(firmwareUpdateSubscriber);
            AppContext.instance.eventHub.unregister(audioOutputChangeSubscriber);
        }
    };

    /** Binds the agent's service unless already bound. */
    public void connect() {
        // Only a completed connection counts, so until onServiceConnected runs, each call asks for
        // the bind again.
        if (bound) {
            return;
        }
        try {
            Intent intent = new Intent();
            // The bind names an explicit component, and bindService's boolean result is not used;
            // bound changes only in the connection callbacks.
            intent.setComponent(new ComponentName("quarono.kioskagent", "quarono.kioskagent.AgentService"));
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Error binding to AgentService", e);
        }
    }

    /** Sends a request to the agent; without a bound agent it is dropped with a warning. */
    public void register(RequestMessage request) {
        try {
            Message message = Message.obtain();
            // The agent answers to replyTo, so messenger must be set before the first request.
            message.replyTo = messenger;
            String requestId = UUID.randomUUID().toString();
            Bundle data = new Bundle();
            data.putString(KEY_REQUEST_ID, requestId);
            message.setData(data);
            // The id bundle is attached first, then the request writes its own content into the
            // same message.
            request.toMessage(message);
            // The message is built before this check, so a dropped request still uses a UUID but
            // leaves nothing in pending.
            if (agentMessenger == null) {
                LogcatPrinter.instance.log(this, WarningLogCategory.INSTANCE, "Agent connection is not bound", null);
                return;
            }
            // The request is recorded before sending, so a reply that arrives before send()
            // returns still finds it.
            pending.put(requestId, request);
            agentMessenger.send(message);
        } catch (Exception e) {
            // Messenger.send throws RemoteException when the agent's process is gone. That
            // exception, and any failure from toMessage, is logged here, and by then the request
            // may already be in pending.
            LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Request could not be sent to the agent", e);
        }
    }
}
