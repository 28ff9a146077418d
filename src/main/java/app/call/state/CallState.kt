/*
 * Models a call as a sealed state hierarchy: four stateless singletons plus CallEnded, which
 * carries a reason. A parallel sealed set of one-shot events carries the remote address.
 * CallUiState bundles a state with the video flag and the remote URI, and its companion copy lets
 * Java callers replace only some of those fields.
 */
package app.call.state

/**
 * The call model SipCallManager publishes: the state of the active call (CallUiState, in
 * callStateFlow) and one-shot events (CallEvent, in callEventFlow). PhoneController turns the events
 * into sip_phone_event messages for the page; MediaController stops playback when a call starts.
 */
sealed class CallState

object CallIdle : CallState() {
    /**
     * instance is a static alias of the object itself, so Java can write CallIdle.instance instead
     * of INSTANCE.
     */
    @JvmField val instance = this
}

object CallIncoming : CallState() {
    @JvmField val instance = this
}

object CallOutgoing : CallState() {
    @JvmField val instance = this
}

object CallConnected : CallState() {
    @JvmField val instance = this
}

/**
 * Being a data class, two CallEnded values are equal exactly when their reasons match.
 */
data class CallEnded(val reason: CallReason) : CallState()

/** Why a call ended, mapped from the SIP core's Reason by SipCallManager.mapReason. */
enum class CallReason {
    NONE, DECLINED, NOT_FOUND, BUSY, NOT_ANSWERED, TEMPORARILY_UNAVAILABLE, SERVER_TIMEOUT, IO_ERROR,
    DO_NOT_DISTURB, MOVED, GONE, ADDRESS_INCOMPLETE, NOT_IMPLEMENTED, BAD_GATEWAY,
    SESSION_INTERVAL_TOO_SMALL, TRANSFERRED, CONDITIONAL_REQUEST_FAILED, SAS_CHECK_REQUIRED, UNKNOWN,
    NOT_ACCEPTABLE, FORBIDDEN, UNSUPPORTED_CONTENT, NO_RESPONSE, BAD_EVENT, UNAUTHORIZED, NO_MATCH
}

/** What the call UI shows: the state, whether the call carries video, and the remote URI. */
data class CallUiState(val state: CallState?, val hasVideo: Boolean, val remoteUri: String?) {
    /**
     * For example, mask 5 (bits 1 and 4) keeps the current state and remoteUri and takes hasVideo
     * from the argument. So copy(current, null, true, null, 5) only turns video on, and mask 0
     * takes all three arguments.
     */
    companion object {
        /** A copy where each set mask bit keeps the current value: 1 state, 2 hasVideo, 4 remoteUri. */
        @JvmStatic
        fun copy(current: CallUiState, state: CallState?, hasVideo: Boolean, remoteUri: String?, mask: Int) =
            CallUiState(
                if (mask and 1 != 0) current.state else state,
                if (mask and 2 != 0) current.hasVideo else hasVideo,
                if (mask and 4 != 0) current.remoteUri else remoteUri
            )
    }
}

/** One-shot call events; the addresses are SIP URIs of the remote party. */
sealed class CallEvent

data class CallOutgoingEvent(val address: String) : CallEvent()

data class CallIncomingEvent(val address: String, val displayName: String) : CallEvent()

data class CallConnectedEvent(val remoteAddress: String) : CallEvent()

data class CallEndedEvent(val reason: CallReason, val remoteAddress: String) : CallEvent()
