/*
 * Drives a media test screen: the user types or picks a stream location, and the fragment asks for
 * playback by posting a StartPlayMediaEvent on EventBus with the target size, never building a
 * player itself. Players come back through the subscriber methods, either a libVLC MediaPlayer or
 * a `player` object. Once a MediaPlayer arrives, updateProgress reposts itself through mHandler
 * every second to refresh time, seek bar, track spinners, codecs and stats. Those values are
 * mirrored into videoPlayerDetails, which feeds the Settings list. The fields mediaPlayer,
 * volumeProgress and the isEnable* flags are shared by the click handlers, seek bars, list
 * callbacks and event subscribers, and all of them run on the main thread.
 */
package quarono.android.kiosk.mediatesttools.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.evmero.iptv.player;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.webview.media.PostionWindowMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.StartPlayMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.StopMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.ToggleMuteEvent;
import quarono.android.kiosk.eventing.events.webview.media.VolumeDownEvent;
import quarono.android.kiosk.eventing.events.webview.media.VolumeUpEvent;
import quarono.android.kiosk.mediatesttools.MediaToolsPrefUtils;
import quarono.android.kiosk.mediatesttools.MediaToolsUtils;
import quarono.android.kiosk.mediatesttools.adapter.ListItemAdapter;
import quarono.android.kiosk.mediatesttools.adapter.VideoPlayerListItemHolder;
import quarono.android.kiosk.mediatesttools.events.MediaToolsOnBackPressedEvent;
import quarono.android.kiosk.mediatesttools.events.StopVideoPlayerEvent;
import quarono.android.kiosk.mediatesttools.events.VideoEncounteredError;
import quarono.android.kiosk.mediatesttools.listeners.DialogActionCallback;
import quarono.android.kiosk.mediatesttools.listeners.VideoFragmentListener;
import quarono.android.kiosk.mediatesttools.model.VideoPlayerListItem;
import quarono.android.kiosk.mediatesttools.model.VideoPlayerSettings;
import quarono.android.kiosk.mediatesttools.model.VideoProperties;
import quarono.android.kiosk.models.MediaInfo;

/**
 * One OnClickListener implementation handles every control and tab button through a single switch
 * on the view id, while the seek bars, surface and list rows get their own anonymous listeners
 * built in initViews.
 */
public class VideoPlayerFragment extends Fragment implements View.OnClickListener {

    private static final Logger log = XLogger.INSTANCE;

    private Button buttonOpen;
    private FrameLayout surfaceLayout;
    private EditText editTextUrl;
    private player evmeroPlayer;
    private RecyclerView bookmarksAndSettingsList;
    /**
     * The History adapter holds this exact list, and getHistory refills it in place. The reference
     * therefore has to stay the same object, which the final modifier guarantees.
     */
    private final List<VideoPlayerListItem> videoPlayerHistory = new ArrayList<>();
    private ProgressBar mProgressbar;
    private TextView textStartTime;
    private ImageView mediaStop;
    private ImageView mediaMute;
    private ImageView mediaPlayPauseButton;
    private ImageView mediaLoop;
    private ImageView mediaFullScreen;
    private SeekBar mediaControl;
    private SeekBar volumeControl;
    /**
     * Last seek bar value seen while a MediaPlayer is attached, applied to the player only when
     * the finger lifts. Because updateEndTime sets the bar's max to the duration in milliseconds,
     * this is a millisecond position rather than a percentage.
     */
    private int progressPercentage;
    /**
     * Single model of the player state (volume, mute, loop, autoplay, codecs, times,
     * seekable/playing/paused). MediaToolsUtils copies it into the Settings rows whenever
     * updateVideoPlayerSettings runs with the Settings tab shown.
     */
    private final VideoPlayerSettings videoPlayerDetails = new VideoPlayerSettings();
    private TextView textEndTime;
    /**
     * The libVLC player handed over by VideoPlayerMediaInfoResponse. It is null before that and
     * after stop or onStop, and nearly every handler checks it before touching playback.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Carries both the one-second progress loop and the delayed full-screen hide.
     * removeCallbacksAndMessages(null) cancels both together.
     */
    Handler mHandler = new Handler();
    private Context mContext;
    /**
     * Tracks whether the UI believes the media is playing, and decides whether the play button
     * pauses or resumes.
     */
    private boolean isEnablePlay = false;
    private boolean isEnableMute = false;
    private boolean isEnableLoop = false;
    private Button history;
    private Button settings;
    private Button bookmarks;
    private boolean isFullScreenEnabled = false;
    private RelativeLayout mediaControlsContainer;
    private Activity activity;
    private TextView frameRate;
    private TextView bitrate;
    private TextView resolution;
    /**
     * Becomes true once updateEndTime sees a duration above zero. While it is false, each progress
     * tick retries updateEndTime so live streams that report a length late still get a seek range.
     */
    private boolean endTimeAvailable = false;
    /**
     * Set when playback ends without looping, so that the next play press restarts from the URL
     * field instead of calling play() on the finished player.
     */
    private boolean isVideoPlayingFinished = false;
    /**
     * Set to null in onStop and rebuilt by onStart and the stop button.
     */
    private List<VideoPlayerListItem> videoPlayerSettings = MediaToolsUtils.getVideoPlayerSettings();
    /**
     * Reloaded from MediaToolsUtils every time the Bookmarks tab is opened or a bookmark is
     * removed.
     */
    private List<VideoPlayerListItem> videoPlayerBookmarks = new ArrayList<>();
    /**
     * True only while the Settings tab is shown. It gates updateVideoPlayerSettings, so the
     * once-a-second ticks rebuild the list only when it is visible.
     */
    private boolean buttonSettingsEnabled = false;
    private TextView txtHeader;
    private Button clearHistory;
    /**
     * Whether the control bar is currently shown. Only full-screen mode and surface taps change
     * it.
     */
    private boolean isMediaControlIconsVisible = true;
    private Spinner spinnerSubtitles;
    private Spinner spinnerAudioTracks;
    private TextView audioTrackValue;
    private TextView subtitleTrackValue;
    private ConstraintLayout layoutSubtitles;
    private ConstraintLayout layoutSubtitleTracks;
    private ConstraintLayout layoutAudioTracks;
    private ConstraintLayout layoutAudioTracksCount;
    /**
     * Id of the last subtitle track applied, kept as a string. Null means no selection has been
     * made yet, and each progress tick rebuilds the subtitle spinner until one is.
     */
    private String subtitleTrackID;
    /**
     * Same role as subtitleTrackID, for audio. It is cleared whenever a new history or bookmark
     * item starts, so the new media gets a fresh spinner.
     */
    private String audioTrackId;

    /**
     * Last positive volume slider value. Muting leaves it alone so that unmuting can restore it;
     * it starts at 50.
     */
    private int volumeProgress = 0;

    private Animation slideUp;
    private Animation slideDown;
    /**
     * Full display size in pixels, used as the video size in full-screen mode.
     */
    int deviceWidth;
    int deviceHeight;
    /**
     * Receives the `player` object and its MediaInfo responses, which the subscribers below
     * forward to it.
     */
    private EvmeroPlayerControls evmeroPlayerControls;
    private ConstraintLayout sipOptionsLayout;
    private Integer sipOptionWidth;
    /**
     * Measured once on the first layout pass and null before that. The measured surface size is
     * used when starting or restoring a non-full-screen video.
     */
    private Integer surfaceWidth;
    private Integer surfaceHeight;
    /**
     * Written once by the background scan started in initViews and read on the main thread by
     * getVideoIfPresent. It is volatile so the finished list is visible across threads, and it
     * stays null until the scan completes, so lookups return null during that time.
     */
    private volatile List<VideoProperties> videoPropertiesList;

    /**
     * onAttach has already run by this point, so mContext and activity are set before initViews
     * uses them.
     */
    @Override    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mediatools_fragment_videoplayer, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * Registration must happen before any player or info event is posted, or the subscriber
     * methods would miss them. The settings rows that onStop dropped are rebuilt here.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        if (videoPlayerSettings == null) {
            videoPlayerSettings = MediaToolsUtils.getVideoPlayerSettings();
        }
    }

    /**
     * Stop is posted while the fragment is still registered. The handler queue is then cleared so
     * no pending progress tick can touch the player reference that is dropped next.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().post(new StopVideoPlayerEvent());
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        mediaPlayer = null;
        videoPlayerSettings = null;
    }

    /**
     * The Activity reference is used for resources, keyboard hiding and runOnUiThread calls. It
     * stays null if the host context is not an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Resetting the tab flag and both track ids makes the next attach start on History and rebuild
     * the track spinners.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        EventBus.getDefault().post(new StopMediaEvent());
        mHandler.removeCallbacksAndMessages(null);
        buttonSettingsEnabled = false;
        subtitleTrackID = null;
        audioTrackId = null;
    }

    /**
     * Finds the views, sets the default volume, wires the listeners, measures the surface, loads
     * History, applies the saved preferences and starts the media scan. getHistory must run before
     * updateVideoPlayerPreferences because autoplay takes the first history entry.
     */
    private void initViews(View rootView) {
        mediaControlsContainer = rootView.findViewById(R.id.mediaControls_container);
        sipOptionsLayout = rootView.findViewById(R.id.sipOptions);
        buttonOpen = rootView.findViewById(R.id.buttonOpenURL);
        history = rootView.findViewById(R.id.buttonHistory);
        settings = rootView.findViewById(R.id.buttonSettings);
        bookmarks = rootView.findViewById(R.id.buttonBookmarks);
        txtHeader = rootView.findViewById(R.id.txtHeader);
        clearHistory = rootView.findViewById(R.id.buttonClearHistory);
        textStartTime = rootView.findViewById(R.id.startTime);
        subtitleTrackValue = rootView.findViewById(R.id.txtSubtitleTrackValue);
        audioTrackValue = rootView.findViewById(R.id.txtAudioTrackValue);
        textEndTime = rootView.findViewById(R.id.endTime);
        editTextUrl = rootView.findViewById(R.id.editTextVideoUrl);
        surfaceLayout = rootView.findViewById(R.id.vlc_player_frame);
        mediaPlayPauseButton = rootView.findViewById(R.id.mediaPlay);
        mediaMute = rootView.findViewById(R.id.iconVolume);
        mediaStop = rootView.findViewById(R.id.mediaStop);
        mediaLoop = rootView.findViewById(R.id.mediaLoop);
        mediaControl = rootView.findViewById(R.id.mediaSeekControl);
        volumeControl = rootView.findViewById(R.id.mediaVolumeControl);
        bookmarksAndSettingsList = rootView.findViewById(R.id.listVideoFragment);
        mProgressbar = rootView.findViewById(R.id.progress);
        spinnerSubtitles = rootView.findViewById(R.id.spinnerSubtitle);
        spinnerAudioTracks = rootView.findViewById(R.id.spinnerAudioTrack);
        layoutSubtitles = rootView.findViewById(R.id.layoutSubtitle);
        layoutAudioTracks = rootView.findViewById(R.id.layoutAudioTrack);
        layoutSubtitleTracks = rootView.findViewById(R.id.layoutSubtitleTracks);
        layoutAudioTracksCount = rootView.findViewById(R.id.layoutAudioTracksCount);
        frameRate = rootView.findViewById(R.id.mediaFrameRate);
        bitrate = rootView.findViewById(R.id.mediaBitRate);
        resolution = rootView.findViewById(R.id.mediaResolution);
        mediaFullScreen = rootView.findViewById(R.id.mediaFullScreen);

        // Slider, model and remembered volume all start at 50 so they agree.
        // updateVideoPlayerPreferences may then force the slider and model to 0 when mute was
        // saved.
        volumeControl.setProgress(50);
        videoPlayerDetails.setMediaVolume(50);
        volumeProgress = 50;

        history.setOnClickListener(this);
        settings.setOnClickListener(this);
        bookmarks.setOnClickListener(this);
        mediaStop.setOnClickListener(this);
        mediaPlayPauseButton.setOnClickListener(this);
        mediaMute.setOnClickListener(this);
        mediaLoop.setOnClickListener(this);
        clearHistory.setOnClickListener(this);
        mediaFullScreen.setOnClickListener(this);

        evmeroPlayerControls = new EvmeroPlayerControls(getActivity(), getContext(), rootView);
        slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        // Display metrics give the full-screen size that startPlayer and mediaFullScreenToggle
        // send.
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;

        // The listener removes itself, so the surface size is captured only on the first layout
        // pass and later resizes do not change it.
        surfaceLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                surfaceLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                surfaceWidth = surfaceLayout.getMeasuredWidth();
                surfaceHeight = surfaceLayout.getMeasuredHeight();
            }
        });
        sipOptionsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sipOptionsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sipOptionWidth = sipOptionsLayout.getMeasuredWidth();
            }
        });
        // An empty field gets an inline error and nothing starts. Otherwise the text may be
        // replaced by a scanned local video before playback is requested.
        buttonOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaToolsUtils.hideKeyboard(activity);
                if (editTextUrl.getText().toString().length() == 0) {
                    editTextUrl.setError(activity.getResources().getString(R.string.error_field_empty));
                    editTextUrl.requestFocus();
                } else {
                    editTextUrl.setError(null);
                    String value = editTextUrl.getText().toString();

                    if (!value.startsWith("udp") || !value.startsWith("rtp") || !value.startsWith("https")) {
                        // If the typed text is part of a scanned video's display name, the field
                        // is replaced with that file's URI. With no match, the text stays as
                        // typed.
                        String video = getVideoIfPresent(editTextUrl.getText().toString());
                        if (!TextUtils.isEmpty(video)) {
                            editTextUrl.setText(video);
                        }
                    }

                    // When a MediaPlayer is playing, a stop is posted first and the restart goes
                    // through the 2000 ms delay. startVideoPlayerWithDelay saves history itself,
                    // so this branch does not.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        StopMediaEvent stopMediaEvent = new StopMediaEvent();
                        EventBus.getDefault().post(stopMediaEvent);
                        videoPlayerDetails.setMediaPlaying(false);
                        startVideoPlayerWithDelay(editTextUrl.getText().toString(), "History");
                    } else {
                        updateHistoryPreference();
                        // History is reloaded only when Settings is not showing, so an open
                        // Settings list is not replaced.
                        if (!buttonSettingsEnabled) {
                            getHistory();
                            setupListView("History");
                        }
                        mProgressbar.setVisibility(View.VISIBLE);
                        startPlayer(editTextUrl.getText().toString());
                    }
                }
            }
        });

        // This listener also fires on programmatic setProgress calls. The mute paths that call
        // setProgress(0) therefore run through here as well.
        volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // volumeChangeEvent has to compare against the stored volume before setMediaVolume
                // overwrites it. For example, stored 50 and new 60 post VolumeUp.
                volumeChangeEvent(seekBar.getProgress());
                videoPlayerDetails.setMediaVolume(progress);
                if (mediaPlayer != null) {
                    // Any positive value cancels mute and becomes the remembered volume for later
                    // unmutes.
                    if (progress > 0) {
                        if (isEnableMute) {
                            isEnableMute = false;
                            mediaMute.setImageResource(R.drawable.icon_volume);
                            volumeControl.setProgress(progress);
                            videoPlayerDetails.setMediaVolume(progress);
                            videoPlayerDetails.setMediaMute(false);
                        }
                        volumeProgress = progress;
                        mediaPlayer.setVolume(seekBar.getProgress());
                    } else if (progress == 0) {
                        mediaPlayer.setVolume(0);
                        isEnableMute = true;
                        mediaMute.setImageResource(R.drawable.icon_volume_mute);
                        volumeControl.setProgress(0);
                        videoPlayerDetails.setMediaVolume(0);
                        videoPlayerDetails.setMediaMute(true);
                        mediaPlayer.setVolume(0);
                        ToggleMuteEvent ToggleMute = new ToggleMuteEvent();
                        EventBus.getDefault().post(ToggleMute);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mediaControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null) {
                    progressPercentage = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is turned into a percentage and then a fraction for setPosition. For
                // example, max 120000 and progress 30000 give val 25, so the position is 0.25.
                // Releasing at the end gives val 100 and the position goes back to 0.
                if (mediaPlayer != null) {
                    mediaControl.setProgress(progressPercentage);
                    float val = (float) progressPercentage / seekBar.getMax() * 100;

                    if (val >= 100) {
                        mediaPlayer.setPosition(0);
                    } else {
                        mediaPlayer.setPosition(val / 100);
                    }
                }
            }
        });

        // Seeking is blocked while no VLC player is attached.
        mediaControl.setOnTouchListener((v, event) -> mediaPlayer == null);

        // In full-screen mode each touch-down toggles the control bar with the slide animations.
        // Outside full screen, a touch only brings a hidden bar back. Touch-down is consumed and
        // other actions pass through.
        surfaceLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                System.out.println("onTouch");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isFullScreenEnabled) {
                        isMediaControlIconsVisible = !isMediaControlIconsVisible;
                        if (isMediaControlIconsVisible) {
                            mediaControlsContainer.startAnimation(slideUp);
                            mediaControlsContainer.setVisibility(View.VISIBLE);
                        } else {
                            mediaControlsContainer.startAnimation(slideDown);
                            mediaControlsContainer.setVisibility(View.INVISIBLE);
                        }
                    } else if (!isFullScreenEnabled && !isMediaControlIconsVisible) {
                        isMediaControlIconsVisible = !isMediaControlIconsVisible;
                        mediaControlsContainer.startAnimation(slideUp);
                        mediaControlsContainer.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
            }
        });

        // The screen always opens on the History tab, with its button highlighted.
        txtHeader.setText("History");
        getHistory();
        setupListView("History");
        MediaToolsUtils.setButtonBackgroundDrawable(history, mContext, R.drawable.button_background_rounded_corners_blue);
        // Must come after getHistory, because autoplay reads videoPlayerHistory.get(0).
        updateVideoPlayerPreferences();
        videoPlayerDetails.setMediaSeekable(false);
        // The MediaStore query runs off the main thread. Until it finishes, videoPropertiesList
        // stays null and URL matching returns nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                videoPropertiesList = createLocalVideoList();
            }
        }).start();
    }

    /**
     * Lists external-storage videos in display-name order and turns each DATA path into a file URI
     * string. Any exception is printed and the rows gathered so far are returned, so the caller
     * always gets a list, possibly empty.
     */
    private List<VideoProperties> createLocalVideoList() {
        String[] proj = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATA};
        List<VideoProperties> videoList = new ArrayList<>();
        try {
            Cursor videoCursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj,
                    null, null, MediaStore.Video.Media.DISPLAY_NAME + " ASC");
            int videoId = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int videoName = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            int videoDuration = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int videoSize = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
            int videoPath = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);

            while (videoCursor.moveToNext()) {
                videoCursor.getLong(videoId);
                String name = videoCursor.getString(videoName);
                int duration = videoCursor.getInt(videoDuration);
                int size = videoCursor.getInt(videoSize);
                String path = videoCursor.getString(videoPath);
                Uri videoPathUri = Uri.fromFile(new File(path));
                VideoProperties videoProperties = new VideoProperties(name, duration, size, videoPathUri.toString());
                videoList.add(videoProperties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoList;
    }

    /**
     * Returns the path of the first video, in name order, whose display name contains the text.
     * For example, "clip" matches "clip1.mp4" before "myclip.mp4". Returns null for empty text,
     * before the scan finishes, or when nothing matches.
     */
    private String getVideoIfPresent(String id) {
        if (!TextUtils.isEmpty(id) && videoPropertiesList != null) {
            for (VideoProperties videoProperties : videoPropertiesList) {
                if (videoProperties.getName().contains(id)) {
                    return videoProperties.getPath();
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Posts a single up or down step per call, not an absolute level. It compares against the
     * stored model volume, so an equal value (50 against 50) posts VolumeDown.
     */
    private void volumeChangeEvent(int progress) {

        // Only the Evmero player handles volume events; VLC volume is set directly.
        if (evmeroPlayer == null)
            return;

        if (videoPlayerDetails.getMediaVolume() < progress) {
            VolumeUpEvent volumeUp = new VolumeUpEvent();
            EventBus.getDefault().post(volumeUp);
        } else {
            VolumeDownEvent volumeDown = new VolumeDownEvent();
            EventBus.getDefault().post(volumeDown);
        }
    }

    /**
     * The request names the player key "vlc_test_tools" and places the video at 0,0, sized to the
     * device in full-screen mode or to the measured surface otherwise. The playing flag stays
     * false until a player arrives through a subscriber.
     */
    private void startPlayer(String url) {
        {
            StartPlayMediaEvent startPlayMediaEvent = new StartPlayMediaEvent();
            startPlayMediaEvent.setPlayer("vlc_test_tools");
            if (isFullScreenEnabled) {
                startPlayMediaEvent.setWidth(deviceWidth);
                startPlayMediaEvent.setHeight(deviceHeight);
            } else {
                startPlayMediaEvent.setWidth(surfaceWidth);
                startPlayMediaEvent.setHeight(surfaceHeight);
            }
            startPlayMediaEvent.setX(0);
            startPlayMediaEvent.setY(0);
            startPlayMediaEvent.setUrl(url);
            EventBus.getDefault().post(startPlayMediaEvent);        // This is the trigger event.
            videoPlayerDetails.setMediaPlaying(false);
        }
    }

    /**
     * Saves the current field text, not a passed URL, into the history preference through
     * MediaToolsPrefUtils.
     */
    private void updateHistoryPreference() {
        MediaToolsPrefUtils.setVideoPlayerHistory(mContext, editTextUrl.getText().toString());
    }

    /**
     * Picks one of the three list references by name, ignoring case. An unknown name gets an empty
     * list. A new adapter is built on each call, and its row holders send clicks to
     * videoFragmentListener.
     */
    private void setupListView(String category) {
        List<VideoPlayerListItem> listItemsList = new ArrayList<>();

        if (category.equalsIgnoreCase("Bookmarks")) {
            listItemsList = videoPlayerBookmarks;
        } else if (category.equalsIgnoreCase("Settings")) {
            listItemsList = videoPlayerSettings;
        } else if (category.equalsIgnoreCase("History")) {
            listItemsList = videoPlayerHistory;
        }

        ListItemAdapter listItemAdapter = new ListItemAdapter(listItemsList) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View v, int viewType) {
                return new VideoPlayerListItemHolder(v, videoFragmentListener);
            }

            @Override
            public int getLayoutId(int position, VideoPlayerListItem obj) {
                // The row's type string chooses its layout. An unrecognized type leaves the id at
                // 0.
                String type = obj.getType();
                int layoutId = 0;
                switch (type) {
                    case "Only Text":
                        layoutId = R.layout.list_item_with_text;
                        break;
                    case "Text With checkbox":
                        layoutId = R.layout.list_item_with_checkbox;
                        break;
                    case "Text With Value":
                        layoutId = R.layout.list_item_with_text_value;
                        break;
                    default:
                        break;
                }
                return layoutId;
            }

        };
        bookmarksAndSettingsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        bookmarksAndSettingsList.setAdapter(listItemAdapter);
    }

    /**
     * Callbacks from the list rows. Each one updates the UI, videoPlayerDetails and, for the
     * checkboxes, the saved preferences, then refreshes the visible list.
     */
    VideoFragmentListener videoFragmentListener = new VideoFragmentListener() {
        @Override
        public void onHistorySelect(VideoPlayerListItem videoPlayerListItem) {
            {
                hideVideoStats();
                frameRate.setText("");
                resolution.setText("");
                bitrate.setText("");
                editTextUrl.setError(null);
                subtitleTrackID = null;
                audioTrackId = null;
                editTextUrl.setText(videoPlayerListItem.getLabelName());
                if (mediaPlayer != null && mediaPlayer.isPlaying() || evmeroPlayer != null) {
                    EventBus.getDefault().post(new StopVideoPlayerEvent());
                    videoPlayerDetails.setMediaPlaying(false);
                    startVideoPlayerWithDelay(videoPlayerListItem.getLabelName(), "History");
                } else {
                    updateHistoryPreference();
                    getHistory();
                    setupListView("History");
                    mProgressbar.setVisibility(View.VISIBLE);
                    startPlayer(editTextUrl.getText().toString());
                }
            }
        }

        @Override
        public void onBookmarkSelect(VideoPlayerListItem videoPlayerListItem) {
            {
                editTextUrl.setError(null);
                subtitleTrackID = null;
                audioTrackId = null;
                editTextUrl.setText(videoPlayerListItem.getLabelValue());
                updateHistoryPreference();
                if (mediaPlayer != null && mediaPlayer.isPlaying() || evmeroPlayer != null) {
                    StopMediaEvent stopMediaEvent = new StopMediaEvent();
                    EventBus.getDefault().post(stopMediaEvent);
                    videoPlayerDetails.setMediaPlaying(false);
                    startVideoPlayerWithDelay(videoPlayerListItem.getLabelValue(), "Bookmarks");
                } else {
                    mProgressbar.setVisibility(View.VISIBLE);
                    startPlayer(editTextUrl.getText().toString());
                }
            }
        }

        @Override
        public void onMuteEnabled(VideoPlayerListItem videoPlayerListItem) {
            {
                if (videoPlayerListItem.isCheckboxChecked()) {
                    videoPlayerDetails.setMediaMute(true);
                    isEnableMute = true;
                    mediaMute.setImageResource(R.drawable.icon_volume_mute);
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(0);
                    }
                    videoPlayerDetails.setMediaVolume(0);
                    videoPlayerDetails.setMediaMute(true);
                    volumeControl.setProgress(0);
                    MediaToolsPrefUtils.setVideoPlayerMuteStatus(mContext, true);
                    ToggleMuteEvent ToggleMute = new ToggleMuteEvent();
                    EventBus.getDefault().post(ToggleMute);
                } else {
                    videoPlayerDetails.setMediaMute(false);
                    isEnableMute = false;
                    mediaMute.setImageResource(R.drawable.icon_volume);
                    if (mediaPlayer == null) {
                        volumeControl.setProgress(30);
                        videoPlayerDetails.setMediaVolume(30);
                    } else {
                        volumeControl.setProgress(volumeProgress);
                        videoPlayerDetails.setMediaVolume(volumeProgress);
                    }
                    volumeChangeEvent(volumeProgress);
                    videoPlayerDetails.setMediaMute(false);
                    MediaToolsPrefUtils.setVideoPlayerMuteStatus(mContext, false);
                }
                updateVideoPlayerSettings();
            }
        }

        @Override
        public void onAutoPlayEnabled(VideoPlayerListItem videoPlayerListItem) {
            {
                if (videoPlayerListItem.isCheckboxChecked()) {
                    videoPlayerDetails.setMediaAutoPlay(true);
                    MediaToolsPrefUtils.setVideoPlayerAutoPlayStatus(mContext, true);
                } else {
                    videoPlayerDetails.setMediaAutoPlay(false);
                    MediaToolsPrefUtils.setVideoPlayerAutoPlayStatus(mContext, false);
                }
                updateVideoPlayerSettings();
            }
        }

        @Override
        public void onLoopEnabled(VideoPlayerListItem videoPlayerListItem) {
            {
                if (videoPlayerListItem.isCheckboxChecked()) {
                    videoPlayerDetails.setLoop(true);
                    isEnableLoop = true;
                    mediaLoop.setImageResource(R.drawable.loop_active);
                    MediaToolsPrefUtils.setVideoPlayerLoopStatus(mContext, true);
                } else {
                    videoPlayerDetails.setLoop(false);
                    isEnableLoop = false;
                    mediaLoop.setImageResource(R.drawable.loop_inactive);
                    MediaToolsPrefUtils.setVideoPlayerLoopStatus(mContext, false);
                }
                updateVideoPlayerSettings();
            }
        }

        @Override
        public void onHistoryRemoved() {
            getHistory();
            setupListView("History");
        }

        @Override
        public void onBookmarksRemoved() {
            videoPlayerBookmarks = MediaToolsUtils.getVideoPlayerBookmarks(activity);
            setupListView("Bookmarks");
        }

    };

    /**
     * Splits the saved history on "!" and drops empty pieces. For example, "a!b!!c" gives rows a,
     * b and c. Each row is a plain-text History item, and the same shared list is returned.
     */
    private List<VideoPlayerListItem> getHistory() {
        videoPlayerHistory.clear();
        String data = MediaToolsPrefUtils.getVideoPlayerHistory(mContext);
        String[] parts = data.split("!");

        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equalsIgnoreCase("")) {
                VideoPlayerListItem videoPlayerListItem1 = new VideoPlayerListItem();
                videoPlayerListItem1.setSelectionName("History");
                videoPlayerListItem1.setType("Only Text");
                videoPlayerListItem1.setLabelName(parts[i]);
                videoPlayerHistory.add(videoPlayerListItem1);
            }
        }
        return videoPlayerHistory;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EvmeroPlayerMediaInfo(player evmeroPlayer)            // Called once the Evmero player starts playing.
    {
        // Keeping this reference makes later history and bookmark picks take the stop-and-restart
        // path.
        this.evmeroPlayer = evmeroPlayer;
        mProgressbar.setVisibility(View.GONE);
        evmeroPlayerControls.evmeroPlayerMediaInfo(evmeroPlayer);
        videoPlayerDetails.setMediaPlaying(true);
        videoPlayerDetails.setMediaPaused(false);
        videoPlayerDetails.setMediaSeekable(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evmeroMediaInforResponse(MediaInfo mediaInfo)            // The volume is applied once the media information arrives.
    {
        // Reapplies the user's mute or volume by posting events once the info is in, because
        // volumeChangeEvent posts only when this `player` reference is set.
        evmeroPlayerControls.evmeroMediaInforResponse(mediaInfo);
        if (isEnableMute) {
            ToggleMuteEvent ToggleMute = new ToggleMuteEvent();
            EventBus.getDefault().post(ToggleMute);
        } else {
            volumeChangeEvent(volumeProgress);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VideoPlayerMediaInfoResponse(MediaPlayer mp) {
        isEnablePlay = true;
        mProgressbar.setVisibility(View.INVISIBLE);
        mediaPlayPauseButton.setImageResource(android.R.drawable.ic_media_pause);
        mediaPlayer = mp;

        if (mediaPlayer != null) {
            if (isEnableMute) {
                mediaPlayer.setVolume(0);
            } else
                mediaPlayer.setVolume(volumeProgress);                     // This is the volume for the VLC player.
        }

        updateEndTime();

        showVideoStats();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setUpSubtitleTracks();
                updateProgress();
            }
        }, 2000);
    }

    /**
     * Makes the frame rate, resolution and bitrate readouts visible. updateProgress fills in their
     * text.
     */
    private void showVideoStats() {
        frameRate.setVisibility(View.VISIBLE);
        resolution.setVisibility(View.VISIBLE);
        bitrate.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE, so the layout keeps its space while the readouts are hidden.
     */
    private void hideVideoStats() {
        frameRate.setVisibility(View.INVISIBLE);
        resolution.setVisibility(View.INVISIBLE);
        bitrate.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads the media duration in milliseconds, uses it as the seek bar max and formats it as "MM
     * : SS". For example, 125000 ms gives minutes 2 and seconds 125 − 120 = 5, so "02 : 05 ". A
     * zero duration locks the seek bar and hides the end time.
     */
    private void updateEndTime() {
        if (mediaPlayer == null) {
            return;
        }

        int endTime = Math.round((mediaPlayer.getMedia().getDuration()));

        if (endTime > 0) {
            mediaControl.setMax(endTime);
        }

        String duration = String.format("%02d : %02d ", TimeUnit.MILLISECONDS.toMinutes(endTime),
                TimeUnit.MILLISECONDS.toSeconds(endTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(endTime)));

        videoPlayerDetails.setMediaLength(duration);
        videoPlayerDetails.setMediaSeekable(true);

        textEndTime.setText(duration);

        // Replacing the touch listener controls seeking: returning true swallows touches so the
        // bar cannot move, and returning false lets the SeekBar handle them.
        if (endTime == 0) {
            mediaControl.setOnTouchListener((v, event) -> true);        // No known length: the video isn't seekable.
            textEndTime.setVisibility(View.INVISIBLE);
            endTimeAvailable = false;
        } else {
            mediaControl.setOnTouchListener((v, event) -> false);       // Let the seek bar handle touches.
            textEndTime.setVisibility(View.VISIBLE);
            endTimeAvailable = true;
        }
    }

    /**
     * Builds an id list whose positions match the spinner entries, so a spinner position maps
     * straight to a track id. With three descriptions, the spinner shows three names, index 1 is
     * selected and the count text reads "2". Without a track array, the spinner shows one
     * no-tracks label and selections are ignored.
     */
    private void setUpAudioTracks() {

        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setAudioTracks(new ArrayList<MediaInfo.AudioTrack>());

        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.getAudioTracks() != null) {
            for (MediaPlayer.TrackDescription desc : mediaPlayer.getAudioTracks()) {
                mediaInfo.getAudioTracks().add(new MediaInfo.AudioTrack(desc.name, String.valueOf(desc.id)));
            }

            String[] audioTracksList = new String[mediaPlayer.getAudioTracks().length];
            for (int i = 0; i < mediaPlayer.getAudioTracks().length; i++) {
                audioTracksList[i] = mediaPlayer.getAudioTracks()[i].name;
            }
            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(mContext, R.layout.spinner_item, audioTracksList);
            spinnerArrayAdapter2.setDropDownViewResource(R.layout.spinner_item);
            spinnerAudioTracks.setAdapter(spinnerArrayAdapter2);
            // Selecting index 1 triggers the listener below, which records audioTrackId. Once it
            // is recorded, later ticks stop rebuilding this spinner.
            if (mediaPlayer.getAudioTracks().length >= 2) {
                spinnerAudioTracks.setSelection(1);
            }
            audioTrackValue.setText(String.valueOf(mediaPlayer.getAudioTracks().length - 1));
        } else {
            String[] noAudioTracks = {activity.getResources().getString(R.string.label_no_tracks)};
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item, noAudioTracks);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerAudioTracks.setAdapter(spinnerArrayAdapter);
            audioTrackValue.setText("0");
        }

        spinnerAudioTracks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is looked up in the parallel id list. A repeat of the
                // current id returns early; otherwise the track is applied from the AsyncTask by
                // posting back to the UI thread.
                if (mediaPlayer == null)
                    return;
                else if (mediaInfo.getAudioTracks().size() > 0) {
                    int selected_track_id = -1;
                    selected_track_id = Integer.parseInt(mediaInfo.getAudioTracks().get(position).getId());
                    if (selected_track_id < -1) {
                        return;
                    }
                    if (!(audioTrackId == null)) {
                        if (audioTrackId == String.valueOf(selected_track_id))
                            return;
                    }
                    if (mediaPlayer != null) {
                        audioTrackId = mediaInfo.getAudioTracks().get(position).getId();
                        AsyncTask.execute(() -> {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        mediaPlayer.setAudioTrack(Integer.parseInt(mediaInfo.getAudioTracks().get(position).getId()));
                                    }
                                });
                            }

                        });
                    }
                    // Also copies the original codec of the audio track with the chosen id into
                    // the model, for the Settings list.
                    for (int i = 0; i < mediaPlayer.getMedia().getTrackCount(); i++) {
                        IMedia.Track track = mediaPlayer.getMedia().getTrack(i);
                        if (track != null && track.type == IMedia.Track.Type.Audio && track.id == selected_track_id) {
                            videoPlayerDetails.setAudioCodec(track.originalCodec);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });

    }

    /**
     * Same approach as setUpAudioTracks for subtitle tracks, except that no default entry is
     * selected here. The count shown is the number of descriptions minus one.
     */
    private void setUpSubtitleTracks() {
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setSubtitleTracks(new ArrayList<MediaInfo.SubtitleTrack>());

        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.getSpuTracks() != null) {
            for (MediaPlayer.TrackDescription subtitleDesc : mediaPlayer.getSpuTracks()) {
                mediaInfo.getSubtitleTracks().add(new MediaInfo.SubtitleTrack(subtitleDesc.name, String.valueOf(subtitleDesc.id)));
            }

            String[] subTracksList = new String[mediaPlayer.getSpuTracks().length];
            for (int i = 0; i < mediaPlayer.getSpuTracks().length; i++) {
                subTracksList[i] = mediaPlayer.getSpuTracks()[i].name;
            }
            ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<>(mContext, R.layout.spinner_item, subTracksList);
            spinnerArrayAdapter3.setDropDownViewResource(R.layout.spinner_item);
            spinnerSubtitles.setAdapter(spinnerArrayAdapter3);

            subtitleTrackValue.setText(String.valueOf(mediaPlayer.getSpuTracks().length - 1));
        } else {
            String[] noSubtitleTracks = {activity.getResources().getString(R.string.label_no_tracks)};
            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(mContext, R.layout.spinner_item, noSubtitleTracks);
            spinnerArrayAdapter2.setDropDownViewResource(R.layout.spinner_item);
            spinnerSubtitles.setAdapter(spinnerArrayAdapter2);

            subtitleTrackValue.setText("0");
        }


        spinnerSubtitles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recording subtitleTrackID on the first selection stops updateProgress from
                // rebuilding this spinner on every tick.
                if (mediaPlayer == null)
                    return;
                else if (mediaInfo.getSubtitleTracks().size() > 0) {
                    int selected_subtitleID = -1;
                    selected_subtitleID = Integer.parseInt(mediaInfo.getSubtitleTracks().get(position).getId());
                    if (selected_subtitleID < -1) {
                        return;
                    }
                    if (!(subtitleTrackID == null)) {
                        if (subtitleTrackID == String.valueOf(selected_subtitleID))
                            return;
                    }
                    if (mediaPlayer != null) {
                        subtitleTrackID = mediaInfo.getSubtitleTracks().get(position).getId();
                        AsyncTask.execute(() -> {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        mediaPlayer.setSpuTrack(Integer.parseInt(mediaInfo.getSubtitleTracks().get(position).getId()));
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });

    }

    /**
     * Marks the media seekable and derives playing from not-paused, then runs the tick on the UI
     * thread. The tick reposts itself every 1000 ms through mHandler until the duration turns
     * negative or the handler is cleared.
     */
    private void updateProgress() {
        videoPlayerDetails.setMediaSeekable(true);
        videoPlayerDetails.setMediaPlaying(!videoPlayerDetails.isMediaPaused());

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mediaPlayer == null) {
                    return;
                }

                // The track spinners are rebuilt on every tick until a selection records an id,
                // which covers tracks that appear after playback starts.
                if (subtitleTrackID == null) {
                    setUpSubtitleTracks();
                }

                if (audioTrackId == null) {
                    setUpAudioTracks();
                }
                if (!endTimeAvailable && mediaPlayer.getMedia().getDuration() > 0) {
                    updateEndTime();
                }


                updateMediaCodecInfo();

                // A negative duration ends playback; otherwise poll again every second.
                if (mediaPlayer.getMedia().getDuration() < 0) {
                    mHandler.removeCallbacksAndMessages(null);
                    hideVideoStats();
                    if (videoPlayerDetails.isLoop()) {
                        mProgressbar.setVisibility(View.VISIBLE);
                        startPlayer(editTextUrl.getText().toString());
                    } else {
                        isVideoPlayingFinished = true;
                        StopVideoPlayerEvent mediaStop = new StopVideoPlayerEvent();
                        EventBus.getDefault().post(mediaStop);
                        isEnablePlay = false;
                        mediaPlayPauseButton.setImageResource(android.R.drawable.ic_media_play);
                    }
                } else {
                    // The next tick is queued before the time and stats code below. If that code
                    // throws and is caught, polling still continues.
                    mHandler.postDelayed(this, 1000);
                }

                // The position fraction times the duration in whole seconds gives the elapsed
                // seconds. For example, 0.5 × (125000/1000) = 62.5, stored as 62. The format then
                // gives "01 : 02 ": 1 minute, and 62000 − 60000 ms is 2 s.
                long seconds = (long) (mediaPlayer.getPosition() * (mediaPlayer.getMedia().getDuration() / 1000));
                String timeLeft = String.format("%02d : %02d ", TimeUnit.MILLISECONDS.toMinutes(seconds * 1000), (TimeUnit.MILLISECONDS.toSeconds(seconds * 1000 - (60 * (TimeUnit.MILLISECONDS.toMinutes(seconds * 1000))) * 1000)));
                videoPlayerDetails.setMediaPosition(timeLeft);
                if (TimeUnit.MILLISECONDS.toMinutes(seconds * 1000) < 0) {
                    textStartTime.setText(activity.getResources().getString(R.string.label_default_time));
                } else {
                    textStartTime.setText(timeLeft);
                }

                // The seek bar is driven in milliseconds (62 s → 62000) to match the max set by
                // updateEndTime.
                mediaControl.setProgress((int) seconds * 1000);
                updateVideoPlayerSettings();

                // The frame rate comes from numerator over denominator, and bitrate is the input
                // bitrate × 8 with at most two decimals, falling back to the demux rate when input
                // is 0. Resolution is shown once either side is non-zero. Any exception is logged
                // and the readouts keep their old text.
                if (mediaPlayer.getCurrentVideoTrack() != null)
                {
                    try {
                        float fps = mediaPlayer.getCurrentVideoTrack().frameRateNum / mediaPlayer.getCurrentVideoTrack().frameRateDen;
                        frameRate.setText(activity.getString(R.string.label_frame_rate) + fps);

                        if (mediaPlayer.getMedia().getStats() != null) {
                            float bitRate = mediaPlayer.getMedia().getStats().inputBitrate;
                            if (bitRate > 0) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                bitrate.setText(activity.getString(R.string.label_bitrate) + df.format(bitRate * 8) + activity.getString(R.string.label_bitrate_representation));
                            } else {
                                float demuxBitrate = mediaPlayer.getMedia().getStats().demuxBitrate * 8;
                                DecimalFormat df = new DecimalFormat("#.##");
                                bitrate.setText(activity.getString(R.string.label_bitrate) + df.format(demuxBitrate) + activity.getString(R.string.label_bitrate_representation));
                            }
                        }

                        if (mediaPlayer.getCurrentVideoTrack().width != 0 || mediaPlayer.getCurrentVideoTrack().height != 0) {
                            resolution.setText(getString(R.string.label_resolution) + mediaPlayer.getCurrentVideoTrack().width + "x" + mediaPlayer.getCurrentVideoTrack().height);
                        }
                    } catch (Exception e) {
                        log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), e);
                    }
                }
            }
        });
    }

    /**
     * Runs only while the Settings tab is showing. It attaches the current player to the model,
     * copies the model into the rows and rebuilds the list, which during playback happens every
     * second.
     */
    private void updateVideoPlayerSettings() {
        if (buttonSettingsEnabled) {
            videoPlayerDetails.setMediaPlayer(mediaPlayer);
            MediaToolsUtils.updateVideoPlayerSettings(videoPlayerDetails, videoPlayerSettings);
            setupListView("Settings");
        }
    }


    /**
     * Walks every track of the media. Audio tracks set the codec and a sample rate string such as
     * 48000 → "48000Hz", and video tracks set the video codec. When there are several tracks of a
     * type, the last one wins.
     */
    private void updateMediaCodecInfo() {
        if (mediaPlayer == null) {
            return;
        }
        // Fetch the VLC codec information.
        if (mediaPlayer.getMedia().getTrackCount() > 0) {
            for (int i = 0; i < mediaPlayer.getMedia().getTrackCount(); i++) {
                IMedia.Track codecInfo = mediaPlayer.getMedia().getTrack(i);
                switch (codecInfo.type) {
                    case IMedia.Track.Type.Audio:
                        IMedia.AudioTrack audioTrack = (IMedia.AudioTrack) codecInfo;
                        videoPlayerDetails.setAudioCodec(audioTrack.codec);
                        videoPlayerDetails.setSampleRate(audioTrack.rate + "Hz");
                        break;

                    case IMedia.Track.Type.Video:
                        IMedia.VideoTrack videoTrack = (IMedia.VideoTrack) codecInfo;
                        videoPlayerDetails.setVideoCodec(videoTrack.codec);
                        break;
                }
            }
        }
    }

    /**
     * Shows the spinner, then after 2000 ms saves the current field text to history, shows
     * History, starts the given url and hides the spinner. Callers use it after posting a stop.
     */
    private void startVideoPlayerWithDelay(String url, String selection) {
        mProgressbar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateHistoryPreference();
                getHistory();
                setupListView("History");
                startPlayer(url);
                mProgressbar.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        // mContext is refreshed from the clicked view before any branch uses it.
        mContext = v.getContext();
        switch (v.getId()) {
            case R.id.mediaPlay:
                // Three cases: pause when playing; resume a paused MediaPlayer that has not
                // finished; otherwise restart from the URL field after the delay, which clears the
                // finished flag.
                if (isEnablePlay) {
                    isEnablePlay = false;
                    videoPlayerDetails.setMediaPaused(true);
                    videoPlayerDetails.setMediaPlaying(false);
                    mediaPlayPauseButton.setImageResource(android.R.drawable.ic_media_play);
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } else if (mediaPlayer != null && !isVideoPlayingFinished) {
                    isEnablePlay = true;
                    mediaPlayPauseButton.setImageResource(android.R.drawable.ic_media_pause);
                    videoPlayerDetails.setMediaPaused(false);
                    videoPlayerDetails.setMediaPlaying(true);
                    mediaPlayer.play();
                } else {
                    isVideoPlayingFinished = false;
                    if (editTextUrl.getText().toString().length() > 0) {
                        startVideoPlayerWithDelay(editTextUrl.getText().toString(), "Bookmarks");
                    }
                }
                break;

            case R.id.iconVolume:
                // Muting zeroes the slider, model and player and posts ToggleMuteEvent. Unmuting
                // restores volumeProgress, or 30 when no MediaPlayer is attached, posts a volume
                // step and sets the player volume.
                if (!isEnableMute) {
                    isEnableMute = true;
                    mediaMute.setImageResource(R.drawable.icon_volume_mute);
                    volumeControl.setProgress(0);
                    videoPlayerDetails.setMediaVolume(0);
                    videoPlayerDetails.setMediaMute(true);
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(0);
                    }
                    ToggleMuteEvent ToggleMute = new ToggleMuteEvent();
                    EventBus.getDefault().post(ToggleMute);
                } else {
                    isEnableMute = false;
                    mediaMute.setImageResource(R.drawable.icon_volume);
                    if (mediaPlayer == null) {
                        volumeControl.setProgress(30);
                        videoPlayerDetails.setMediaVolume(30);
                    } else {
                        volumeControl.setProgress(volumeProgress);
                        videoPlayerDetails.setMediaVolume(volumeProgress);
                    }
                    volumeChangeEvent(volumeProgress);
                    videoPlayerDetails.setMediaMute(false);
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(volumeProgress);
                    }
                }
                break;

            case R.id.mediaStop:
                // Resets the seek bar, clock and play icon, posts StopMediaEvent and rebuilds the
                // settings rows. The player reference and its progress loop are dropped only if a
                // MediaPlayer was attached.
                mediaControl.setProgress(0);
                textStartTime.setText(activity.getResources().getString(R.string.label_default_time));
                mediaPlayPauseButton.setImageResource(android.R.drawable.ic_media_play);
                isEnablePlay = false;
                StopMediaEvent mediaStop = new StopMediaEvent();
                EventBus.getDefault().post(mediaStop);
                videoPlayerDetails.setMediaPlaying(false);
                videoPlayerDetails.setMediaPaused(false);
                videoPlayerDetails.setMediaSeekable(false);
                videoPlayerSettings = MediaToolsUtils.getVideoPlayerSettings();
                videoPlayerDetails.setMediaPlayer(null);
                updateVideoPlayerSettings();
                if (mediaPlayer != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mediaPlayer = null;
                }
                break;

            case R.id.mediaLoop:
                // Loop can be toggled from this button only while a MediaPlayer is attached.
                // Unlike the Settings checkbox, this path does not save the preference.
                if (mediaPlayer == null) {
                    return;
                }
                if (!isEnableLoop) {
                    isEnableLoop = true;
                    mediaLoop.setImageResource(R.drawable.loop_active);
                    videoPlayerDetails.setLoop(true);
                } else {
                    isEnableLoop = false;
                    mediaLoop.setImageResource(R.drawable.loop_inactive);
                    videoPlayerDetails.setLoop(false);
                }
                break;

            case R.id.buttonHistory:
                // The History tab shows the clear button, hides the track panels and highlights
                // only its own button.
                clearHistory.setVisibility(View.VISIBLE);
                layoutSubtitles.setVisibility(View.GONE);
                layoutSubtitleTracks.setVisibility(View.GONE);
                layoutAudioTracksCount.setVisibility(View.GONE);
                layoutAudioTracks.setVisibility(View.GONE);
                MediaToolsUtils.setButtonBackgroundDrawable(history, mContext, R.drawable.button_background_rounded_corners_blue);
                MediaToolsUtils.setButtonBackgroundDrawable(settings, mContext, R.drawable.button_background_rounded_corners);
                MediaToolsUtils.setButtonBackgroundDrawable(bookmarks, mContext, R.drawable.button_background_rounded_corners);
                txtHeader.setText("History");
                buttonSettingsEnabled = false;
                getHistory();
                setupListView("History");
                break;

            case R.id.buttonBookmarks:
                // The Bookmarks tab hides the clear button and track panels and reloads the
                // bookmarks before building the list.
                clearHistory.setVisibility(View.GONE);
                layoutSubtitles.setVisibility(View.GONE);
                layoutSubtitleTracks.setVisibility(View.GONE);
                layoutAudioTracks.setVisibility(View.GONE);
                layoutAudioTracksCount.setVisibility(View.GONE);
                MediaToolsUtils.setButtonBackgroundDrawable(bookmarks, mContext, R.drawable.button_background_rounded_corners_blue);
                MediaToolsUtils.setButtonBackgroundDrawable(settings, mContext, R.drawable.button_background_rounded_corners);
                MediaToolsUtils.setButtonBackgroundDrawable(history, mContext, R.drawable.button_background_rounded_corners);
                buttonSettingsEnabled = false;
                videoPlayerBookmarks = MediaToolsUtils.getVideoPlayerBookmarks(activity);
                txtHeader.setText("Bookmarks");
                setupListView("Bookmarks");
                break;

            case R.id.buttonSettings:
                // Settings is the only tab that shows the subtitle and audio track panels. It
                // refreshes the rows from the model before building the list.
                clearHistory.setVisibility(View.GONE);
                layoutSubtitles.setVisibility(View.VISIBLE);
                layoutSubtitleTracks.setVisibility(View.VISIBLE);
                layoutAudioTracksCount.setVisibility(View.VISIBLE);
                layoutAudioTracks.setVisibility(View.VISIBLE);
                MediaToolsUtils.setButtonBackgroundDrawable(settings, mContext, R.drawable.button_background_rounded_corners_blue);
                MediaToolsUtils.setButtonBackgroundDrawable(bookmarks, mContext, R.drawable.button_background_rounded_corners);
                MediaToolsUtils.setButtonBackgroundDrawable(history, mContext, R.drawable.button_background_rounded_corners);
                txtHeader.setText("Settings");
                buttonSettingsEnabled = true;
                MediaToolsUtils.updateVideoPlayerSettings(videoPlayerDetails, videoPlayerSettings);
                setupListView("Settings");
                break;

            case R.id.buttonClearHistory:
                // Clears history only after confirmation. The first button writes the fixed value
                // into the history preference and reloads the list; the other buttons do nothing.
                MediaToolsUtils.createDialogWithTwoOptions(mContext, getString(R.string.title_alert_clear_history), getString(R.string.label_clear_history), new DialogActionCallback() {
                    @Override
                    public void onOptionClick(int option) {
                    }

                    @Override
                    public void onFirstButtonClick() {
                        MediaToolsPrefUtils.setVideoPlayerHistory(mContext, "Clear History");
                        getHistory();
                        setupListView("History");
                    }

                    @Override
                    public void onSecondButtonClick() {
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                break;

            case R.id.mediaFullScreen:
                mediaFullScreenToggle();
                break;
        }
    }

    /**
     * Entering full screen posts a window event at device size, hides the URL controls and hides
     * the control bar after 2000 ms. Leaving restores the measured surface size and all controls.
     * setOnUpdateFullScreenListener must have been called before the first toggle, because the
     * listener is called with no null check.
     */
    public void mediaFullScreenToggle() {
        if (!isFullScreenEnabled) {
            PostionWindowMediaEvent postionWindowMediaEvent = new PostionWindowMediaEvent();
            postionWindowMediaEvent.setWidth(deviceWidth);
            postionWindowMediaEvent.setHeight(deviceHeight);
            postionWindowMediaEvent.setX(0);
            postionWindowMediaEvent.setY(0);
            EventBus.getDefault().post(postionWindowMediaEvent);
            isFullScreenEnabled = true;
            updateFullScreenListener.onUpdateFullScreen(true);
            mediaFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
            buttonOpen.setVisibility(View.GONE);
            editTextUrl.setVisibility(View.GONE);
            sipOptionsLayout.setVisibility(View.GONE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isMediaControlIconsVisible = false;
                    mediaControlsContainer.setVisibility(View.INVISIBLE);
                    mediaControlsContainer.startAnimation(slideDown);
                }
            }, 2000);
        } else {
            isFullScreenEnabled = false;
            updateFullScreenListener.onUpdateFullScreen(false);
            mediaFullScreen.setImageResource(R.drawable.ic_fullscreen);
            PostionWindowMediaEvent postionWindowMediaEvent = new PostionWindowMediaEvent();
            postionWindowMediaEvent.setWidth(surfaceWidth);
            postionWindowMediaEvent.setHeight(surfaceHeight);
            postionWindowMediaEvent.setX(0);
            postionWindowMediaEvent.setY(0);
            EventBus.getDefault().post(postionWindowMediaEvent);
            buttonOpen.setVisibility(View.VISIBLE);
            editTextUrl.setVisibility(View.VISIBLE);
            sipOptionsLayout.setVisibility(View.VISIBLE);
            mediaControlsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the saved mute, loop and autoplay flags to the model and UI. At initViews no
     * MediaPlayer exists yet, so mute only sets the UI here. Autoplay starts the newest history
     * entry after the usual delay, if there is one.
     */
    private void updateVideoPlayerPreferences() {
        videoPlayerDetails.setMediaMute(MediaToolsPrefUtils.isVideoPlayerMuteEnabled(mContext));
        videoPlayerDetails.setLoop(MediaToolsPrefUtils.isVideoPlayerLoopEnabled(mContext));
        videoPlayerDetails.setMediaAutoPlay(MediaToolsPrefUtils.isVideoPlayerAutoPlayEnabled(mContext));

        if (videoPlayerDetails.isMediaMute()) {
            isEnableMute = true;
            mediaMute.setImageResource(R.drawable.icon_volume_mute);
            volumeControl.setProgress(0);
            videoPlayerDetails.setMediaVolume(0);

            if (mediaPlayer != null) {
                ToggleMuteEvent ToggleMute = new ToggleMuteEvent();
                EventBus.getDefault().post(ToggleMute);
            }
        }

        if (videoPlayerDetails.isLoop()) {
            isEnableLoop = true;
            mediaLoop.setImageResource(R.drawable.loop_active);
        }
        if (videoPlayerDetails.isMediaAutoPlay() && videoPlayerHistory.size() > 0) {
            editTextUrl.setText(videoPlayerHistory.get(0).getLabelName());
            updateHistoryPreference();
            if (!buttonSettingsEnabled) {
                getHistory();
                setupListView("History");
            }
            startVideoPlayerWithDelay(editTextUrl.getText().toString(), "Bookmarks");
        }
    }

    /**
     * EventBus delivers this on a background thread, so the progress bar and toast are handed to
     * the UI thread.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void stopVideoPlayer(VideoEncounteredError encounteredErrorEvent) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressbar.setVisibility(View.GONE);
                Toast.makeText(mContext, getString(R.string.error_create_video_player), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back first leaves full screen. Only when the screen is not full screen does it close the
     * host activity.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onActivityBackPressed(MediaToolsOnBackPressedEvent messageEvent) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFullScreenEnabled) {
                    mediaFullScreenToggle();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Told about every full-screen change by mediaFullScreenToggle.
     */
    UpdateFullScreenListener updateFullScreenListener;

    public void setOnUpdateFullScreenListener(UpdateFullScreenListener updateFullScreenListener) {
        this.updateFullScreenListener = updateFullScreenListener;
    }

    /**
     * Callback for the host, which receives true when entering full screen and false when leaving
     * it.
     */
    interface UpdateFullScreenListener {
        void onUpdateFullScreen(boolean fullScreenEnabled);
    }
}
