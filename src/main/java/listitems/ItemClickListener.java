/*
 * Works entirely through the fragment reached from the row's holder. It clears the URL field's
 * error and the pending URL and title, puts the chosen URL in the field, and then takes one of two
 * paths depending on whether the media player exists and is playing.
 */
package listitems;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.model.InfoRow;
import app.player.PlayerUi;
import app.player.video.VideoPlayerFragment;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * A tap on a History or Bookmarks row plays its URL (a history row holds it in its label, a
 * bookmark in its value): while a stream plays it is stopped and the new one started after the
 * usual delay; otherwise it is saved to the history and started at once.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final PlayerUi holder;
    public final InfoRow infoRow;

    public ItemClickListener(PlayerUi holder, InfoRow infoRow) {
        this.holder = holder;
        this.infoRow = infoRow;
    }

    @Override
    public void onClick(View v) {
        VideoPlayerFragment fragment = holder.handler.owner;
        // Category is compared ignoring case, and every row that isn't a bookmark, history or any
        // other kind, uses its label.
        String url = "Bookmarks".equalsIgnoreCase(infoRow.category) ? infoRow.value : infoRow.label;
        fragment.urlEditText.setError(null);
        fragment.pendingUrl = null;
        fragment.pendingTitle = null;
        fragment.urlEditText.setText(url);
        // A null player counts as not playing and takes the immediate path.
        if (fragment.mediaPlayer != null && fragment.mediaPlayer.isPlaying()) {
            // The stop goes out on the default EventBus and playing is cleared right away, and the
            // new URL starts later through loadAndPlayDelayed.
            EventBus.getDefault().post(IncomingEvent.StopMediaEvent.INSTANCE);
            fragment.playerState.playing = false;
            fragment.loadAndPlayDelayed(url);
        } else {
            fragment.saveUrl();
            // The history list is redrawn only when settings are hidden and the row isn't a
            // bookmark, so a tap in Bookmarks leaves that list on screen.
            if (!fragment.settingsVisible && !"Bookmarks".equalsIgnoreCase(infoRow.category)) {
                fragment.loadBookmarkHistory();
                fragment.showList("History");
            }
            // The loading bar is shown before the start event is sent.
            fragment.loadingBar.setVisibility(View.VISIBLE);
            VideoPlayerFragment.sendStartPlayEvent(fragment, url);
        }
    }
}
