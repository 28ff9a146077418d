/*
 * Connects a libVLC media player's video output to a video surface and an optional subtitles
 * surface. It also sizes those surfaces and their container to stored pixel dimensions.
 * attachViews must run first, since it keeps the player and callback that detachViews and
 * updateLayout depend on. onNewVideoLayout from libVLC triggers updateLayout, which applies
 * surfaceWidth, surfaceHeight and the x/y offsets. detachViews clears the player, so later layout
 * calls do nothing.
 */
package app.media.di

import android.app.Activity
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import app.logging.AppLogger as App
import app.logging.level.DebugLogCategory
import app.logging.level.WarningLogCategory
import app.settings.AppPreferences
import java.lang.ref.WeakReference
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

class VlcSurfaceManager : IVLCVout.OnNewVideoLayoutListener {
    @JvmField var activityRef: WeakReference<Activity>? = null
    @JvmField var container: FrameLayout? = null
    @JvmField var videoSurface: SurfaceView? = null
    @JvmField var subtitlesSurface: SurfaceView? = null

    /**
     * Offsets become the container's x and y position; the sizes are copied to the surfaces, the
     * container and the vout window.
     */
    @JvmField var xOffset = 0
    @JvmField var yOffset = 0
    @JvmField var surfaceHeight = 0
    @JvmField var surfaceWidth = 0

    private var mediaPlayer: MediaPlayer? = null
    private var voutCallback: IVLCVout.Callback? = null

    /**
     * Attach surfaces to player's VLCVout.
     */
    fun attachViews(player: MediaPlayer, voutCallback: IVLCVout.Callback) {
        this.mediaPlayer = player
        this.voutCallback = voutCallback

        val v = player.vlcVout

        // Either surface may be absent; only the ones set are handed to the vout.
        if (videoSurface != null) {
            v.setVideoView(videoSurface!!)
        }
        if (subtitlesSurface != null) {
            v.setSubtitlesView(subtitlesSurface)
        }

        // Registering this object as the layout listener makes libVLC call onNewVideoLayout when
        // the video size changes.
        v.addCallback(voutCallback)
        v.attachViews(this)

        container?.visibility = View.VISIBLE
        videoSurface?.visibility = View.VISIBLE
        subtitlesSurface?.visibility = View.VISIBLE

        // Logging is on unless the VIDEO_LOG preference is set to false.
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) App.log(
            this,
            "Surfaces attached to player vout",
            DebugLogCategory,
            null,
            "VlcSurfaceManager"
        )
    }

    /**
     * Detach surfaces from the player's VLCVout.
     */
    fun detachViews() {
        val player = mediaPlayer
        // A released player is not touched; state is still cleared below either way.
        if (player != null && !player.isReleased) {
            val v = player.vlcVout
            voutCallback?.let { v.removeCallback(it) }
            if (v.areViewsAttached()) v.detachViews()
        }
        mediaPlayer = null
        voutCallback = null
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) App.log(
            this,
            "Surfaces detached from player vout",
            DebugLogCategory,
            null,
            "VlcSurfaceManager"
        )
    }

    fun updateLayout() {
        val player = mediaPlayer ?: return
        // Layout is skipped while views are detached or the player is released.
        if (player.isReleased || !player.vlcVout.areViewsAttached()) return

        val width = surfaceWidth
        val height = surfaceHeight
        val area = width * height

        // A zero width or height gives a zero area, so, for example, 1920 by 0 only logs a
        // warning.
        if (area == 0) {
            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) App.log(
                this,
                "Invalid surface size",
                WarningLogCategory,
                null,
                "VlcSurfaceManager"
            )
            return
        }

        player.vlcVout.setWindowSize(width, height)

        // Update surface and layout params to match current dimensions
        val surface = videoSurface ?: return
        val lp = surface.layoutParams
        lp.width = width
        lp.height = height
        surface.layoutParams = lp

        // The subtitles surface receives the same params object as the video surface, so both end
        // up with the same size.
        subtitlesSurface?.layoutParams = lp

        // For a 1280 by 720 surface the aspect ratio becomes "1280:720"; a scale of 0 lets libVLC
        // fit the video to the window.
        player.aspectRatio = "$width:$height"
        player.scale = 0f

        container?.let {
            // The container must have FrameLayout params, or this cast throws.
            val params = it.layoutParams as FrameLayout.LayoutParams
            params.width = width
            params.height = height
            params.gravity = Gravity.NO_GRAVITY
            it.layoutParams = params
            it.setPadding(0, 0, 0, 0)
            it.x = xOffset.toFloat()
            it.y = yOffset.toFloat()
        }
        surface.invalidate()
        subtitlesSurface?.invalidate()
    }

    override fun onNewVideoLayout(
        vlcVout: IVLCVout,
        width: Int,
        height: Int,
        visibleWidth: Int,
        visibleHeight: Int,
        sarNum: Int,
        sarDen: Int
    ) {
        if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) App.log(
            this,
            "onNewVideoLayout w=$width h=$height vw=$visibleWidth vh=$visibleHeight sar=$sarNum:$sarDen",
            DebugLogCategory,
            null,
            "VlcSurfaceManager"
        )
        // The reported video dimensions are only logged; layout uses the stored surface size and
        // offsets.
        updateLayout()
    }
}
