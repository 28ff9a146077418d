/*
 * Base of the responses, filled from a reply Message's data bundle.
 */
package network;

import android.os.Message;

import quarono.android.kiosk.Constants;

/** The agent's answer to a request, with the status the agent reports. */
public abstract class Response {

    public Constants.REQUEST_STATUS status;
    /** The agent's error message, when it reports one. */
    public String message;

    /**
     * With no "status" entry both fields stay as they were; a status name that is not a
     * REQUEST_STATUS constant makes valueOf throw.
     */
    public void statusFromMessage(Message message) {
        String messageStatus = message.getData().getString("status");
        if (messageStatus != null) {
            status = Constants.REQUEST_STATUS.valueOf(messageStatus);
            this.message = message.getData().getString("errorMessage");
        }
    }
}
