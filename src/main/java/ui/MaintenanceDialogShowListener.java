/*
 * This must be set as the dialog's show listener, because the positive button is only available
 * once the dialog is shown. It then replaces that button's click handling with a code check.
 */
package ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.telsalia.alto.settings.ui.SettingsActivity;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;
import quarono.android.kiosk.R;

/**
 * Takes over the OK button of the maintenance dialog: the typed code must equal the stored
 * maintenance code before the settings open; a wrong code keeps the dialog open.
 */
public final class MaintenanceDialogShowListener implements DialogInterface.OnShowListener {

    private final MainActivity activity;
    private final AlertDialog dialog;

    public MaintenanceDialogShowListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // A listener set on the button itself replaces the dialog's default click handling, which
        // would dismiss the dialog whatever code was typed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            EditText input = dialog.findViewById(R.id.maintenance_code_input);
            String code = AppContext.preferences.get("", "maintenance_code");
            // This is an exact, case-sensitive comparison with the stored code, so surrounding
            // spaces count.
            if (code.equals(input.getText().toString())) {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, SettingsActivity.class));
            } else {
                // Only an error is shown on the field, and the dialog stays open so the code can
                // be typed again.
                input.setError(activity.getString(R.string.maintenance_code_wrong));
            }
        });
    }
}
