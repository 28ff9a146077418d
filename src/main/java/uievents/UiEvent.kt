/*
 * A mutable event object. action is fixed at construction, while visible and videoInfo are set
 * afterwards and matter only for the actions that use them.
 */
package uievents

import quarono.android.kiosk.eventing.events.IncomingEvent

/**
 * A command for the call video overlay, posted on the default EventBus by PhoneController and
 * handled by VideoContainerController: "add_fragment", "delete_fragment", "change_visibility"
 * (visible), "change_pad" (visible) or "save_position" (videoInfo).
 */
class UiEvent(val action: String) {
    var visible: Boolean = false
    /**
     * This stays null unless it is set, as for every action other than save_position.
     */
    var videoInfo: IncomingEvent.SipVideoInfoEvent? = null

    override fun toString() = "UiEvent(action=$action, visible=$visible, videoInfo=$videoInfo)"
}
