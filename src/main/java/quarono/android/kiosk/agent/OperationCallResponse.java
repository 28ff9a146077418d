/*
 * Abstract result passed to an AgentResponseCallback. The agent manager calls statusFromMessage on
 * it after the operation has read the reply, copying status and error fields from the message
 * data, while subclasses implement fromMessage to read their own payload.
 */
package quarono.android.kiosk.agent;

import android.os.Message;

import quarono.android.kiosk.Constants;

public abstract class OperationCallResponse<T> {
    private Constants.REQUEST_STATUS status;
    private Integer errorCode;
    private String errorMessage;
    private T response;

    public void statusFromMessage(Message message) {
        String messageStatus = message.getData().getString("status");
        // Only a present "status" key updates the fields; errorCode then reads as 0 if absent, and
        // a name not in REQUEST_STATUS makes valueOf throw IllegalArgumentException.
        if (messageStatus != null) {
            status = Constants.REQUEST_STATUS.valueOf(messageStatus);
            errorCode = message.getData().getInt("errorCode");
            errorMessage = message.getData().getString("errorMessage");
        }
    }

    public boolean isSuccess() {
        // Returns false while status is null, as when the reply carried no status key.
        return Constants.REQUEST_STATUS.SUCCESS.equals(status);
    }

    public abstract void fromMessage(Message msg);

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getResponse() {
        return response;
    }

    public Constants.REQUEST_STATUS getStatus() {
        return status;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public void setStatus(Constants.REQUEST_STATUS status) {
        this.status = status;
    }
}
