/*
 * Handles a dialog button press in one of two modes chosen by the stored action code. Code 0
 * closes the dialog and then confirms through the callback. Any other code casts the callback to
 * PlayerController and applies the choice held in BookmarkUtils.pendingChoice before closing.
 */
package app.bookmarks;

import app.player.PlayerController;
import app.callback.ActionCallback;

import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final ActionCallback listener;

    public ActionClickListener(ActionCallback listener, int action) {
        this.action = action;
        this.listener = listener;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                dialogInterface.cancel();
                listener.onConfirm();
                break;
            default:
                PlayerController controller = (PlayerController) listener;
                // Only the values 0 and 1 are applied; the starting value of -1, or any other
                // value, just closes the dialog.
                if (BookmarkUtils.pendingChoice == 0) {
                    controller.applyChoice(0);
                } else if (BookmarkUtils.pendingChoice == 1) {
                    controller.applyChoice(1);
                }
                dialogInterface.cancel();
                break;
        }
    }
}
