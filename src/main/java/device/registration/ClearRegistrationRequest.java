/*
 * Request with no payload: toMessage only sets what to 0x04, fromMessage reads nothing, and
 * toResponse always returns a new EmptyRegistrationResponse.
 */
package device.registration;

import android.os.Message;

import u6.RequestMessage;

public final class ClearRegistrationRequest extends RequestMessage {

    @Override
    public final Object toResponse() {
        return new EmptyRegistrationResponse();
    }

    @Override
    public final void fromMessage(Message message) {
        //no state to deserialize
    }

    @Override
    public final void toMessage(Message message) {
        //no state to serialize
        message.what = 0x04;
    }
}
