package app.call;

import B1.z_2;

import K4.a_2;
import K4.o_2;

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

import app.logger.AppLogger;

import app.logging.AssetTags;
import app.logging.DebugLogCategory;
import app.logging.InfoLogCategory;
import app.logging.WarningLogCategory;

import app.prefs.AppPreferences;

import app.sip.listener.SipCoreConfigurator;

import app.sip3.VideoManager;

import app.text.MessageBuilder;

import coroutines.w_2;
import coroutines.y_2;

import m5.F;
import m5.G;
import m5.K_2;
import m5.L_2;
import m5.W_2;

import o5.n_2;

import Y4.Intrinsics;

import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.MediaDirection;
import org.linphone.core.Reason;
import org.linphone.core.VideoActivationPolicy;

/**
 * Turns core call callbacks into three outputs: one-shot CallEvent values on callEvents, a
 * CallUiState in callStateFlow, and the per-call duration, mute and video values in their own
 * flows. onCallStateChanged updates all of them for each state change.
 */
public final class SipCallManager implements Loggable, w_2 {

    public final Context context;
    public final SipCoreConfigurator sipCoreManager;

    public final O4.i_2 coroutineScope;
    public final K_2 callEvents;
    public final F callEventFlow;

    public Call activeCall;
    public final W_2 callStateFlow;
    public final G callStateHolder;

    public final W_2 callDurationFlow;
    public final W_2 microphoneMutedFlow;
    public final W_2 videoEnabledFlow;

    public final o_2 outgoingCallLazy;
    public final o_2 incomingCallLazy;

    public final CallStateListener callListener;
    public final CoreStateListener outgoingListener;

    public SipCallManager(Context context, SipCoreConfigurator sipCoreManager) {
        Intrinsics.checkNotNullParameter(sipCoreManager, "sipCoreManager");
        this.context = context;
        this.sipCoreManager = sipCoreManager;

        q5.e_2 dispatcher = j5.F.a;
        coroutineScope = L4.F.t(
                y_2.b(),
                n_2.a);

        K_2 events = L_2.a(0, 1, null, 5);
        callEvents = events;
        callEventFlow = new F(events);

        // The UI starts idle, with video off and an empty remote URI. The end path does not reset
        // this flow; it moves it to CallEnded instead.
        W_2 callStateFlow = L_2.b(new CallUiState(CallIdle.instance, false, ""));
        this.callStateFlow = callStateFlow;
        this.callStateHolder = new G(callStateFlow);

        // -1 means there is no call duration yet. The end path writes -1 back, and any real
        // duration read from the core replaces it.
        this.callDurationFlow = L_2.b(-1);
        this.microphoneMutedFlow = L_2.b(Boolean.FALSE);
        this.videoEnabledFlow = L_2.b(Boolean.FALSE);

        // Both are created on first use. The casts elsewhere in this class need outgoingCallLazy
        // to yield an OutgoingCall and incomingCallLazy an IncomingCall, or a ClassCastException
        // follows.
        this.outgoingCallLazy = a_2.d(new ModelFactory(this, 0));
        this.incomingCallLazy = a_2.d(new ModelFactory(this, 1));

        this.callListener = new CallStateListener(this);
        this.outgoingListener = new CoreStateListener(this);
    }

    @Override
    public final O4.i_2 t() {
        return coroutineScope;
    }

    /**
     * Passes one state change to the per-direction models first, then to the switch below. Every
     * ordinal except the ended ones (13, 14, 19) falls through to emitCallState and
     * updateCallStatus at the end, and those two ignore ordinals they don't list.
     */
    public final void onCallStateChanged(Call call, Call.State state, String message) {
        if (state == Call.State.OutgoingInit
                || state == Call.State.OutgoingProgress
                || state == Call.State.OutgoingRinging
                || state == Call.State.OutgoingEarlyMedia) {
            OutgoingCall value = (OutgoingCall) outgoingCallLazy.getValue();
            value.getClass();
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(message, "message");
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
        } else if (state == Call.State.IncomingReceived || state == Call.State.IncomingEarlyMedia) {
            // On IncomingReceived the incoming model keeps a reference to the call and attaches
            // its listener to it.
            IncomingCall value = (IncomingCall) incomingCallLazy.getValue();
            value.getClass();
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(message, "message");
            switch (state) {
                case Error:
                case Released:
                case End:
                    value.call = null;
                    break;
                case IncomingReceived:
                    value.call = call;
                    call.addListener(value.incomingListener);
                    break;
                default:
                    break;
            }
        }

        int stateOrdinal = state.ordinal();
        InfoLogCategory infoCategory = InfoLogCategory.instance;
        W_2 microphoneMutedFlow = this.microphoneMutedFlow;
        W_2 callDurationFlow = this.callDurationFlow;
        W_2 videoEnabledFlow = this.videoEnabledFlow;
        // The flow updates below retry until the compare-and-set succeeds.
        switch (stateOrdinal) {
            // Ordinals 7 and 8 bring the mute, video and duration flows in line with the call.
            // Each flow is written only when its value differs, so collectors see no repeated
            // values and the duration log line appears only on a real change.
            case 7:
            case 8:
                boolean microphoneMuted = call.getMicrophoneMuted();
                boolean videoEnabled = call.getCurrentParams().isVideoEnabled();
                if (((Boolean) microphoneMutedFlow.getValue()).booleanValue() != microphoneMuted) {
                    while (!microphoneMutedFlow.i(microphoneMutedFlow.getValue(), microphoneMuted)) {}
                }
                if (((Boolean) videoEnabledFlow.getValue()).booleanValue() != videoEnabled) {
                    while (!videoEnabledFlow.i(videoEnabledFlow.getValue(), videoEnabled)) {}
                }
                int duration = call.getDuration();
                if (((Number) callDurationFlow.getValue()).intValue() != duration) {
                    while (!callDurationFlow.i(callDurationFlow.getValue(), duration)) {}
                    DebugLogCategory debugCategory = DebugLogCategory.instance;
                    SharedPreferences prefs = AppPreferences.instance;
                    // AppPreferences.instance must be set before any state callback arrives. While
                    // it is null, every logging branch in this class throws instead of skipping
                    // the log line.
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, MessageBuilder.format(duration, "Emitted initial call duration: ", " seconds"), debugCategory, null, "SipCall");
                    }
                }
                break;
            // Ordinal 16 answers a remote re-negotiation. Every path that reaches the core calls
            // acceptUpdate exactly once. Only a missing core leaves without answering, and it
            // still falls through to the shared emit and update below.
            case 16:
                SipCoreConfigurator configurator = sipCoreManager;
                Core core = configurator.core;
                if (core == null) {
                    AssetTags assetCategory = AssetTags.instance;
                    SharedPreferences prefs = AppPreferences.instance;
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
                // Without remote parameters there is nothing to compare. The update is accepted
                // with null parameters and the video flow is left as it is.
                if (remoteParams == null) {
                    call.acceptUpdate(null);
                    SharedPreferences prefs = AppPreferences.instance;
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
                CallParams params = core.createCallParams(call);
                // If the core cannot build parameters for this call, the update is still accepted
                // with null rather than left unanswered.
                if (params == null) {
                    call.acceptUpdate(null);
                    SharedPreferences prefs = AppPreferences.instance;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Remote update accepted - failed to create new params", warningCategory, null, "SipCall");
                    }
                    break;
                }
                // Remote turned video on while it is off locally. Capture, display and preview are
                // switched on only when the core's policy allows automatic acceptance. Otherwise
                // the request lands in the final else and is accepted without video.
                if (remoteParams.isVideoEnabled() && !currentParams.isVideoEnabled() && canAutoAcceptVideo()) {
                    core.setVideoCaptureEnabled(true);
                    core.setVideoDisplayEnabled(true);
                    core.setVideoPreviewEnabled(true);
                    params.setVideoEnabled(true);
                    MediaDirection videoDirection = remoteParams.getVideoDirection();
                    Intrinsics.checkNotNullExpressionValue(videoDirection, "getVideoDirection(...)");
                    // The remote direction is merged with SendRecv, so a remote SendOnly or
                    // RecvOnly offer becomes SendRecv here. Inactive and SendRecv pass through
                    // unchanged.
                    params.setVideoDirection(negotiateDirection(videoDirection, MediaDirection.SendRecv));
                    ((VideoManager) configurator.audioPolicyLazy.getValue()).refreshVideoViews();
                    call.acceptUpdate(params);
                    // The video flow turns true only after the update has been accepted.
                    while (!videoEnabledFlow.i(videoEnabledFlow.getValue(), Boolean.TRUE)) {}
                    SharedPreferences prefs = AppPreferences.instance;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Video request accepted from remote", infoCategory, null, "SipCall");
                    }
                } else if (!remoteParams.isVideoEnabled() && currentParams.isVideoEnabled()) {
                    params.setVideoEnabled(false);
                    params.setVideoDirection(MediaDirection.Inactive);
                    call.acceptUpdate(params);
                    while (!videoEnabledFlow.i(videoEnabledFlow.getValue(), Boolean.FALSE)) {}
                    SharedPreferences prefs = AppPreferences.instance;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Video disabled as per remote request", infoCategory, null, "SipCall");
                    }
                } else if (remoteParams.isVideoEnabled() && currentParams.isVideoEnabled()) {
                    if (remoteParams.getVideoDirection() != currentParams.getVideoDirection()) {
                        MediaDirection videoDirection = remoteParams.getVideoDirection();
                        Intrinsics.checkNotNullExpressionValue(videoDirection, "getVideoDirection(...)");
                        MediaDirection videoDirection1 = currentParams.getVideoDirection();
                        Intrinsics.checkNotNullExpressionValue(videoDirection1, "getVideoDirection(...)");
                        params.setVideoDirection(negotiateDirection(videoDirection, videoDirection1));
                    }
                    call.acceptUpdate(params);
                    SharedPreferences prefs = AppPreferences.instance;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Video direction updated to: " + params.getVideoDirection(), infoCategory, null, "SipCall");
                    }
                } else {
                    call.acceptUpdate(params);
                    SharedPreferences prefs = AppPreferences.instance;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    if (prefs.getBoolean("CALL_LOG", false)) {
                        AppLogger.log(this, "Remote update accepted (no video change)", infoCategory, null, "SipCall");
                    }
                }
                break;
            // Ordinals 13, 14 and 19 end the call. The end event and UI state are sent first,
            // reading the call's reason. Then the listener is detached and the per-call flows go
            // back to their start values (-1, false, false). The return keeps the shared calls
            // below from sending the end a second time.
            case 14:
            case 19:
            case 13:
                SharedPreferences prefs = AppPreferences.instance;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false)) {
                    Reason reason = call.getReason();
                    AppLogger.log(this, "Active call ended: state=" + state + ", reason=" + reason, infoCategory, null, "SipCall");
                }
                emitCallState(call, state);
                updateCallStatus(call, state);
                call.removeListener(callListener);
                while (!callDurationFlow.i(callDurationFlow.getValue(), -1)) {}
                activeCall = null;
                while (!microphoneMutedFlow.i(microphoneMutedFlow.getValue(), Boolean.FALSE)) {}
                while (!videoEnabledFlow.i(videoEnabledFlow.getValue(), Boolean.FALSE)) {}
                return;
        }
        emitCallState(call, state);
        updateCallStatus(call, state);
    }

    /**
     * Sends at most one CallEvent per state change. Ordinal 7 maps to connected, 1 to incoming, 3
     * to 6 to outgoing, and 13, 14 and 19 to ended with the mapped reason. Any other ordinal sends
     * nothing.
     */
    public final void emitCallState(Call call, Call.State state) {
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
                        // A missing display name becomes an empty string, so the event always
                        // carries a non-null name.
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
            SharedPreferences prefs = AppPreferences.instance;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (prefs.getBoolean("CALL_LOG", false)) {
                AppLogger.log(this, "Emitting CallStateEvent: " + event, infoCategory, null, "SipCall");
            }
            callEvents.q(event);
        }
    }

    /**
     * Each branch retries the compare-and-set, reading the current value on every attempt, so a
     * concurrent write is not overwritten with stale fields. Ordinal 16 passes no new call state
     * or URI, only the video flag. Unlisted ordinals leave the state untouched.
     */
    public final void updateCallStatus(Call call, Call.State state) {
        String remoteUri = call.getRemoteAddress().asStringUriOnly();
        Intrinsics.checkNotNullExpressionValue(remoteUri, "asStringUriOnly(...)");
        int stateOrdinal = state.ordinal();
        W_2 callStateFlow = this.callStateFlow;
        switch (stateOrdinal) {
            case 1:
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.i(value, CallUiState.copy((CallUiState) value, CallIncoming.instance, false, remoteUri, 2))) {
                        return;
                    }
                }
            case 3:
            case 4:
            case 5:
            case 6:
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.i(value, CallUiState.copy((CallUiState) value, CallOutgoing.instance, false, remoteUri, 2))) {
                        return;
                    }
                }
            case 7:
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.i(value, CallUiState.copy((CallUiState) value, CallConnected.instance, false, remoteUri, 2))) {
                        return;
                    }
                }
            case 13:
            case 14:
            case 19:
                Reason reason = call.getReason();
                Intrinsics.checkNotNullExpressionValue(reason, "getReason(...)");
                CallReason callReason = mapReason(reason);
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.i(value, CallUiState.copy((CallUiState) value, new CallEnded(callReason), false, null, 6))) {
                        return;
                    }
                }
            case 16:
                CallParams remoteParams = call.getRemoteParams();
                // With remote parameters the flag follows the remote offer. Without them it falls
                // back to the local auto-accept policy.
                boolean videoEnabled = remoteParams != null ? remoteParams.isVideoEnabled() : canAutoAcceptVideo();
                while (true) {
                    Object value = callStateFlow.getValue();
                    if (callStateFlow.i(value, CallUiState.copy((CallUiState) value, null, videoEnabled, null, 5))) {
                        return;
                    }
                }
            default:
                return;
        }
    }

    /**
     * Every Reason value needs a case here, because an unmapped one throws instead of returning a
     * default. Note that MovedPermanently maps to MOVED.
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
                throw new z_2(0);
        }
        return callReason;
    }

    /**
     * Video is auto-accepted only when a core exists, video is supported and enabled, and the
     * policy accepts automatically. With no core the answer is false.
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
        switch (remote) {
            case SendOnly:
                // Example: a remote SendOnly with local RecvOnly or SendRecv gives SendRecv. With
                // local Inactive or SendOnly it stays SendOnly.
                return (local == MediaDirection.RecvOnly || local == MediaDirection.SendRecv) ? MediaDirection.SendRecv : MediaDirection.SendOnly;
            case RecvOnly:
                return (local == MediaDirection.SendOnly || local == MediaDirection.SendRecv) ? MediaDirection.SendRecv : MediaDirection.RecvOnly;
            default:
                return remote;
        }
    }

    /**
     * Ends one call, looking in this order: the outgoing model's call, then the incoming model's
     * call, then activeCall. Only the first one found is acted on; the others are left alone.
     */
    public final void terminateCurrentCall() {
        Call active = activeCall;
        o_2 outgoingLazy = outgoingCallLazy;
        if (((OutgoingCall) outgoingLazy.getValue()).call != null) {
            OutgoingCall value = (OutgoingCall) outgoingLazy.getValue();
            Call call = value.call;
            WarningLogCategory warningCategory = WarningLogCategory.instance;
            InfoLogCategory infoCategory = InfoLogCategory.instance;
            if (call == null) {
                SharedPreferences prefs = AppPreferences.instance;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(value, "No call to terminate", warningCategory, null, "SipCallOutgoing");
                }
            } else {
                call.terminate();
                SharedPreferences prefs = AppPreferences.instance;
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

        o_2 incomingLazy = incomingCallLazy;
        if (((IncomingCall) incomingLazy.getValue()).call != null) {
            IncomingCall value2 = (IncomingCall) incomingLazy.getValue();
            Call call2 = value2.call;
            WarningLogCategory warningCategory = WarningLogCategory.instance;
            InfoLogCategory infoCategory = InfoLogCategory.instance;
            if (call2 == null) {
                SharedPreferences prefs = AppPreferences.instance;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                if (prefs.getBoolean("CALL_LOG", false)) {
                    AppLogger.log(value2, "No incoming call to reject", warningCategory, null, "SipCallIncoming");
                }
            } else {
                // A call still at IncomingReceived is declined with Reason.Declined. A call past
                // that state is terminated instead.
                if (call2.getState() == Call.State.IncomingReceived) {
                    call2.decline(Reason.Declined);
                } else {
                    call2.terminate();
                }
                SharedPreferences prefs = AppPreferences.instance;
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

        if (active != null) {
            active.terminate();
            return;
        }
        SharedPreferences prefs = AppPreferences.instance;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("CALL_LOG", false)) {
            AppLogger.log(this, "No active call to terminate", InfoLogCategory.instance, null, "SipCall");
        }
    }

    /**
     * Calls terminate on every call the core lists and returns true. It returns false when there
     * is no core or no calls.
     */
    public final boolean terminateAllCalls() {
        Core core = sipCoreManager.core;
        Call[] calls = core != null ? core.getCalls() : null;
        if (calls == null || calls.length == 0) {
            WarningLogCategory warningCategory = WarningLogCategory.instance;
            SharedPreferences prefs = AppPreferences.instance;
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
            call.terminate();
            InfoLogCategory infoCategory = InfoLogCategory.instance;
            SharedPreferences prefs = AppPreferences.instance;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (prefs.getBoolean("CALL_LOG", false)) {
                AppLogger.log(this, MessageBuilder.concat("Terminated call: ", call.getRemoteAddress().asStringUriOnly()), infoCategory, null, "SipCall");
            }
        }
        return true;
    }
}
