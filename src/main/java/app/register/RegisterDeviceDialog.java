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

public final class RegisterDeviceDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {
    public Activity activity;

    public LinearLayout bedRow;
    public LinearLayout roomRow;
    public LinearLayout departmentRow;

    public EditText bedField;

    public EditText roomField;

    public EditText departmentField;

    public TextView statusText;
    public Boolean forceSubmit;
    public RegisterDeviceEvent event;
    public String sessionId;
    public String[] fieldNames;

    public RegisterDeviceDialog(Activity context, RegisterDeviceEvent event) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        this.forceSubmit = Boolean.FALSE;
        this.event = event;
        this.activity = context;
    }

    public void onClick(View view) {
        if (AppContext.preferences.isSoftKeyboardEnabled()) {
            return;
        }
        new Handler().postDelayed(new ViewRunnable(17, view), 50L);
    }

    public void onCreate(Bundle a1) {
        super.onCreate(a1);
        setContentView(2131558461);
        setTitle(2131755170);

        Button registerButton = (Button) findViewById(2131361902);

        Button clearButton = (Button) findViewById(2131361897);

        this.bedRow = (LinearLayout) findViewById(2131362045);

        this.roomRow = (LinearLayout) findViewById(2131362049);

        this.departmentRow = (LinearLayout) findViewById(2131362046);

        this.bedField = (EditText) findViewById(2131362027);

        this.roomField = (EditText) findViewById(2131362029);

        this.departmentField = (EditText) findViewById(2131362028);

        registerButton.setText(2131755265);
        TextView se = (TextView) findViewById(2131362084);
        se.setText("https://portal.example/");
        se.setOnClickListener(this);
        se.setOnFocusChangeListener(this);

        TextView ue = (TextView) findViewById(2131362085);
        ue.setOnClickListener(this);
        ue.setOnFocusChangeListener(this);

        TextView pe = (TextView) findViewById(2131362083);
        pe.setOnClickListener(this);
        pe.setOnFocusChangeListener(this);

        TextView ie = (TextView) findViewById(2131361945);
        ie.setOnClickListener(this);
        ie.setOnFocusChangeListener(this);

        se.requestFocus();

        ie.setText(SystemUtils.getDeviceSerialNumber());
        ie.setFocusable(false);
        this.statusText = (TextView) findViewById(2131362134);
        if (this.event != null && this.event.getInfo() != null) {
            this.roomRow.setVisibility(0);
            this.statusText.setTextColor(AppContext.instance.getResources().getColor(2131099710));
            ue.setText(this.event.getUsername());
            pe.setText(this.event.getPassword());
            se.setText(this.event.getServer());
            this.roomField.requestFocus();
            this.fieldNames = this.event.getFieldNames();


            this.statusText.setBackgroundColor(AppContext.instance.getResources().getColor(2131099711));
            this.statusText.setText(this.activity.getResources().getString(2131755127) + " room");
        }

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
        super.show();

        Context context = getContext();
        String packageName = getContext().getString(2131755042);
        try {
            context.getPackageManager().getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException pa) {
            LogcatPrinter.INSTANCE.log("SystemUtils", InfoLogCategory.INSTANCE, "Package Info not found for: " + packageName, null);
            AlertDialog.Builder message = new AlertDialog.Builder(getContext());
            message.setMessage("Please click ok to install agent").setTitle("Agent not found");
            message.setPositiveButton("ok", new DialogActionListener(2, this));
            AlertDialog alert = message.create();
            alert.show();
        }
    }

    public RegisterDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
