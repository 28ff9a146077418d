/*
 * Dismisses the RegisterDeviceDialog it was given when the bound view, the dialog's cancel button,
 * is clicked.
 */
package app.register;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RegisterDeviceDialog dialog;
    public DismissClickListener(RegisterDeviceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
