/*
 * Sends an unregister request by setting msg.what to 4 with no data, ignores any reply and always
 * hands back an empty UnregisterResponse.
 */
package quarono.android.kiosk.agent.registration;

import android.os.Message;

import quarono.android.kiosk.agent.AgentOperation;

public class UnregisterOperation extends AgentOperation<Void, UnregisterResponse> {

    private static final int WHAT_UNREGISTER_SERVER = 4;

    @Override
    public void incomingMessage(Message msg) {
        //no op - no response is expected
    }

    @Override
    public void outgoingMessage(Message msg) {
        msg.what = WHAT_UNREGISTER_SERVER;
    }

    @Override
    public UnregisterResponse getResponse() {
        // New empty object on each call.
        return new UnregisterResponse();
    }
}
