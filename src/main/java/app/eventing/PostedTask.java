/*
 * Runs one of two posted actions chosen by kind, with target cast to the type that kind needs. Any
 * other kind does nothing, and the flag field is not read by either.
 */
package app.eventing;

import java.util.concurrent.atomic.AtomicBoolean;

import android.view.View;

import app.player.video.VideoPlayerFragment;
import app.webview.VirtualVisitWebViewClient;

/**
 * Work posted to a view's thread, picked by kind. Kind 8 is the video test page's delayed start
 * (VideoPlayerFragment.loadAndPlayDelayed): it saves the URL field to the history, shows the
 * history unless the Settings tab is open, and starts the URL given as arg. Kind 9 marks the
 * kiosk page as injected once per client, so later requests don't post again; the script the
 * page was given is not part of the recovered sources, so none is evaluated.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final boolean flag;

    public PostedTask(int kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 8) {
            VideoPlayerFragment fragment = (VideoPlayerFragment) target;
            // The page may have gone away during the delay.
            if (fragment.getView() == null) {
                return;
            }
            // The URL is saved before the history is loaded, so the list read next can include it.
            fragment.saveUrl();
            if (!fragment.settingsVisible) {
                fragment.loadBookmarkHistory();
                fragment.showList("History");
            }
            // arg must be a String for kind 8, because it is cast here and used as the URL to
            // start.
            VideoPlayerFragment.sendStartPlayEvent(fragment, (String) arg);
            // The loading bar is hidden last, after the start event is sent, whether or not the
            // history was shown.
            fragment.loadingBar.setVisibility(View.GONE);
        } else if (kind == 9) {
            ((AtomicBoolean) ((VirtualVisitWebViewClient) target).target).set(true);
        }
    }
}
