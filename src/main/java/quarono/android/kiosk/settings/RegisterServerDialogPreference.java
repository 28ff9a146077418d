/*
 * Lets an operator register the device with a management server by entering the server URL,
 * username and password, while the device serial number is filled in for display. showDialog wires
 * up the fields and replaces the positive button's handler, so the dialog stays open while a
 * RegistrationOperation runs on the agent manager. The operation's callback shows success or
 * failure in the status view. On success it stores the server, maintenance code and managed mode
 * in preferences and then dismisses the dialog. If the agent package is missing, a second alert
 * offers to fetch and install it in the background.
 */
package quarono.android.kiosk.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.io.File;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.ApplicationMode;
import quarono.android.kiosk.R;
import quarono.android.kiosk.agent.registration.RegistrationOperation;
import quarono.android.kiosk.agent.registration.RegistrationOperationResponse;
import quarono.android.kiosk.mediatesttools.MediaToolsUtils;
import quarono.android.kiosk.system.SystemUtils;
import quarono.android.kiosk.update.AppUpdater;
import quarono.android.kiosk.update.UpdateCheckResult;
import quarono.android.kiosk.util.FileUtils;
import quarono.android.kiosk.util.PrefUtils;

public class RegisterServerDialogPreference extends DialogPreference  implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * One static logger shared by every instance of this preference.
     */
    private static final Logger log = XLogger.INSTANCE;
    /**
     * Holds the inflated dialog layout; it is only assigned and returned, and field lookups go
     * through getDialog() instead.
     */
    private View view;

    public RegisterServerDialogPreference(Context context) {
        super(context);
    }

    public RegisterServerDialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RegisterServerDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RegisterServerDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateDialogView() {
        // The layout must contain every id that showDialog looks up (url, username, password,
        // serial number, status), or those lookups return null.
        view = View.inflate(getContext(), R.layout.register_server_dialog, null);
        return view;
    }

    @Override
    protected void showDialog(Bundle state) {
        // super.showDialog must run first: AlertDialog only returns its buttons and views once the
        // dialog has been shown.
        super.showDialog(state);
        AlertDialog dialog = (AlertDialog) getDialog();
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setText(R.string.registration_dialog_register);
        TextView server = (TextView) getDialog().findViewById(R.id.mgt_server_url);
        server.setOnClickListener(this);
        server.setOnFocusChangeListener(this);
        TextView username = (TextView) getDialog().findViewById(R.id.mgt_server_username);
        username.setOnClickListener(this);
        username.setOnFocusChangeListener(this);
        TextView password = (TextView) getDialog().findViewById(R.id.mgt_server_password);
        password.setOnClickListener(this);
        password.setOnFocusChangeListener(this);
        TextView sn = (TextView) getDialog().findViewById(R.id.device_serial_number);
        sn.setOnClickListener(this);
        sn.setOnFocusChangeListener(this);
        // The server URL field takes focus first, which also fires onFocusChange and so applies
        // the soft keyboard rule at once.
        server.requestFocus();
        // When the agent is not installed, a second alert is stacked on top of the registration
        // dialog instead of blocking registration outright.
        if(!SystemUtils.isPackageInstalled(getContext(), getContext().getString(R.string.agent_package_name))){
            AlertDialog.Builder bldr = new AlertDialog.Builder(getContext());
            bldr.setMessage("Please click ok to install agent").setTitle("Agent not found");
            bldr.setPositiveButton("ok", (dialogInterface, i) -> {
                AppUpdater instance = AppUpdater.getDefault();
                // The update check and the download start run on a background thread, because
                // network calls are not allowed on the UI thread.
                AsyncTask.execute(() -> {
                    UpdateCheckResult updateCheckResult = instance.checkForAgentUpdates();
                    if(!updateCheckResult.isError()){
                        // An empty marker file in the public kiosk_policy directory is written
                        // before updateApp, and only when the agent update check succeeded.
                        FileUtils.writeToFile(new File(Environment.getExternalStoragePublicDirectory("kiosk_policy"), "install_agent.flag"), "");
                        instance.updateApp(updateCheckResult.getUrl());
                    }
                    else{
                        log.log(this, Logger.Level.Error.INSTANCE, "Could not contact update server {} {}"  + instance +  " " + updateCheckResult.getErrorDescription(), null);
                    }

                });
                // This dismisses the outer registration dialog captured as dialog, not the alert,
                // so pressing ok closes both while the install continues in the background.
                dialog.dismiss();
            });
            AlertDialog mlg = bldr.create();
            mlg.show();
        }
        // The serial number is read from the system and made non-focusable, so it is for display
        // only; the validation below does not check it.
        sn.setText(SystemUtils.getDeviceSerialNumber());
        sn.setFocusable(false);
        // Putting a listener on the shown dialog's button replaces AlertDialog's own handler, so
        // pressing Register no longer closes the dialog and the status can be shown inside it.
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView status = (TextView) getDialog().findViewById(R.id.registration_status);
                // Every press starts from a blank, transparent status, so a result from an earlier
                // attempt never stays on screen.
                status.setText(""); //clear values
                status.setBackgroundColor(Color.TRANSPARENT);
                // Only an empty string is rejected, so a field holding only spaces passes this
                // check and is submitted as it is.
                if (username.getText().toString().isEmpty()
                        || password.getText().toString().isEmpty()
                        || server.getText().toString().isEmpty()) {
                    status.setTextColor(AppContext.get().getResources().getColor(R.color.failure));
                    status.setBackgroundColor(AppContext.get().getResources().getColor(R.color.failure_bg));
                    status.setText(AppContext.get().getString(R.string.error_fields_empty));
                } else {
                    RegistrationOperation op = new RegistrationOperation();
                    op.setServer(server.getText().toString());
                    op.setUsername(username.getText().toString());
                    op.setPassword(password.getText().toString());
                    // The callback handles both outcomes; the operation delivers a success flag
                    // and, on failure, an error message that is shown as the status text.
                    op.setCallback(response->{
                        if(response.isSuccess()){
                            status.setTextColor(AppContext.get().getResources().getColor(R.color.success));
                            status.setBackgroundColor(AppContext.get().getResources().getColor(R.color.success_bg));
                            status.setText(R.string.registration_success);
                            // The server text is read again when the callback runs, so what gets
                            // stored is whatever the field holds at that moment.
                            PrefUtils.setRegisteredManagementServer(getContext(), server.getText().toString());
                            // On success the response is cast to RegistrationOperationResponse to
                            // read the maintenance code the server returned.
                            PrefUtils.setMaintenanceCode(getContext(), ((RegistrationOperationResponse) response).getMaintenanceCode());
                            PrefUtils.setApplicationMode(getContext(), ApplicationMode.managed);
                            // A delay of 1000 ms keeps the success message visible for a second
                            // before the dialog closes.
                            new Handler().postDelayed(()->dialog.dismiss(), 1000);
                        }
                        else{
                            status.setTextColor(AppContext.get().getResources().getColor(R.color.failure));
                            status.setBackgroundColor(AppContext.get().getResources().getColor(R.color.failure_bg));
                            status.setText(response.getErrorMessage());
                        }
                    });
                    // Each press that passes validation submits a new operation; the result comes
                    // back only through the callback set above.
                    AppContext.get().getManagers().getAgentManager().submit(op);
                }
            }
        });
    }


    /**
     * Only delegates to the superclass and persists nothing itself, because the registration
     * callback already writes the preferences.
     */
    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
    }

    @Override
    public void onFocusChange(View oView, boolean hasFocus) {
        if (!PrefUtils.isSoftKeyboardEnabled(oView.getContext())) {
            MediaToolsUtils.hideSoftKeyboard(oView);
        }
    }

    @Override
    public void onClick(View oView) {
        if (!PrefUtils.isSoftKeyboardEnabled(oView.getContext())) {
            MediaToolsUtils.hideSoftKeyboard(oView);
        }
    }
}
