/*
 * Handles clicks in two modes chosen by the constructor. Mode 0 serves the register button of
 * RegisterDeviceDialog: it checks that the server, username and password views are filled, then
 * sends a RegistrationRequest built from them and the dialog's optional location fields. Mode 1
 * finds an android:onClick method by name along the view's context chain on the first click,
 * caches the method and its context in resolved and owner, and invokes it. showFirstMissing
 * reveals the first hidden location row named in its array and shows an error in the dialog's
 * status text.
 */
package app.register;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.kiosk.KioskTaskHandler;

import device.registration.RegistrationRequest;

import registration.RegistrationService;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;

public final class ClickDelegate implements View.OnClickListener {
    /**
     * In mode 0, owner is the dialog and resolved the server field; in mode 1, both start null and
     * are filled on the first click with the receiving context and the Method.
     */
    public Object owner,resolved;
    public final View view;
    /**
     * Password field in mode 0, onClick method name in mode 1.
     */
    public final Object secondary;
    /**
     * 0 for the register button and 1 for reflective onClick; onClick treats every non-zero value
     * as mode 1.
     */
    public final int mode;

    /**
     * Text views arrive in the order username, password, server.
     */
    public ClickDelegate(RegisterDeviceDialog owner, TextView a1, TextView a2, TextView a3){
        this.mode=0;
        this.owner=owner;
        this.view=a1;
        this.secondary=a2;
        this.resolved =a3;
    }

    public ClickDelegate(View a1, String a2) {
        this.mode=1;
        this.view=a1;
        this.secondary=a2;
    }
    /**
     * Walks required in order, setting the status to the not-found message plus the field name,
     * and stops at the first field whose row was hidden and is now shown (0 is View.VISIBLE). With
     * bed visible and room hidden, {"bed","room"} shows room and names room; unknown names only
     * change the text. The failure colour is set once after the loop.
     */
    public void showFirstMissing(String[] required) {
        for (String field : required) {
            ((RegisterDeviceDialog)owner).statusText.setText(((RegisterDeviceDialog)owner).activity.getResources().getString(R.string.error_device_not_found) + " " + field);
            boolean bl = false;
            switch (field) {
                case "bed" -> {
                    if (((RegisterDeviceDialog)owner).bedRow.getVisibility() != 0) {
                        ((RegisterDeviceDialog)owner).bedRow.setVisibility(View.VISIBLE);
                        bl = true;
                    }
                }
                case "room" -> {
                    if (((RegisterDeviceDialog)owner).roomRow.getVisibility() != 0) {
                        ((RegisterDeviceDialog)owner).roomRow.setVisibility(View.VISIBLE);
                        bl = true;
                    }
                }
                case "department" -> {
                    if (((RegisterDeviceDialog)owner).departmentRow.getVisibility() != 0) {
                        ((RegisterDeviceDialog)owner).departmentRow.setVisibility(View.VISIBLE);
                        bl = true;
                    }
                }
                default -> {
                }
            }
            if (bl) {
                break;
            }
        }
        ((RegisterDeviceDialog)owner).statusText.setTextColor(AppContext.instance.getResources().getColor(R.color.failure));
    }

    @Override
    public void onClick(View clicked) {
        int mode=this.mode;
        switch (mode) {
            case 0: {
                ((RegisterDeviceDialog)owner).statusText.setText("");
                ((RegisterDeviceDialog)owner).statusText.setBackgroundColor(0);
                TextView ue = (TextView) view;
                TextView pe = (TextView) secondary;
                TextView se = (TextView) resolved;

                // If any of the three fields is empty, an error is shown and no request is sent.
                if (ue.getText().toString().isEmpty() || pe.getText().toString().isEmpty() || se.getText().toString().isEmpty()) {
                    ((RegisterDeviceDialog)owner).statusText.setTextColor(AppContext.instance.getResources().getColor(R.color.failure));
                    ((RegisterDeviceDialog)owner).statusText.setBackgroundColor(AppContext.instance.getResources().getColor(R.color.failure_bg));
                    ((RegisterDeviceDialog)owner).statusText.setText(AppContext.instance.getString(R.string.error_fields_empty));
                    return;
                }
                RegistrationRequest rr = new RegistrationRequest();
                rr.server = se.getText().toString();
                rr.username = ue.getText().toString();
                rr.password = pe.getText().toString();
                rr.forceUpdate = ((RegisterDeviceDialog)owner).forceSubmit;
                rr.locationId = ((RegisterDeviceDialog)owner).sessionId;
                // Location fields are copied only when non-empty, so empty ones keep the request's
                // defaults.
                if (((RegisterDeviceDialog)owner).bedField.getText().length() != 0) {
                    rr.bed = ((RegisterDeviceDialog)owner).bedField.getText().toString();
                }
                if (((RegisterDeviceDialog)owner).roomField.getText().length() != 0) {
                    rr.room = ((RegisterDeviceDialog)owner).roomField.getText().toString();
                }
                if (((RegisterDeviceDialog)owner).departmentField.getText().length() != 0) {
                    rr.department = ((RegisterDeviceDialog)owner).departmentField.getText().toString();
                }
                // The registration result is routed to a KioskTaskHandler built from this
                // delegate, mode 2 and the server field.
                rr.callback = new KioskTaskHandler(this, 2, se);
                ((RegistrationService) AppContext.instance.agent.service).register(rr);
                return;
            }
            default: {
                // Resolves the android:onClick handler by name along the view's context chain.
                if (resolved == null) {
                    // Searches from the view's context outward through ContextWrapper base
                    // contexts, skipping restricted ones, for a public method with that name and a
                    // View parameter; getMethod throws when the method is absent, and the loop
                    // moves on to the next context.
                    Context context = view.getContext();
                    while (context != null) {
                        try {
                            if (!context.isRestricted()) {
                                Method method = context.getClass().getMethod((String) secondary, View.class);
                                if (method != null) {
                                    resolved = method;
                                    owner = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException noSuchMethodException) {
                            {
                            }
                        }
                        context = context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
                    }
                    // Without a match it fails, naming the method, the view class and, when the
                    // view has an id, its resource entry name.
                    if (resolved == null) {
                        int id = view.getId();
                        String idText = id == -1 ? "" : " with id '" + view.getContext().getResources().getResourceEntryName(id) + "'";
                        throw new IllegalStateException("Could not find method " + (String) secondary + "(View) in a parent or ancestor Context for android:onClick attribute defined on view " + view.getClass() + idText);
                    }
                }
                // Failures during invocation are rethrown as IllegalStateException with the
                // original cause attached.
                try {
                    ((Method)resolved).invoke((Context) owner, clicked);
                }
                catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                }
                catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
            }
        }
    }
}
