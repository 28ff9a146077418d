/*
 * Preference whose dialog shows an inflated reset layout. Once the dialog is visible, it relabels
 * the positive button "Reset" and routes that button's clicks to an ActionClickListener built with
 * 0 and the dialog. The view is kept in dialogView.
 */
package quarono.android.kiosk.settings;

import app.register.ActionClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import quarono.android.kiosk.R;

public class ResetToDefaultsDialogPreference extends DialogPreference {
    public View dialogView;

    public ResetToDefaultsDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResetToDefaultsDialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ResetToDefaultsDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResetToDefaultsDialogPreference(Context context) {
        super(context);
    }

    @Override
    public final View onCreateDialogView() {
        // Inflated without a parent. The dialog preference attaches the returned view itself.
        this.dialogView = View.inflate(this.getContext(), R.layout.preference_resettodefaults_dialog, null);
        return this.dialogView;
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
    }

    @Override
    public final void showDialog(Bundle state) {
        super.showDialog(state);
        // The buttons exist only after super.showDialog has shown the dialog. -1 and -2 are the
        // positive and negative buttons.
        AlertDialog dialog = (AlertDialog)this.getDialog();
        Button positiveButton = dialog.getButton(-1);
        positiveButton.setText("Reset");
        Button negativeButton = dialog.getButton(-2);
        // Setting the listener on the button itself replaces the dialog's own click handling,
        // which would otherwise dismiss the dialog.
        positiveButton.setOnClickListener(new ActionClickListener(0, dialog));
    }
}
