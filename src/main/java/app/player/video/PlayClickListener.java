/*
 * Handles the play button. It hides the soft keyboard, checks the URL field, may swap a typed name
 * for a queued video's URL, and then either restarts an already playing stream through
 * loadAndPlayDelayed or starts a new one through sendStartPlayEvent. The field is read again after
 * each step, so whatever text it holds at the end is what gets played.
 */
package app.player.video;

import android.app.Activity;
import android.view.WindowManager;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

import org.videolan.libvlc.MediaPlayer;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.IncomingEvent;
import app.model.PlaybackInfo;
import playermodels.VideoEntry;

public final class PlayClickListener implements View.OnClickListener {
    public final VideoPlayerFragment owner;

    public PlayClickListener(VideoPlayerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        VideoPlayerFragment fragment = owner;
        Activity act = fragment.activity;
        Object svc = act.getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) svc;

        Window win = act.getWindow();
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Activity cur = AppContext.instance.currentActivity;
        View focus = cur.getCurrentFocus();
        // The token comes from the focused view of the app's current activity, falling back to the
        // clicked view when nothing has focus.
        IBinder token = focus != null ? focus.getWindowToken() : v.getWindowToken();
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

        TextView urlEdit = fragment.urlEditText;
        String text = urlEdit.getText().toString();
        // An empty field shows the error on the field, focuses it and stops; nothing is sent to
        // the player.
        if (text.isEmpty()) {
            TextView urlField = fragment.urlEditText;
            Activity a2 = fragment.activity;
            Resources res = a2.getResources();

            int id = R.string.video_no_stream_url_error;
            String err = res.getString(id);
            urlField.setError(err);

            TextView urlEdit2 = fragment.urlEditText;
            urlEdit2.requestFocus();
            return;
        }

        TextView urlEdit3 = fragment.urlEditText;
        // Clears an error left on the field by an earlier empty submit.
        urlEdit3.setError((CharSequence) null);

        String urlText = fragment.urlEditText.getText().toString();
        // no text starts with all three prefixes, so the name lookup below always runs
        if (!urlText.startsWith("udp") || !urlText.startsWith("rtp") || !urlText.startsWith("https")) {
            String inputUrl = fragment.urlEditText.getText().toString();
            boolean empty = TextUtils.isEmpty(inputUrl);
            String resolved = null;
            if (!empty) {
                // Takes the first queue entry whose display name contains the typed text, e.g.
                // typing clip matches holiday clip.mp4 and the field is replaced by that entry's
                // URL; with no match the field keeps what was typed.
                Iterator it = fragment.queue.iterator();
                while (it.hasNext()) {
                    VideoEntry entry = (VideoEntry) it.next();
                    String title = entry.displayName;
                    boolean isName = title.contains(inputUrl);
                    if (isName) {
                        String urlValue = entry.url;
                        resolved = urlValue;
                        break;
                    }
                }
            }

            String url2 = resolved;
            boolean hasUrl = !TextUtils.isEmpty(url2);
            if (hasUrl) {
                TextView resolvedEdit = fragment.urlEditText;
                resolvedEdit.setText(url2);
            }
        }

        MediaPlayer player = fragment.mediaPlayer;
        // When a stream is already playing, the stop event is posted and playback restarts with
        // the field's URL; this path returns before saveUrl and the history list.
        if (player != null && player.isPlaying()) {
            EventBus.getDefault().post(IncomingEvent.StopMediaEvent.INSTANCE);

            PlaybackInfo state = fragment.playerState;
            state.playing = false;
            String input = fragment.urlEditText.getText().toString();
            fragment.loadAndPlayDelayed(input);
            return;
        }

        fragment.saveUrl();
        boolean settingsOpen = fragment.settingsVisible;
        // The history list is only loaded and shown while the settings panel is hidden.
        if (!settingsOpen) {
            fragment.loadBookmarkHistory();
            fragment.showList("History");
        }
        fragment.loadingBar.setVisibility(View.VISIBLE);

        TextView urlEdit4 = fragment.urlEditText;
        String url = urlEdit4.getText().toString();
        VideoPlayerFragment.sendStartPlayEvent(fragment, url);
    }
}
