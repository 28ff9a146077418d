/*
 * Cancels the dialog on click whichever button index it receives. The stored callback is never
 * called here, so cancelling runs only the dialog's own cancel handling.
 */
package app.dialog;

import android.content.DialogInterface;

import app.callback.ActionCallback;

/**
 * The negative button of BookmarkUtils.showDialog: closes the dialog and leaves the callback
 * alone.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final ActionCallback listener;

    public CancelClickListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
