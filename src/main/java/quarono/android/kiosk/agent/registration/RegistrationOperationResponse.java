/*
 * Holds the outcome of a registration exchange as plain fields. RegistrationOperation fills them
 * through the setters, while fromMessage can read deviceId, maintenanceCode and tenantId straight
 * from a message's data Bundle. toString prints the device, code, key-array, flag, message and
 * location fields on one line.
 */
package quarono.android.kiosk.agent.registration;

import android.os.Message;

import java.util.Arrays;

import quarono.android.kiosk.agent.OperationCallResponse;

public class RegistrationOperationResponse extends  OperationCallResponse<RegistrationOperationResponse> {

    /**
     * Same strings RegistrationOperation uses for reading these values from a reply.
     */
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_MAINTENANCE_CODE = "maintenanceCode";

    private String deviceId;
    private String maintenanceCode;
    private String locationId;
    private boolean requiredMoreInputs;
    private boolean forceUpdate;
    private String responseMessage;
    private String tenantId;
    /**
     * Stored by reference, so later changes to the array passed in show through the getter.
     */
    private String[] locationIdKeys;


    @Override
    public String toString() {
        // Arrays.toString prints "null" for an unset key array instead of throwing.
        return "RegistrationOperationResponse{" +
                "deviceId='" + deviceId + '\'' +
                ", maintenanceCode='" + maintenanceCode + '\'' +
                ", locationIdKeys=" + Arrays.toString(locationIdKeys) +
                ", requiredMoreInputs=" + requiredMoreInputs +
                ", responseMessage='" + responseMessage + '\'' +
                ", locationId='" + locationId + '\'' +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    @Override
    public void fromMessage(Message msg) {
        // Reads just these three keys, each null when absent; location, flags, message and key
        // array keep what the setters last stored.
        deviceId = msg.getData().getString(KEY_DEVICE_ID);
        maintenanceCode = msg.getData().getString(KEY_MAINTENANCE_CODE);
        // Uses the literal key "tenantId", the same string RegistrationOperation reads.
        tenantId = msg.getData().getString("tenantId");
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String[] getLocationIdKeys() {
        return locationIdKeys;
    }

    public String getMaintenanceCode() {
        return maintenanceCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTenantId() {
        return tenantId;
    }


    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isRequiredMoreInputs() {
        return requiredMoreInputs;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationIdKeys(String[] locationIdKeys) {
        this.locationIdKeys = locationIdKeys;
    }

    public void setMaintenanceCode(String maintenanceCode) {
        this.maintenanceCode = maintenanceCode;
    }

    public void setRequiredMoreInputs(boolean requiredMoreInputs) {
        this.requiredMoreInputs = requiredMoreInputs;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
