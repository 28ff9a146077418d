/*
 * Collects management-server credentials and optional bed, room and department identifiers, then
 * submits them as a registration operation through the agent manager. The Register handler
 * validates the input, builds the operation and installs a callback. On success the callback
 * stores the results in preferences and closes the dialog. On failure it adjusts the form: it
 * reveals location fields the server names, reports missing details, or arms a forced
 * re-registration for the next press. The fields forceUpdate, locationId and locationKeys carry
 * state between presses, and they can be seeded from an optional RegisterDeviceEvent that
 * pre-fills the form. show also offers to install the agent package when it is absent, and the
 * click and focus listeners hide the soft keyboard when preferences turn it off.
 */
package quarono.android.kiosk.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.io.File;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.ApplicationMode;
import quarono.android.kiosk.R;
import quarono.android.kiosk.agent.OperationCallResponse;
import quarono.android.kiosk.agent.registration.RegistrationOperation;
import quarono.android.kiosk.agent.registration.RegistrationOperationResponse;
import quarono.android.kiosk.eventing.events.main.RegisterDeviceEvent;
import quarono.android.kiosk.mediatesttools.MediaToolsUtils;
import quarono.android.kiosk.system.SystemUtils;
import quarono.android.kiosk.update.AppUpdater;
import quarono.android.kiosk.update.UpdateCheckResult;
import quarono.android.kiosk.util.FileUtils;
import quarono.android.kiosk.util.PrefUtils;

public class RegisterServerDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {

    private static final Logger log = XLogger.INSTANCE;

    Context context;
    LinearLayout layoutBed, layoutRoom,layoutDept;
    /**
     * Location kinds the server reported as needed, taken from the event or from a failed
     * response. Later failures reuse them when their own response carries no keys.
     */
    String[] locationKeys;
    /**
     * Null until a force-update response supplies it; it is sent with every later operation.
     */
    String locationId;
    EditText  inputFieldBed, inputFieldRoom, inputFieldDept;
    /**
     * forceUpdate becomes true only after a force-update response and then stays true for every
     * later submission from this dialog.
     */
    Boolean forceUpdate = false, locationDetailsRequired = false;
    TextView status ;
    /**
     * Optional; when it carries an error message, onCreate pre-fills the form from it.
     */
    RegisterDeviceEvent event;

    public RegisterServerDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        this.context = context;
    }

    public RegisterServerDialog(Context context,RegisterDeviceEvent event) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        this.event = event;
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_server_dialog);
        setTitle(R.string.label_register_device);
        Button registerButton = (Button) findViewById(R.id.buttonRegister);
        Button cancelButton = (Button) findViewById(R.id.buttonCancel);
        layoutBed = (LinearLayout) findViewById(R.id.layoutBed);
        layoutRoom = (LinearLayout) findViewById(R.id.layoutRoom);
        layoutDept = (LinearLayout) findViewById(R.id.layoutDept);
        inputFieldBed = (EditText) findViewById(R.id.input_bed);
        inputFieldRoom = (EditText) findViewById(R.id.input_room);
        inputFieldDept = (EditText) findViewById(R.id.input_department);
        registerButton.setText(R.string.registration_dialog_register);
        TextView serverUrlTextView = (TextView) this.findViewById(R.id.mgt_server_url);
        // Preset server address, replaced below when the event carries an error.
        serverUrlTextView.setText("https://kiosk-server.example/");
        serverUrlTextView.setOnClickListener(this);
        serverUrlTextView.setOnFocusChangeListener(this);
        TextView usernameTextView = (TextView) this.findViewById(R.id.mgt_server_username);
        usernameTextView.setOnClickListener(this);
        usernameTextView.setOnFocusChangeListener(this);
        TextView passwordTextView = (TextView) this.findViewById(R.id.mgt_server_password);
        passwordTextView.setOnClickListener(this);
        passwordTextView.setOnFocusChangeListener(this);
        TextView deviceIdTextView = (TextView) this.findViewById(R.id.device_serial_number);
        deviceIdTextView.setOnClickListener(this);
        deviceIdTextView.setOnFocusChangeListener(this);
        // The serial number is for display only. Making it non-focusable keeps onFocusChange from
        // firing for it, though taps still reach onClick.
        serverUrlTextView.requestFocus();
        deviceIdTextView.setText(SystemUtils.getDeviceSerialNumber());
        deviceIdTextView.setFocusable(false);
        status = (TextView) this.findViewById(R.id.registration_status);
        // Reopens a failed registration: it restores the credentials and server, shows the room
        // field and gives it focus, and seeds locationKeys so later failures can name the missing
        // location.
        if (this.event != null && this.event.getErrorMessage() != null) {
            this.layoutRoom.setVisibility(View.VISIBLE);
            status.setTextColor(AppContext.get().getResources().getColor(R.color.failure));
            usernameTextView.setText(this.event.getUsername());
            passwordTextView.setText(this.event.getPassword());
            serverUrlTextView.setText(this.event.getServerUrl());
            this.inputFieldRoom.requestFocus();
            this.locationKeys = this.event.getLocationIds();
            status.setBackgroundColor(AppContext.get().getResources().getColor(R.color.failure_bg));
            status.setText(this.context.getResources().getString(R.string.error_device_not_found) + " room");
        }


        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears the previous result before validating. The old text colour remains until
                // a branch below sets a new one.
                status.setText("");
                status.setBackgroundColor(Color.TRANSPARENT);
                // Only these three fields block submission; bed, room and department are optional.
                if(usernameTextView.getText().toString().isEmpty() ||
                        passwordTextView.getText().toString().isEmpty() ||
                        serverUrlTextView.getText().toString().isEmpty()){
                    status.setTextColor(AppContext.get().getResources().getColor(R.color.failure));
                    status.setBackgroundColor(AppContext.get().getResources().getColor(R.color.failure_bg));
                    status.setText(AppContext.get().getString(R.string.error_fields_empty));
                    return;
                }
                RegistrationOperation registrationOperation = new RegistrationOperation();
                registrationOperation.setServer(serverUrlTextView.getText().toString());
                registrationOperation.setUsername(usernameTextView.getText().toString());
                registrationOperation.setPassword(passwordTextView.getText().toString());
                // Both values come from an earlier force-update response, so the press after that
                // response sends the force flag together with the server's location id.
                registrationOperation.setForceUpdate(forceUpdate);
                registrationOperation.setLocationId(locationId);
                // Empty location fields are left unset on the operation rather than sent as empty
                // strings.
                if (inputFieldBed.getText().length() != 0) {
                    registrationOperation.setBedId(inputFieldBed.getText().toString());
                }
                if (inputFieldRoom.getText().length() != 0) {
                    registrationOperation.setRoomId(inputFieldRoom.getText().toString());
                }
                if (inputFieldDept.getText().length() != 0) {
                    registrationOperation.setDepartmentId(inputFieldDept.getText().toString());
                }
                // The callback casts every response to RegistrationOperationResponse, so the agent
                // manager must deliver that type for this operation.
                registrationOperation.setCallback((OperationCallResponse response) -> {

                    if (response.isSuccess()) {
                        status.setTextColor(AppContext.get().getResources().getColor(R.color.success));
                        status.setBackgroundColor(AppContext.get().getResources().getColor(R.color.success_bg));
                        status.setText(R.string.registration_success);
                        // Stores the maintenance code, tenant id, managed mode and server address.
                        // An existing web app URL is then turned into the startup URL, and the
                        // dialog closes one second later.
                        PrefUtils.setMaintenanceCode(getContext(), ((RegistrationOperationResponse) response).getMaintenanceCode());
                        PrefUtils.setTenantId(getContext(),((RegistrationOperationResponse) response).getTenantId());
                        PrefUtils.setApplicationMode(getContext(), ApplicationMode.managed);
                        PrefUtils.setRegisteredManagementServer(getContext(),serverUrlTextView.getText().toString());
                        if(!TextUtils.isEmpty(PrefUtils.getWebAppUrl(getContext()))){
                            PrefUtils.setStartupUrl(getContext(),PrefUtils.createStartUpUrl(PrefUtils.getWebAppUrl(getContext()), true));
                        }
                        // leave the success message visible briefly before closing
                        new Handler().postDelayed(() -> dismiss(), 1000L);
                    } else {
                        // Failure branches are tried in order: explicit location keys, then a
                        // request for more input, then a force-update request, then a plain error
                        // message.
                        if (((RegistrationOperationResponse) response).getLocationIdKeys() != null) {
                            locationKeys = ((RegistrationOperationResponse) response).getLocationIdKeys();
                            forceLocationInputFields(locationKeys);
                        } else if (((RegistrationOperationResponse) response).isRequiredMoreInputs()) {

                            if (((RegistrationOperationResponse) response).getResponseMessage() != null) {
                                // A fixed server reply, compared case-insensitively, gets its own
                                // message. Any other message reports the missing location using
                                // the keys already known; if none are known, the status stays
                                // empty.
                                if (((RegistrationOperationResponse) response).getResponseMessage().equalsIgnoreCase("no locations")) {
                                    status.setText(context.getResources().getString(R.string.error_no_locations));
                                } else if (locationKeys != null) {
                                    displayErrorMessage(locationKeys);
                                }
                            } else {
                                // With no message, the known keys are used to reveal the next
                                // hidden location field.
                                if (locationKeys != null) {
                                    forceLocationInputFields(locationKeys);
                                }
                            }

                        } else if (((RegistrationOperationResponse) response).isForceUpdate()) {
                            status.setTextColor(AppContext.get().getResources().getColor(R.color.failure));
                            status.setBackgroundColor(AppContext.get().getResources().getColor(R.color.failure_bg));
                            status.setText(((RegistrationOperationResponse) response).getResponseMessage() + context.getString(R.string.error_proceed_registration));
                            // Arms a forced retry. Nothing is resubmitted now; the next press of
                            // Register sends forceUpdate true with this location id.
                            forceUpdate = true;
                            locationId = ((RegistrationOperationResponse) response).getLocationId();
                        } else {
                            status.setTextColor(AppContext.get().getResources().getColor(R.color.failure));
                            status.setBackgroundColor(AppContext.get().getResources().getColor(R.color.failure_bg));
                            status.setText(response.getErrorMessage());
                        }
                    }
                });
                // Results appear only through the callback installed above.
                AppContext.get().getManagers().getAgentManager().submit(registrationOperation);

            }

            // Walks the keys in order, writing each one into the status, and stops at the first
            // whose input field has focus. With keys {"bed","room"} and the room field focused,
            // the status ends on room; with no match it ends on the last key. Unknown keys only
            // change the text.
            private void displayErrorMessage(String[] locationKeys) {
                boolean locationIdPresent = false;
                for (int i = 0; i < locationKeys.length; i++) {
                    status.setText(context.getResources().getString(R.string.error_details_not_found) + " " + locationKeys[i]);
                    switch (locationKeys[i]) {
                        case "bed":
                            locationIdPresent = inputFieldBed.hasFocus();
                            break;
                        case "room":
                            locationIdPresent = inputFieldRoom.hasFocus();
                            break;
                        case "department":
                            locationIdPresent = inputFieldDept.hasFocus();
                            break;
                    }
                    if (locationIdPresent) {
                        break;
                    }
                }
            }

            // reveals the first hidden location field that the server asks for
            private void forceLocationInputFields(String[] locationKeys) {
                // The status names each key as it is visited, so it ends on the key whose field
                // was just revealed, or on the last key when every requested field is already
                // visible. For keys {"room","bed"} with room already shown, bed is revealed and
                // named.
                boolean fieldDisabled = false;
                locationDetailsRequired = true;
                for (int i = 0; i < locationKeys.length; i++) {
                    status.setText(context.getResources().getString(R.string.error_device_not_found) + " " + locationKeys[i]);
                    switch (locationKeys[i]) {
                        case "bed":
                            if (layoutBed.getVisibility() != View.VISIBLE) {
                                layoutBed.setVisibility(View.VISIBLE);
                                fieldDisabled = true;
                            }
                            break;
                        case "room":
                            if (layoutRoom.getVisibility() != View.VISIBLE) {
                                layoutRoom.setVisibility(View.VISIBLE);
                                fieldDisabled = true;
                            }
                            break;
                        case "department":
                            if (layoutDept.getVisibility() != View.VISIBLE) {
                                layoutDept.setVisibility(View.VISIBLE);
                                fieldDisabled = true;
                            }
                            break;
                    }
                    if (fieldDisabled) {
                        break;
                    }
                }
                status.setTextColor(AppContext.get().getResources().getColor(R.color.failure));
            }

        });

        // Closes without submitting anything.
        cancelButton.setOnClickListener(view-> dismiss());
    }


    @Override
    public void onClick(View view){
        if (!PrefUtils.isSoftKeyboardEnabled(view.getContext())) {
            MediaToolsUtils.hideSoftKeyboard(view);
        }
    }


    @Override
    public void show() {

        super.show();
        if (!SystemUtils.isPackageInstalled(getContext(), getContext().getString(R.string.agent_package_name))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("Please click ok to install agent")
                    .setTitle("Agent not found");
            builder.setPositiveButton("ok", (dialog, id) -> {
                     AppUpdater appUpdaterForAgent = AppUpdater.getDefault();
                            // The update check and download run on an AsyncTask worker. A flag
                            // file in a public external storage directory is written before the
                            // update starts, and a failed check is only logged.
                            AsyncTask.execute(() -> {
                                UpdateCheckResult result = appUpdaterForAgent.checkForAgentUpdates();
                                if (!result.isError()) {
                                    FileUtils.writeToFile(new File(Environment.getExternalStoragePublicDirectory("kiosk_policy"), "install_agent.flag"), "");
                                    appUpdaterForAgent.updateApp(result.getUrl());
                                } else {
                                    log.log(this, Logger.Level.Error.INSTANCE, "Could not contact update server {} {}" + appUpdaterForAgent + " " + result.getErrorDescription(), null);
                                }
                            });
                        // Closes the registration dialog at once, without waiting for the
                        // background check.
                        dismiss();
            });
            builder.create().show();
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!PrefUtils.isSoftKeyboardEnabled(view.getContext())) {
            MediaToolsUtils.hideSoftKeyboard(view);
        }
    }
}
