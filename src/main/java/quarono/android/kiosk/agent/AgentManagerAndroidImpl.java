/*
 * Connects the kiosk app to a separate agent service over Android Messenger IPC and pairs each
 * request with its reply. init binds the service and starts a handler thread whose Messenger is
 * set as replyTo on every submitted message; submit tags each message with a random request id and
 * caches the operation under it. Replies arrive on that thread, are matched by id, parsed by the
 * operation and handed to its callback on the main thread. The connection callbacks register event
 * subscribers that wrap the agent Messenger, and a 5-second retry task rebinds while kiosk mode is
 * enabled.
 */
package quarono.android.kiosk.agent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.eventing.EventService;
import quarono.android.kiosk.eventing.events.main.AudioOutputChangeEvent;
import quarono.android.kiosk.eventing.events.main.FirmwareUpdateEvent;
import quarono.android.kiosk.eventing.events.subscribers.AudioOutputChangeSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.FirmwareUpdateSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.LogEventSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.ScreenshotSubscriber;
import quarono.android.kiosk.util.PrefUtils;

public class AgentManagerAndroidImpl implements AgentManager {

    /**
     * Used as both the initial delay and the period of the rebind task, so the first retry comes 5
     * seconds after scheduling.
     */
    public static final int AGENT_RETRY_SECS = 5;
    /**
     * Bundle key for the request id; submit writes it into outgoing data and the response handler
     * reads the same key from replies to find the cached operation.
     */
    public static final String KEY_REQUEST_ID = "REQUEST_ID";
    private static final Logger log = XLogger.INSTANCE;

    /**
     * Pending operations by request id. At most 50 are kept, each expires 60 seconds after submit,
     * and each is held here until then, as callers keep no reference of their own.
     */
    private final Cache<String, AgentOperation<?, ?>> callbackCache = CacheBuilder.newBuilder()
            .maximumSize(50)
            .expireAfterWrite(60, TimeUnit.SECONDS)
            .build();

    /**
     * A single thread runs the retry task, so its rebind attempts never overlap each other.
     */
    private final ScheduledExecutorService retryScheduler = Executors.newScheduledThreadPool(1);

    private final EventService eventService = AppContext.get().getEventService();
    /**
     * The subscribers are created anew on each connection, each wrapping the Messenger of that
     * connection.
     */
    private LogEventSubscriber logEventSubscriber;
    private ScreenshotSubscriber screenshotSubscriber;
    private FirmwareUpdateSubscriber firmwareUpdateSubscriber;
    private AudioOutputChangeSubscriber audioOutputChangeSubscriber;

    //local member variables
    private Context appContext;
    private HandlerThread agentResponseHandlerThread;

    //Service members
    private Messenger agentResponseMessenger;
    /**
     * Null until the agent connects and again after a disconnect; submit checks it before sending.
     */
    private Messenger agentMessenger;
    /**
     * Set only by the connection callbacks; it gates bindAgentMessenger, the retry task,
     * registerLogger and isConnected.
     */
    private boolean agentMessengerBound = false;
    private Handler agentResponseHandler;
    /**
     * Handle of the running retry task, kept so a new schedule or a successful connection can
     * cancel it.
     */
    private ScheduledFuture<?> retryAgent;

    /**
     * Agent Service Messenger Connection
     **/
    private final ServiceConnection agentServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder binder) {
            log.log(this, Logger.Level.Debug.INSTANCE, "AgentService onServiceConnected", null);
            // The binder from the agent becomes the Messenger used for requests and by all four
            // subscribers.
            agentMessenger = new Messenger(binder);
            agentMessengerBound = true;
            logEventSubscriber = new LogEventSubscriber(agentMessenger);
            screenshotSubscriber = new ScreenshotSubscriber(agentMessenger);
            firmwareUpdateSubscriber = new FirmwareUpdateSubscriber(agentMessenger);
            audioOutputChangeSubscriber = new AudioOutputChangeSubscriber(agentMessenger);
            eventService.registerSubscriber(screenshotSubscriber);
            eventService.registerSubscriber(logEventSubscriber);
            eventService.registerSubscriber(firmwareUpdateSubscriber);
            eventService.registerSubscriber(audioOutputChangeSubscriber);
            // The stored audio output choice is announced again as an event on every connect,
            // after the subscribers are registered.
            String audioOutput = PrefUtils.getAudioOutputSelection(AppContext.get());
            EventBus.getDefault().post(new AudioOutputChangeEvent(audioOutput));
            // A live connection makes the rebind task unnecessary, so it is cancelled and cleared;
            // a later disconnect schedules a new one.
            if (retryAgent != null) {
                retryAgent.cancel(true);
                retryAgent = null;
            }
            // Runs last, so a pending firmware event is posted while the new subscribers are
            // registered.
            checkForFirmwareUpdate();
        }

        public void onServiceDisconnected(ComponentName arg0) {
            log.log(this, Logger.Level.Debug.INSTANCE, "AgentService onServiceDisconnected", null);
            // Clearing the messenger makes later submits log a warning and return without caching.
            agentMessenger = null;
            agentMessengerBound = false;
            eventService.unregisterSubscriber(logEventSubscriber);
            eventService.unregisterSubscriber(screenshotSubscriber);
            eventService.unregisterSubscriber(audioOutputChangeSubscriber);
            // Rebinding is retried only while kiosk mode is enabled; otherwise the manager stays
            // disconnected.
            if (PrefUtils.isKioskEnabled(appContext)) {
                scheduleConnectionRetry();
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            log.log(this, Logger.Level.Debug.INSTANCE, "AgentService onBindingDied!", null);
        }
    };

    /**
     * Incoming Messages from Agent callback service handler
     **/
    private class IncomingResponseHandler extends Handler {
        public IncomingResponseHandler(HandlerThread handlerThread) {
            super(handlerThread.getLooper());
        }

        @Override
        public void handleMessage(final Message msg) {
            // Runs on the response thread for each reply the agent sends to
            // agentResponseMessenger.
            String requestId = msg.getData().getString(KEY_REQUEST_ID);
            // A missing entry means the request was never cached, expired, or was already
            // answered.
            AgentOperation operation = callbackCache.getIfPresent(requestId);
            if (operation == null) {
                log.log(this, Logger.Level.Error.INSTANCE, "Callback for request does not exist or has timed out", null);
                return;
            }
            try {
                // The operation parses its payload first, then the shared status fields are copied
                // onto its response; getResponse must return an OperationCallResponse, or the cast
                // or call throws into the catch below and no callback runs.
                operation.incomingMessage(msg);
                OperationCallResponse response = (OperationCallResponse) operation.getResponse();
                response.statusFromMessage(msg);
                // The callback runs on the main looper, so it may touch views; anything it throws
                // is logged there and never reaches this thread.
                final Handler callbackHandler = new Handler(Looper.getMainLooper());
                callbackHandler.post(() -> {
                    try {
                        operation.getCallback().onResponse(response);
                    } catch (Exception e) {
                        log.log(this, Logger.Level.Error.INSTANCE, "error in function", e);
                    }
                });
            } catch (Exception e) {
                log.log(this, Logger.Level.Error.INSTANCE, "error executing function", e);
            } finally {
                // The entry is removed in every case, so a second reply with the same id finds
                // nothing and is only logged.
                callbackCache.invalidate(requestId);
            }
        }
    }

    @Override
    public void submit(AgentOperation<?, ?> operation) {
        try {
            // The message, including the operation's own data from outgoingMessage, is built
            // before the bound check.
            final Message msg = Message.obtain();
            msg.replyTo = agentResponseMessenger;
            // A random UUID keeps request ids practically distinct, so concurrent operations do
            // not overwrite each other in the cache.
            String requestId = UUID.randomUUID().toString();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_REQUEST_ID, requestId);
            msg.setData(bundle);
            operation.outgoingMessage(msg);
            // When the agent is not bound the operation is not cached, so its callback is never
            // called.
            if (agentMessenger == null || agentMessenger.getBinder() == null) {
                log.log(this, Logger.Level.Warning.INSTANCE, "Agent Connection is not bound", null);
                return;
            }
            // Caching before send lets even an immediate reply find its operation; if send throws,
            // the entry stays until it expires after 60 seconds.
            callbackCache.put(requestId, operation);
            agentMessenger.send(msg);
        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, "Registration request could not be sent to the Agent", e);
        }

    }

    @Override
    public void init() {
        // Nothing is set up unless kiosk mode is enabled, in which case submit finds no messenger
        // and returns.
        appContext = AppContext.get();
        if (PrefUtils.isKioskEnabled(appContext)) {
            bindAgentMessenger();
            // The handler thread and its Messenger give the agent a reply target that is off the
            // main thread.
            agentResponseHandlerThread = new HandlerThread("AgentResponseHandlerThread");
            agentResponseHandlerThread.start();
            agentResponseHandler = new IncomingResponseHandler(agentResponseHandlerThread);
            agentResponseMessenger = new Messenger(agentResponseHandler);
            // The retry task also starts now and is cancelled by onServiceConnected once binding
            // succeeds.
            scheduleConnectionRetry();
        }
    }

    @Override
    public void shutdown() {
        if (agentResponseHandlerThread != null) {
            // Quitting the looper stops reply handling, so replies arriving afterwards are not
            // processed.
            agentResponseHandlerThread.quit();
        }
    }

    private void bindAgentMessenger() {
        // Bind to the Agent service if not already bound
        if (!agentMessengerBound) {
            try {
                // The explicit component names the agent's service in its own package;
                // BIND_AUTO_CREATE starts that service if it is not running.
                Intent agentKioskIntent = new Intent();
                agentKioskIntent.setComponent(new ComponentName("quarono.kioskagent", "quarono.kioskagent.AgentService"));
                appContext.bindService(agentKioskIntent, agentServiceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                log.log(this, Logger.Level.Error.INSTANCE, "Error binding to AgentService", e);
            }
        }
    }

    private void checkForFirmwareUpdate() {
        // Post a firmware update event if a firmware file is pending
        boolean firmwareFile = PrefUtils.isFirmwareFileAvailable(AppContext.get());
        if (firmwareFile) {
            // The flag is cleared before posting, so each pending firmware file produces one event
            // even across reconnects.
            PrefUtils.setFirmwareFileAvailable(AppContext.get(), false);
            FirmwareUpdateEvent event = new FirmwareUpdateEvent(true);
            EventBus.getDefault().post(event);
        }
    }

    private void scheduleConnectionRetry() {
        if (retryAgent != null) {
            // Any earlier task is cancelled first, so at most one retry task is scheduled at a
            // time.
            retryAgent.cancel(true);
        }
        retryAgent = retryScheduler.scheduleAtFixedRate(() -> {
            // The task keeps firing while bound and just skips; only onServiceConnected or a new
            // schedule stops it.
            if (agentMessengerBound) {
                log.log(this, Logger.Level.Debug.INSTANCE, "Agent is already bound", null);
                return;
            }
            log.log(this, Logger.Level.Debug.INSTANCE, "Agent Binding Retry", null);
            bindAgentMessenger();
        }, AGENT_RETRY_SECS, AGENT_RETRY_SECS, TimeUnit.SECONDS);
    }

    public void registerLogger() {
        // Registers the log subscriber again only while the agent is bound and a subscriber from a
        // connection exists.
        if (eventService != null && logEventSubscriber != null && agentMessengerBound) {
            eventService.registerSubscriber(logEventSubscriber);
        }
    }

    @Override
    public boolean isConnected() {
        // True from onServiceConnected until onServiceDisconnected.
        return agentMessengerBound;
    }
}
