/*
 * Carries a device registration in both directions over an android.os.Message. toMessage writes
 * the outgoing fields into the message's data bundle and sets what to 0x03. fromMessage reads
 * reply fields back from the data bundle, and toResponse copies those same reply fields into a new
 * RegistrationResponse. The outgoing and incoming field sets overlap only in forceUpdate and
 * locationId. toResponse reads only what fromMessage fills, so it reflects a reply only after
 * fromMessage has run on this instance.
 */
package device.registration;

import android.os.Bundle;
import android.os.Message;

import u6.RequestMessage;

public final class RegistrationRequest extends RequestMessage {

    public String username;
    public String password;

    public String server;
    public String room;
    public String bed;
    public String department;
    public String deviceId;
    public String maintenanceCode;
    public String[] locationIdKeys;
    public boolean forceUpdate;
    public boolean requireInputs;
    public String responseMessage;

    public String locationId;

    public String tenantId;

    @Override
    public final Object toResponse() {
        RegistrationResponse response = new RegistrationResponse();

        response.deviceId = this.deviceId;
        response.maintenanceCode = this.maintenanceCode;
        response.tenantId = this.tenantId;
        // A null array is skipped, so the response keeps whatever default RegistrationResponse
        // gives locationIdKeys.
        if (this.locationIdKeys != null) {
            response.locationIdKeys = this.locationIdKeys;
        }
        response.requiredMoreInputs = this.requireInputs;
        response.forceUpdate = this.forceUpdate;
        response.responseMessage = this.responseMessage;
        response.locationId = this.locationId;
        return response;
    }

    @Override
    public final void fromMessage(Message message) {
        this.deviceId = message.getData().getString("deviceId", null);
        this.maintenanceCode = message.getData().getString("maintenanceCode", null);
        this.tenantId = message.getData().getString("tenantId", null);
        // When the key is absent, locationIdKeys keeps its previous value instead of being reset
        // to null.
        if (message.getData().getStringArray("locationsIdKeys") != null) {
            this.locationIdKeys = message.getData().getStringArray("locationsIdKeys");
        }
        // Bundle.getBoolean gives false for a missing key, and getString without a default gives
        // null.
        this.requireInputs = message.getData().getBoolean("requireInputs");
        this.forceUpdate = message.getData().getBoolean("forceUpdate");
        this.responseMessage = message.getData().getString("responseMessage");
        this.locationId = message.getData().getString("locationId");
    }

    @Override
    public final void toMessage(Message message) {
        Bundle data = new Bundle();

        // Registration fields use the "quarono.register." prefix, while forceUpdate and
        // locationId use bare keys that match the reply.
        data.putString("quarono.register.server", this.server);
        data.putString("quarono.register.username", this.username);
        data.putString("quarono.register.password", this.password);
        data.putString("quarono.register.bed", this.bed);
        data.putString("quarono.register.room", this.room);
        data.putString("quarono.register.department", this.department);
        data.putBoolean("forceUpdate", this.forceUpdate);
        data.putString("locationId", this.locationId);

        message.what = 0x03;
        // putAll merges into the existing data bundle. Keys written here overwrite earlier values,
        // and any other keys already present stay.
        message.getData().putAll(data);
    }
}
