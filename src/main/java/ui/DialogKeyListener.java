/*
 * A dialog key listener that handles back itself and passes every other key on by returning false.
 */
package ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Closes a dialog with the back key, which the kiosk activity itself blocks. */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting on the release only means a single press cancels once. Returning true stops the
        // dialog's own back handling for that event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.cancel();
            return true;
        }
        return false;
    }
}
