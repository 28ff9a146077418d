/*
 * Saves the chosen row as a bookmark when the dialog button is pressed: it closes the dialog,
 * reads the typed name, and passes the row's label as the bookmark url to
 * BookmarkUtils.addBookmark, taking the Context from the player UI's root view. The holder must
 * carry a PlayerController as first and an InfoRow as second, or the casts throw.
 */
package app.bookmarks;

import app.player.PlayerController;
import app.player.PlayerUi;
import app.kiosk.KioskTaskHandler;
import app.model.InfoRow;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

public final class AddBookmarkClickListener implements DialogInterface.OnClickListener {

    public final EditText editText;
    public final KioskTaskHandler holder;

    public AddBookmarkClickListener(KioskTaskHandler holder, EditText editText) {
        this.holder = holder;
        this.editText = editText;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        final String inputText = editText.getText().toString();

        PlayerController controller = (PlayerController) holder.first;
        InfoRow infoRow = (InfoRow) holder.second;
        PlayerUi player = controller.playerUi;

        // An empty name falls back to the row's label
        if (TextUtils.isEmpty(inputText)) {
            BookmarkUtils.addBookmark(player.rootView.getContext(), infoRow.label, infoRow.label);
        } else {
            BookmarkUtils.addBookmark(player.rootView.getContext(), infoRow.label, inputText);
        }
    }
}
