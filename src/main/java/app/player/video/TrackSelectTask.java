package app.player.video;

import androidx.fragment.app.Fragment;

import android.widget.AdapterView;

import java.io.Serializable;

import quarono.android.kiosk.models.MediaInfo;

/**
 * Carries a track selection off the UI thread. Types 0 and 1 hop back to the UI thread to apply
 * it. (A type 2 of the shrunk build handed a value to a library holder; it is kept in comments.)
 */
public final class TrackSelectTask implements Runnable {
    // 0: audio track, 1: subtitle track
    public final int type;
    public final Object target;
    public final int position;
    public final Object payload;

    /**
     * switchType must be 0 or 1 here, and outer must be the listener class matching it; otherwise
     * the cast in run() throws ClassCastException.
     */
    public TrackSelectTask(AdapterView.OnItemSelectedListener outer, MediaInfo mediaInfo, int position, int switchType) {
        this.type = switchType;
        this.target = outer;
        this.payload = mediaInfo;
        this.position = position;
    }

    /*
    public TrackSelectTask(P1.a_2 owner, int selectedIndex, Serializable value) {
        this.type = 2;
        this.target = owner;
        this.position = selectedIndex;
        this.payload = value;
    }
    */

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioTrackSelectListener outer0 = (AudioTrackSelectListener) target;
                Fragment host0 = outer0.owner;
                // The host can lose its activity before this runs in the background; the selection
                // is then dropped without applying it.
                if (host0.getActivity() != null) {
                    AudioTrackApplier applier = new AudioTrackApplier(outer0, (MediaInfo) payload, position);
                    host0.getActivity().runOnUiThread(applier);
                }
                break;
            }
            case 1: {
                SubtitleTrackSelectListener outer1 = (SubtitleTrackSelectListener) target;
                Fragment host1 = outer1.owner;
                if (host1.getActivity() != null) {
                    SubtitleTrackApplier applier = new SubtitleTrackApplier(outer1, (MediaInfo) payload, position);
                    host1.getActivity().runOnUiThread(applier);
                }
                break;
            }
            // Runs on the executing background thread, not the UI thread.
            default: {
                /*
                ((P1.a_2) target).b.d(position, (Serializable) payload);
                */
                break;
            }
        }
    }
}
