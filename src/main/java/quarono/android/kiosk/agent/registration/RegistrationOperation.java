/*
 * Carries one device registration exchange over Android Message objects. Callers set server,
 * credentials, bed, room, department, force flag and location id, and outgoingMessage packs them
 * into the message data under fixed keys with what set to 3. incomingMessage copies the reply back
 * into this object, and getResponse builds a RegistrationOperationResponse from the stored fields.
 * forceUpdate and locationId hold both request values and reply values: once incomingMessage runs,
 * the values that were sent are gone, and before it runs getResponse returns them unchanged.
 */
package quarono.android.kiosk.agent.registration;

import android.os.Bundle;
import android.os.Message;

import quarono.android.kiosk.agent.AgentOperation;

public class RegistrationOperation extends AgentOperation<RegistrationOperationRequest, RegistrationOperationResponse> {

    /**
     * Request code written to msg.what; UnregisterOperation uses 4 for its own request.
     */
    private static final int WHAT_REGISTER_SERVER = 3;

    /**
     * These Bundle keys define the message format in both directions; forceUpdate and locationId
     * use the same key for sending and for reading the reply.
     */
    private static final String KEY_REGISTER_SERVER = "quarono.register.server";
    private static final String KEY_REGISTER_SERVER_USERNAME = "quarono.register.username";
    private static final String KEY_REGISTER_SERVER_PASSWORD = "quarono.register.password";
    private static final String KEY_REGISTER_bedId = "quarono.register.bed";
    private static final String KEY_REGISTER_roomID = "quarono.register.room";
    private static final String KEY_REGISTER_departmentId = "quarono.register.department";
    private static final String KEY_FORCE_REGISTER = "forceUpdate";
    public static final String KEY_DEVICE_LOCATION_ID = "locationId";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_DEVICE_LOCATION_REQUIRE_INPUTS = "requireInputs";
    private static final String KEY_DEVICE_LOCATION_ID_KEYS = "locationsIdKeys";
    private static final String KEY_MAINTENANCE_CODE = "maintenanceCode";
    public static final String KEY_RESPONSE_MESSAGE = "responseMessage";

    /*Request Values
     * server, userName, password, bed, room, department, forceUpdate, locationId
     */
    private String server;
    private String username;
    private String password;
    private String bedId;
    private String roomId;
    private String departmentId;
    private boolean forceUpdate;
    private String locationId;

    //Response values
    private String deviceId;
    private String maintenanceCode;
    /**
     * Replaced only when a reply carries an array, so a reply without one keeps the earlier value
     * from setLocationIdKeys or from a previous reply.
     */
    private String[] locationIdKeys;
    private boolean requiredMoreInputs;
    private String responseMessage;
    /**
     * Reply-only value read under the literal key "tenantId"; it has no accessor here and reaches
     * callers through getResponse.
     */
    private String tenantId;


    @Override
    public void outgoingMessage(Message msg) {

        // Values go into a fresh Bundle that is then merged into the message data, so unrelated
        // keys already there stay and same-named ones are replaced; null strings are stored as
        // null entries.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REGISTER_SERVER, server);
        bundle.putString(KEY_REGISTER_SERVER_USERNAME, username);
        bundle.putString(KEY_REGISTER_SERVER_PASSWORD, password);
        bundle.putString(KEY_REGISTER_bedId, bedId);
        bundle.putString(KEY_REGISTER_roomID, roomId);
        bundle.putString(KEY_REGISTER_departmentId, departmentId);
        bundle.putBoolean(KEY_FORCE_REGISTER, forceUpdate);
        bundle.putString(KEY_DEVICE_LOCATION_ID, locationId);

        msg.what = WHAT_REGISTER_SERVER;
        // getData creates the message's Bundle when it has none, so the merge always has a target.
        msg.getData().putAll(bundle);

    }

    @Override
    public void incomingMessage(Message msg) {
        // Absent string keys give null and absent boolean keys give false, so an empty reply
        // clears every reply string except locationIdKeys and sets both flags false.
        deviceId = msg.getData().getString(KEY_DEVICE_ID, null);
        maintenanceCode = msg.getData().getString(KEY_MAINTENANCE_CODE, null);
        tenantId = msg.getData().getString("tenantId", null);

        if(msg.getData().getStringArray(KEY_DEVICE_LOCATION_ID_KEYS) != null){
            locationIdKeys = msg.getData().getStringArray(KEY_DEVICE_LOCATION_ID_KEYS);
        }

        requiredMoreInputs = msg.getData().getBoolean(KEY_DEVICE_LOCATION_REQUIRE_INPUTS);
        forceUpdate = msg.getData().getBoolean(KEY_FORCE_REGISTER);
        responseMessage = msg.getData().getString(KEY_RESPONSE_MESSAGE);
        locationId = msg.getData().getString(KEY_DEVICE_LOCATION_ID);
    }

    @Override
    public RegistrationOperationResponse getResponse() {
        // A new response is built on each call from the current fields; the key array is handed
        // over by reference, not copied.
        RegistrationOperationResponse response = new RegistrationOperationResponse();
        response.setDeviceId(this.deviceId);
        response.setMaintenanceCode(this.maintenanceCode);
        response.setTenantId(this.tenantId);
        response.setResponseMessage(this.responseMessage);

        if(locationIdKeys != null){
            response.setLocationIdKeys(this.locationIdKeys);
        }

        response.setRequiredMoreInputs(this.requiredMoreInputs);
        response.setForceUpdate(this.forceUpdate);
        response.setLocationId(this.locationId);

        return response;
    }


    public String getBedId() {
        return bedId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String[] getLocationIdKeys() {
        return locationIdKeys;
    }

    public String getPassword() {
        return password;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getServer() {
        return server;
    }

    public String getUsername() {
        return username;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isRequiredMoreInputs() {
        return requiredMoreInputs;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRequiredMoreInputs(boolean requiredMoreInputs) {
        this.requiredMoreInputs = requiredMoreInputs;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
