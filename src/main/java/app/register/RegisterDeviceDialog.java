/*
 * Shows the device-registration dialog. onCreate binds the server, username, password and
 * read-only serial fields plus optional bed, room and department rows, and prefills them from a
 * RegisterDeviceEvent when it carries info. The register button goes to a mode-0 ClickDelegate
 * that reads the public fields here, and the cancel button dismisses the dialog. Clicks and focus
 * changes on the text fields post a delayed ViewRunnable unless the soft-keyboard preference is
 * on. show() checks that the agent package is installed and offers to install it if it is not.
 */
package app.register;

import quarono.android.kiosk.system.SystemUtils;

import app.logging.level.InfoLogCategory;

import app.common.ViewRunnable;
import android.os.Handler;

import app.logging.LogcatPrinter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.eventing.events.main.RegisterDeviceEvent;
import quarono.android.kiosk.R;

public final class RegisterDeviceDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {
    public Activity activity;

    public LinearLayout bedRow;
    public LinearLayout roomRow;
    public LinearLayout departmentRow;

    public EditText bedField;

    public EditText roomField;

    public EditText departmentField;

    public TextView statusText;
    /**
     * Sent as forceUpdate in the request; it starts as FALSE and is not changed in this class.
     */
    public Boolean forceSubmit;
    public RegisterDeviceEvent event;
    /**
     * Sent as locationId; it is never assigned in this class.
     */
    public String sessionId;
    /**
     * Filled from the event in onCreate; not read in this class.
     */
    public String[] fieldNames;

    public RegisterDeviceDialog(Activity context, RegisterDeviceEvent event) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        this.forceSubmit = Boolean.FALSE;
        this.event = event;
        this.activity = context;
    }

    public void onClick(View view) {
        // Both listeners return early when the soft-keyboard preference is enabled; otherwise the
        // same ViewRunnable is posted 50 ms later on the current thread's looper.
        if (AppContext.preferences.isSoftKeyboardEnabled()) {
            return;
        }
        new Handler().postDelayed(new ViewRunnable(17, view), 50L);
    }

    public void onCreate(Bundle a1) {
        super.onCreate(a1);
        setContentView(R.layout.register_server_dialog);
        setTitle(R.string.label_register_device);

        Button registerButton = (Button) findViewById(R.id.buttonRegister);

        Button clearButton = (Button) findViewById(R.id.buttonCancel);

        this.bedRow = (LinearLayout) findViewById(R.id.layoutBed);

        this.roomRow = (LinearLayout) findViewById(R.id.layoutRoom);

        this.departmentRow = (LinearLayout) findViewById(R.id.layoutDept);

        this.bedField = (EditText) findViewById(R.id.input_bed);

        this.roomField = (EditText) findViewById(R.id.input_room);

        this.departmentField = (EditText) findViewById(R.id.input_department);

        registerButton.setText(R.string.registration_dialog_register);
        TextView se = (TextView) findViewById(R.id.mgt_server_url);
        se.setText("https://portal.example/");
        se.setOnClickListener(this);
        se.setOnFocusChangeListener(this);

        TextView ue = (TextView) findViewById(R.id.mgt_server_username);
        ue.setOnClickListener(this);
        ue.setOnFocusChangeListener(this);

        TextView pe = (TextView) findViewById(R.id.mgt_server_password);
        pe.setOnClickListener(this);
        pe.setOnFocusChangeListener(this);

        TextView ie = (TextView) findViewById(R.id.device_serial_number);
        ie.setOnClickListener(this);
        ie.setOnFocusChangeListener(this);

        se.requestFocus();

        // The serial is filled from the device and made non-focusable, so it cannot take focus for
        // editing.
        ie.setText(SystemUtils.getDeviceSerialNumber());
        ie.setFocusable(false);
        this.statusText = (TextView) findViewById(R.id.registration_status);
        // An event with info restores the credentials, shows and focuses the room row, and reports
        // room as not found.
        if (this.event != null && this.event.getInfo() != null) {
            this.roomRow.setVisibility(View.VISIBLE);
            this.statusText.setTextColor(AppContext.instance.getResources().getColor(R.color.failure));
            ue.setText(this.event.getUsername());
            pe.setText(this.event.getPassword());
            se.setText(this.event.getServer());
            this.roomField.requestFocus();
            this.fieldNames = this.event.getFieldNames();


            this.statusText.setBackgroundColor(AppContext.instance.getResources().getColor(R.color.failure_bg));
            this.statusText.setText(this.activity.getResources().getString(R.string.error_device_not_found) + " room");
        }

        // The delegate keeps direct references to the three text views, so it is created only
        // after they are found.
        registerButton.setOnClickListener(new ClickDelegate(this, ue, pe, se));

        clearButton.setOnClickListener(new DismissClickListener(this));
    }

    public void onFocusChange(View view, boolean b) {
        if (AppContext.preferences.isSoftKeyboardEnabled()) {
            return;
        }
        new Handler().postDelayed(new ViewRunnable(17, view), 50L);
    }

    public void show() {
        // The agent check runs after super.show(), so the alert opens over the visible dialog;
        // only NameNotFoundException triggers it.
        super.show();

        Context context = getContext();
        String packageName = getContext().getString(R.string.agent_package_name);
        try {
            context.getPackageManager().getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException pa) {
            LogcatPrinter.INSTANCE.log("SystemUtils", InfoLogCategory.INSTANCE, "Package Info not found for: " + packageName, null);
            AlertDialog.Builder message = new AlertDialog.Builder(getContext());
            message.setMessage("Please click ok to install agent").setTitle("Agent not found");
            // The ok button uses a DialogActionListener in mode 2 with this dialog.
            message.setPositiveButton("ok", new DialogActionListener(2, this));
            AlertDialog alert = message.create();
            alert.show();
        }
    }

    /**
     * This constructor leaves event, activity and forceSubmit null; with a null event, onCreate
     * skips the prefill.
     */
    public RegisterDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
