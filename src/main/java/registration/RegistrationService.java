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

import u6.RequestMessage;

/**
 * The link to the agent app: binds its AgentService over a Messenger, sends requests tagged with a
 * request id and hands each reply to the request it answers (see ResponseHandler). AppContext
 * starts it in kiosk mode and retries the bind every 5 seconds while unbound.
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
    public boolean bound;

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
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogcatPrinter.instance.log(RegistrationService.this, DebugLogCategory.INSTANCE, "AgentService disconnected", null);
            agentMessenger = null;
            bound = false;
        }
    };

    /** Binds the agent's service unless already bound. */
    public void connect() {
        if (bound) {
            return;
        }
        try {
            Intent intent = new Intent();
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
            message.replyTo = messenger;
            String requestId = UUID.randomUUID().toString();
            Bundle data = new Bundle();
            data.putString(KEY_REQUEST_ID, requestId);
            message.setData(data);
            request.toMessage(message);
            if (agentMessenger == null) {
                LogcatPrinter.instance.log(this, WarningLogCategory.INSTANCE, "Agent connection is not bound", null);
                return;
            }
            pending.put(requestId, request);
            agentMessenger.send(message);
        } catch (Exception e) {
            LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Request could not be sent to the agent", e);
        }
    }
}
