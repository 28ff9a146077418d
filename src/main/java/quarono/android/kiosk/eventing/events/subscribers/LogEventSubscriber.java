/*
 * Relays log entries posted on the event bus to another component over an Android Messenger. Each
 * AddLogEntryEvent's entry is serialized to JSON and wrapped as a one-element string array in a
 * Bundle, along with the entry's type. The Bundle is sent in a Message whose what code marks it as
 * logs. Serialization and send failures are logged, not rethrown.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.eventing.events.main.AddLogEntryEvent;

public class LogEventSubscriber {

    private final Messenger messenger;
    private static final String AGENT_RECEIVER_LOGS_TYPE = "LOGS_TYPE";
    private static final String AGENT_RECEIVER_LOGS_KEY = "LOGS";
    /**
     * Message code that tags a message as carrying logs, with the JSON array under LOGS and the
     * entry type under LOGS_TYPE.
     */
    private static final int AGENT_RECEIVER_LOGS_WHAT = 1;
    private static final Logger log = XLogger.INSTANCE;

    private final ObjectMapper objectMapper;

    public LogEventSubscriber(Messenger messenger) {
        this.messenger = messenger;
        objectMapper = new ObjectMapper();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLogEvent(AddLogEntryEvent event) {
        try {
            String[] logs = new String[] { objectMapper.writeValueAsString(event.getLogEntry()) };
            // Message.obtain takes a Message from the platform pool instead of allocating a new
            // one.
            Message msg = Message.obtain();
            Bundle b = new Bundle();
            b.putStringArray(AGENT_RECEIVER_LOGS_KEY, logs);
            b.putString(AGENT_RECEIVER_LOGS_TYPE, event.getLogEntry().getType());
            msg.what = AGENT_RECEIVER_LOGS_WHAT;
            msg.setData(b);

            // A null messenger, or one without a binder, drops the entry silently, and nothing is
            // logged.
            if(messenger != null && messenger.getBinder() != null) {
                messenger.send(msg);
            }
        } catch (JsonProcessingException e) {
            log.log(this, Logger.Level.Error.INSTANCE, "LogEntry could not be parsed into JSON for sending", e);
        } catch (RemoteException e) {
            log.log(this, Logger.Level.Error.INSTANCE, "LogEntry could not be sent to Agent", e);
        }
    }
}
