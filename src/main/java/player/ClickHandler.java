/*
 * Each accepted selection builds a new fragment and swaps it into the container with one committed
 * transaction. state begins at the constructor's value, and selecting that value is ignored even
 * if its page has never been added, so the caller should pass the index of the page actually
 * shown.
 */
package player;

import androidx.fragment.app.Fragment;

import app.player.video.VideoPlayerFragment;
import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.listeners.MediaToolsOptionSelectListener;
import quarono.android.kiosk.mediatesttools.ui.MediaTestToolsActivity;
import quarono.android.kiosk.mediatesttools.ui.SipFragment;

/**
 * The option list of the media test tools: option 0 shows the video player test page, option 1
 * the SIP phone test page, in the activity's loadingFragmentContainer. state is the option shown;
 * picking it again changes nothing.
 */
public final class ClickHandler implements MediaToolsOptionSelectListener {
    public int state;
    public final MediaTestToolsActivity activity;

    public ClickHandler(int state, MediaTestToolsActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onOptionSelect(int position) {
        if (position == state) {
            return;
        }
        Fragment page;
        if (position == 0) {
            page = new VideoPlayerFragment();
        } else if (position == 1) {
            page = new SipFragment();
        } else {
            // Any other position leaves both state and the shown page unchanged.
            return;
        }
        state = position;
        // commit schedules the replacement; it is not carried out before this call returns.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.loadingFragmentContainer, page)
                .commit();
    }
}
