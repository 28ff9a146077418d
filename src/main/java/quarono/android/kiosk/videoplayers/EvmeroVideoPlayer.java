/*
 * Wraps an Evmero IPTV player object as an IVideoPlayer. The constructor finds or inflates the
 * surface, registers a callback that posts a canvas whenever the surface is created or changed,
 * builds the player and attaches a subtitle view. beginVideo shows the frame, restarts playback
 * and publishes playing and media info, either on EventBus (media tools) or to the webview. After
 * one second it arms a one-shot 30 s check that destroys the player if playback is not running.
 * destroy cancels handler work, reports Stopped, stops the player, and clears and hides the
 * surface on the UI thread. ccStart and ccStop keep the active subtitle params in subp and subccp.
 */
package quarono.android.kiosk.videoplayers;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.evmero.iptv.AudioStreamInfo;
import com.evmero.iptv.SubtitleStreamInfo;
import com.evmero.iptv.TVSubtitleView;
import com.evmero.iptv.player;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.EventService;
import quarono.android.kiosk.eventing.events.main.VideoPlayerEvent;
import quarono.android.kiosk.eventing.events.main.VideoPlayerMediaInfoResponse;
import quarono.android.kiosk.mediatesttools.events.VideoEncounteredError;
import quarono.android.kiosk.models.MediaInfo;

/**
 * Player backed by the Evmero IPTV player. It draws on a transparent SurfaceView inside
 * vlc_player_frame, and the parent of its subtitle view depends on Constants.isMediaToolsEnabled.
 */
public class EvmeroVideoPlayer extends AbstractVideoPlayer {
    private static final Logger log = XLogger.INSTANCE;

    /**
     * Captured once at construction; all view lookups in the constructor and addSubtitles use this
     * activity.
     */
    Activity activity;
    private final EventService eventService;
    /**
     * Set true only by the delayed runnable one second after beginVideo, and false by stop and
     * destroy. isPlaying() returns this flag, not the player's own status.
     */
    boolean isPlaying;

    public EvmeroVideoPlayer(EventService eventService) {
        this.eventService = eventService;

        activity = AppContext.get().currentActivity();
        // Create video frame
        mVideoSurfaceFrame = (FrameLayout) activity.findViewById(R.id.vlc_player_frame);

        // ViewStub.inflate replaces the stub in the hierarchy and can succeed only once. The
        // already-inflated surface is therefore looked up first, and the stub is used only when no
        // surface exists yet.
        mVideoSurface = (SurfaceView) activity.findViewById(R.id.inflated_surface);

        if (mVideoSurface == null) {
            mVideoSurface = (SurfaceView) ((ViewStub) activity.findViewById(R.id.surface_stub)).inflate();
        }
        mVideoSurface.getHolder().addCallback(surfaceHolderCallback);
        // A transparent pixel format lets views beneath show through wherever the surface is not
        // drawn.
        mVideoSurface.getHolder().setFormat(PixelFormat.TRANSPARENT);

        initIPTVPlayer();
        // mVideoView is the same SurfaceView; updateVideoSurfaces resizes it through this
        // reference.
        mVideoView = mVideoSurface;


    }

    private void initIPTVPlayer(){
        // onVideoRunInfo status reports are ignored here. Playback state is instead polled by the
        // runnable armed in startPlayerStateTimer.
        mPlayer = new player() {
            @Override
            public void onVideoRunInfo(int status){

            }
        };

        this.addSubtitles();
    }

    private ConstraintLayout parentLayout;
    private LinearLayout closedCaptionsLayout;
    private void addSubtitles(){

        // With media tools, the subtitle view goes into the sipWindow ConstraintLayout and is
        // visible at once. Otherwise it goes into closedCaptionsLayout and stays INVISIBLE until
        // ccStart shows it.
        if (Constants.isMediaToolsEnabled) {
            parentLayout = activity.findViewById(R.id.sipWindow);
            subtitleView = new TVSubtitleView(AppContext.get().currentActivity());
            subtitleView.setId(R.id.surface_subtitles);
            subtitleView.setBackgroundColor(ContextCompat.getColor(AppContext.get().currentActivity(), android.R.color.transparent));

            subtitleView.setMargin(0, 0, 0, 20);

            parentLayout.addView(subtitleView);

            // The set is cloned from the parent first because applyTo applies it to all children,
            // so the other children keep their constraints. The subtitle view is then anchored to
            // all four parent edges.
            ConstraintSet params = new ConstraintSet();
            params.clone(parentLayout);
            params.connect(subtitleView.getId(), ConstraintSet.LEFT, parentLayout.getId(), ConstraintSet.LEFT, 0);
            params.connect(subtitleView.getId(), ConstraintSet.RIGHT, parentLayout.getId(), ConstraintSet.RIGHT, 0);
            params.connect(subtitleView.getId(), ConstraintSet.BOTTOM, parentLayout.getId(), ConstraintSet.BOTTOM, 0);
            params.connect(subtitleView.getId(), ConstraintSet.TOP, parentLayout.getId(), ConstraintSet.TOP, 0);
            params.applyTo(parentLayout);
        } else {
            closedCaptionsLayout = (LinearLayout) activity.findViewById(R.id.closedCaptionsLayout);
            subtitleView = new TVSubtitleView(AppContext.get().currentActivity());
            subtitleView.setId(R.id.surface_subtitles);
            subtitleView.setBackgroundColor(ContextCompat.getColor(AppContext.get().currentActivity(), android.R.color.transparent));
            subtitleView.setMargin(0, 0, 0, 20);
            subtitleView.setVisibility(View.INVISIBLE);

            closedCaptionsLayout.addView(subtitleView);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so both delayed
     * runnables run there.
     */
    private final Handler playerStateHandler = new Handler();
    private Runnable playerStateRunnable;

    @Override
    protected void startPlayerStateTimer() {
        // Any earlier check is cancelled first, so only one check is ever pending; a new
        // beginVideo re-arms it.
        stopPlayerStateTimer();

        playerStateRunnable = new Runnable() {

            public void run() {
                // Runs once, 30000 ms after arming. If the player is not playing at that point, it
                // reports an error on the channel matching the mode and then destroys the player.
                if (!mPlayer.getPlayingStatus()) {
                    if (Constants.isMediaToolsEnabled) {
                        EventBus.getDefault().post(new VideoEncounteredError());
                    } else {
                        eventService.publishToWebview(new VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Error));
                    }

                    destroy();
                }
            }
        };

        playerStateHandler.postDelayed(playerStateRunnable, 30000);
    }

    @Override
    protected void stopPlayerStateTimer() {
        // Null until the first startPlayerStateTimer call.
        if (playerStateRunnable != null){
            playerStateHandler.removeCallbacks(playerStateRunnable);
        }
    }

    /**
     * Both surfaceCreated and surfaceChanged lock and post a canvas. Any exception is swallowed so
     * a surface event never throws out of the callback.
     */
    SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            try{
                initSurface(holder);
            }catch(Exception e){
                return;
            }

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try{
                initSurface(holder);
            }catch(Exception e){
                return;
            }
        }

        private void initSurface(SurfaceHolder holder){
            // lockCanvas returns null when the surface is not ready; only a canvas that was
            // obtained is posted back.
            Canvas c = holder.lockCanvas();
            if (c != null){
                holder.unlockCanvasAndPost(c);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    };

    private FrameLayout mVideoSurfaceFrame = null;
    private SurfaceView mVideoSurface = null;
    private TVSubtitleView subtitleView = null;
    private player mPlayer;
    View mVideoView;


    /**
     * In normal mode the frame's layout params are cast to FrameLayout.LayoutParams, so its parent
     * must be a FrameLayout, and gravity is reset. With media tools only the width and height are
     * set. x and y are not applied to the frame; they go only to setVideoSize.
     */
    @Override
    protected void updateVideoSurfaces() {
        if (!Constants.isMediaToolsEnabled) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mVideoSurfaceFrame.getLayoutParams();
            lp.width = (int) Math.floor(setWidth);
            lp.height = (int) Math.floor(setHeight);
            lp.gravity = Gravity.NO_GRAVITY;
            mVideoSurfaceFrame.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = mVideoSurfaceFrame.getLayoutParams();
            lp.width = (int) Math.floor(setWidth);
            lp.height = (int) Math.floor(setHeight);
            mVideoSurfaceFrame.setLayoutParams(lp);
        }

        // This call takes width before height, while position() takes height before width.
        mPlayer.setVideoSize(xPosition, yPosition, setWidth, setHeight);

        ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
        // The surface is made MATCH_PARENT so it fills the frame that was just resized.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mVideoView.setLayoutParams(lp);

    }

    @Override
    public void beginVideo(String url) {
        mVideoSurfaceFrame.setVisibility(View.VISIBLE);
        mVideoSurface.setVisibility(View.VISIBLE);


        // A running stream is stopped before the new URL is played.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }

        mPlayer.play(url);
        // Events are published only if the player reports playing right after play(). Otherwise
        // nothing is sent here and the 30 s check reports the error later.
        if (mPlayer.isPlaying()) {
            if (Constants.isMediaToolsEnabled)  {
                EventBus.getDefault().post(mPlayer);
                EventBus.getDefault().post(getCurrentMediaInfo());
            } else {
                eventService.publishToWebview(new VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Playing));
                eventService.publishToWebview(new VideoPlayerMediaInfoResponse(getCurrentMediaInfo()));
            }
        }

        // After 1000 ms the flag is set and the 30 s check is armed, so a failed start is reported
        // about 31 s after beginVideo. A destroy call within that second cancels this runnable.
        playerStateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isPlaying = true;
                startPlayerStateTimer();
            }
        }, 1000);
    }

    /**
     * Stops playback and detaches the surface callback. The timer, surface visibility and the
     * Stopped event are handled only by destroy.
     */
    @Override
    public void stop() {
        isPlaying = false;
        mPlayer.stop();
        mVideoSurface.getHolder().removeCallback(surfaceHolderCallback);

    }

    @Override
    public void destroy() {
        stopPlayerStateTimer();
        // Passing null removes every pending message and runnable on this handler, including the
        // delayed start runnable posted by beginVideo.
        playerStateHandler.removeCallbacksAndMessages(null);
        // Stopped goes to the webview in both modes.
        eventService.publishToWebview(new VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Stopped));
        isPlaying = false;
        mVideoSurface.getHolder().removeCallback(surfaceHolderCallback);
        // A failure while stopping is logged at Info level, and the surface clearing below still
        // runs.
        try {
            mPlayer.stop();
        } catch (Exception ex) {
            log.log(this, Logger.Level.Info.INSTANCE, "Error while stopping player ", ex);
        }
        // Canvas and visibility work is posted to the UI thread because destroy can be reached
        // from the handler's runnable. runOnUiThread runs it at once if the caller is already on
        // the UI thread.
        AppContext.get().currentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mVideoSurface != null) {
                    Canvas c = mVideoSurface.getHolder().lockCanvas();
                    if (c != null){
                        c.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        mVideoSurface.getHolder().unlockCanvasAndPost(c);
                    }
                    mVideoSurface.setVisibility(View.INVISIBLE);
                }

                if (mVideoSurfaceFrame != null) {
                    mVideoSurfaceFrame.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Closed captions started by ccStart are stopped and subccp is cleared, so a later ccStart
        // can start them again.
        if (subccp !=  null) {
            subtitleView.stop();
            subccp = null;
        }
    }

    @Override
    public void play() {

    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public boolean isBuffering() {
        // Reports buffering for every call.
        return true;
    }

    @Override
    public void setSubtitleTrack(String trackID) {
        // Selection is applied only while the player reports playing; otherwise the request is
        // dropped.
        if (mPlayer != null && mPlayer.isPlaying()) {
            ccStart(trackID);
        }
    }

    @Override
    public void setAudioTrack(String trackID) {
        // Delegates to the base class, which only logs.
        super.setAudioTrack(trackID);
    }

    /**
     * trackID is parsed as an integer. A positive value selects the DVB subtitle with that pid, -1
     * turns captions off, and 0 or other negatives start closed captions. Non-numeric values
     * throw and are swallowed below; unknown pids are ignored.
     */
    private void ccStart(String trackID) {
        try {
            Integer index = Integer.valueOf(trackID);

            // The layout is shown for every numeric id, including -1; ccStop then hides it again.
            if (closedCaptionsLayout != null) {
                closedCaptionsLayout.setVisibility(View.VISIBLE);
            }

            if (index == null) return;
            SubtitleStreamInfo[] subArray = mPlayer.get_subtitle_list();
            // Example: trackID "101" with pids {100, 101} matches entry 1, and DVB params are
            // built from that entry. A positive id with a null or empty list skips this branch,
            // and because it is not -1 it starts closed captions in the final branch.
            if (index > 0 && subArray != null && subArray.length >0) {
                // disable sub
                if (subp != null && subtitleView != null) {
                    subtitleView.stop();
                }

                if (subArray == null) {
                    return;
                }

                int pos = -1;
                for (int i = 0; i < subArray.length; i++) {
                    if (subArray[i].pid == index) {
                        pos = i;
                        break;
                    }
                }
                // If the pid is not in the list, the method returns with any earlier DVB subtitle
                // already stopped.
                if (pos < 0) {
                    return;
                }

                this.subtitleView.setVisibility(View.VISIBLE);
                mPlayer.setSubtitleIndex(pos);
                subp = new TVSubtitleView.DVBSubParams(0, subArray[pos].pid,
                        subArray[pos].compositonPageId,
                        subArray[pos].ancillaryPageId);
                // DVB subtitles get 100-pixel margins; closed captions below use 30.
                subtitleView.setMargin(100, 100, 100, 100);// left,top,right,bottom
                subtitleView.setActive(true);
                subtitleView.setSubParams(subp);
                subtitleView.startSub();
                subtitleView.show();
            } else if (index == -1) {
                ccStop();
            } else {
                // Closed captions that are already running are not restarted, so repeated calls do
                // nothing.
                if (subccp != null) {
                    return;
                }
                this.subtitleView.setVisibility(View.VISIBLE);
                subccp = new TVSubtitleView.DTVCCParams(0,
                        0, 0, 0, 0, 0, 0);

                subtitleView.setSubParams(subccp);
                subtitleView.setMargin(30, 30, 30, 30);// left,top,right,bottom
                subtitleView.setActive(true);
                subtitleView.startSub();
                subtitleView.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Hides the caption layout and stops closed captions only if they are running. DVB params in
     * subp are left unchanged.
     */
    private void ccStop() {
        if (closedCaptionsLayout != null) {
            closedCaptionsLayout.setVisibility(View.GONE);
        }

        if (subccp != null && subtitleView != null) {
            subtitleView.stop();
            subccp = null;
            subtitleView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The active subtitle params. A non-null subccp means closed captions are running and blocks a
     * second start.
     */
    TVSubtitleView.DVBSubParams subp;
    TVSubtitleView.DTVCCParams subccp;

    @Override
    public MediaInfo getCurrentMediaInfo() {
        // Builds fresh lists on every call. Each track id is the stream pid as a string, which is
        // the form setSubtitleTrack expects back when ccStart parses it.
        MediaInfo mediaInfo = new MediaInfo();

        mediaInfo.setSubtitleTracks(new ArrayList<>());
        mediaInfo.setAudioTracks(new ArrayList<>());

        SubtitleStreamInfo[] subArray = mPlayer.get_subtitle_list();

        if (subArray != null && subArray.length > 0) {
            for (int i = 0; i < subArray.length; i++) {
                MediaInfo.SubtitleTrack track = new MediaInfo.SubtitleTrack(subArray[i].lang, String.valueOf(subArray[i].pid));

                mediaInfo.getSubtitleTracks().add(track);
            }
        }


        AudioStreamInfo[] audioArray = mPlayer.get_audio_list();

        if (audioArray != null) {
            for (int i =0; i< audioArray.length; i++) {
                MediaInfo.AudioTrack track = new MediaInfo.AudioTrack(audioArray[i].lang, String.valueOf(audioArray[i].pid));

                mediaInfo.getAudioTracks().add(track);
            }
        }

        mediaInfo.setAudioTracks(mediaInfo.getAudioTracks());
        mediaInfo.setSubtitleTrack(mediaInfo.getSubtitleTrack());

        return mediaInfo;
    }
}
