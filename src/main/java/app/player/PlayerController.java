/*
 * Drives the long-press flow on a History row: showDialog shows the choices, onClick records the
 * pick in the shared static, and applyChoice then acts on that pick for the row's label. The row
 * and its holder are fixed at construction, so one controller serves one row. The holder supplies
 * both the Context for the dialogs and the owning fragment that reloads the list.
 */
package app.player;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import app.bookmarks.ActionClickListener;
import app.bookmarks.AddBookmarkClickListener;
import app.bookmarks.BookmarkUtils;
import app.callback.ActionCallback;
import app.dialog.CancelClickListener;
import app.kiosk.KioskTaskHandler;
import app.model.InfoRow;
import app.player.video.VideoPlayerFragment;
import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.MediaToolsPrefUtils;

/**
 * The choices a long press on a History row offers (array_remove_history): 0 removes the entry from
 * the history, 1 keeps it as a bookmark under a name asked for. The picked item is held in
 * BookmarkUtils.pendingChoice until OK applies it.
 */
public final class PlayerController implements ActionCallback, DialogInterface.OnClickListener {
    public final PlayerUi playerUi;
    public final InfoRow infoRow;

    public PlayerController(PlayerUi playerUi, InfoRow infoRow) {
        this.playerUi = playerUi;
        this.infoRow = infoRow;
    }

    public void showDialog() {
        Context context = playerUi.rootView.getContext();
        // Cleared first so a pick left over from an earlier dialog can't be applied if OK is
        // pressed with nothing selected.
        BookmarkUtils.pendingChoice = -1;
        new AlertDialog.Builder(context)
                .setTitle(R.string.title_alert_remove_history)
                .setSingleChoiceItems(R.array.array_remove_history, -1, this)
                .setPositiveButton(R.string.label_alert_ok, new ActionClickListener(this, 1))
                .setNegativeButton(R.string.label_alert_cancel, new CancelClickListener(this))
                .show();
    }

    /** An item of the choice list was picked. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the picked item's index in array_remove_history, so it maps straight onto
        // applyChoice's 0 and 1.
        BookmarkUtils.pendingChoice = which;
    }

    /** OK applies the picked choice (ActionClickListener), so there is nothing to confirm here. */
    @Override
    public void onConfirm() {
    }

    public void applyChoice(int choice) {
        Context context = playerUi.rootView.getContext();
        // Any other choice, such as -1 when nothing was picked, does nothing.
        if (choice == 0) {
            MediaToolsPrefUtils.removeVideoPlayerHistory(context, infoRow.label);
            VideoPlayerFragment fragment = playerUi.handler.owner;
            // History is reloaded after the removal and then shown, so the list no longer has the
            // removed label.
            fragment.loadBookmarkHistory();
            fragment.showList("History");
        } else if (choice == 1) {
            EditText editText = new EditText(context);
            editText.setHint(R.string.label_alert_add_bookmark_hint);
            new AlertDialog.Builder(context)
                    .setTitle(R.string.title_alert_add_bookmark_text_title)
                    .setView(editText)
                    .setPositiveButton(R.string.label_alert_ok,
                            new AddBookmarkClickListener(new KioskTaskHandler(this, 0, infoRow), editText))
                    .setNegativeButton(R.string.label_alert_cancel, new CancelClickListener(this))
                    .show();
        }
    }
}
