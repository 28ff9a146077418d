/*
 * A click listener for dialog buttons. Which button was pressed is not read; only kind decides the
 * action.
 */
package ui;

import android.content.DialogInterface;

/** Dialog button listener; kind 0 cancels the dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    private final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind other than 0 leaves the dialog open.
        if (kind == 0) {
            dialog.cancel();
        }
    }
}
