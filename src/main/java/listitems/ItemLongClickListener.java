/*
 * Both branches return true, which marks the long press as handled, so the row's click listener
 * doesn't fire as well and play the URL. History rows get PlayerController's dialog. Every other
 * row gets a confirmation built here that works on the owning fragment.
 */
package listitems;

import android.view.View;

import app.bookmarks.BookmarkUtils;
import app.callback.ActionCallback;
import app.model.InfoRow;
import app.player.PlayerController;
import app.player.PlayerUi;
import app.player.video.VideoPlayerFragment;
import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.MediaToolsUtils;

/**
 * A long press on a History row offers to remove it or to keep it as a bookmark (PlayerController);
 * on a Bookmarks row it asks whether to remove the bookmark.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PlayerUi holder;
    public final InfoRow infoRow;

    public ItemLongClickListener(PlayerUi holder, InfoRow infoRow) {
        this.holder = holder;
        this.infoRow = infoRow;
    }

    @Override
    public boolean onLongClick(View v) {
        if ("History".equalsIgnoreCase(infoRow.category)) {
            new PlayerController(holder, infoRow).showDialog();
            return true;
        }
        // Every category other than History reaches the remove-bookmark dialog, not only
        // Bookmarks.
        final VideoPlayerFragment fragment = holder.handler.owner;
        BookmarkUtils.showDialog(v.getContext(), v.getContext().getString(R.string.title_alert_remove_bookmark),
                v.getContext().getString(R.string.label_alert_remove_bookmark), new ActionCallback() {
                    @Override
                    public void onConfirm() {
                        // The bookmark is removed by its value, which is its URL. The fragment's
                        // bookmark list is then reloaded from storage and shown again, so the
                        // removed row disappears.
                        MediaToolsUtils.removeBookmarks(holder.rootView.getContext(), infoRow.value);
                        fragment.bookmarkItems = BookmarkUtils.loadBookmarks(holder.rootView.getContext());
                        fragment.showList("Bookmarks");
                    }
                });
        return true;
    }
}
