/*
 * Holds a registration reply that RegistrationRequest.toResponse fills. toString prints every
 * field except tenantId, and it renders locationIdKeys through Arrays.toString, so a null array
 * shows as "null".
 */
package device.registration;

import java.util.Arrays;

import network.Response;

public final class RegistrationResponse extends Response {
    public String deviceId;
    public String maintenanceCode;
    public String[] locationIdKeys;
    public boolean requiredMoreInputs;
    public String responseMessage;
    public String locationId;
    public boolean forceUpdate;
    public String tenantId;

    @Override
    public final String toString() {
        return "RegistrationOperationResponse{deviceId='" + this.deviceId + "', maintenanceCode='" + this.maintenanceCode + "', locationIdKeys=" + Arrays.toString(this.locationIdKeys) + ", requiredMoreInputs=" + this.requiredMoreInputs + ", responseMessage='" + this.responseMessage + '\'' + ", locationId='" + this.locationId + '\'' + ", forceUpdate=" + this.forceUpdate + '}';
    }

}
