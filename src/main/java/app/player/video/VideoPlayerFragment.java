/*
 * Drives a media-test video player screen: it binds the player controls, a URL field and a
 * RecyclerView that switches between history, bookmarks and settings rows, and keeps a
 * PlaybackInfo in step with the UI. Playback is requested by posting events on the default
 * EventBus, and the libVLC player instance comes back as a bus event, after which volume, mute,
 * duration and delayed follow-up actions are applied to it. Bus registration lasts from onStart to
 * onStop, so the @Subscribe methods only run in between. The handlers assume the views bound in
 * onCreateView are present. Delayed work goes through Handlers and PlayerActionRunnable codes, and
 * the handler field is cleared on stop and on view destruction.
 */
package app.player.video;

import dialogs.ChoiceCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.fragment.app.Fragment;
import app.bookmarks.BookmarkUtils;
import quarono.android.kiosk.mediatesttools.events.MediaToolsOnBackPressedEvent;
import quarono.android.kiosk.mediatesttools.events.StopVideoPlayerEvent;
import quarono.android.kiosk.mediatesttools.events.VideoEncounteredError;
import app.model.InfoRow;
import app.model.PlaybackInfo;
import quarono.android.kiosk.mediatesttools.MediaToolsPrefUtils;
import android.os.Bundle;
import app.eventing.PostedTask;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmero.iptv.player;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.videolan.libvlc.MediaPlayer;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.mediatesttools.ui.MediaTestToolsActivity;
import quarono.android.kiosk.models.MediaInfo;
import quarono.android.kiosk.R;

/**
 * Implements OnClickListener itself so that a single onClick switch serves every button registered
 * with setOnClickListener(this).
 */
public class VideoPlayerFragment extends Fragment implements View.OnClickListener {
    public Context context;
    public Activity activity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EvmeroPlayerMediaInfo(player event) {
        loadingBar.setVisibility(View.GONE);
        // Ends in a NullPointerException on every call.
        new ArrayList<>();
        throw null;
    }

    /**
     * isPlaying follows the play/pause icon, while playerState.playing and paused are updated
     * separately in onClick and sendStartPlayEvent.
     */
    public boolean isPlaying = false;
    public boolean isMuted = false;
    public boolean isLooping = false;
    public boolean controlsHidden = false;
    public boolean hasDuration = false;
    public boolean isStopped = false;

    public String pendingUrl;
    public String pendingTitle;

    /**
     * Single PlaybackInfo instance handed to BookmarkUtils.fillInfoRows to fill the settings rows;
     * onCreateView and onClick write its flags.
     */
    public final PlaybackInfo playerState = new PlaybackInfo();
    /**
     * Created with the fragment, so it posts to the looper of the constructing thread; only
     * callbacks posted on this instance are removed in onStop, onDestroyView and the stop button.
     */
    public final Handler handler = new Handler();
    public LinearLayout controlsLayout;
    public boolean settingsVisible = false;
    /**
     * Final, so every adapter built over it sees the contents that loadBookmarkHistory clears and
     * refills in place.
     */
    public final ArrayList historyItems = new ArrayList<>();
    public ArrayList bookmarkItems = new ArrayList<>();
    /**
     * Rebuilt by createInfoRows in onStart when null and on the stop button; fillInfoRows updates
     * these rows in place.
     */
    public ArrayList settingsItems = BookmarkUtils.createInfoRows();

    public boolean autoHideEnabled = true;
    public int screenHeight;
    public int screenWidth;
    public int volume = 0;
    public int seekProgress;
    /**
     * Boxed and starting as null; sendStartPlayEvent and toggleFullscreen unbox them when the
     * controls are shown.
     */
    public Integer videoHeight;
    public Integer videoWidth;
    public RecyclerView listView;
    public LinearLayout bottomBar;

    public FrameLayout videoContainer;
    public Spinner subtitleSpinner;
    public Spinner audioSpinner;
    public Button overlayButton;
    public EditText urlEditText;

    public ProgressBar loadingBar;
    public Button historyButton;
    public Button settingsButton;
    public Button bookmarksButton;
    public Button clearButton;
    public ImageButton playPauseButton;
    public ImageButton muteButton;
    public ImageButton loopButton;
    public ImageView fullscreenButton;
    public SeekBar positionSeekBar;
    public SeekBar volumeSeekBar;
    public TextView statusText;
    public TextView tabTitleText;
    public TextView durationText;
    public TextView mediaInfoTextOne;
    public TextView mediaInfoTextTwo;
    public TextView mediaInfoTextThree;
    public TextView mediaInfoTextFour;
    public TextView subtitleCountText;

    public ConstraintLayout settingsLayoutA;
    public ConstraintLayout settingsLayoutB;
    public ConstraintLayout settingsLayoutC;
    public ConstraintLayout settingsLayoutD;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    // Empty until the device scan (action 3, on its own thread) replaces it, so Play works before.
    public ArrayList queue = new ArrayList();
    public MediaTestToolsActivity mediaTestToolsActivity;

    public MediaPlayer mediaPlayer;

    /**
     * Passed to every PlayerUi holder the adapter creates, so all list rows report to one handler
     * bound to this fragment.
     */
    public final PlayerSettingsEventHandler itemListener = new PlayerSettingsEventHandler(this);

    @Override
    public final void onStart() {
        // Marks the lifecycle callback as handled.
        super.onStart();
        if (settingsItems == null) {
            settingsItems = BookmarkUtils.createInfoRows();
        }
        // Registering here and unregistering in onStop limits the bus subscribers to the started
        // state.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().post(new StopVideoPlayerEvent());
        EventBus.getDefault().unregister(this);

        // Drops delayed actions posted on handler, such as the fullscreen action from
        // toggleFullscreen, so they do not run against a stopped fragment. Callbacks on the
        // separate Handlers in VideoPlayerMediaInfoResponse and loadAndPlayDelayed are not
        // removed.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer = null;
        // settingsItems stays null until onStart or the stop button rebuilds it with createInfoRows.
        settingsItems = null;
        playerState.player = null;

    }

    /**
     * Builds a MediaInfo holding one SubtitleTrack per SPU track together with a parallel array of
     * track names, so spinner position i and track i in info refer to the same entry. Does nothing
     * when no player is attached, leaving the previous adapter and listener in place.
     */
    public static void populateSubtitleSpinner(VideoPlayerFragment fragment) {
        final MediaInfo info = new MediaInfo(0);
        info.setSubtitleTracks(new ArrayList<MediaInfo.SubtitleTrack>());
        ArrayAdapter<String> adapter;

        if (fragment.mediaPlayer != null) {
            if (fragment.mediaPlayer.getSpuTracks() != null) {
                for (MediaPlayer.TrackDescription track : fragment.mediaPlayer.getSpuTracks()) {
                    // The numeric track id is stored in its string form.
                    info.getSubtitleTracks().add(new MediaInfo.SubtitleTrack(track.name, String.valueOf(track.id)));
                }


                final String s[] = new String[fragment.mediaPlayer.getSpuTracks().length];
                for (int i = 0; i < fragment.mediaPlayer.getSpuTracks().length; i++) {
                    s[i] = fragment.mediaPlayer.getSpuTracks()[i].name;
                }

                adapter = new ArrayAdapter<String>(fragment.context, R.layout.spinner_item, s);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                fragment.subtitleSpinner.setAdapter(adapter);
                // Shows one less than the number of SPU entries, e.g. three entries give "2".
                fragment.subtitleCountText.setText(String.valueOf(fragment.mediaPlayer.getSpuTracks().length - 1));
            }else  {

                // If there are no tracks found, adds the default item
                final String defaultItemName = fragment.activity.getResources().getString(R.string.label_no_tracks);
                // With no track list, a single placeholder entry keeps the spinner non-empty, and
                // the count reads 0.
                adapter = new ArrayAdapter<>(fragment.context, R.layout.spinner_item, new String[] { defaultItemName });

                adapter.setDropDownViewResource(R.layout.spinner_item);
                fragment.subtitleSpinner.setAdapter(adapter);

                fragment.subtitleCountText.setText("0");

            }
            // Attached in both branches; in the placeholder case info holds no tracks.
            fragment.subtitleSpinner.setOnItemSelectedListener(new SubtitleTrackSelectListener(fragment, info));

        }

    }

    /**
     * Asks the player on the bus to start url at the reset origin, sized to the whole screen when
     * the controls are hidden and to the measured video area otherwise. playerState.playing is
     * cleared after posting.
     */
    public static void sendStartPlayEvent(VideoPlayerFragment fragment, String url) {
        final IncomingEvent.StartPlayMediaEvent event = new IncomingEvent.StartPlayMediaEvent();
        event.setDefaultPlayer();

        // Example: with the controls hidden on a 1920x1080 display, the event carries 1920.0 by
        // 1080.0.
        if (fragment.controlsHidden) {
            event.setWidth(fragment.screenWidth * 1.0f);
            event.setHeight(fragment.screenHeight * 1.0f);
        }
        else {
            // Unboxes the Integer fields, so both must have been assigned before this branch runs.
            event.setWidth(fragment.videoWidth * 1.0f);
            event.setHeight(fragment.videoHeight * 1.0f);
        }
        event.resetX();
        event.resetY();
        event.setUrl(url);
        EventBus.getDefault().post(event);

        fragment.playerState.playing = false;
    }

    //This Event is called when the media is played.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evmeroMediaInforResponse(MediaInfo event) {
        // this is triggering a toggle of the Mute state

        if (isMuted) {
            // Sent only while isMuted is set, so that newly playing media picks up the muted state
            // shown on the button.
            EventBus.getDefault().post(IncomingEvent.ToggleMuteEvent.INSTANCE);
        }

    }

    //This Event is called when the media is played through VLC Player.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VideoPlayerMediaInfoResponse(MediaPlayer event) {

        // Receives the libVLC MediaPlayer itself as a bus event and adopts it as the current
        // player; from here on, pause, play, volume and track calls go straight to it.
        isPlaying = true;
        loadingBar.setVisibility(View.INVISIBLE);

        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);

        mediaPlayer = event;

        // Muting takes precedence over the stored volume; otherwise the volume field is applied,
        // which is 50 after onCreateView unless it was changed.
        if (mediaPlayer != null) {
            if (isMuted) {
                mediaPlayer.setVolume(0);
            } else {
                mediaPlayer.setVolume(volume);
            }
        }

        // Runs after mediaPlayer is set, since updateDuration returns early while it is null.
        updateDuration();

        mediaInfoTextOne.setVisibility(View.VISIBLE);
        mediaInfoTextTwo.setVisibility(View.VISIBLE);
        mediaInfoTextThree.setVisibility(View.VISIBLE);

        // A fresh Handler is used, so this delayed action 4 is not removed by
        // handler.removeCallbacksAndMessages in onStop or onDestroyView.
        new Handler().postDelayed(
                new PlayerActionRunnable(this, 4),  2000
        );
    }

    /**
     * Only rebuilds the settings list while that tab is showing; otherwise the rows are filled the
     * next time the settings button is pressed.
     */
    public final void refreshSettings() {

       if (settingsVisible) {
           // The current player is placed in playerState before fillInfoRows, so that call
           // receives it along with the other state.
           playerState.player = mediaPlayer;
           BookmarkUtils.fillInfoRows(playerState, settingsItems);
           showList("Settings");
       }

    }

    public final void updateDuration() {

        if (mediaPlayer == null) {
            return;
        }

        // The media duration is treated as milliseconds and rounded to an int; a value at or below
        // zero leaves the seek bar maximum unchanged.
        final int durationMsecs = Math.round(mediaPlayer.getMedia().getDuration());
        if (durationMsecs > 0)
            positionSeekBar.setMax(durationMsecs);

        // Formats whole minutes and the remaining seconds: 125000 ms gives 2 minutes and 125 - 120
        // = 5 seconds, shown as "02 : 05 ". Minutes are not wrapped into hours, so 3725000 ms
        // reads "62 : 05 ".
        String duration = String.format("%02d : %02d ", TimeUnit.MILLISECONDS.toMinutes(durationMsecs),
                TimeUnit.MILLISECONDS.toSeconds(durationMsecs) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(durationMsecs)
                )
        );

        playerState.length = duration;
        // Marked seekable whenever a player is present, whatever the duration.
        playerState.seekable = true;

        durationText.setText(duration);

        // Only an exact zero takes this branch; a negative duration falls to the else branch and
        // sets hasDuration to true.
        if (durationMsecs == 0) {
            positionSeekBar.setOnTouchListener(new ConsumeTouchListener(1));
            durationText.setVisibility(View.INVISIBLE);
            hasDuration = false;

        }
        else {
            positionSeekBar.setOnTouchListener(new ConsumeTouchListener(0));
            durationText.setVisibility(View.VISIBLE);
            hasDuration = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onActivityBackPressed(MediaToolsOnBackPressedEvent event) {
        // ASYNC subscribers run off the main thread, so the work moves to the UI thread through
        // runOnUiThread before any view is touched.
        activity.runOnUiThread(new PlayerActionRunnable(this, 2));
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void stopVideoPlayer(VideoEncounteredError event) {
        // Same hand-off to the UI thread as the back-press handler, here with action 1.
        activity.runOnUiThread(new PlayerActionRunnable(this, 1));
    }


    @Override
    public final void onAttach(Context context) {
        // context is later overwritten in onCreateView and onClick and nulled in onDestroyView, while activity
        // keeps the attached value.
        super.onAttach(context);
        this.context = context;
        if (context != null) {
            activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached.
        context = requireContext();

        final View view = inflater.inflate(
                R.layout.mediatools_fragment_videoplayer, container, false
        );

        bottomBar = view.findViewById(R.id.mediaControls_container);
        controlsLayout = view.findViewById(R.id.sipOptions);
        overlayButton = view.findViewById(R.id.buttonOpenURL);
        historyButton = view.findViewById(R.id.buttonHistory);
        settingsButton = view.findViewById(R.id.buttonSettings);
        bookmarksButton = view.findViewById(R.id.buttonBookmarks);
        tabTitleText = view.findViewById(R.id.txtHeader);
        clearButton = view.findViewById(R.id.buttonClearHistory);
        statusText = view.findViewById(R.id.startTime);
        subtitleCountText = view.findViewById(R.id.txtSubtitleTrackValue);
        mediaInfoTextFour = view.findViewById(R.id.txtAudioTrackValue);
        durationText = view.findViewById(R.id.endTime);
        urlEditText = view.findViewById(R.id.editTextVideoUrl);
        videoContainer = view.findViewById(R.id.vlc_player_frame);

        playPauseButton = view.findViewById(R.id.mediaPlay);
        muteButton = view.findViewById(R.id.iconVolume);
        ImageView stopButton = view.findViewById(R.id.mediaStop);
        loopButton = view.findViewById(R.id.mediaLoop);
        positionSeekBar = view.findViewById(R.id.mediaSeekControl);
        volumeSeekBar = view.findViewById(R.id.mediaVolumeControl);
        listView = view.findViewById(R.id.listVideoFragment);
        loadingBar = view.findViewById(R.id.progress);
        audioSpinner = view.findViewById(R.id.spinnerAudioTrack);
        subtitleSpinner = view.findViewById(R.id.spinnerSubtitle);

        settingsLayoutB = view.findViewById(R.id.layoutSubtitle);
        settingsLayoutC = view.findViewById(R.id.layoutAudioTrack);
        settingsLayoutA = view.findViewById(R.id.layoutSubtitleTracks);
        settingsLayoutD =  view.findViewById(R.id.layoutAudioTracksCount);

        mediaInfoTextOne = view.findViewById(R.id.mediaFrameRate);
        mediaInfoTextThree = view.findViewById(R.id.mediaBitRate);
        mediaInfoTextTwo = view.findViewById(R.id.mediaResolution);
        fullscreenButton = view.findViewById(R.id.mediaFullScreen);


        // The starting volume of 50 is set before VolumeSeekListener is attached below, so this
        // setProgress reaches no seek listener.
        volumeSeekBar.setProgress(50);
        playerState.volume = 50;
        volume = 50;

        historyButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        bookmarksButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);


        loopButton.setOnClickListener(this);

        clearButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);


        // aapt 1 keeps type 1 for attrs, so the anims can't keep their numbers (slide_up, slide_down).
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext(), quarono.android.kiosk.R.anim.slide_up);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext(), quarono.android.kiosk.R.anim.slide_down);


        final DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;



        // Global layout listeners run on each layout pass; the two LayoutMeasureListener instances
        // are told apart by 0 for the video frame and 1 for the options layout.
        videoContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutMeasureListener(this, 0)
        );
        controlsLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutMeasureListener(this, 1)
        );

        overlayButton.setOnClickListener(new PlayClickListener(this));

        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

        positionSeekBar.setOnSeekBarChangeListener(new SeekPositionListener(this));

        // This touch handler is replaced by a ConsumeTouchListener whenever updateDuration runs.
        positionSeekBar.setOnTouchListener(new SeekTouchHandler(0, this));

        videoContainer.setOnTouchListener(new TouchHandler(
                0, this
        ));

        tabTitleText.setText("History");
        // History is the starting tab, so the list is loaded from preferences before the first
        // showList.
        loadBookmarkHistory();
        showList("History");
        historyButton.setBackgroundResource(R.drawable.button_background_rounded_corners_blue);

        final PlaybackInfo state = playerState;

        // Stored preferences decide the starting mute, loop and autoplay state, each defaulting to
        // false.
        state.muted = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("video_player_mute", false);
        state.loop = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("video_player_loop", false);
        state.autoPlay = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("video_player_autoplay", false);



        if (state.muted) {
            isMuted = true;
            muteButton.setImageResource(R.drawable.icon_volume_mute);
            // This setProgress runs after VolumeSeekListener is attached, so, unlike the starting
            // 50, it reaches that listener.
            volumeSeekBar.setProgress(0);
            state.volume = 0;

            // A toggle is only posted when a player is already attached.
            if (mediaPlayer != null) {
                EventBus.getDefault().post(IncomingEvent.ToggleMuteEvent.INSTANCE);
            }
        }

        if (state.loop) {
            isLooping = true;
            loopButton.setImageResource(R.drawable.loop_active);
        }



        // Autoplay takes the first history entry, puts it in the URL field, saves it and reloads
        // history so the list reflects the save. It then starts that URL after the usual
        // two-second delay. An empty history means nothing is played.
        if (state.autoPlay) {
            if (!historyItems.isEmpty()) {
                urlEditText.setText(((InfoRow) historyItems.get(0)).label);
                saveUrl();

                if (!settingsVisible) {
                    loadBookmarkHistory();
                    showList("History");

                }

                loadAndPlayDelayed(urlEditText.getText().toString());
            }
        }

        // Seekable stays false until updateDuration sets it once a player arrives.
        playerState.seekable = false;

        // Action 3 runs on a new plain thread, not on the main thread.
        new Thread(new PlayerActionRunnable(this, 3)).start();

        return view;
    }

    public final void showList(String list) {

        // An unknown list name falls through to this new empty list. A fresh adapter and a
        // vertical LinearLayoutManager (orientation 1) are installed on every call.
        ArrayList curList = new ArrayList<>();

        if (list.equalsIgnoreCase("Bookmarks")) {
            curList = bookmarkItems;
        } else if (list.equalsIgnoreCase("Settings")) {
            curList = settingsItems;
        } else if (list.equalsIgnoreCase("History")) {
            curList = historyItems;
        }




        MediaListAdapter listAdapter = new MediaListAdapter(
                this, curList
        );

        listView.setLayoutManager(new LinearLayoutManager(
                getContext(), 1, false));
        listView.setAdapter(listAdapter);
    }

    @Override
    public final void onClick(View v) {

        // The clicked view's context replaces the field before any branch uses it, for example in
        // the clear-history dialog.
        context = v.getContext();
        final PlaybackInfo state = playerState;

        switch (v.getId()) {
            case R.id.mediaStop:
                // Stop resets the position, time text, icon and playerState, asks the player to
                // stop over the bus, and replaces the settings rows with fresh ones before
                // refreshSettings shows them.
                positionSeekBar.setProgress(0);
                statusText.setText(activity.getResources().getString(R.string.label_default_time));
                playPauseButton.setImageResource(android.R.drawable.ic_media_play);
                isPlaying = false;

                EventBus.getDefault().post(IncomingEvent.StopMediaEvent.INSTANCE);

                state.playing = false;
                state.paused = false;

                state.seekable = false;
                settingsItems = BookmarkUtils.createInfoRows();
                state.player = null;
                refreshSettings();

                // Pending handler callbacks are only dropped when a player was attached.
                if (mediaPlayer != null) {
                    handler.removeCallbacksAndMessages(null);
                    mediaPlayer = null;
                }

                break;

            case R.id.buttonHistory:
                clearButton.setVisibility(View.VISIBLE);
                settingsLayoutB.setVisibility(View.GONE);
                settingsLayoutA.setVisibility(View.GONE);
                settingsLayoutD.setVisibility(View.GONE);
                settingsLayoutC.setVisibility(View.GONE);

                // The selected tab's button gets the blue background and the other two get the
                // plain one; each tab branch follows this pattern.
                historyButton.setBackgroundResource(R.drawable.button_background_rounded_corners_blue);
                settingsButton.setBackgroundResource(R.drawable.button_background_rounded_corners);
                bookmarksButton.setBackgroundResource(R.drawable.button_background_rounded_corners);
                tabTitleText.setText("History");
                settingsVisible = false;

                // History is reread from preferences on every visit, so URLs saved since the last
                // visit appear.
                loadBookmarkHistory();
                showList("History");
                break;

            case R.id.buttonSettings:
                clearButton.setVisibility(View.GONE);
                settingsLayoutB.setVisibility(View.VISIBLE);
                settingsLayoutA.setVisibility(View.VISIBLE);
                settingsLayoutD.setVisibility(View.VISIBLE);
                settingsLayoutC.setVisibility(View.VISIBLE);

                settingsButton.setBackgroundResource(R.drawable.button_background_rounded_corners_blue);
                bookmarksButton.setBackgroundResource(R.drawable.button_background_rounded_corners);
                historyButton.setBackgroundResource(R.drawable.button_background_rounded_corners);
                tabTitleText.setText("Settings");
                settingsVisible = true;

                // The rows are refilled from playerState as it stands before the list is rebuilt.
                BookmarkUtils.fillInfoRows(state, settingsItems);
                showList("Settings");

                break;
            case R.id.buttonBookmarks:
                clearButton.setVisibility(View.GONE);
                settingsLayoutB.setVisibility(View.GONE);
                settingsLayoutA.setVisibility(View.GONE);
                settingsLayoutC.setVisibility(View.GONE);
                settingsLayoutD.setVisibility(View.GONE);

                bookmarksButton.setBackgroundResource(R.drawable.button_background_rounded_corners_blue);
                settingsButton.setBackgroundResource(R.drawable.button_background_rounded_corners);
                historyButton.setBackgroundResource(R.drawable.button_background_rounded_corners);
                settingsVisible = false;

                // Bookmarks are reloaded through BookmarkUtils on each visit, and the field points
                // to the new list before showList reads it.
                bookmarkItems = BookmarkUtils.loadBookmarks(activity);
                tabTitleText.setText("Bookmarks");
                showList("Bookmarks");

                break;

            case R.id.buttonClearHistory:
                // This branch only opens the confirmation dialog; any clearing is left to the
                // ChoiceCallback created with code 6.
                BookmarkUtils.showDialog(context,
                        requireActivity().getResources().getString(R.string.title_alert_clear_history), requireActivity().getResources().getString(R.string.label_clear_history),
                        new ChoiceCallback(6, this)
                );
                break;

            case R.id.mediaPlay:
                // Play toggles: while playing it pauses; otherwise it either starts a new load
                // from the URL field or resumes the attached player.
                if (isPlaying) {
                    isPlaying = false;
                    state.paused = true;
                    state.playing = false;
                    playPauseButton.setImageResource(android.R.drawable.ic_media_play);
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }

                } else {
                    // A missing player or a set isStopped flag leads to a fresh load, and an empty
                    // URL field does nothing. The icon and isPlaying are left for
                    // VideoPlayerMediaInfoResponse to set once the player arrives.
                    if (mediaPlayer == null || isStopped) {
                        isStopped = false;

                        if (urlEditText.getText().toString().length() > 0) {
                            loadAndPlayDelayed(urlEditText.getText().toString());
                        }

                    }  else {
                        isPlaying = true;
                        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
                        state.paused = false;
                        state.playing = true;
                        mediaPlayer.play();
                    }
                }
                break;

            case R.id.mediaFullScreen:
                toggleFullscreen();
                break;

            case R.id.iconVolume:
                // Muting zeroes the bar, playerState and the player's volume, and posts
                // ToggleMuteEvent. The volume field keeps its value so that unmuting can restore
                // it, e.g. 50 returns to 50.
                if (!isMuted) {
                    isMuted = true;
                    muteButton.setImageResource(R.drawable.icon_volume_mute);
                    volumeSeekBar.setProgress(0);
                    state.volume = 0;
                    state.muted = true;
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(0);
                    }
                    EventBus.getDefault().post(IncomingEvent.ToggleMuteEvent.INSTANCE);
                }
                else {
                    isMuted = false;
                    muteButton.setImageResource(R.drawable.icon_volume);

                    // With no player attached, the bar and the state fall back to 30, while the
                    // volume field is left as it is.
                    if (mediaPlayer == null) {
                        volumeSeekBar.setProgress(30);
                        state.volume = 30;
                    } else {
                        volumeSeekBar.setProgress(volume);
                        state.volume = volume;
                    }

                    int setVolume = volume;
                    state.muted = false;

                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(setVolume);
                    }
                }
                break;

            case R.id.mediaLoop:

                // The loop button does nothing without a player; with one, only the flags and icon
                // change here.
                if (mediaPlayer == null) {
                    break;
                }

                if (!isLooping) {
                    isLooping = true;
                    loopButton.setImageResource(R.drawable.loop_active);
                    state.loop = true;
                } else {
                    isLooping = false;
                    loopButton.setImageResource(R.drawable.loop_inactive);
                    state.loop = false;

                }
                break;

        }
    }

    /**
     * Shows the loading bar and runs PostedTask code 8 with url two seconds later on a new
     * Handler, so the handler clearing in onStop and onDestroyView does not reach it.
     */
    public final void loadAndPlayDelayed(String url) {
        loadingBar.setVisibility(View.VISIBLE);
        Handler controlsHandler = new Handler();
        final Runnable controlsRunnable = new PostedTask(8, this, url, false);
        controlsHandler.postDelayed(controlsRunnable, 2000);
    }

    /**
     * Rebuilds historyItems in place from the video_player_bookmarks preference, which holds URLs
     * joined with "!". Example: "a!b!!c" yields rows a, b and c, and the empty piece is skipped;
     * an unset preference gives "" and an empty list. Each row is an Only Text row in the History
     * category, so the adapter gives it click and long-click listeners.
     */
    public final List loadBookmarkHistory() {
        historyItems.clear();

        String bookmarks = PreferenceManager.getDefaultSharedPreferences(context).getString("video_player_bookmarks", "");
        String bookmarksSplit[] = bookmarks.split("!");

        for (int i = 0; i < bookmarksSplit.length; i++) {

            if (!bookmarksSplit[i].equalsIgnoreCase("")) {
                InfoRow infoRow = new InfoRow();
                infoRow.label =  bookmarksSplit[i];
                infoRow.type = "Only Text";
                infoRow.category = "History";
                historyItems.add(infoRow);
            }
        }
        return historyItems;
    }

    public final void saveUrl() {
        // Hands the current URL text to MediaToolsPrefUtils.setVideoPlayerHistory; how it is
        // merged into the stored history is up to that method.
        MediaToolsPrefUtils.setVideoPlayerHistory(context, urlEditText.getText().toString());
    }

    /**
     * Switches between fullscreen and the normal layout. It posts a window position event sized to
     * the screen or to the measured video area, and hides or shows the URL controls and the
     * activity's recyclerView to match.
     */
    public final void toggleFullscreen() {

        if (!controlsHidden) {
            final IncomingEvent.PositionWindowMediaEvent event = new IncomingEvent.PositionWindowMediaEvent();
            event.setWidth(screenWidth * 1.0f);
            event.setHeight(screenHeight * 1.0f);
            event.resetX();
            event.resetY();
            EventBus.getDefault().post(event);

            controlsHidden = true;
            mediaTestToolsActivity.recyclerView.setVisibility(View.GONE);
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit);
            overlayButton.setVisibility(View.GONE);
            urlEditText.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.GONE);
            // Action 0 runs after two seconds on the handler field, so onStop and onDestroyView
            // cancel it if it is still pending.
            handler.postDelayed(new PlayerActionRunnable(this, 0), 2000);
        }

        else {

            controlsHidden = false;
            mediaTestToolsActivity.recyclerView.setVisibility(View.VISIBLE);
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen);

            final IncomingEvent.PositionWindowMediaEvent event = new IncomingEvent.PositionWindowMediaEvent();
            event.setWidth(videoWidth * 1.0f);
            event.setHeight(videoHeight * 1.0f);
            event.resetX();
            event.resetY();
            EventBus.getDefault().post(event);

            overlayButton.setVisibility(View.VISIBLE);
            urlEditText.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            // bottomBar is made visible on leaving fullscreen, although entering fullscreen in
            // this method does not hide it.
            bottomBar.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();
        // context is cleared together with the view, so methods that read it, such as
        // loadBookmarkHistory and saveUrl, rely on onCreateView or onClick setting it again.
        context = null;
        // Posting StopMediaEvent here, as the stop button does, stops the player when the view
        // goes away even without a stop press.
        EventBus.getDefault().post(IncomingEvent.StopMediaEvent.INSTANCE);
        handler.removeCallbacksAndMessages(null);

        settingsVisible = false;

        pendingUrl = null;
        pendingTitle = null;
    }

}
