/*
 * Stands in for the separate agent app on the device (package quarono.kioskagent, bound service
 * quarono.kioskagent.AgentService), which the kiosk app binds over a Messenger. It is not part of
 * the kiosk app: it answers registration (what=3) and unregister (what=4) the way the agent does,
 * and records every message it gets (what=1 log entries, 2 screenshot taken, 5 firmware reboot
 * request, 6 audio output) so that tests can see them. Under Robolectric a test binds it with
 * ShadowApplication.setComponentNameAndServiceForBindService(component, service.onBind(intent)).
 */
package quarono.kioskagent;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AgentService extends Service {

    public static final int WHAT_LOGS = 1;
    public static final int WHAT_SCREENSHOT = 2;
    public static final int WHAT_REGISTER = 3;
    public static final int WHAT_UNREGISTER = 4;
    public static final int WHAT_FIRMWARE_REBOOT = 5;
    public static final int WHAT_AUDIO_OUTPUT = 6;

    /** Copies of the messages received, in order. */
    public final List<Message> received = new CopyOnWriteArrayList<>();

    /** What a registration answers: the ids the management server hands out. */
    public String deviceId = "device-0001";
    public String maintenanceCode = "4711";
    public String tenantId = "tenant-1";
    /** Location fields the server wants; a registration without them is asked for them. */
    public String[] locationKeys;

    /** The server this device is registered with; null while unregistered. */
    public String registeredServer;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), this::handle));

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /** The received messages of one kind. */
    public List<Message> received(int what) {
        List<Message> found = new CopyOnWriteArrayList<>();
        for (Message message : received) {
            if (message.what == what) {
                found.add(message);
            }
        }
        return found;
    }

    private boolean handle(Message message) {
        received.add(Message.obtain(message));
        switch (message.what) {
            case WHAT_REGISTER:
                reply(message, register(message.getData()));
                return true;
            case WHAT_UNREGISTER:
                registeredServer = null;
                Bundle unregistered = new Bundle();
                unregistered.putString("status", "SUCCESS");
                reply(message, unregistered);
                return true;
            default:
                return true;
        }
    }

    private Bundle register(Bundle request) {
        Bundle answer = new Bundle();
        String server = request.getString("quarono.register.server");
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(request.getString("quarono.register.username"))
                || TextUtils.isEmpty(request.getString("quarono.register.password"))) {
            answer.putString("status", "FAILURE");
            answer.putInt("errorCode", 400);
            answer.putString("errorMessage", "Server, user name and password are required");
            return answer;
        }
        if (locationKeys != null && TextUtils.isEmpty(request.getString("quarono.register.room"))
                && TextUtils.isEmpty(request.getString("quarono.register.bed"))
                && TextUtils.isEmpty(request.getString("quarono.register.department"))) {
            answer.putString("status", "FAILURE");
            answer.putStringArray("locationsIdKeys", locationKeys);
            return answer;
        }
        registeredServer = server;
        answer.putString("status", "SUCCESS");
        answer.putString("deviceId", deviceId);
        answer.putString("maintenanceCode", maintenanceCode);
        answer.putString("tenantId", tenantId);
        return answer;
    }

    private void reply(Message request, Bundle answer) {
        if (request.replyTo == null) {
            return;
        }
        Message reply = Message.obtain(null, request.what);
        answer.putString("REQUEST_ID", request.getData().getString("REQUEST_ID"));
        reply.setData(answer);
        try {
            request.replyTo.send(reply);
        } catch (RemoteException e) {
            // The kiosk app went away; nothing waits for the answer.
        }
    }
}
