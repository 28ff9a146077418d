/*
 * Base for a request to the agent: outgoingMessage writes request data into the message before
 * sending, and incomingMessage reads the reply before the callback receives getResponse.
 */
package quarono.android.kiosk.agent;

import android.os.Message;

/**
 * Operation to be processed by the AgentManager
 */
public abstract class AgentOperation<T, S> {
    private AgentResponseCallback<S> callback;

    public abstract void incomingMessage(Message msg);
    public abstract void outgoingMessage(Message msg);
    public T getRequest() {
        return null;
    }
    public S getResponse() {
        return null;
    }

    public AgentResponseCallback<S> getCallback() {
        return callback;
    }

    public void setCallback(AgentResponseCallback<S> callback) {
        this.callback = callback;
    }
}
