/*
 * Turns Linphone call state callbacks into app-facing state. onCallStateChanged first keeps the
 * lazily created outgoing and incoming call models pointed at the right Call. It then mirrors
 * microphone, video and duration into flows and answers remote media updates. Finally it hands the
 * call to emitCallState, which pushes one-shot CallEvent objects into an unbounded shared flow,
 * and updateCallStatus, which rewrites the CallUiState in a state flow through compare-and-set
 * loops. When a call ends, the flows and activeCall go back to their initial values.
 * terminateCurrentCall and terminateAllCalls go the other way, ending calls through the models,
 * activeCall or the Core's call list.
 */
package app.call;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.SharedPreferences;

import app.call.state.CallConnected;
import app.call.state.CallConnectedEvent;
import app.call.state.CallEnded;
import app.call.state.CallEndedEvent;
import app.call.state.CallEvent;
import app.call.state.CallIdle;
import app.call.state.CallIncoming;
import app.call.state.CallIncomingEvent;
import app.call.state.CallOutgoing;
import app.call.state.CallOutgoingEvent;
import app.call.state.CallReason;
import app.call.state.CallUiState;

import app.diagnostics.Loggable;

import app.logging.AppLogger;

import app.logging.level.ErrorLogCategory;
import app.logging.level.DebugLogCategory;
import app.logging.level.InfoLogCategory;
import app.logging.level.WarningLogCategory;

import app.settings.AppPreferences;

import app.sip.listener.SipCoreConfigurator;

import app.sip.VideoManager;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import kotlin.jvm.internal.Intrinsics;

import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.MediaDirection;
import org.linphone.core.Reason;
import org.linphone.core.VideoActivationPolicy;

/**
 * Serves as the Loggable source for its own log lines and as a CoroutineScope whose context is
 * built in the constructor.
 */
public final class SipCallManager implements Loggable, CoroutineScope {

    public final Context context;
    public final SipCoreConfigurator sipCoreManager;

    /**
     * Context returned by getCoroutineContext: a SupervisorJob, so one failing child coroutine
     * does not cancel its siblings, combined with the main dispatcher.
     */
    public final CoroutineContext coroutineScope;
    /**
     * Write side of the call event stream. It has zero replay and an Integer.MAX_VALUE extra
     * buffer, so tryEmit in emitCallState does not run out of room. An event emitted while nobody
     * collects is not kept for later collectors.
     */
    public final MutableSharedFlow callEvents;
    /**
     * Read-only view of callEvents for collectors.
     */
    public final SharedFlow<CallEvent> callEventFlow;

    /**
     * Last fallback used by terminateCurrentCall. onCallStateChanged sets it to null when a call
     * ends, and nothing else in this class assigns it.
     */
    public Call activeCall;
    /**
     * Holds the current CallUiState, starting as CallIdle with video off and an empty remote URI.
     * Only updateCallStatus writes to it.
     */
    public final MutableStateFlow callStateFlow;
    public final StateFlow<CallUiState> callStateHolder;

    /**
     * Call duration in seconds as reported by Call.getDuration. The value -1 means no call and is
     * written back when a call ends.
     */
    public final MutableStateFlow callDurationFlow;
    /**
     * Mirrors the call's microphone-mute flag. It is refreshed on ordinals 7 and 8 and reset to
     * false when a call ends.
     */
    public final MutableStateFlow microphoneMutedFlow;
    /**
     * Video-on flag for the current call. The mirror step, the remote-update negotiation and the
     * end-of-call reset write it, and updateCallStatus reads it for ordinal 16.
     */
    public final MutableStateFlow videoEnabledFlow;

    /**
     * Both models are built on first use through ModelFactory, given this manager and 0 or 1. Any
     * getValue call in onCallStateChanged or terminateCurrentCall creates the model if it does not
     * exist yet.
     */
    public final Lazy<OutgoingCall> outgoingCallLazy;
    public final Lazy<IncomingCall> incomingCallLazy;

    /**
     * Removed from the call in the end-of-call branch of onCallStateChanged.
     */
    public final CallStateListener callListener;
    public final CoreStateListener outgoingListener;

    public SipCallManager(Context context, SipCoreConfigurator sipCoreManager) {
        // Only sipCoreManager is checked for null here; context is stored as given.
        Intrinsics.checkNotNullParameter(sipCoreManager, "sipCoreManager");
        this.context = context;
        this.sipCoreManager = sipCoreManager;

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        coroutineScope = SupervisorKt.SupervisorJob(null).plus(
                Dispatchers.getMain());

        MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
        callEvents = events;
        callEventFlow = FlowKt.asSharedFlow(events);

        MutableStateFlow callStateFlow = StateFlowKt.MutableStateFlow(new CallUiState(CallIdle.instance, false, ""));
        this.callStateFlow = callStateFlow;
        this.callStateHolder = FlowKt.asStateFlow(callStateFlow);

        this.callDurationFlow = StateFlowKt.MutableStateFlow(-1);
        this.microphoneMutedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.videoEnabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        this.outgoingCallLazy = LazyKt.lazy(new ModelFactory(this, 0));
        this.incomingCallLazy = LazyKt.lazy(new ModelFactory(this, 1));

        this.callListener = new CallStateListener(this);
        this.outgoingListener = new CoreStateListener(this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineScope;
    }

    /**
     * Entry point for one call state change, run in three stages. First, the outgoing and incoming
     * models update which Call they track. Next, an ordinal switch mirrors media state, answers
     * remote updates or tears down an ended call. Last, emitCallState and updateCallStatus publish
     * the change. Every ordinal except 13, 14 and 19 reaches the last stage, including ordinals
     * the switch does not handle.
     */
    public final void onCallStateChanged(Call call, Call.State state, String message) {
        // The outgoing model acts only on Error, End and Released, and clears its call only when
        // that call is the one ending. The other outgoing states enter the block without changing
        // anything.
        if (state == Call.State.OutgoingInit
                || state == Call.State.OutgoingProgress
                || state == Call.State.OutgoingRinging
                || state == Call.State.Error || state == Call.State.End || state == Call.State.Released
                || state == Call.State.OutgoingEarlyMedia) {
            OutgoingCall value = (OutgoingCall) outgoingCallLazy.getValue();
            value.getClass();
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(message, "message");
            // The identity check keeps the end of some other call from clearing the tracked
            // outgoing call.
            if (Intrinsics.areEqual(value.call, call)) {
                switch (state) {
                    case Error:
                    case Released:
                    case End:
                        value.call = null;
                        break;
                    default:
                        break;
                }
            }
        }
        // The incoming model adopts the call on IncomingReceived and registers its own
        // incomingListener on it. It clears the call on a terminal state only when it is the same
        // call. IncomingEarlyMedia enters the block but changes nothing.
        if (state == Call.State.IncomingReceived || state == Call.State.IncomingEarlyMedia
                || state == Call.State.Error || state == Call.State.End || state == Call.State.Released) {
            IncomingCall value = (IncomingCall) incomingCallLazy.getValue();
            value.getClass();
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(message, "message");
            switch (state) {
                case Error:
                case Released:
                case End:
                    if (Intrinsics.areEqual(value.call, call)) {
                        value.call = null;
                    }
                    break;
                case IncomingReceived:
                    value.call = call;
                    call.addListener(value.incomingListener);
                    break;
                default:
                    break;
            }
        }

        // From here on, states are matched by ordinal rather than by name. The model updates above
        // have already run, so the models reflect this change during the switch and publish steps.
        int stateOrdinal = state.ordinal();
        InfoLogCategory infoCategory = InfoLogCategory.instance;
        MutableStateFlow microphoneMutedFlow = this.microphoneMutedFlow;
        MutableStateFlow callDurationFlow = this.callDurationFlow;
        MutableStateFlow videoEnabledFlow = this.videoEnabledFlow;
        // The flow updates below retry until the compare-and-set succeeds.
        switch (stateOrdinal) {
            // Ordinals 7 and 8 copy the live microphone, video and duration values from the call
            // into their flows. Each flow is written only when the value differs, so an unchanged
            // value causes no write.
            case 7:
            case 8:
                boolean microphoneMuted = call.getMicrophoneMuted();
                boolean videoEnabled = call.getCurrentParams().isVideoEnabled();
                if (((Boolean) microphoneMutedFlow.getValue()).booleanValue() != microphoneMuted) {
                    while (!microphoneMutedFlow.compareAndSet(microphoneMutedFlow.getValue(), microphoneMuted)) {}
                }
                if (((Boolean) videoEnabledFlow.getValue()).booleanValue() != videoEnabled) {
                    while (!videoEnabledFlow.compareAndSet(videoEnabledFlow.getValue(), videoEnabled)) {}
                }
                // Example: the flow holds -1 and the call reports 0 seconds, so 0 is written and
                // logged. A later callback still reporting 0 writes and logs nothing.
                int duration = call.getDuration();
                if (((Number) callDurationFlow.getValue()).intValue() != duration) {
                    while (!callDurationFlow.compareAndSet(callDurationFlow.getValue(), duration)) {}
                    DebugLogCategory debugCategory = DebugLogCategory.instance;
                    SharedPreferences prefs = AppPreferences.prefs;
                    // AppPreferences.prefs must be initialized before any callback arrives. When
                    // it is null, this path throws instead of skipping the log line. The same
                    // holds at every log site in the class.
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Emitted initial call duration: " + duration + " seconds", debugCategory, null, "SipCall");
                    }
                }
                break;
            // Ordinal 16 answers a media update from the remote side. Each path calls acceptUpdate
            // exactly once, except when the Core is missing, where nothing is accepted. Afterwards
            // control falls through to the publish step: emitCallState produces no event for this
            // ordinal, and updateCallStatus refreshes the video flag.
            case 16:
                SipCoreConfigurator configurator = sipCoreManager;
                Core core = configurator.core;
                // Without a Core, no params can be built, so the update is left unanswered. An
                // error is logged only when CALL_LOG is on.
                if (core == null) {
                    ErrorLogCategory assetCategory = ErrorLogCategory.instance;
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Core is not available", assetCategory, null, "SipCall");
                    }
                    break;
                }
                CallParams remoteParams = call.getRemoteParams();
                WarningLogCategory warningCategory = WarningLogCategory.instance;
                // Missing remote params, and below a failure to build local params, both fall back
                // to acceptUpdate(null), which accepts without supplying parameters of its own.
                if (remoteParams == null) {
                    call.acceptUpdate(null);
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Remote update accepted with null remote params", warningCategory, null, "SipCall");
                    }
                    break;
                }
                CallParams currentParams = call.getCurrentParams();
                Intrinsics.checkNotNullExpressionValue(currentParams, "getCurrentParams(...)");
                // Fresh params are created for this call by the Core. The branches below change
                // only the video settings on top of them.
                CallParams params = core.createCallParams(call);
                if (params == null) {
                    call.acceptUpdate(null);
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Remote update accepted - failed to create new params", warningCategory, null, "SipCall");
                    }
                    break;
                }
                // First case: remote turns video on, it is off locally, and canAutoAcceptVideo
                // allows it. Capture, display and preview are enabled on the Core before
                // accepting. The direction is negotiated against SendRecv, so a remote SendOnly or
                // RecvOnly both become SendRecv, and any other remote direction is used unchanged.
                if (remoteParams.isVideoEnabled() && !currentParams.isVideoEnabled() && canAutoAcceptVideo()) {
                    core.setVideoCaptureEnabled(true);
                    core.setVideoDisplayEnabled(true);
                    core.setVideoPreviewEnabled(true);
                    params.setVideoEnabled(true);
                    MediaDirection videoDirection = remoteParams.getVideoDirection();
                    Intrinsics.checkNotNullExpressionValue(videoDirection, "getVideoDirection(...)");
                    params.setVideoDirection(negotiateDirection(videoDirection, MediaDirection.SendRecv));
                    ((VideoManager) configurator.videoManager.getValue()).refreshVideoViews();
                    // videoEnabledFlow is set to true after acceptUpdate but before the publish
                    // step, so updateCallStatus sees the accepted video in this same callback.
                    call.acceptUpdate(params);
                    while (!videoEnabledFlow.compareAndSet(videoEnabledFlow.getValue(), Boolean.TRUE)) {}
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Video request accepted from remote", infoCategory, null, "SipCall");
                    }
                } else if (!remoteParams.isVideoEnabled() && currentParams.isVideoEnabled()) {
                    // Second case: remote drops video that is on locally. The answer turns video
                    // off with an Inactive direction, and the flow is set to false.
                    params.setVideoEnabled(false);
                    params.setVideoDirection(MediaDirection.Inactive);
                    call.acceptUpdate(params);
                    while (!videoEnabledFlow.compareAndSet(videoEnabledFlow.getValue(), Boolean.FALSE)) {}
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Video disabled as per remote request", infoCategory, null, "SipCall");
                    }
                } else if (remoteParams.isVideoEnabled() && currentParams.isVideoEnabled()) {
                    // Third case: both sides have video, and the direction is renegotiated only
                    // when the two differ; videoEnabledFlow is left as it is. Example: remote
                    // RecvOnly against local SendOnly gives SendRecv. Remote RecvOnly against
                    // local Inactive stays RecvOnly.
                    if (remoteParams.getVideoDirection() != currentParams.getVideoDirection()) {
                        MediaDirection videoDirection = remoteParams.getVideoDirection();
                        Intrinsics.checkNotNullExpressionValue(videoDirection, "getVideoDirection(...)");
                        MediaDirection videoDirection1 = currentParams.getVideoDirection();
                        Intrinsics.checkNotNullExpressionValue(videoDirection1, "getVideoDirection(...)");
                        params.setVideoDirection(negotiateDirection(videoDirection, videoDirection1));
                    }
                    call.acceptUpdate(params);
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Video direction updated to: " + params.getVideoDirection(), infoCategory, null, "SipCall");
                    }
                } else {
                    // The remaining cases accept the freshly built params unchanged. They cover a
                    // remote video offer refused because canAutoAcceptVideo is false, and neither
                    // side using video.
                    call.acceptUpdate(params);
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Remote update accepted (no video change)", infoCategory, null, "SipCall");
                    }
                }
                break;
            // Ordinals 13, 14 and 19 end the call. The change is published first; then
            // callListener is detached and the duration, microphone, video and activeCall values
            // return to their initial values. The early return keeps the shared publish step below
            // from running a second time.
            case 14:
            case 19:
            case 13:
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false)) {
                    // The reason is read here only for the log line. emitCallState and
                    // updateCallStatus read it again themselves.
                    Reason reason = call.getReason();
                    AppLogger.log(this, "Active call ended: state=" + state + ", reason=" + reason, infoCategory, null, "SipCall");
                }
                emitCallState(call, state);
                updateCallStatus(call, state);
                call.removeListener(callListener);
                while (!callDurationFlow.compareAndSet(callDurationFlow.getValue(), -1)) {}
                activeCall = null;
                while (!microphoneMutedFlow.compareAndSet(microphoneMutedFlow.getValue(), Boolean.FALSE)) {}
                while (!videoEnabledFlow.compareAndSet(videoEnabledFlow.getValue(), Boolean.FALSE)) {}
                return;
        }
        // Shared publish step for every ordinal the switch does not return from.
        emitCallState(call, state);
        updateCallStatus(call, state);
    }

    /**
     * Builds at most one CallEvent from the ordinal. Ordinal 7 gives CallConnectedEvent, and 13,
     * 14 and 19 give CallEndedEvent with the mapped reason. Ordinal 1 gives CallIncomingEvent with
     * the display name, 3 to 6 give CallOutgoingEvent, and anything else gives nothing. Example:
     * ordinal 16 falls to the inner default, event stays null, and nothing is logged or emitted.
     */
    public final void emitCallState(Call call, Call.State state) {
        // The remote URI is read for every state, including one that ends up producing no event.
        String remoteUri = call.getRemoteAddress().asStringUriOnly();
        Intrinsics.checkNotNullExpressionValue(remoteUri, "asStringUriOnly(...)");
        int stateOrdinal = state.ordinal();
        CallEvent event;
        switch (stateOrdinal) {
            case 7:
                event = new CallConnectedEvent(remoteUri);
                break;
            default:
                switch (stateOrdinal) {
                    case 13:
                    case 14:
                    case 19:
                        Reason reason = call.getReason();
                        Intrinsics.checkNotNullExpressionValue(reason, "getReason(...)");
                        CallReason callReason = mapReason(reason);
                        event = new CallEndedEvent(callReason, remoteUri);
                        break;
                    case 1:
                        String displayName = call.getRemoteAddress().getDisplayName();
                        // A remote address without a display name is sent as an empty string, so
                        // CallIncomingEvent never receives null there.
                        if (displayName == null) {
                            displayName = "";
                        }
                        event = new CallIncomingEvent(remoteUri, displayName);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        event = new CallOutgoingEvent(remoteUri);
                        break;
                    default:
                        event = null;
                        break;
                }
                break;
        }
        if (event != null) {
            InfoLogCategory infoCategory = InfoLogCategory.instance;
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (prefs.getBoolean("CALL_LOG", false)) {
                AppLogger.log(this, "Emitting CallStateEvent: " + event, infoCategory, null, "SipCall");
            }
            // tryEmit does not suspend, and its boolean result is not checked. The
            // Integer.MAX_VALUE extra buffer set in the constructor gives it room while
            // subscribers lag behind.
            callEvents.tryEmit(event);
        }
    }

    /**
     * Rewrites callStateFlow to match the ordinal. Each branch reads the current CallUiState and
     * builds a modified copy. It retries compareAndSet until no other writer has replaced the
     * value in between, then returns. Ordinal 1 sets CallIncoming, 3 to 6 set CallOutgoing and 7
     * sets CallConnected, each passing the remote URI. Ordinals 13, 14 and 19 set CallEnded; other
     * ordinals leave the state untouched.
     */
    public final void updateCallStatus(Call call, Call.State state) {
        String remoteUri = call.getRemoteAddress().asStringUriOnly();
        Intrinsics.checkNotNullExpressionValue(remoteUri, "asStringUriOnly(...)");
        int stateOrdinal = state.ordinal();
        MutableStateFlow callStateFlow = this.callStateFlow;
        switch (stateOrdinal) {
            case 1:
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.compareAndSet(value, CallUiState.copy((CallUiState) value, CallIncoming.instance, false, remoteUri, 2))) {
                        return;
                    }
                }
            case 3:
            case 4:
            case 5:
            case 6:
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.compareAndSet(value, CallUiState.copy((CallUiState) value, CallOutgoing.instance, false, remoteUri, 2))) {
                        return;
                    }
                }
            case 7:
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.compareAndSet(value, CallUiState.copy((CallUiState) value, CallConnected.instance, false, remoteUri, 2))) {
                        return;
                    }
                }
            case 13:
            case 14:
            case 19:
                // The reason is mapped once, outside the loop, so a retry only redoes the copy.
                Reason reason = call.getReason();
                Intrinsics.checkNotNullExpressionValue(reason, "getReason(...)");
                CallReason callReason = mapReason(reason);
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.compareAndSet(value, CallUiState.copy((CallUiState) value, new CallEnded(callReason), false, null, 6))) {
                        return;
                    }
                }
            // Ordinal 16 changes only the video flag. It relies on videoEnabledFlow already being
            // set by the negotiation in onCallStateChanged, which runs before this method for the
            // same callback. Running this first would publish the previous flag.
            case 16:
                CallParams remoteParams = call.getRemoteParams();
                // With remote parameters the flag follows the remote offer, limited to video that
                // was kept or accepted locally. Without them it falls back to the local auto-accept
                // policy.
                boolean videoEnabled = remoteParams != null
                        ? remoteParams.isVideoEnabled() && ((Boolean) videoEnabledFlow.getValue()).booleanValue()
                        : canAutoAcceptVideo();
                // Example: a remote video offer that the negotiation refused leaves
                // videoEnabledFlow false, so true && false publishes false.
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.compareAndSet(value, CallUiState.copy((CallUiState) value, null, videoEnabled, null, 5))) {
                        return;
                    }
                }
            default:
                return;
        }
    }

    /**
     * Maps each listed Linphone Reason to the CallReason of matching meaning; for example,
     * MovedPermanently becomes MOVED. A value with no case throws NoWhenBranchMatchedException.
     * That exception propagates out of emitCallState and stops the end-of-call branch of
     * onCallStateChanged before the listener is detached and the flows are reset.
     */
    public static CallReason mapReason(Reason reason) {
        CallReason callReason;
        switch (reason) {
            case None:
                callReason = CallReason.NONE;
                break;
            case Declined:
                callReason = CallReason.DECLINED;
                break;
            case NotFound:
                callReason = CallReason.NOT_FOUND;
                break;
            case Busy:
                callReason = CallReason.BUSY;
                break;
            case NotAnswered:
                callReason = CallReason.NOT_ANSWERED;
                break;
            case TemporarilyUnavailable:
                callReason = CallReason.TEMPORARILY_UNAVAILABLE;
                break;
            case ServerTimeout:
                callReason = CallReason.SERVER_TIMEOUT;
                break;
            case IOError:
                callReason = CallReason.IO_ERROR;
                break;
            case DoNotDisturb:
                callReason = CallReason.DO_NOT_DISTURB;
                break;
            case MovedPermanently:
                callReason = CallReason.MOVED;
                break;
            case Gone:
                callReason = CallReason.GONE;
                break;
            case AddressIncomplete:
                callReason = CallReason.ADDRESS_INCOMPLETE;
                break;
            case NotImplemented:
                callReason = CallReason.NOT_IMPLEMENTED;
                break;
            case BadGateway:
                callReason = CallReason.BAD_GATEWAY;
                break;
            case SessionIntervalTooSmall:
                callReason = CallReason.SESSION_INTERVAL_TOO_SMALL;
                break;
            case Transferred:
                callReason = CallReason.TRANSFERRED;
                break;
            case ConditionalRequestFailed:
                callReason = CallReason.CONDITIONAL_REQUEST_FAILED;
                break;
            case SasCheckRequired:
                callReason = CallReason.SAS_CHECK_REQUIRED;
                break;
            case Unknown:
                callReason = CallReason.UNKNOWN;
                break;
            case NotAcceptable:
                callReason = CallReason.NOT_ACCEPTABLE;
                break;
            case Forbidden:
                callReason = CallReason.FORBIDDEN;
                break;
            case UnsupportedContent:
                callReason = CallReason.UNSUPPORTED_CONTENT;
                break;
            case NoResponse:
                callReason = CallReason.NO_RESPONSE;
                break;
            case BadEvent:
                callReason = CallReason.BAD_EVENT;
                break;
            case Unauthorized:
                callReason = CallReason.UNAUTHORIZED;
                break;
            case NoMatch:
                callReason = CallReason.NO_MATCH;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return callReason;
    }

    /**
     * Returns true only when a Core exists, supports video, has video enabled, and its activation
     * policy accepts video automatically. A missing Core yields false rather than an error. Used
     * both to decide on a remote video offer and as the fallback flag when remote params are
     * absent.
     */
    public final boolean canAutoAcceptVideo() {
        Core core = sipCoreManager.core;
        if (core == null) {
            return false;
        }
        VideoActivationPolicy videoActivationPolicy = core.getVideoActivationPolicy();
        Intrinsics.checkNotNullExpressionValue(videoActivationPolicy, "getVideoActivationPolicy(...)");
        return core.videoSupported() && core.isVideoEnabled() && videoActivationPolicy.getAutomaticallyAccept();
    }

    // Merges a one-way remote direction with the local one; other directions pass through.
    public static MediaDirection negotiateDirection(MediaDirection remote, MediaDirection local) {
        // Only a one-way remote direction can widen. Remote SendOnly becomes SendRecv when the
        // local side is RecvOnly or SendRecv, and otherwise stays SendOnly. Remote RecvOnly does
        // the same against local SendOnly or SendRecv. Example: remote SendOnly with local
        // Inactive returns SendOnly.
        switch (remote) {
            case SendOnly:
                return (local == MediaDirection.RecvOnly || local == MediaDirection.SendRecv) ? MediaDirection.SendRecv : MediaDirection.SendOnly;
            case RecvOnly:
                return (local == MediaDirection.SendOnly || local == MediaDirection.SendRecv) ? MediaDirection.SendRecv : MediaDirection.RecvOnly;
            default:
                return remote;
        }
    }

    /**
     * Ends at most one call, checked in a fixed priority: first the outgoing model's call, then
     * the incoming model's call, then the activeCall value captured on entry. When none is set, it
     * only logs. Reading the models creates them if they were not built yet.
     */
    public final void terminateCurrentCall() {
        Call active = activeCall;
        Lazy outgoingLazy = outgoingCallLazy;
        if (((OutgoingCall) outgoingLazy.getValue()).call != null) {
            OutgoingCall value = (OutgoingCall) outgoingLazy.getValue();
            Call call = value.call;
            WarningLogCategory warningCategory = WarningLogCategory.instance;
            InfoLogCategory infoCategory = InfoLogCategory.instance;
            if (call == null) {
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false)) {
                    // Log lines in this branch name the outgoing model as their source, with the
                    // tag SipCallOutgoing, rather than this manager.
                    AppLogger.log(value, "No call to terminate", warningCategory, null, "SipCallOutgoing");
                }
            } else {
                call.terminate();
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(value, "Call terminated", infoCategory, null, "SipCallOutgoing");
                }
            }
            return;
        }

        Lazy incomingLazy = incomingCallLazy;
        if (((IncomingCall) incomingLazy.getValue()).call != null) {
            IncomingCall value2 = (IncomingCall) incomingLazy.getValue();
            Call call2 = value2.call;
            WarningLogCategory warningCategory = WarningLogCategory.instance;
            InfoLogCategory infoCategory = InfoLogCategory.instance;
            if (call2 == null) {
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(value2, "No incoming call to reject", warningCategory, null, "SipCallIncoming");
                }
            } else {
                // An incoming call still in IncomingReceived is declined with Reason.Declined. A
                // call in any other state, for example one already connected, is terminated
                // instead.
                if (call2.getState() == Call.State.IncomingReceived) {
                    call2.decline(Reason.Declined);
                } else {
                    call2.terminate();
                }
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(value2, "Incoming call rejected/terminated", infoCategory, null, "SipCallIncoming");
                }
            }
            return;
        }

        // activeCall is used only when neither model holds a call, and it is terminated without a
        // log line.
        if (active != null) {
            active.terminate();
            return;
        }
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("CALL_LOG", false)) {
            AppLogger.log(this, "No active call to terminate", InfoLogCategory.instance, null, "SipCall");
        }
    }

    /**
     * Terminates every call the Core lists and returns true. Returns false when there is no Core
     * or the list is empty. Example: a list of two calls gives two terminate calls, two log lines
     * when CALL_LOG is on, and true. It does not itself touch the models, activeCall or the flows.
     */
    public final boolean terminateAllCalls() {
        Core core = sipCoreManager.core;
        Call[] calls = core != null ? core.getCalls() : null;
        if (calls == null || calls.length == 0) {
            WarningLogCategory warningCategory = WarningLogCategory.instance;
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (prefs.getBoolean("CALL_LOG", false)) {
                AppLogger.log(this, "No calls to release", warningCategory, null, "SipCall");
            }
            return false;
        }
        int length = calls.length;
        for (int i = 0; i < length; i++) {
            Call call = calls[i];
            // The URI for the log line is read after terminate, from the same Call object.
            call.terminate();
            InfoLogCategory infoCategory = InfoLogCategory.instance;
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (prefs.getBoolean("CALL_LOG", false)) {
                AppLogger.log(this, "Terminated call: " + call.getRemoteAddress().asStringUriOnly(), infoCategory, null, "SipCall");
            }
        }
        return true;
    }
}
