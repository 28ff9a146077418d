/*
 * Shows and hides a video call area inside a host fragment in response to UiEvent actions posted
 * on the default EventBus. "add_fragment" and "delete_fragment" attach or remove a
 * CallVideoFragment in R.id.videoViewInnerContainer through the host's childFragmentManager, and
 * they keep fragmentAdded in step with that. "change_visibility", "save_position" and "change_pad"
 * then adjust the two LinearLayouts' visibility, margins and gravity. The last saved
 * SipVideoInfoEvent is shared state that every later show or pad change reapplies. The host must
 * assign the container fields before events arrive, because each access is null-safe and silently
 * skips an unset view.
 */
package app.webview

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.logging.AppLogger
import app.videocall.VideoCallFragment as CallVideoFragment
import app.logging.level.InfoLogCategory
import app.logging.level.WarningLogCategory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quarono.android.kiosk.R
import quarono.android.kiosk.eventing.events.IncomingEvent.SipVideoInfoEvent
import uievents.UiEvent as LinphoneEvent

class VideoContainerController(val parentFragment: Fragment) {

    /**
     * Public fields for Java callers; while null, every visibility, margin and gravity change
     * aimed at this container does nothing.
     */
    @JvmField var videoContainer: LinearLayout? = null
    @JvmField var videoInnerContainer: LinearLayout? = null
    /**
     * Written only by "save_position"; it is reapplied when the area is shown, on "add_fragment"
     * and on "change_pad" with the pad visible, and its mrgBottom also feeds the pad-hidden
     * margin.
     */
    @JvmField var lastVideoInfo: SipVideoInfoEvent? = null

    // Tracks whether the CallVideoFragment is added to the container
    var fragmentAdded: Boolean = false

    init {
        // Registers at construction, so events reach this controller until the hosting fragment
        // is destroyed; the handler runs on the main thread because view and fragment changes need it.
        EventBus.getDefault().register(this)
        parentFragment.lifecycle.addObserver(LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                // The bus keeps a reference to each registered subscriber, so without this the
                // controller would keep receiving events and touching the views of a destroyed
                // fragment.
                EventBus.getDefault().unregister(this@VideoContainerController)
            }
        })
    }

    /**
     * Helper function to change visibility of both containers.
     */
    fun changeVisibility(isVisible: Boolean) {
        AppLogger.v(
            this,
            "changeVisibility called: isVisible=$isVisible, fragmentAdded=$fragmentAdded",
            InfoLogCategory
        )
        // Prevent making container visible if fragment is not added
        if (isVisible && !fragmentAdded) {
            // Only showing is gated: a hide request always goes through, whereas a show before
            // "add_fragment" leaves both containers as they are.
            AppLogger.v(
                this,
                "Ignoring CHANGE_VISIBILITY(true) - no fragment added",
                WarningLogCategory
            )
            return
        }
        videoContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE
        videoInnerContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE
        AppLogger.v(
            this,
            "Container visibility updated: isVisible=$isVisible",
            InfoLogCategory
        )
        // Margins are restored only when showing and only if a position was saved; hiding keeps
        // whatever margins were last set.
        if (isVisible) {
            lastVideoInfo?.let { applyMargins(it) }
        }
    }

    /**
     * Adds fixed offsets to the saved margins, for example left 50, top 100, right 0 and bottom
     * 200 become 60, 110, 20 and 230; the cast needs the container to sit in a FrameLayout,
     * otherwise it throws ClassCastException.
     */
    fun applyMargins(videoInfo: SipVideoInfoEvent) {
        videoContainer?.let { container ->
            val params = container.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                videoInfo.mrgLeft + 10,
                videoInfo.mrgTop + 10,
                videoInfo.mrgRight + 20,
                videoInfo.mrgBottom + 30
            )
            // Assigning the params back makes the view request a new layout, so the changed
            // margins take effect.
            container.layoutParams = params
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSipPhoneEvent(event: LinphoneEvent) {
        val isVisible = event.visible
        AppLogger.v(
            this,
            "Received LinphoneEvent: ${event.action}, isVisible=$isVisible",
            InfoLogCategory
        )
        // An action not listed here is logged above and otherwise ignored.
        when (event.action) {
            "save_position" -> {
                val eventData = event.videoInfo
                // A "save_position" event without videoInfo keeps the previous saved position
                // unchanged.
                if (eventData == null) {
                    AppLogger.v(
                        this,
                        "savePosition called with null event",
                        WarningLogCategory
                    )
                    return
                }
                AppLogger.v(
                    this,
                    """
                Received SipVideoInfoEvent:
                - Margin Left: ${eventData.mrgLeft}
                - Margin Right: ${eventData.mrgRight}
                - Margin Top: ${eventData.mrgTop}
                - Margin Bottom: ${eventData.mrgBottom}
                """.trimIndent(),
                    InfoLogCategory
                )
                // Stored before it is applied, so later shows and pad changes reuse this position.
                lastVideoInfo = eventData
                applyMargins(eventData)
                AppLogger.v(
                    this,
                    "Position saved and applied",
                    InfoLogCategory
                )
            }

            "change_visibility" -> {
                changeVisibility(event.visible)
            }

            "add_fragment" -> {
                AppLogger.v(
                    this,
                    "addFragment called, isFragmentAdded=$fragmentAdded",
                    InfoLogCategory
                )
                if (!fragmentAdded) {
                    AppLogger.v(
                        this,
                        "Adding CallVideoFragment to videoInnerContainer",
                        InfoLogCategory
                    )
                    // From here on, any further "add_fragment" takes the else branch instead of
                    // replacing the fragment again.
                    fragmentAdded = true // Set flag before transaction
                    // Make container visible before adding fragment
                    videoContainer?.visibility = View.VISIBLE
                    videoInnerContainer?.visibility = View.VISIBLE
                    // Margins are set while the container becomes visible, before the fragment is
                    // attached.
                    if (lastVideoInfo != null) {
                        applyMargins(lastVideoInfo!!)
                    }
                    AppLogger.v(
                        this,
                        "Container made visible before fragment transaction",
                        InfoLogCategory
                    )
                    // Perform fragment transaction synchronously
                    parentFragment.childFragmentManager.beginTransaction()
                        .replace(
                            R.id.videoViewInnerContainer,
                            CallVideoFragment(),
                            CallVideoFragment::class.java.simpleName
                        )
                        .commitNow()
                    // commitNow has run the replace before returning, so the fragment is in the
                    // container once this handler ends.
                    AppLogger.v(
                        this,
                        "CallVideoFragment transaction committed synchronously",
                        InfoLogCategory
                    )
                } else {
                    AppLogger.v(
                        this,
                        "Fragment already added, ensuring visibility",
                        InfoLogCategory
                    )
                    // Shows both containers again and reapplies the saved margins without touching
                    // the fragment.
                    changeVisibility(true)
                }
            }

            "delete_fragment" -> {
                AppLogger.v(
                    this,
                    "deleteFragment called, isFragmentAdded=$fragmentAdded",
                    InfoLogCategory
                )
                // Looks up the fragment by the same simple-name tag used by the replace in
                // "add_fragment".
                val fragment: Fragment? =
                    parentFragment.childFragmentManager.findFragmentByTag(
                        CallVideoFragment::class.java.simpleName
                    )
                // The type check also covers a null result, so a missing fragment only logs.
                if (fragment is CallVideoFragment) {
                    AppLogger.v(
                        this,
                        "Removing CallVideoFragment from container",
                        InfoLogCategory
                    )
                    // Perform fragment transaction synchronously
                    parentFragment.childFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitNow()
                    AppLogger.v(
                        this,
                        "CallVideoFragment removal transaction committed synchronously",
                        InfoLogCategory
                    )
                } else {
                    AppLogger.v(
                        this,
                        "No CallVideoFragment found to remove, fragment=$fragment",
                        InfoLogCategory
                    )
                }
                // Reset whether or not a fragment was found, so the next "add_fragment" always
                // performs a fresh replace.
                fragmentAdded = false // Reset flag after transaction
                changeVisibility(false)
            }

            "change_pad" -> {
                val isPadVisible = event.visible
                AppLogger.v(
                    this,
                    "changePad called: isVisible=$isPadVisible",
                    InfoLogCategory
                )
                // Without a container the pad change is ignored entirely.
                videoContainer?.let { container ->
                    val params = container.layoutParams as FrameLayout.LayoutParams
                    // A saved positive mrgBottom is used as is, with no extra offset: 150 stays
                    // 150, while no saved position or a value of 0 or less gives 300.
                    val bottomMargin = lastVideoInfo?.mrgBottom?.takeIf { it > 0 } ?: 300
                    if (!isPadVisible) {
                        // The left, top and right margins are cleared, so only the bottom margin
                        // remains.
                        params.setMargins(0, 0, 0, bottomMargin)
                        container.layoutParams = params
                        // Centers the container's children horizontally; a later "change_pad" with
                        // a saved position switches gravity back to START.
                        container.gravity = Gravity.CENTER_HORIZONTAL
                        AppLogger.v(
                            this,
                            "Pad hidden: margins set, gravity=CENTER_HORIZONTAL",
                            InfoLogCategory
                        )
                    } else {
                        // Without a saved position nothing changes here; with one the saved
                        // margins are reapplied and gravity returns to START.
                        lastVideoInfo?.let {
                            applyMargins(it)
                            container.gravity = Gravity.START
                        }
                        AppLogger.v(
                            this,
                            "Pad visible: margins updated, gravity=START",
                            InfoLogCategory
                        )
                    }
                }
            }
        }
    }
}
