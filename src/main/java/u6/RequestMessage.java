/*
 * An abstract base with no logic of its own. Each subclass supplies the Message encoding, the
 * reply decoding and the response object, and callback holds where the response goes.
 */
package u6;

import android.os.Message;

import network.ResponseCallback;

/**
 * A request to the agent app: written into a Message, and its reply read back from the agent's
 * answer and handed to the callback as a response.
 */
public abstract class RequestMessage {

    public ResponseCallback callback;

    public abstract Object toResponse();

    public abstract void fromMessage(Message message);

    public abstract void toMessage(Message message);
}
