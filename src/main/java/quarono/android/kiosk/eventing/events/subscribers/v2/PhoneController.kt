/*
 * Bridges the SIP call core and the rest of the kiosk app. Three coroutines started at
 * construction watch the call manager's call-event and call-state flows and the registration
 * manager's state, and republish them as SipPhoneEvent messages on the app event hub. In the other
 * direction, EventBus handlers take IncomingEvent commands on the main thread to place, answer,
 * end, mute, ring, dial and configure, and post UiEvent messages that add, remove or show the call
 * fragment. Video calls are deferred: callPhone and answerPhone park the event in a pending field
 * and arm a five-second timeout, and a VideoUiReadyEvent or that timeout starts the call and
 * clears the field. Core work for placing and answering runs on Dispatchers.IO.
 */
package quarono.android.kiosk.eventing.events.subscribers.v2

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.call.state.CallConnectedEvent as Connected
import app.call.state.CallEndedEvent as Disconnected
import app.call.state.CallIncomingEvent as Incoming
import app.call.state.CallOutgoingEvent as Outgoing
import app.sip.dtmfCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.level.ErrorLogCategory
import app.logging.level.InfoLogCategory
import app.logging.level.WarningLogCategory
import app.logging.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.linphone.core.Call
import org.linphone.core.MediaDirection
import quarono.android.kiosk.AppContext
import quarono.android.kiosk.eventing.events.IncomingEvent
import quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent
import app.settings.AppPreferences
import app.transport.TransportHolder
import app.sip.listener.SipCoreConfigurator as CoreHolder
import sipstatus.SipCoreStatus
import uievents.UiEvent
import uievents.VideoUiReadyEvent
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope itself, so the launch calls in the init block and in startCallNow and
 * answerCallNow run in this controller's own context.
 */
class PhoneController(private val coreManager: CoreHolder) : CoroutineScope {
    /**
     * This is a getter, so every access builds a fresh SupervisorJob. Each launch therefore gets
     * its own parent job, and a failure in one collector does not cancel the others. Main is the
     * default dispatcher, which the IO launches override.
     */
    override val coroutineContext: CoroutineContext get() = SupervisorJob() + Dispatchers.Main

    /**
     * All three collectors start as soon as the object is built and run on the main dispatcher, so
     * their handlers share a thread with the EventBus MAIN subscribers below.
     */
    init {
        launch {
            // Null emissions are dropped. Outgoing and Incoming are republished directly as
            // Calling events, with placing_call or incoming_call and the event's address.
            // Disconnected and Connected are delegated to onDisconnected and onCallEstablished.
            // Any other event type matches no branch and is ignored.
            coreManager.getCallManager().callEventFlow.filterNotNull().collect { event ->
                when (event) {
                    is Outgoing -> publishSipEvent(
                        SipPhoneEvent(
                            SipPhoneEvent.CALL_STATUS.Calling,
                            SipPhoneEvent.EVENT_TYPE.placing_call,
                            event.address,
                        ))
                    is Incoming -> publishSipEvent(
                        SipPhoneEvent(
                            SipPhoneEvent.CALL_STATUS.Calling,
                            SipPhoneEvent.EVENT_TYPE.incoming_call,
                            event.address,
                        ))
                    is Disconnected -> onDisconnected(event)
                    is Connected -> onCallEstablished()
                }
            }
        }
        // Only changes of the hasVideo flag get through distinctUntilChanged. For example, the
        // states true, true, false give two visibility posts, not three.
        launch {
            coreManager.getCallManager().callStateHolder
                .filterNotNull()
                .map { it.hasVideo }
                .distinctUntilChanged()
                .collect { hasVideo ->
                    val call = coreManager.getCallManager().activeCall
                    // A flag change counts only while an active call is in one of the mid-call
                    // states below. Changes during ringing, connecting or ending states post
                    // nothing.
                    if (call != null) {
                        when (call.state) {
                            Call.State.StreamsRunning,
                            Call.State.Paused,
                            Call.State.PausedByRemote,
                            Call.State.Updating,
                            Call.State.UpdatedByRemote -> {
                                AppLogger.log(this, "Video update by remote: hasVideo=$hasVideo", InfoLogCategory.INFO)
                                postUiEvent(UiEvent("change_visibility").apply { visible = hasVideo })
                                AppLogger.log(this, "CHANGE_VISIBILITY event sent from video update: isVisible=$hasVideo", InfoLogCategory.INFO)
                            }
                            else -> {}
                        }
                    }
                }
        }
        // Only READY publishes anything. It publishes a registered event with an empty address.
        // Because of distinctUntilChanged, repeated READY emissions produce a single event until
        // the state leaves READY and comes back.
        launch {
            coreManager.getRegistrationManager().registrationState
                .filterNotNull()
                .distinctUntilChanged()
                .collect { state ->
                    if (state == SipCoreStatus.READY) {
                        val event = SipPhoneEvent(
                            SipPhoneEvent.CALL_STATUS.Established,
                            SipPhoneEvent.EVENT_TYPE.registered,
                            "")
                        publishSipEvent(event)
                    }
                }
        }
    }

    /**
     * Handles the disconnection of a SIP call.
     *
     * Cancels pending timeouts, clears pending events, and publishes a disconnected SIP event.
     *
     * @param event The call disconnection event containing the remote address.
     */
    fun onDisconnected(event: Disconnected) {
        // Both pending fields are cleared and both timeouts removed. A later VideoUiReadyEvent or
        // timeout therefore finds nothing to start for a call that has already ended.
        AppLogger.log(this, "onDisconnected called - call ended, remoteAddress=${event.remoteAddress}", InfoLogCategory.INFO)
        pendingAnswerEvent = null
        pendingCallEvent = null
        uiReadyTimeoutHandler.removeCallbacks(answerTimeoutRunnable)
        uiReadyTimeoutHandler.removeCallbacks(callTimeoutRunnable)
        val sipPhoneEvent = SipPhoneEvent(
            SipPhoneEvent.CALL_STATUS.Terminated,
            SipPhoneEvent.EVENT_TYPE.disconnected,
            event.remoteAddress
        )
        publishSipEvent(sipPhoneEvent)
        // The call fragment is removed after the Terminated event has gone to the event hub.
        postUiEvent(UiEvent("delete_fragment"))
        AppLogger.log(this, "DELETE_FRAGMENT event sent from onDisconnected", InfoLogCategory.INFO)
    }

    /**
     * Handles the establishment of a SIP call.
     *
     * Publishes an established SIP event and the current mic status of the core.
     */
    fun onCallEstablished() {
        val sipPhoneEvent = SipPhoneEvent(
            SipPhoneEvent.CALL_STATUS.Calling,
            SipPhoneEvent.EVENT_TYPE.established,
            ""
        )
        publishSipEvent(sipPhoneEvent)
        // If the core is null, the check below is false and Micoff is reported.
        val core = coreManager.getCallManager().sipCoreManager.core
        // The mic status is published right after established, so listeners learn both the
        // connection and the current mic state together.
        val status  = if (core?.isMicEnabled == true) SipPhoneEvent.CALL_STATUS.Micon else SipPhoneEvent.CALL_STATUS.Micoff
        val sipPhoneEventMicStatus = SipPhoneEvent(
            status,
            SipPhoneEvent.EVENT_TYPE.mic_status,
            ""
        )
        publishSipEvent(sipPhoneEventMicStatus)
    }

    /**
     * Bound to the main looper, so the timeout runnables run on the main thread. That is the same
     * thread as the subscribers and collectors that read and write the pending fields.
     */
    private val uiReadyTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while an outgoing video call is waiting for the video UI. A new callPhone
     * overwrites any earlier value.
     */
    private var pendingCallEvent: IncomingEvent.CallPhoneEvent? = null
    /**
     * Non-null only while a video answer is waiting for the video UI. It is cleared by the ready
     * event, the timeout or a disconnect.
     */
    private var pendingAnswerEvent: IncomingEvent.AnswerPhoneEvent? = null
    /**
     * Kept as a field so that removeCallbacks can match the exact instance that was posted.
     */
    private val answerTimeoutRunnable = Runnable { onAnswerUiReadyTimeout() }

    private val callTimeoutRunnable = Runnable { onCallUiReadyTimeout() }

    /**
     * Fires after UI_READY_TIMEOUT_MS if no VideoUiReadyEvent arrived. It starts the stored event
     * unchanged, so the isVideoCall flag still goes to startCallNow, and then it clears the field
     * so a late ready event does nothing.
     */
    fun onCallUiReadyTimeout() {
        AppLogger.log(this, "Video UI ready timeout - starting outgoing call anyway (audio-only fallback)", WarningLogCategory.WARNING)
        pendingCallEvent?.let { startCallNow(it) }
        pendingCallEvent = null
    }

    /**
     * The answer counterpart of the outgoing timeout. If a disconnect or a ready event has already
     * cleared the field, the let body is skipped and only the warning is logged.
     */
    fun onAnswerUiReadyTimeout() {
        AppLogger.log(this, "Video UI ready timeout - answering call anyway (audio-only fallback)", WarningLogCategory.WARNING)
        pendingAnswerEvent?.let { answerCallNow(it) }
        pendingAnswerEvent = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoUiReady(event: VideoUiReadyEvent) {
        // One ready event can resume both a pending answer and a pending outgoing call. If neither
        // is pending, it only logs.
        AppLogger.log(this, "VideoUiReadyEvent received", InfoLogCategory.INFO)
        // Resume whichever side was waiting for the video UI
        pendingAnswerEvent?.let {
            // The timeout is cancelled before answering, so the same answer cannot run twice, once
            // from here and once from the runnable.
            uiReadyTimeoutHandler.removeCallbacks(answerTimeoutRunnable)
            answerCallNow(it)
            pendingAnswerEvent = null
        }
        pendingCallEvent?.let {
            // Same order as for the answer: cancel the timeout first, then start, then clear the
            // field.
            uiReadyTimeoutHandler.removeCallbacks(callTimeoutRunnable)
            startCallNow(it)
            pendingCallEvent = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sipVideoPositioning(event: IncomingEvent.SipVideoInfoEvent) {
        AppLogger.log(this, "sipVideoPositioning called", InfoLogCategory.INFO)
        // The incoming video info event is attached unchanged to a save_position UI event.
        postUiEvent(UiEvent("save_position").apply { videoInfo = event })
        AppLogger.log(this, "SAVE_POSITION event sent", InfoLogCategory.INFO)
    }

    /**
     * Updates the UI for the SIP phone view.
     *
     * Handles showing or hiding the phone and video overlays.
     *
     * @param event The view control event with show/hide flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun phoneVisible(event: IncomingEvent.SipCallViewPhoneEvent?) {
        // A null event is ignored, and nothing is logged or posted.
        event?.let {
            AppLogger.log(this, "phoneVisible called: show=${it.show}", InfoLogCategory.INFO)
            postUiEvent(UiEvent("change_visibility").apply { visible = it.show })
            AppLogger.log(this, "CHANGE_VISIBILITY event sent from phoneVisible: isVisible=${it.show}", InfoLogCategory.INFO)
        }
    }

    /**
     * Toggles the dial pad visibility in the UI.
     *
     * @param event The dial pad toggle event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toggleDialPad(event: IncomingEvent.ToggleDialPadPhoneEvent) {
        // The dial-pad status from the event becomes the visible flag of a change_pad UI event.
        postUiEvent(UiEvent("change_pad").apply { visible = event.dialPadStatus })
    }

    /**
     * Initiates a phone call, handling video UI setup if needed.
     *
     * @param event The call phone event, potentially including video flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callPhone(event: IncomingEvent.CallPhoneEvent) {
        AppLogger.log(this, "callPhone called: callerId=${event.callerId}, isVideoCall=${event.isVideoCall}", InfoLogCategory.INFO)
        // The fragment request goes out before any call work, for both video and non-video calls.
        postUiEvent(UiEvent("add_fragment"))
        AppLogger.log(this, "ADD_FRAGMENT event sent from callPhone", InfoLogCategory.INFO)
        // Terminate existing calls first
        coreManager.getCallManager().terminateAllCalls()
        if (event.isVideoCall) {
            // The call is not placed now. It waits until onVideoUiReady or onCallUiReadyTimeout,
            // whichever runs first, at most 5000 ms later.
            pendingCallEvent = event
            uiReadyTimeoutHandler.postDelayed(callTimeoutRunnable, UI_READY_TIMEOUT_MS)
        } else {
            startCallNow(event)
        }
    }

    /**
     * Runs the answer on Dispatchers.IO in this order: find the incoming call, find the core,
     * enable video if requested, build params, accept. Each failed step returns without accepting.
     * The failure is logged only when the CALL_LOG preference is true.
     */
    fun answerCallNow(event: IncomingEvent.AnswerPhoneEvent) {
        AppLogger.log(
            this,
            "Answering call now: isVideoCall=${event.isVideoCall}",
            InfoLogCategory.INFO
        )
        launch(Dispatchers.IO) {
            val incomingManager = coreManager.getCallManager().incomingCallLazy.value
            val isVideo = event.isVideoCall

            val call = incomingManager.call
            if (call == null) {
                // With CALL_LOG off, an answer with no incoming call fails silently.
                if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.logTagged(
                        incomingManager,
                        "No incoming call to answer",
                        WarningLogCategory.WARNING,
                        null,
                        tag = "SipCallIncoming"
                    )
                }
                return@launch
            }

            val core = incomingManager.sipCoreManager.core
            if (core == null) {
                if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.logTagged(
                        incomingManager,
                        "Core is not initialized",
                        ErrorLogCategory.ERROR,
                        null,
                        tag = "SipCallIncoming"
                    )
                }
                return@launch
            }

            // Ensure video capture & display are enabled before creating call params.
            if (isVideo) {
                core.isVideoCaptureEnabled = true
                core.isVideoDisplayEnabled = true
                core.isVideoPreviewEnabled = true
            }

            // Create default call params, then apply your custom settings
            val defaultParams = core.createCallParams(call)
            // applyCallParams receives the core's defaults and the video flag. A null result
            // aborts the answer below.
            val params = incomingManager.deferred.value.applyCallParams(defaultParams, isVideo)

            if (params == null) {
                if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.logTagged(
                        incomingManager,
                        "Failed to create call params",
                        ErrorLogCategory.ERROR,
                        null,
                        tag = "SipCallIncoming"
                    )
                }
                return@launch
            }

            // Accept the incoming call
            call.acceptWithParams(params)

            if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                AppLogger.logTagged(
                    incomingManager,
                    "Incoming call answered with video=$isVideo",
                    InfoLogCategory.INFO,
                    null,
                    tag = "SipCallIncoming"
                )
            }
        }
    }


    /**
     * Runs on Dispatchers.IO. Each return@let leaves only the let block. So the placing_call event
     * at the end is still published when the core is missing, the network is unreachable, the
     * address is invalid or the invite fails.
     */
    fun startCallNow(event: IncomingEvent.CallPhoneEvent) {
        launch(Dispatchers.IO) {
            val outgoingManager = coreManager.getCallManager().outgoingCallLazy.value
            // A null callerId skips the whole block, and then placing_call is published with an
            // empty address. The published address is trimmed and has every "sip:" removed, so "
            // sip:1234 " becomes "1234".
            event.callerId?.let { addressStr ->
                val isVideo = event.isVideoCall

                val core = outgoingManager.sipCoreManager.core
                if (core == null) {
                    if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.logTagged(
                            outgoingManager,
                            "Core is not initialized.",
                            ErrorLogCategory.ERROR,
                            null,
                            tag = "SipCallOutgoing"
                        )
                    }
                    return@let
                }

                // The reachability check comes before address parsing, so no invite is attempted
                // while the core reports the network as down.
                if (!core.isNetworkReachable) {
                    if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.logTagged(
                            outgoingManager,
                            "Network unreachable, abort outgoing call.",
                            ErrorLogCategory.ERROR,
                            null,
                            tag = "SipCallOutgoing"
                        )
                    }
                    return@let
                }

                // Only a leading prefix is removed here: "sip:1234" becomes "1234", while "1234"
                // is kept as is.
                val cleanedAddress = if (addressStr.startsWith("sip:")) {
                    addressStr.removePrefix("sip:")
                } else addressStr

                // Falls back to the first configured account when no default is set. With no
                // accounts, the international-prefix flag below is false.
                val defaultAccount = outgoingManager.sipCoreManager.core?.let {
                    it.defaultAccount ?: it.accountList.firstOrNull()
                }
                val shouldUseInternationalPrefix =
                    defaultAccount?.params?.useInternationalPrefixForCallsAndChats ?: false

                // interpretUrl returns null for text it cannot turn into an address. That case is
                // logged and the call is skipped.
                val address = core.interpretUrl(cleanedAddress, shouldUseInternationalPrefix)
                if (address == null) {
                    if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.logTagged(
                            outgoingManager,
                            "Invalid address: $addressStr",
                            ErrorLogCategory.ERROR,
                            null,
                            tag = "SipCallOutgoing"
                        )
                    }
                    return@let
                }

                // Customize call parameters
                val defaultCallParams = core.createCallParams(null)
                val callParamsCustom = outgoingManager.deferred.value
                    .applyCallParams(defaultCallParams, isVideo)

                // When the custom params come back null, the call is still placed, with the core's
                // own defaults.
                val call = if (callParamsCustom != null) {
                    core.inviteAddressWithParams(address, callParamsCustom)
                } else {
                    core.inviteAddress(address)
                }

                // Assigned before the null check, so the manager holds the result of the latest
                // attempt even when that result is null.
                outgoingManager.call = call

                if (call == null) {
                    if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.logTagged(
                            outgoingManager,
                            "Failed to initiate call to ${address.asString()}",
                            ErrorLogCategory.ERROR,
                            null,
                            tag = "SipCallOutgoing"
                        )
                    }
                    return@let
                }

                // Attach the outgoing call listener
                call.addListener(outgoingManager.outgoingListener)

                // The success log depends only on the CALL_LOG preference, and the placing_call
                // event is published either way.
                if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.logTagged(
                        outgoingManager,
                        "Call initiated to ${address.asString()}",
                        InfoLogCategory.INFO,
                        null,
                        tag = "SipCallOutgoing"
                    )
                }
            }

            // Publish “calling” event
            publishSipEvent(
                SipPhoneEvent(
                    SipPhoneEvent.CALL_STATUS.Calling,
                    SipPhoneEvent.EVENT_TYPE.placing_call,
                    event.callerId?.trim()?.replace("sip:", "") ?: ""
                )
            )
        }
    }
    /**
     * Handles the answering of an incoming phone call, including UI transitions for video calls.
     *
     * @param event The answer event, including video call details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun answerPhone(event: IncomingEvent.AnswerPhoneEvent) {
        // Mirrors callPhone: the fragment is requested first, then the answer is either run now or
        // deferred.
        AppLogger.log(this, "answerPhone called: isVideoCall=${event.isVideoCall}", InfoLogCategory.INFO)
        postUiEvent(UiEvent("add_fragment"))
        AppLogger.log(this, "ADD_FRAGMENT event sent from answerPhone", InfoLogCategory.INFO)
        if (event.isVideoCall) {
            pendingAnswerEvent = event
            // The answer is deferred until the video UI reports ready or 5000 ms pass, whichever
            // comes first.
            uiReadyTimeoutHandler.postDelayed(answerTimeoutRunnable, UI_READY_TIMEOUT_MS)
        } else {
            answerCallNow(event)
        }
    }

    /**
     * Terminates the current SIP call and removes the call fragment from the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hangUpPhone(event: IncomingEvent.HangUpPhoneEvent) {
        AppLogger.log(this, "hangUpPhone called - terminating call", InfoLogCategory.INFO)
        // Clearing the pending outgoing call and its timeout stops a later ready event or timeout
        // from placing a call after the hang-up.
        pendingCallEvent = null
        uiReadyTimeoutHandler.removeCallbacks(callTimeoutRunnable)
        coreManager.getCallManager().terminateCurrentCall()
        // Delete the fragment from mview
        postUiEvent(UiEvent("delete_fragment"))
        AppLogger.log(this, "DELETE_FRAGMENT event sent from hangUpPhone", InfoLogCategory.INFO)
    }

    /**
     * Rejects the current SIP call and removes the call fragment from the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rejectPhone(event: IncomingEvent.RejectPhoneEvent) {
        // Same steps as hangUpPhone: clear the pending outgoing call, cancel its timeout, end the
        // current call and remove the fragment.
        AppLogger.log(this, "rejectPhone called - terminating call", InfoLogCategory.INFO)
        pendingCallEvent = null
        uiReadyTimeoutHandler.removeCallbacks(callTimeoutRunnable)
        coreManager.getCallManager().terminateCurrentCall()
        postUiEvent(UiEvent("delete_fragment"))
        AppLogger.log(this, "DELETE_FRAGMENT event sent from rejectPhone", InfoLogCategory.INFO)
    }

    /**
     * Handles mute/unmute actions for the microphone.
     *
     * Mutes or unmutes the microphone of the active call and updates the mute state.
     *
     * @param event The mic toggle event with current status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toggleMic(event: IncomingEvent.ToggleMicPhoneEvent) {
        // Compared case-insensitively with the string form of Micon. A matching status such as
        // "micon" gives newMuted false, so the mic is unmuted. Any other value, including Micoff,
        // mutes it.
        val isMuted = event.micStatus.equals(SipPhoneEvent.CALL_STATUS.Micon.toString(), ignoreCase = true)
        val newMuted = !isMuted
        val manager = coreManager.getCallManager()
        val call = manager.activeCall
        // Without an active call, nothing changes, and the muted flow is not updated either.
        if (call == null) {
            if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                AppLogger.logTagged(manager, "No active call to mute", WarningLogCategory.WARNING, null, tag = "SipCall")
            }
            return
        }
        // apply directly to the Call
        call.isMicrophoneMuted = newMuted
        // update your UI state holder
        manager.microphoneMutedFlow.update { newMuted }
        if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
            AppLogger.logTagged(manager, "Microphone ${if (newMuted) "muted" else "unmuted"}", InfoLogCategory.INFO, null, tag = "SipCall")
        }
    }

    /**
     * Toggles the SIP phone ringer/ringtone on or off.
     *
     * Assigns the audio manager's ringtone path to the core's ring property,
     * or disables it by setting to null. Executed on the main thread.
     *
     * @param event The ringer toggle event with enable/disable flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun togglePhoneRinger(event: IncomingEvent.TogglePhoneRingerEvent) {
        // The audio manager supplies both the core and the ringtone path. With no core, the
        // handler returns silently.
        val manager = coreManager.getAudioManager()
        val enabled = event.isRingerEnabled

        val core = manager.coreManager.core ?: return

        if (enabled) {
            val path = manager.ringtonePath
            // Setting ring to the path turns the ringtone on, and setting it to null turns it off.
            core.ring = path
            if (AppPreferences.prefs.getBoolean("AUDIO_LOG", false)) {
                AppLogger.logTagged(manager, "Ringtone enabled: $path", InfoLogCategory.INFO, null, tag = "SipAudioManager")
            }
        } else {
            core.ring = null
            if (AppPreferences.prefs.getBoolean("AUDIO_LOG", false)) {
                AppLogger.logTagged(manager, "Ringtone disabled.", InfoLogCategory.INFO, null, tag = "SipAudioManager")
            }
        }
    }

    /**
     * Sends a DTMF (Dual-Tone Multi-Frequency) key press during a call.
     *
     * If the key is blank, does nothing. Otherwise, sends the digit into the current call,
     * plays the tone through the core and starts the audio manager's DTMF coroutine.
     *
     * @param event The DTMF event containing the key pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendDtmf(event: IncomingEvent.SendDTMFPhoneEvent) {
        val keyStr = event.key
        // Null, empty and whitespace-only keys are ignored.
        if (keyStr.isNullOrBlank()) return

        val manager = coreManager.getAudioManager()
        // Only the first character is used, so a key of "12" sends '1'.
        val digit = keyStr[0]
        // The remote party gets the digit whatever the local tone setting below says.
        manager.coreManager.core?.currentCall?.sendDtmf(digit)

        // Respect the system DTMF tone setting
        val systemAudible = runCatching {
            // Any failure reading the setting counts as audible, so tones play by default.
            Settings.System.getInt(manager.context.contentResolver, Settings.System.DTMF_TONE_WHEN_DIALING) != 0
        }.getOrDefault(true)

        // When tones are off, the remote digit has still been sent. Only the local tone and the
        // DTMF coroutine are skipped.
        if (!systemAudible) {
            if (AppPreferences.prefs.getBoolean("AUDIO_LOG", false)){
            AppLogger.logTagged(
                manager,
                "DTMF tones disabled.",
                InfoLogCategory.INFO,
                null,
                tag = "SipAudioManager"
            )}
            return
        }

        // Play locally
        manager.coreManager.core?.playDtmf(digit, -1)
        if (AppPreferences.prefs.getBoolean("AUDIO_LOG", false)){
        AppLogger.logTagged(
            manager,
            "Playing DTMF: $digit",
            InfoLogCategory.INFO,
            null,
            tag = "SipAudioManager"
        )}


        // Launched in the audio manager's own scope, and only after the local tone has started.
        manager.launch {
            manager.dtmfCoroutine()
        }
    }

    /**
     * Starts phone configuration by updating the registration manager and attempting to register.
     *
     * If the core is not ready, stores the config as a pending task. Executed on the main thread.
     *
     * @param event The start phone config event containing username, password, domain, and transport.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startPhone(event: IncomingEvent.StartPhoneEvent) {
        val manager = coreManager.getRegistrationManager()
        // Each call builds a new holder, so the config holds only what this event provides plus
        // the holder's starting values.
        val config = TransportHolder()

        val newDomain = event.domain
        // This block runs when the event carries a domain or the fresh holder has none. It
        // resolves the holder's current username against the trimmed domain. resolve returns a
        // pair: first the username, then the domain.
        if (!newDomain.isNullOrEmpty() || config.domain.isNullOrEmpty()) {
            val resolved = TransportHolder.resolve(config.username, newDomain?.trim())
            config.username = resolved.first
            config.domain = resolved.second
        }
        config.password = event.password?.trim()
        val currentDomain = config.domain
        // The event's trimmed username is resolved against the domain settled above, and the pair
        // overwrites both fields again.
        val resolved = TransportHolder.resolve(event.username?.trim(), currentDomain)
        config.username = resolved.first
        config.domain = resolved.second
        config.transport = event.transport

        val core = manager.sipCoreManager.core
        if (core == null) {
            if (AppPreferences.prefs.getBoolean("ACCOUNT_LOG", false)) {
                AppLogger.logTagged(
                    manager,
                    "Core not ready. Saving config for later.",
                    WarningLogCategory.WARNING,
                    null,
                    tag = "SipAccount"
                )
            }
            // With no core, the config is stored as the pending task, replacing any config saved
            // earlier.
            manager.pendingTask = config
        } else {
            // Registration runs in the registration manager's scope, not in this controller's
            // scope.
            manager.launch {
                manager.registerAccount(core, config)
            }
        }
    }

    /**
     * Enables or disables video on the active call and updates the video UI.
     *
     * @param event The add video phone event.
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addVideoCallPhone(event: IncomingEvent.AddVideoCallPhoneEvent) {
        // The UI events at the end are posted whether or not a call exists and whether or not the
        // update was sent.
        AppLogger.log(this, "addVideoCallPhone called: isVideoCall=${event.isVideoCall}", InfoLogCategory.INFO)
        val manager = coreManager.getCallManager()
        val isEnabled = event.isVideoCall
        val call = manager.activeCall
        if (call == null) {
            if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                AppLogger.logTagged(manager, "No active call to change video settings", WarningLogCategory.WARNING, null, tag = "SipCall")
            }
        } else {
            val sipCoreManager = manager.sipCoreManager
            val core = sipCoreManager.core
            if (core != null) {
                val params = core.createCallParams(call)
                if (params != null) {
                    // If the requested state matches the current params, no update is sent and
                    // only a log is written.
                    if (params.isVideoEnabled == isEnabled) {
                        if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                            AppLogger.logTagged(manager, "Video is already ${if (isEnabled) "enabled" else "disabled"}", InfoLogCategory.INFO, null, tag = "SipCall")
                        }
                    } else {
                        params.isVideoEnabled = isEnabled
                        // SendRecv when enabling, Inactive when disabling.
                        params.videoDirection = if (isEnabled) MediaDirection.SendRecv else MediaDirection.Inactive
                        if (isEnabled) {
                            // Capture and preview are switched on and the views refreshed before
                            // call.update, so the renegotiated call has a camera to use.
                            core.isVideoCaptureEnabled = true
                            core.isVideoPreviewEnabled = true
                            sipCoreManager.videoManager.value.refreshVideoViews()
                        }
                        call.update(params)
                        if (AppPreferences.prefs.getBoolean("CALL_LOG", false)) {
                            AppLogger.logTagged(manager, "Video ${if (isEnabled) "enabled" else "disabled"} requested for current call", InfoLogCategory.INFO, null, tag = "SipCall")
                        }
                    }
                }
            }
        }
        // The fragment is added only when enabling, while the visibility event is posted in both
        // cases.
        if(event.isVideoCall){
            postUiEvent(UiEvent("add_fragment"))
            AppLogger.log(this, "ADD_FRAGMENT event sent from addVideoCallPhone", InfoLogCategory.INFO)
        }
        postUiEvent(UiEvent( "change_visibility").apply { visible = event.isVideoCall })
        AppLogger.log(this, "CHANGE_VISIBILITY event sent from addVideoCallPhone: isVisible=${event.isVideoCall}", InfoLogCategory.INFO)
    }

    /**
     * SIP status events go to the app event hub, while UI events go to the EventBus through
     * postUiEvent.
     */
    private fun publishSipEvent(sipPhoneEvent: SipPhoneEvent) {
        AppLogger.log(
            this,
            "channel: sip_phone_event, type:${sipPhoneEvent.type}, status:${sipPhoneEvent.status}, address:${sipPhoneEvent.phonenumber}"
        )

        AppContext.instance.eventHub.postEvent(sipPhoneEvent)
    }

    private fun postUiEvent(event: UiEvent) {
        // Posts to the default EventBus instance.
        EventBus.getDefault().post(event)
    }

    companion object {
        /**
         * How long a video call or answer waits for VideoUiReadyEvent before it goes ahead anyway.
         */
        private const val UI_READY_TIMEOUT_MS = 5_000L
    }
}
