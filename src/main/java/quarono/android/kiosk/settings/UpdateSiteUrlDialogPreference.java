/*
 * An edit-text preference for the update site URL whose Save button is taken over by an
 * UpdateSiteUrlClickListener. onPrepareDialogBuilder adds the button without a listener, and
 * showDialog then attaches the listener, with the edit field and dialog, once the dialog exists.
 * Because the click listener replaces the default handling, the dialog is not dismissed
 * automatically; the listener can call closeDialogPositive to run the positive close path.
 */
package quarono.android.kiosk.settings;

import app.register.UpdateSiteUrlClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateSiteUrlDialogPreference extends EditTextPreference {

    public UpdateSiteUrlDialogPreference(final Context context) {
        super(context);
    }

    public UpdateSiteUrlDialogPreference(
        final Context context, final AttributeSet attrs,
        @SuppressWarnings("SameParameterValue") final int defStyleAttr,
        @SuppressWarnings("SameParameterValue") final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public UpdateSiteUrlDialogPreference(final Context context, final AttributeSet attrs,
        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UpdateSiteUrlDialogPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    // Static entry to the protected onDialogClosed(true), the positive-close path that saves the
    // edited text; it does not dismiss the dialog.
    public static void closeDialogPositive(final UpdateSiteUrlDialogPreference preferences) {
        preferences.onDialogClosed(true);
    }

    @Override
    public final void onPrepareDialogBuilder(final AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // Null listener only creates the button; its handling is set in showDialog.
        builder.setPositiveButton("Save", null);
    }

    @Override
    public final void showDialog(final Bundle state) {
        // Must come first: getButton returns the button only after the dialog has been shown.
        super.showDialog(state);

        final AlertDialog dialog = (AlertDialog) getDialog();
        final EditText editText = getEditText();

        Button mOkButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replacing the button's click listener stops the automatic dismissal of a positive click,
        // so the listener controls when the dialog closes.
        mOkButton.setOnClickListener(new UpdateSiteUrlClickListener(this, editText, dialog));
    }
}
