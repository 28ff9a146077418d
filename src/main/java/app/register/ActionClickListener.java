/*
 * A plain View click listener rather than a dialog listener, so it closes the dialog itself after
 * resetting; kinds other than 0 do nothing and leave the dialog open.
 */
package app.register;

import android.app.AlertDialog;
import android.view.View;

import quarono.android.kiosk.AppContext;

/**
 * Button actions of the settings dialogs, picked by kind: 0 resets the kiosk settings to their
 * defaults (ResetToDefaultsDialogPreference's "Reset") and closes the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final int kind;
    private final AlertDialog dialog;

    public ActionClickListener(int kind, AlertDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Reset comes before dismiss, so the settings hold their defaults by the time the
                // dialog is gone.
                AppContext.preferences.resetDefaults();
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
