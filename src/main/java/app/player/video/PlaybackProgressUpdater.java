/*
 * Once-per-second refresh for the video player's screen, run on the UI thread. Each pass rebuilds
 * the subtitle and audio pickers unless a pick is still pending, copies codec and sample rate into
 * playerState, writes the play position into the status text and seek bar, and fills the fps,
 * bitrate and resolution labels. Reposting on the fragment's handler keeps the cycle going; a
 * negative duration ends it and either restarts the stream when loop is on or marks the player
 * stopped. PlayerActionRunnable starts the first pass.
 */
package app.player.video;

import android.app.Activity;
import android.view.View;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import app.logging.LogcatPrinter;
import app.logging.level.ErrorLogCategory;
import quarono.android.kiosk.R;
import quarono.android.kiosk.models.MediaInfo;
import quarono.android.kiosk.mediatesttools.events.StopVideoPlayerEvent;
import app.model.PlaybackInfo;

public final class PlaybackProgressUpdater implements Runnable {
    public final VideoPlayerFragment owner;

    public PlaybackProgressUpdater(VideoPlayerFragment fragment) {
        this.owner = fragment;
    }

    // Refreshes track lists, position and stream info; reschedules itself every second
    // unless the media reports a negative duration.
    @Override
    public final void run() {
        VideoPlayerFragment fragment = owner;
        // A null player ends the pass before the repost below, so the cycle stops until something
        // starts it again.
        if (fragment.mediaPlayer == null) {
            return;
        }

        String subtitlePending = fragment.pendingUrl;
        // pendingUrl holds the subtitle id picked in SubtitleTrackSelectListener; while it is set
        // the subtitle spinner is left alone so the pick is not reset.
        if (subtitlePending == null) {
            VideoPlayerFragment.populateSubtitleSpinner(fragment);
        }

        String audioPending = fragment.pendingTitle;
        if (audioPending == null) {
            // A fresh MediaInfo is built each pass and handed to the new AudioTrackSelectListener
            // below, so the listener's positions line up with this pass's adapter rows.
            MediaInfo info = new MediaInfo(0);
            ArrayList tracks = new ArrayList();
            info.setAudioTracks(tracks);

            MediaPlayer player = fragment.mediaPlayer;
            if (player != null) {
                MediaPlayer.TrackDescription[] realTracks = player.getAudioTracks();
                if (realTracks != null) {
                    MediaPlayer.TrackDescription[] realTracks2 = fragment.mediaPlayer.getAudioTracks();
                    Iterator it = Arrays.asList(realTracks2).iterator();
                    while (it.hasNext()) {
                        MediaPlayer.TrackDescription track = (MediaPlayer.TrackDescription) it.next();
                        // Ids are kept as strings and parsed back to int by the select listener
                        // and AudioTrackApplier.
                        MediaInfo.AudioTrack audioTrack = new MediaInfo.AudioTrack(track.name, String.valueOf(track.id));
                        info.getAudioTracks().add(audioTrack);
                    }

                    MediaPlayer.TrackDescription[] descs = fragment.mediaPlayer.getAudioTracks();
                    // Adapter rows are the track names in the player's order, so row i matches
                    // audio track i in the MediaInfo list.
                    String[] names = new String[descs.length];
                    for (int i = 0; i < fragment.mediaPlayer.getAudioTracks().length; i++) {
                        MediaPlayer.TrackDescription track = fragment.mediaPlayer.getAudioTracks()[i];
                        names[i] = track.name;
                    }

                    Context ctx = fragment.context;
                    ArrayAdapter adapter = new ArrayAdapter(ctx, R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    fragment.audioSpinner.setAdapter(adapter);

                    int len = fragment.mediaPlayer.getAudioTracks().length;
                    // With two or more tracks the second row is preselected, e.g. a player listing
                    // three tracks shows row 1.
                    if (len >= 2) {
                        fragment.audioSpinner.setSelection(1);
                    }

                    TextView counterView = fragment.mediaInfoTextFour;
                    // The counter shows one less than the number of descriptions, e.g. 3
                    // descriptions show 2.
                    int count = fragment.mediaPlayer.getAudioTracks().length - 1;
                    String counterText = String.valueOf(count);
                    counterView.setText(counterText);
                } else {
                    // With no track list the spinner gets a single text row while info stays
                    // empty, so picking that row does nothing in AudioTrackSelectListener.
                    Context ctx2 = fragment.context;
                    String[] onlyItem = new String[1];

                    Activity act = fragment.activity;
                    Resources res = act.getResources();
                    int id = R.string.video_audio_tracks_zero;
                    String stub = res.getString(id);
                    onlyItem[0] = stub;

                    ArrayAdapter stubAdapter = new ArrayAdapter(ctx2, R.layout.simple_spinner_item, onlyItem);
                    stubAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    fragment.audioSpinner.setAdapter(stubAdapter);

                    TextView counterView2 = fragment.mediaInfoTextFour;
                    String zeroText = "0";
                    counterView2.setText(zeroText);
                }

                // The listener is attached after setAdapter and setSelection, and is replaced
                // every pass along with the adapter.
                AudioTrackSelectListener sel = new AudioTrackSelectListener(fragment, info);
                fragment.audioSpinner.setOnItemSelectedListener(sel);
            }
        }

        // updateDuration runs on each pass while hasDuration is false and the media reports a
        // positive length; this class only reads the flag.
        if (!fragment.hasDuration) {
            long dur = fragment.mediaPlayer.getMedia().getDuration();
            if (dur > 0L) {
                fragment.updateDuration();
            }
        }

        MediaPlayer media = fragment.mediaPlayer;
        PlaybackInfo state = fragment.playerState;

        // Walks every track of the current media: type 0 is read as audio and type 1 as video,
        // other types are skipped. With several audio tracks the last one wins, since each
        // overwrites audioCodec and sampleRate.
        if (media != null && media.getMedia().getTrackCount() > 0) {
            int trackIndex = 0;
            while (true) {
                IMedia mediaObj2 = fragment.mediaPlayer.getMedia();
                int trackCount = mediaObj2.getTrackCount();
                if (trackIndex >= trackCount) {
                    break;
                }
                IMedia medias = fragment.mediaPlayer.getMedia();
                IMedia.Track track = medias.getTrack(trackIndex);
                int trackType = track.type;
                switch (trackType) {
                    case 0: {
                        String codec = ((IMedia.AudioTrack) track).codec;
                        state.audioCodec = codec;
                        int rate = ((IMedia.AudioTrack) track).rate;
                        StringBuilder sb = new StringBuilder();
                        sb.append(rate);
                        sb.append("Hz");
                        String rateText = sb.toString();
                        // The rate gets an Hz suffix, e.g. 48000 becomes 48000Hz.
                        state.sampleRate = rateText;
                        break;
                    }
                    case 1: {
                        String vcodec = ((IMedia.VideoTrack) track).codec;
                        state.videoCodec = vcodec;
                        break;
                    }
                }
                trackIndex++;
            }
        }

        long dur2 = fragment.mediaPlayer.getMedia().getDuration();
        if (dur2 < 0L) {
            Handler handler = fragment.handler;
            // Clears every pending callback and message on the fragment's handler, not just this
            // runnable, and no repost follows in this branch.
            handler.removeCallbacksAndMessages(null);

            TextView infoLeft = fragment.mediaInfoTextOne;
            infoLeft.setVisibility(View.INVISIBLE);

            TextView infoMid = fragment.mediaInfoTextTwo;
            infoMid.setVisibility(View.INVISIBLE);

            TextView infoRight = fragment.mediaInfoTextThree;
            infoRight.setVisibility(View.INVISIBLE);

            boolean looping = state.loop;
            // With loop on, the URL still in the field is sent again as a new start event while
            // the loading bar shows.
            if (looping) {
                fragment.loadingBar.setVisibility(View.VISIBLE);

                TextView urlEdit = fragment.urlEditText;
                String url = urlEdit.getText().toString();
                VideoPlayerFragment.sendStartPlayEvent(fragment, url);
            } else {
                // Without loop the player is flagged stopped, StopVideoPlayerEvent is posted and
                // the button goes back to the play icon.
                fragment.isStopped = true;

                EventBus.getDefault().post(new StopVideoPlayerEvent());

                fragment.isPlaying = false;
                ImageButton playBtn = fragment.playPauseButton;
                playBtn.setImageResource(android.R.drawable.ic_media_play);
            }

        } else {
            Handler handler2 = fragment.handler;
            // Reposted before the position and info work below, so an exception caught further
            // down does not break the one-second cycle.
            handler2.postDelayed(this, 1000L);
        }

        // This part runs after both branches above, including the one that ends the cycle. The
        // position is a fraction of the length, e.g. 0.25 of a 200000 ms media gives 200 s times
        // 0.25, so 50 s.
        float pos = fragment.mediaPlayer.getPosition();
        long mediaDur = fragment.mediaPlayer.getMedia().getDuration();
        long durationSeconds = mediaDur / 1000L;
        double d = pos * durationSeconds;
        long positionSeconds = (long) d;

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Seconds go through TimeUnit as milliseconds to split into whole minutes and leftover
        // seconds, e.g. 50 s gives 00 : 50 and 135 s gives 02 : 15.
        long minutes = unit.toMinutes(positionSeconds * 1000L);

        long minuteSeconds = minutes * 60L;
        long remaining = positionSeconds - minuteSeconds;
        long seconds = unit.toSeconds(remaining * 1000L);

        Object minObj = Long.valueOf(minutes);
        Object secObj = Long.valueOf(seconds);
        Object[] args = { minObj, secObj };

        String timeStr = String.format("%02d : %02d ", args);
        state.position = timeStr;

        // Minutes come out negative only when the position works out 60 or more seconds below
        // zero, e.g. position -1 with a 120 s duration gives -120 s and -2 minutes; then the
        // status shows the file error text instead of a time.
        if (minutes < 0L) {
            TextView status = fragment.statusText;
            Activity ctx = fragment.activity;
            Resources r = ctx.getResources();
            int sid = R.string.video_file_error;
            String err = r.getString(sid);
            status.setText(err);
        } else {
            TextView status2 = fragment.statusText;
            status2.setText(timeStr);
        }

        SeekBar seek = fragment.positionSeekBar;
        // Progress is in milliseconds of play, e.g. 50 s sets 50000; this class does not set the
        // seek bar's max.
        int progress = (int) positionSeconds * 1000;
        seek.setProgress(progress);

        // Runs after playerState was updated above, so the settings view sees this pass's codecs
        // and position.
        fragment.refreshSettings();

        // Frame rate, bitrate and resolution need a current video track; with none, the three
        // labels keep their previous text.
        IMedia.VideoTrack vp = fragment.mediaPlayer.getCurrentVideoTrack();
        if (vp != null) {
            try {
                IMedia.VideoTrack vpt = fragment.mediaPlayer.getCurrentVideoTrack();
                int frameRateNum = vpt.frameRateNum;
                IMedia.VideoTrack vpt2 = fragment.mediaPlayer.getCurrentVideoTrack();
                int frameRateDen = vpt2.frameRateDen;
                float fps = frameRateNum / frameRateDen;

                TextView infoOne = fragment.mediaInfoTextOne;
                Activity ctx2 = fragment.activity;
                int stringId = R.string.video_info_fps;
                String caption = ctx2.getString(stringId);
                String fpsText = caption + fps;
                infoOne.setText(fpsText);

                IMedia mediaRoot = fragment.mediaPlayer.getMedia();
                IMedia.Stats stats = mediaRoot.getStats();
                if (stats != null) {
                    IMedia s2 = fragment.mediaPlayer.getMedia();
                    IMedia.Stats st2 = s2.getStats();
                    float inputBitrate = st2.inputBitrate;
                    float bits = 8.0f * inputBitrate;
                    // The input bitrate is used when positive, otherwise the demux bitrate. Either
                    // is multiplied by 8 and formatted with at most two decimals, e.g. 0.3125
                    // becomes 2.5, followed by the bitrate unit label.
                    if (inputBitrate > 0) {
                        float rateBits = bits;
                        String fmtStr = "#.##";
                        DecimalFormat df = new DecimalFormat(fmtStr);
                        String formatted = df.format(rateBits);

                        TextView infoRight = fragment.mediaInfoTextThree;
                        Activity ctx3 = fragment.activity;
                        int rid = R.string.video_info_bitrate;
                        String lbl = ctx3.getString(rid);
                        infoRight.setText(lbl + formatted + ctx3.getString(R.string.label_bitrate_representation));
                    } else {
                        IMedia s3 = fragment.mediaPlayer.getMedia();
                        IMedia.Stats st3 = s3.getStats();
                        float demux = st3.demuxBitrate;
                        float mult2 = demux * 8.0f;
                        String fmtStr2 = "#.##";
                        DecimalFormat df2 = new DecimalFormat(fmtStr2);
                        String formatted2 = df2.format(mult2);

                        TextView infoRight2 = fragment.mediaInfoTextThree;
                        Activity ctx4 = fragment.activity;
                        int rid2 = R.string.video_info_bitrate;
                        String lbl2 = ctx4.getString(rid2);
                        infoRight2.setText(lbl2 + formatted2 + ctx4.getString(R.string.label_bitrate_representation));
                    }
                }

                IMedia.VideoTrack vp2 = fragment.mediaPlayer.getCurrentVideoTrack();
                int width = vp2.width;
                // Resolution shows when either dimension is non-zero, as width x height, e.g.
                // 1920x1080 after the label.
                if (width != 0 || fragment.mediaPlayer.getCurrentVideoTrack().height != 0) {
                    TextView infoMid = fragment.mediaInfoTextTwo;
                    Context actB = fragment.requireContext();
                    Resources resB = actB.getResources();
                    int resolutionId = R.string.video_info_resolution;
                    String resBLbl = resB.getString(resolutionId);

                    IMedia.VideoTrack vpR = fragment.mediaPlayer.getCurrentVideoTrack();
                    int widthNum = vpR.width;
                    String widthStr = Integer.toString(widthNum);

                    String sep = "x";
                    IMedia.VideoTrack vpR2 = fragment.mediaPlayer.getCurrentVideoTrack();
                    int heightNum = vpR2.height;
                    String heightStr = Integer.toString(heightNum);

                    String composed = widthStr + sep + heightStr;
                    String fin = resBLbl + composed;
                    infoMid.setText(fin);
                }
            } catch (Exception e) {
                String msg = e.getMessage();
                LogcatPrinter.instance.log(this, ErrorLogCategory.ERROR, msg, e);
            }
        }
    }
}
