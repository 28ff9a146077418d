/*
 * Turns kiosk commands delivered to the EventBus subscriber methods into actions on a VLC-backed
 * player held by VlcMediaManager, and sends player and volume state back out through the app's
 * event hub. The constructor sets up three outbound paths: a main-thread coroutine that stops
 * playback when a call starts, observers on the music and voice-call volume streams, and a
 * ControllerListener that turns each player callback into a VideoPlayerEvent. The inbound handlers
 * all read and change the same manager fields: mediaPlayer, state, the two seek tasks and the
 * viewHolder surfaces. startPlayMedia binds surfaces and creates the player, so the other handlers
 * do nothing until a live player exists. stopVideoPlayer tears all of that down and clears the
 * listener again.
 */
package quarono.android.kiosk.eventing.events.subscribers.v2

import android.app.Activity
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.media.AudioManager
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import app.bridge.EventBridge
import app.call.SipCallManager
import app.logging.AppLogger
import app.logging.level.DebugLogCategory
import app.logging.level.ErrorLogCategory
import app.logging.level.InfoLogCategory
import app.logging.level.WarningLogCategory
import app.media.di.ControllerListener
import app.media.di.PlaybackPositionTask
import app.media.di.MediaEventListener
import app.media.di.PlaybackState
import app.media.di.PlayerConfigFactory
import app.media.di.PlaybackTimerTask
import app.media.di.VlcMediaManager
import app.settings.AppPreferences
import app.call.state.CallConnectedEvent
import app.call.state.CallOutgoingEvent
import quarono.android.kiosk.util.UriUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.videolan.libvlc.Dialog
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import org.videolan.libvlc.util.VLCUtil
import org.videolan.medialibrary.interfaces.Medialibrary
import quarono.android.kiosk.AppContext
import quarono.android.kiosk.eventing.events.IncomingEvent
import quarono.android.kiosk.mediatesttools.events.StopVideoPlayerEvent
import quarono.android.kiosk.eventing.events.main.v2.VideoPlayerEvent
import quarono.android.kiosk.eventing.events.main.v2.VideoPlayerMediaInfoResponse
import quarono.android.kiosk.eventing.events.main.v2.VolumeProcessEvent
import quarono.android.kiosk.eventing.events.subscribers.VolumeControlManager
import quarono.android.kiosk.models.AppDetails
import quarono.android.kiosk.R

class MediaController(
    private val vlcMediaManager: VlcMediaManager,
    callController: SipCallManager?,
) {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope. The Main
     * dispatcher runs the call-event collector on the same thread as the ThreadMode.MAIN handlers
     * below.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val context = AppContext.instance
    private val eventService: EventBridge = context.eventHub

    /**
     * The toggle, up and down handlers change only the music stream. The voice-call stream is
     * observed and reported, but nothing in this class changes it.
     */
    private val musicVolumeManager = VolumeControlManager(context, AudioManager.STREAM_MUSIC)
    private val voiceCallVolumeManager =
        VolumeControlManager(context, AudioManager.STREAM_VOICE_CALL)

    init {
        callController?.let { controller ->
            scope.launch {
                // collect suspends for as long as the flow keeps emitting and the scope is alive,
                // so this coroutine lasts as long as the controller does.
                controller.callEventFlow.collect { event ->
                    if (event is CallOutgoingEvent || event is CallConnectedEvent) {
                        // Both an outgoing call and a connected call stop the player; any other
                        // call event is ignored. Every log call in this class is gated by the
                        // VIDEO_LOG preference, which defaults to true when unset.
                        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(this@MediaController, "Call starting, stopping VLC to free hardware decoder", InfoLogCategory, null, TAG)
                        vlcMediaManager.stopPlayback()
                    }
                }
            }
        }

        // Each callback reads fresh values from the manager and reports them, so listeners see the
        // stream's state after the change.
        musicVolumeManager.startObserving {
            sendVolumeEvent(musicVolumeManager)
        }

        voiceCallVolumeManager.startObserving {
            sendVolumeEvent(voiceCallVolumeManager)
        }

        // Maps each player callback one-to-one onto an outbound event posted through the event
        // hub. stopVideoPlayer sets this back to null.
        vlcMediaManager.controllerListener = object : ControllerListener {
            override fun emitOpening() {
                eventService.postEvent(VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Opening))
            }
            override fun emitBuffering() {
                eventService.postEvent(VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Buffering))
            }
            override fun emitPlaying() {
                eventService.postEvent(VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Playing))
            }
            override fun emitPaused() {
                eventService.postEvent(VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Paused))
            }
            override fun emitStopped() {
                eventService.postEvent(VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Stopped))
            }
            override fun emitEndReached() {
                eventService.postEvent(VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.EndReached))
            }
            override fun emitError() {
                eventService.postEvent(VideoPlayerEvent(VideoPlayerEvent.EVENT_TYPE.Error))
            }
            // Posted through the event hub, whereas receiveVideoPlayerMediaInfoRequest posts its
            // response on the default EventBus.
            override fun emitMediaInfo(info: quarono.android.kiosk.models.MediaInfo) {
                eventService.postEvent(VideoPlayerMediaInfoResponse(info))
            }
        }
    }

    /**
     * Chooses the type by reference identity. Only voiceCallVolumeManager is reported as
     * COMMUNICATION; musicVolumeManager or any other instance is MEDIA. For example, the voice
     * manager at 3 of 5 and unmuted yields VolumeProcessEvent(3, 5, false, COMMUNICATION).
     */
    fun sendVolumeEvent(manager: VolumeControlManager) {
        val type = if (manager === voiceCallVolumeManager) {
            VolumeProcessEvent.Type.COMMUNICATION
        } else {
            VolumeProcessEvent.Type.MEDIA
        }

        val event =
            VolumeProcessEvent(
                manager.currentVolume,
                manager.maxVolume,
                manager.isMuted,
                type,
            )
        // context.eventHub is the same bridge held in eventService, so volume and player events
        // leave through one channel.
        context.eventHub.postEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun positionMedia(event: IncomingEvent.PositionWindowMediaEvent) {
        val x = event.x
        val y = event.y
        val height = event.height
        val width = event.width

        if (x != null && y != null && height != null && width != null) {
            vlcMediaManager.setViewBounds(x.roundToInt(), y.roundToInt(), height.roundToInt(), width.roundToInt())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun positionMedia(event: IncomingEvent.PositionMediaEvent) {
        // A null or empty position is ignored before any seek is tried.
        val position = event.position ?: return
        if (position.isEmpty()) {
            return
        }

        // Invalid positions are ignored
        runCatching { vlcMediaManager.seekTo(position.toLong()) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fastForward(event: IncomingEvent.FastForwardMediaEvent) {
        val rate = event.rate
        val frameDisplayTime = event.frameDisplayTime
        vlcMediaManager.traceOperation("fastForward")
        if (vlcMediaManager.fastForwardTask == null) {
            val player = vlcMediaManager.mediaPlayer
            if (player != null && !player.isReleased && (player.isPlaying || vlcMediaManager.rewindTask != null)) {
                // Cancels the rewind task, interrupting it if it is running, so the two directions
                // never schedule steps at the same time.
                vlcMediaManager.rewindTask?.cancel(true)
                vlcMediaManager.rewindTask = null
                val stepMillis = (rate * 1000).toLong()
                val length = player.length
                val target = player.time + stepMillis
                // For example, at time 58000 with length 60000 and a 2500 ms step, the target of
                // 60500 reaches the end, so the player jumps to the end and stops. If length is
                // zero or less, any non-negative target passes this test.
                if (target >= length) {
                    player.setPosition(1.0f)
                    player.stop()
                } else {
                    // Step forward repeatedly while paused, one step per frame display time
                    player.pause()
                    player.setTime(target)
                    // The task gets the manager's current generation value, the step size and the
                    // length read above.
                    val task = PlaybackPositionTask(vlcMediaManager, vlcMediaManager.generation, stepMillis, length)
                    // The first step runs one delay after the manual setTime, then every delay
                    // after each run ends. scheduleWithFixedDelay rejects a delay of zero or less
                    // with an IllegalArgumentException.
                    val delay = frameDisplayTime.toLong()
                    vlcMediaManager.fastForwardTask =
                        vlcMediaManager.scheduler.scheduleWithFixedDelay(task, delay, delay, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExternalAppLaunch(event: IncomingEvent.LaunchExternalAppEvent) {
        val appDetails = AppDetails().apply {
            setUrl(event.url)
            setPackageName(event.packageName)
        }
        EventBus.getDefault().post(appDetails)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pauseMedia(event: IncomingEvent.PauseMediaEvent) {
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(this, "Received PauseMediaEvent", DebugLogCategory, null, TAG)
        vlcMediaManager.traceOperation("pause")
        val player = vlcMediaManager.mediaPlayer
        if (player != null && !player.isReleased) {
            if (vlcMediaManager.state != PlaybackState.Playing) {
                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "pause() ignored in state ${vlcMediaManager.state}", DebugLogCategory, null, "VlcMediaManager")
            } else {
                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "Pausing at position ${player.position}", InfoLogCategory, null, "VlcMediaManager")
                player.pause()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playMedia(event: IncomingEvent.PlayMediaEvent) {
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(this, "Received PlayMediaEvent", DebugLogCategory, null, TAG)
        vlcMediaManager.traceOperation("resume")
        vlcMediaManager.cancelSeekTasks()
        val player = vlcMediaManager.mediaPlayer
        if (player != null && !player.isReleased) {
            val state = vlcMediaManager.state
            // Resumes only from Paused or Stopped; requests in any other state, such as Playing or
            // Preparing, are logged and dropped.
            if (state != PlaybackState.Paused && state != PlaybackState.Stopped) {
                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "resume() ignored in state ${vlcMediaManager.state}", DebugLogCategory, null, "VlcMediaManager")
            } else {
                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "Resuming from position ${player.position}", InfoLogCategory, null, "VlcMediaManager")
                player.play()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveVideoPlayerMediaInfoRequest(event: IncomingEvent.VideoPlayerMediaInfoRequest) {
        val mediaInfo = vlcMediaManager.mediaInfo
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(this, "MediaInfo: $mediaInfo", InfoLogCategory, null, TAG)
        EventBus.getDefault().post(VideoPlayerMediaInfoResponse(mediaInfo))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rewind(event: IncomingEvent.RewindMediaEvent) {
        val rate = event.rate
        val frameDisplayTime = event.frameDisplayTime
        vlcMediaManager.traceOperation("rewind")
        if (vlcMediaManager.rewindTask == null) {
            val player = vlcMediaManager.mediaPlayer
            if (player != null && !player.isReleased && (player.isPlaying || vlcMediaManager.fastForwardTask != null)) {
                vlcMediaManager.fastForwardTask?.cancel(true)
                vlcMediaManager.fastForwardTask = null
                val stepMillis = (rate * 1000).toLong()
                val target = player.time - stepMillis
                if (target <= 0L) {
                    player.setPosition(-1.0f)
                    player.stop()
                } else {
                    // Step backward repeatedly while paused, one step per frame display time
                    player.pause()
                    player.setTime(target)
                    // The task gets the manager's current generation value and the step size in
                    // milliseconds.
                    val task = PlaybackTimerTask(vlcMediaManager, vlcMediaManager.generation, stepMillis, 1)
                    val delay = frameDisplayTime.toLong()
                    vlcMediaManager.rewindTask =
                        vlcMediaManager.scheduler.scheduleWithFixedDelay(task, delay, delay, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setAudioTrack(event: IncomingEvent.SetAudioTrackEvent) {
        // A missing track number returns before the operation is traced.
        val trackNumber = event.trackNumber ?: return
        vlcMediaManager.traceOperation("setAudioTrack")
        val player = vlcMediaManager.mediaPlayer
        if (player != null && !player.isReleased) {
            // A null track list means the player has no audio tracks to choose from, so the
            // request is only logged. Any exception from the number conversion or from
            // setAudioTrack is discarded by runCatching.
            if (player.audioTracks == null) {
                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "No audio tracks available, cannot set $trackNumber", WarningLogCategory, null, "VlcMediaManager")
            } else {
                runCatching { player.setAudioTrack(trackNumber.toInt()) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setSubtitleTrack(event: IncomingEvent.SetSubtitleTrackEvent) {
        // Same pattern as setAudioTrack, using the subtitle (spu) track list and setSpuTrack.
        val trackNumber = event.trackNumber ?: return
        vlcMediaManager.traceOperation("setSubtitleTrack")
        val player = vlcMediaManager.mediaPlayer
        if (player != null && !player.isReleased) {
            if (player.spuTracks == null) {
                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "No subtitle tracks available, cannot set $trackNumber", WarningLogCategory, null, "VlcMediaManager")
            } else {
                runCatching { player.setSpuTrack(trackNumber.toInt()) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startPlayMedia(event: IncomingEvent.StartPlayMediaEvent) {
        val mediaUrl = event.url
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(this, "Received StartPlayMediaEvent url=$mediaUrl", DebugLogCategory, null, TAG)
        if (mediaUrl.isNullOrEmpty()) return

        // Attach the video and subtitle surfaces to the current activity
        val currentActivity = AppContext.instance.currentActivity
        // Without a current activity, the viewHolder keeps its earlier binding, or none after
        // stopVideoPlayer. That decides whether the new-player branch below can find a video
        // surface.
        if (currentActivity != null) {
            val surfaceManager = vlcMediaManager.viewHolder
            surfaceManager.activityRef = WeakReference(currentActivity)
            surfaceManager.container = currentActivity.findViewById<FrameLayout>(R.id.vlc_player_frame)
            // The inflated id is looked up first because a ViewStub replaces itself on inflate.
            // Once inflated, the stub id no longer resolves, and calling inflate again would
            // throw.
            surfaceManager.videoSurface = currentActivity.findViewById<SurfaceView>(R.id.inflated_surface)
            if (surfaceManager.videoSurface == null) {
                // Inflate the video surface from its stub on first use
                surfaceManager.videoSurface =
                    (currentActivity.findViewById<View>(R.id.surface_stub) as ViewStub).inflate() as SurfaceView
            }
            surfaceManager.subtitlesSurface = currentActivity.findViewById<SurfaceView>(R.id.inflated_subtitles)
            if (surfaceManager.subtitlesSurface == null) {
                // Inflate the subtitles surface from its stub, layered translucently over the video
                val subtitlesSurface =
                    (currentActivity.findViewById<View>(R.id.subtitles_surface_stub) as ViewStub).inflate() as SurfaceView
                // The media-overlay z-order puts the subtitle surface above the video surface, and
                // the translucent format lets the video show through wherever no subtitle is
                // drawn.
                subtitlesSurface.setZOrderMediaOverlay(true)
                subtitlesSurface.holder.setFormat(PixelFormat.TRANSLUCENT)
                surfaceManager.subtitlesSurface = subtitlesSurface
            }
            // Reads the activity back through the weak reference set above.
            val activity: Activity? = surfaceManager.activityRef?.get()
            if (activity != null) {
                // The surface defaults to the whole window at offset 0,0. The decor view reports 0
                // x 0 if it has not been laid out yet. setViewBounds at the end of this handler
                // then applies the event's own bounds.
                surfaceManager.xOffset = 0
                surfaceManager.yOffset = 0
                surfaceManager.surfaceHeight = activity.window.decorView.height
                surfaceManager.surfaceWidth = activity.window.decorView.width
            }
            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(surfaceManager, "Surfaces attached to activity", DebugLogCategory, null, "VlcSurfaceManager")
        }

        vlcMediaManager.traceOperation("play")
        // The labelled block lets return@play leave only the playback step, so the bounds and seek
        // below still run when the same URL is already playing.
        run play@{
            if (mediaUrl.isEmpty()) {
                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "play() called with empty URL", WarningLogCategory, null, "VlcMediaManager")
            } else {
                // Seek tasks are cancelled before any media change so no stepping task acts on the
                // new media.
                vlcMediaManager.cancelSeekTasks()
                val engine = vlcMediaManager.vlc
                // LibVLC is created once, on the first play, and kept on the engine for later
                // calls. If creation throws, the error is logged and libVLC stays null; the
                // new-player branch then logs that and moves to Error.
                if (engine.libVLC == null) {
                    if (engine.libVLC != null) {
                        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(engine, "LibVLC already initialized", DebugLogCategory, null, "VlcEngine")
                    } else {
                        try {
                            val appContext = AppContext.instance
                            val hasCompatibleCPU = VLCUtil.hasCompatibleCPU(appContext)
                            val vlc = LibVLC(appContext, PlayerConfigFactory.createOptions(engine.manager))
                            // The media library is pointed at the same native instance as the
                            // player.
                            Medialibrary.getInstance().setLibVLCInstance(vlc.instance)
                            // Dialog callbacks, with the engine as receiver, are registered only
                            // when the CPU check passed.
                            if (hasCompatibleCPU) {
                                Dialog.setCallbacks(vlc, engine)
                            }
                            engine.libVLC = vlc
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(engine, "LibVLC initialized", InfoLogCategory, null, "VlcEngine")
                        } catch (e: Exception) {
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(engine, "Failed to initialize LibVLC", ErrorLogCategory, e, "VlcEngine")
                        }
                    }
                }

                val player = vlcMediaManager.mediaPlayer
                val surfaceManager = vlcMediaManager.viewHolder
                val voutCallback = vlcMediaManager.listener
                // Reuse path: a live player is kept and only its media and surfaces change.
                if (player != null && !player.isReleased) {
                    val media: IMedia? = player.media
                    val currentUri: Uri? = media?.uri
                    media?.release()
                    // The requested URL goes through UriUtils so it is compared in the same Uri
                    // form as the player's current media.
                    val requestedUri = UriUtils.getUriWithWhitespaceEncoded(mediaUrl)
                    // Only the same URI in Playing or Preparing is skipped. The same URI in
                    // Paused, Stopped or Error falls through and is loaded and played again.
                    if (currentUri != null && currentUri == requestedUri) {
                        val state = vlcMediaManager.state
                        if (state == PlaybackState.Playing || state == PlaybackState.Preparing) {
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "play() \u2014 same URL already ${vlcMediaManager.state}, ignoring", DebugLogCategory, null, "VlcMediaManager")
                            return@play
                        }
                    }
                    // A different URI stops the current playback and flags the surfaces for
                    // reattaching before the new media loads.
                    if (currentUri != null && currentUri != requestedUri) {
                        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "URL change: stopping current media", InfoLogCategory, null, "VlcMediaManager")
                        player.stop()
                        vlcMediaManager.needsSurfaceReattach = true
                    }
                    // Reattaching detaches first so the player is never bound to two sets of
                    // views. Otherwise the existing binding is kept and only made visible again.
                    if (vlcMediaManager.needsSurfaceReattach) {
                        surfaceManager.detachViews()
                        surfaceManager.attachViews(player, voutCallback)
                        vlcMediaManager.needsSurfaceReattach = false
                    } else {
                        surfaceManager.container?.visibility = View.VISIBLE
                        surfaceManager.videoSurface?.visibility = View.VISIBLE
                        surfaceManager.subtitlesSurface?.visibility = View.VISIBLE
                    }
                    vlcMediaManager.loadMedia(mediaUrl)
                    // State moves to Preparing before play(), so a repeat request for this URL
                    // hits the ignore check above until the player reports a change.
                    vlcMediaManager.state = PlaybackState.Preparing
                    player.play()
                    vlcMediaManager.startPositionUpdates()
                    if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "play() \u2014 reusing existing player", InfoLogCategory, null, "VlcMediaManager")
                } else {
                    try {
                        // A new player is only created when a video surface is bound; otherwise
                        // the state moves to Error without a player.
                        if (surfaceManager.videoSurface != null) {
                            val libVLC = engine.libVLC
                            val newPlayer: MediaPlayer?
                            if (libVLC == null) {
                                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(engine, "Cannot create MediaPlayer \u2014 LibVLC not initialized", ErrorLogCategory, null, "VlcEngine")
                                newPlayer = null
                            } else {
                                newPlayer = MediaPlayer(libVLC)
                            }
                            if (newPlayer == null) {
                                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "Failed to create MediaPlayer", ErrorLogCategory, null, "VlcMediaManager")
                                vlcMediaManager.transitionTo(PlaybackState.Error)
                            } else {
                                vlcMediaManager.mediaPlayer = newPlayer
                                // The event listener is set before attaching views and starting
                                // playback, so the first player events reach the manager.
                                newPlayer.setEventListener(MediaEventListener(vlcMediaManager))
                                surfaceManager.attachViews(newPlayer, voutCallback)
                                vlcMediaManager.loadMedia(mediaUrl)
                                vlcMediaManager.state = PlaybackState.Preparing
                                newPlayer.play()
                                vlcMediaManager.startPositionUpdates()
                                if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "play() \u2014 created new player", InfoLogCategory, null, "VlcMediaManager")
                            }
                        } else {
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "Cannot play \u2014 surfaces not attached. Call attachToActivity() first.", ErrorLogCategory, null, "VlcMediaManager")
                            vlcMediaManager.transitionTo(PlaybackState.Error)
                        }
                    } catch (e: Exception) {
                        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "Fatal error starting VLC playback", ErrorLogCategory, e, "VlcMediaManager")
                        vlcMediaManager.transitionTo(PlaybackState.Error)
                    }
                }
            }
        }

        // A missing bound is passed as -1 (-1.0f rounds to -1). For example, x = null and y = 20.4
        // give -1 and 20.
        vlcMediaManager.setViewBounds(
            (event.x ?: -1.0f).roundToInt(),
            (event.y ?: -1.0f).roundToInt(),
            (event.height ?: -1.0f).roundToInt(),
            (event.width ?: -1.0f).roundToInt()
        )

        // Runs after media has been loaded above, or on the current media when the play block
        // returned early. A null time means no seek.
        event.mediaTimePosition?.let {
            vlcMediaManager.seekTo(it.toLong())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopMedia(event: IncomingEvent.StopMediaEvent) {
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(this, "Received StopMediaEvent", DebugLogCategory, null, TAG)
        vlcMediaManager.stopPlayback()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopVideoPlayer(event: StopVideoPlayerEvent) {
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(this, "Received StopVideoPlayerEvent", DebugLogCategory, null, TAG)
        vlcMediaManager.traceOperation("destroy")
        vlcMediaManager.cancelSeekTasks()
        vlcMediaManager.stopPositionUpdates()
        vlcMediaManager.uiHandler.removeCallbacksAndMessages(null)
        val player = vlcMediaManager.mediaPlayer
        val surfaceManager = vlcMediaManager.viewHolder
        if (player != null) {
            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(vlcMediaManager, "Destroying player", InfoLogCategory, null, "VlcMediaManager")
            // On a live player, views are detached after stop() and before release(). An already
            // released player only has its views detached.
            if (!player.isReleased) {
                player.media?.release()
                player.stop()
                surfaceManager.detachViews()
                player.release()
            } else {
                surfaceManager.detachViews()
            }
            vlcMediaManager.mediaPlayer = null
        }

        // Runs whether or not a player existed, so surfaces bound without a player are also
        // unbound and hidden.
        surfaceManager.detachViews()
        surfaceManager.container?.visibility = View.INVISIBLE
        surfaceManager.videoSurface?.visibility = View.INVISIBLE
        surfaceManager.subtitlesSurface?.visibility = View.INVISIBLE

        // Clear whatever was last drawn on the surfaces
        val videoSurface = surfaceManager.videoSurface
        // A surface keeps its last frame unless it is redrawn, so it is filled with transparent
        // pixels. lockCanvas returns null when the surface is not valid, and then no clear is
        // done.
        if (videoSurface != null) {
            val holder: SurfaceHolder? = videoSurface.holder
            if (holder != null) {
                val canvas: Canvas? = holder.lockCanvas()
                if (canvas != null) {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                    videoSurface.holder.unlockCanvasAndPost(canvas)
                }
            }
        }
        val subtitlesSurface = surfaceManager.subtitlesSurface
        if (subtitlesSurface != null) {
            val holder: SurfaceHolder? = subtitlesSurface.holder
            if (holder != null) {
                val canvas: Canvas? = holder.lockCanvas()
                if (canvas != null) {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                    subtitlesSurface.holder.unlockCanvasAndPost(canvas)
                }
            }
        }

        // With every reference dropped, the next startPlayMedia must rebind from the current
        // activity. Without one, it finds no video surface and moves to Error.
        surfaceManager.activityRef?.clear()
        surfaceManager.activityRef = null
        surfaceManager.container = null
        surfaceManager.videoSurface = null
        surfaceManager.subtitlesSurface = null
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) AppLogger.log(surfaceManager, "Surface manager detached", DebugLogCategory, null, "VlcSurfaceManager")
        // Only the constructor assigns the listener, so this instance does not restore it after a
        // teardown.
        vlcMediaManager.controllerListener = null
        // State is set straight to Idle instead of going through transitionTo.
        vlcMediaManager.state = PlaybackState.Idle
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toggleMute(event: IncomingEvent.ToggleMuteEvent) = musicVolumeManager.toggleMute()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun volumeDown(event: IncomingEvent.VolumeDownEvent) = musicVolumeManager.volumeDown()

    /**
     * Replies with the current music volume without changing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun volumeRequest(event: IncomingEvent.VolumeRequestEvent) = sendVolumeEvent(musicVolumeManager)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun volumeUp(event: IncomingEvent.VolumeUpEvent) = musicVolumeManager.volumeUp()

    companion object {
        // Used for entries logged on behalf of this controller; entries about the manager, engine
        // or surfaces pass their own tag strings.
        private const val TAG = "MediaController"
    }
}
