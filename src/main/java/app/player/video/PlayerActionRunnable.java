/*
 * One runnable for several player actions chosen by type: 0 hides the bottom bar, 1 reports a
 * playback error, 2 handles leaving the screen, 3 scans the device's videos into the fragment's
 * queue, and any other type marks playback ready and starts PlaybackProgressUpdater on the UI
 * thread. The queue built by type 3 is what PlayClickListener searches by name.
 */
package app.player.video;

import android.app.Activity;
import android.view.View;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import quarono.android.kiosk.R;
import app.model.PlaybackInfo;
import playermodels.VideoEntry;

public final class PlayerActionRunnable implements Runnable {
    public final VideoPlayerFragment owner;
    public final int type;

    public PlayerActionRunnable(VideoPlayerFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        VideoPlayerFragment fragment = owner;
        switch (type) {
            case 0: {
                // autoHideEnabled is cleared so the next press handled by TouchHandler fades the
                // bar back in.
                fragment.autoHideEnabled = false;
                fragment.bottomBar.setVisibility(View.INVISIBLE);
                Animation anim = fragment.fadeOutAnimation;
                LinearLayout target = fragment.bottomBar;
                target.startAnimation(anim);
                break;
            }
            case 1: {
                ProgressBar bar = fragment.loadingBar;
                bar.setVisibility(View.GONE);
                Context act = fragment.requireContext();
                Resources res = act.getResources();
                int id = R.string.video_payer_playback_error;
                String err = res.getString(id);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast toast = Toast.makeText(fragment.context, err, 0);
                toast.show();
                break;
            }
            case 2: {
                boolean hidden = fragment.controlsHidden;
                // While controls are hidden this leaves fullscreen instead of closing; otherwise
                // it finishes the activity.
                if (hidden) {
                    fragment.toggleFullscreen();
                } else {
                    Activity act = fragment.getActivity();
                    act.finish();
                }
                break;
            }
            case 3: {
                // collects the device's videos so typed names can be resolved to file URIs
                ArrayList res = new ArrayList();
                String[] projection = {"_id", "_display_name", "duration", "_size", "_data"};
                String sortOrder = "_display_name ASC";
                Cursor cursor = null;
                try {
                    Activity act = fragment.getActivity();
                    ContentResolver cr = act.getContentResolver();
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // A null cursor or a missing column throws into the catch below, leaving the
                    // list with whatever rows were read.
                    cursor = cr.query(uri, projection, null, null, sortOrder);
                    int idCol = cursor.getColumnIndexOrThrow("_id");
                    int nameCol = cursor.getColumnIndexOrThrow("_display_name");
                    int durCol = cursor.getColumnIndexOrThrow("duration");
                    int sizeCol = cursor.getColumnIndexOrThrow("_size");
                    int pathCol = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        // Id, duration and size are read but not kept; each entry holds only the
                        // display name and a file-scheme URI built from the stored path.
                        cursor.getLong(idCol);
                        String displayName = cursor.getString(nameCol);
                        cursor.getInt(durCol);
                        cursor.getInt(sizeCol);
                        String path = cursor.getString(pathCol);
                        Uri u = Uri.fromFile(new File(path));
                        String url = u.toString();
                        VideoEntry entry = new VideoEntry(displayName, url);
                        res.add(entry);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The queue is replaced even after a failure, so a failed scan leaves it empty or
                // partial rather than holding the earlier list.
                fragment.queue = res;
                break;
            }
            default: {
                VideoPlayerFragment.populateSubtitleSpinner(fragment);
                PlaybackInfo ps = fragment.playerState;
                ps.seekable = true;
                // playing mirrors paused, e.g. a stream that was paused stays flagged not playing.
                ps.playing = !ps.paused;
                Activity act = fragment.activity;
                Runnable progress = new PlaybackProgressUpdater(fragment);
                // The updater is posted to the activity's UI thread because it touches views; from
                // then on it reposts itself each second.
                act.runOnUiThread(progress);
                break;
            }
        }
    }
}
