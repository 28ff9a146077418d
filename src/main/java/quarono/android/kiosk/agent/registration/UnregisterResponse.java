/*
 * Empty result for an unregister request; fromMessage takes nothing from the message.
 */
package quarono.android.kiosk.agent.registration;

import android.os.Message;

import quarono.android.kiosk.agent.OperationCallResponse;

public class UnregisterResponse extends OperationCallResponse<UnregisterResponse> {

    @Override
    public void fromMessage(Message msg) {
        //nothing to map
    }

}
