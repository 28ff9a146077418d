/*
 * One class serves several confirmations and switches on kind. target is cast to the type that a
 * kind needs, and every kind other than 6 does nothing on confirm.
 */
package dialogs;

import app.callback.ActionCallback;
import app.player.video.VideoPlayerFragment;
import quarono.android.kiosk.mediatesttools.MediaToolsPrefUtils;
import quarono.android.kiosk.mediatesttools.MediaToolsUtils;

/**
 * A confirmed dialog of the video test page, picked by kind. Kind 6 clears the URL history and
 * shows the emptied list.
 */
public final class ChoiceCallback implements ActionCallback {
    public final int kind;
    public final Object target;

    public ChoiceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        if (kind == 6) {
            VideoPlayerFragment fragment = (VideoPlayerFragment) target;
            // The stored history is replaced with MediaToolsUtils.label_clear_history, then
            // reloaded, so the list is redrawn from what was just stored.
            MediaToolsPrefUtils.setVideoPlayerHistory(fragment.context, MediaToolsUtils.label_clear_history);
            fragment.loadBookmarkHistory();
            fragment.showList("History");
        }
    }
}
