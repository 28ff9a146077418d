// Stands in for the Linphone SDK class org.linphone.core.Call (not the real SDK; written from the app's callers).
package org.linphone.core;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One call of a Core. Every state change happens on the core's thread (the main looper) and goes first to the
 * call's listeners, then to the core's (onCallStateChanged).
 * <ul>
 * <li>outgoing (Core.inviteAddressWithParams): OutgoingInit, OutgoingProgress, OutgoingRinging; the remote party
 * answers after Core.standInSetRemoteAnswerDelay (2 s by default): Connected, StreamsRunning;</li>
 * <li>incoming (Core.standInReceiveCall): IncomingReceived; accept/acceptWithParams: Connected, StreamsRunning;
 * decline, or 30 s without an answer: End, Released;</li>
 * <li>update(params): Updating, StreamsRunning with the new media (video on/off); a remote update
 * (Core.standInRemoteUpdate): UpdatedByRemote, then StreamsRunning once acceptUpdate (or the automatic answer);</li>
 * <li>pause: Pausing, Paused; resume: Resuming, StreamsRunning;</li>
 * <li>terminate or a remote hang-up: End, Released; a remote refusal: Error, Released.</li>
 * </ul>
 */
public class Call {
    /** In the SDK's order: the app switches on the ordinals. */
    public enum State {
        Idle, IncomingReceived, PushIncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging,
        OutgoingEarlyMedia, Connected, StreamsRunning, Pausing, Paused, Resuming, Referred, Error, End,
        PausedByRemote, UpdatedByRemote, IncomingEarlyMedia, Updating, Released, EarlyUpdatedByRemote, EarlyUpdating
    }

    public enum Dir {
        Outgoing, Incoming
    }

    private static int nextId = 1;

    private final Core core;
    private final Dir dir;
    private final Address remoteAddress;
    private final Address localAddress;
    private final CallLog callLog;
    private final CopyOnWriteArrayList<CallListener> listeners = new CopyOnWriteArrayList<>();
    private volatile State state = State.Idle;
    private CallParams params;
    private CallParams currentParams;
    private CallParams remoteParams;
    private Reason reason = Reason.None;
    private ErrorInfo errorInfo;
    private volatile boolean microphoneMuted;
    private volatile boolean cameraEnabled = true;
    private long connectedAt;
    private long endedAt;
    private boolean updateAnswered;
    private boolean updateDeferred;
    private final StringBuilder sentDtmfs = new StringBuilder();

    Call(Core core, Dir dir, Address remoteAddress, Address localAddress, CallParams params, CallParams remoteParams) {
        this.core = core;
        this.dir = dir;
        this.remoteAddress = remoteAddress;
        this.localAddress = localAddress;
        this.params = params;
        this.remoteParams = remoteParams;
        this.currentParams = params.copy();
        synchronized (Call.class) {
            this.callLog = new CallLog("standin-call-" + nextId++);
        }
    }

    public State getState() {
        return state;
    }

    public Dir getDir() {
        return dir;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    /** The address the call was sent to: the remote party of an outgoing call, this account for an incoming one. */
    public Address getToAddress() {
        return dir == Dir.Outgoing ? remoteAddress : localAddress;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    /** The params asked for by this side. */
    public CallParams getParams() {
        return params;
    }

    /** The negotiated params: what runs now. */
    public CallParams getCurrentParams() {
        return currentParams;
    }

    /** What the remote party offered or answered; null before it did. */
    public CallParams getRemoteParams() {
        return remoteParams;
    }

    public Reason getReason() {
        return reason;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    /** Seconds since Connected (frozen at the end), 0 before. */
    public int getDuration() {
        if (connectedAt == 0) {
            return 0;
        }
        long end = endedAt != 0 ? endedAt : SystemClock.elapsedRealtime();
        return (int) ((end - connectedAt) / 1000);
    }

    public boolean getMicrophoneMuted() {
        return microphoneMuted;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    /**
     * Only the flag is stored and no audio is affected, unlike the SDK, where a muted call stops
     * sending the microphone's sound.
     */
    public void setMicrophoneMuted(boolean muted) {
        microphoneMuted = muted;
    }

    /** Sends the camera's video (true) or a still picture (false) when the call has video. */
    public void setCameraEnabled(boolean enabled) {
        cameraEnabled = enabled;
    }

    /** The call this one replaces (attended transfer); never set here. */
    public Call getReplacedCall() {
        return null;
    }

    public void addListener(CallListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(CallListener listener) {
        listeners.remove(listener);
    }

    /** Answers an incoming call with the core's default params. */
    public int accept() {
        return acceptWithParams(null);
    }

    /** Answers an incoming call: Connected, then StreamsRunning. Returns -1 when there is nothing to answer. */
    public int acceptWithParams(CallParams callParams) {
        if (dir != Dir.Incoming || !isRinging()) {
            return -1;
        }
        core.dispatch(() -> {
            if (!isRinging()) {
                return;
            }
            params = callParams != null ? callParams.copy() : core.createCallParams(this);
            currentParams = core.negotiate(params, remoteParams);
            connect();
        });
        return 0;
    }

    /** Refuses an incoming call that has not been answered: End, then Released. */
    public int decline(Reason declineReason) {
        if (dir != Dir.Incoming || !isRinging()) {
            return -1;
        }
        core.dispatch(() -> {
            if (isRinging()) {
                end(declineReason != null ? declineReason : Reason.Declined, "Call declined");
            }
        });
        return 0;
    }

    /** Hangs up (or cancels, or refuses) the call: End, then Released. */
    public int terminate() {
        if (isOver()) {
            return -1;
        }
        core.dispatch(() -> {
            if (!isOver()) {
                end(dir == Dir.Incoming && isRinging() ? Reason.Declined : Reason.None, "Call terminated");
            }
        });
        return 0;
    }

    /** Re-negotiates the media of a running call (e.g. video on or off): Updating, then StreamsRunning. */
    public int update(CallParams callParams) {
        if (state != State.StreamsRunning) {
            return -1;
        }
        core.dispatch(() -> {
            if (state != State.StreamsRunning) {
                return;
            }
            if (callParams != null) {
                params = callParams.copy();
            }
            setState(State.Updating, "Updating call");
            core.post(() -> {
                if (state == State.Updating) {
                    // The remote side is taken to grant exactly what was asked, because its params
                    // become a copy of ours; with the SDK the outcome depends on what the remote
                    // party answers, so video asked for may still be refused.
                    remoteParams = params.copy();
                    currentParams = core.negotiate(params, remoteParams);
                    streamsRunning();
                }
            });
        });
        return 0;
    }

    /** Answers a remote update (state UpdatedByRemote) with these params, or the current ones when null. */
    public int acceptUpdate(CallParams callParams) {
        if (state != State.UpdatedByRemote) {
            return -1;
        }
        updateAnswered = true;
        CallParams local = callParams != null ? callParams.copy() : currentParams.copy();
        core.post(() -> {
            if (state == State.UpdatedByRemote) {
                params = local;
                currentParams = core.negotiate(local, remoteParams);
                streamsRunning();
            }
        });
        return 0;
    }

    /** Keeps a remote update waiting for acceptUpdate instead of answering it automatically. */
    public int deferUpdate() {
        if (state != State.UpdatedByRemote) {
            return -1;
        }
        updateDeferred = true;
        return 0;
    }

    /** Holds a running call: Pausing, then Paused. */
    public int pause() {
        if (state != State.StreamsRunning) {
            return -1;
        }
        core.dispatch(() -> {
            if (state == State.StreamsRunning) {
                setState(State.Pausing, "Pausing call");
                core.post(() -> {
                    if (state == State.Pausing) {
                        setState(State.Paused, "Call paused");
                    }
                });
            }
        });
        return 0;
    }

    /** Takes a paused call back: Resuming, then StreamsRunning. */
    public int resume() {
        if (state != State.Paused) {
            return -1;
        }
        core.dispatch(() -> {
            if (state == State.Paused) {
                setState(State.Resuming, "Resuming");
                core.post(() -> {
                    if (state == State.Resuming) {
                        streamsRunning();
                    }
                });
            }
        });
        return 0;
    }

    /** Sends one DTMF digit (0-9, *, #, A-D) to the remote party of a connected call. */
    public int sendDtmf(char dtmf) {
        // Nothing reaches the network: the digit is only added to sentDtmfs. The SDK sends it to
        // the remote party, in the RTP stream or as SIP INFO depending on its settings.
        if (!isConnected() || "0123456789*#ABCD".indexOf(Character.toUpperCase(dtmf)) < 0) {
            return -1;
        }
        synchronized (sentDtmfs) {
            sentDtmfs.append(dtmf);
        }
        return 0;
    }

    /** Stand-in only (not in the SDK): the DTMF digits sent so far with sendDtmf, as the remote party heard them. */
    public String standInSentDtmfs() {
        synchronized (sentDtmfs) {
            return sentDtmfs.toString();
        }
    }

    // ---- state machine, on the core's thread ----

    boolean isRinging() {
        return state == State.IncomingReceived || state == State.IncomingEarlyMedia;
    }

    boolean isOver() {
        return state == State.Error || state == State.End || state == State.Released;
    }

    boolean isConnected() {
        switch (state) {
            case Connected:
            case StreamsRunning:
            case Pausing:
            case Paused:
            case Resuming:
            case PausedByRemote:
            case UpdatedByRemote:
            case Updating:
                return true;
            default:
                return false;
        }
    }

    void setState(State newState, String message) {
        state = newState;
        for (CallListener listener : listeners) {
            listener.onStateChanged(this, newState, message);
        }
        core.notifyCallState(this, newState, message);
    }

    /** Outgoing call placed: OutgoingInit now, then progress and ringing; the remote party answers later. */
    void startOutgoing(long answerDelayMs) {
        setState(State.OutgoingInit, "Starting outgoing call");
        core.post(() -> {
            if (state != State.OutgoingInit) {
                return;
            }
            setState(State.OutgoingProgress, "Outgoing call in progress");
            core.post(() -> {
                if (state != State.OutgoingProgress) {
                    return;
                }
                setState(State.OutgoingRinging, "Remote ringing");
                if (answerDelayMs >= 0) {
                    core.postDelayed(this::remoteAnswer, answerDelayMs);
                }
            });
        });
    }

    /** Outgoing call that cannot leave (no network): Error, Released. */
    void failOutgoing(Reason failure, int code, String phrase) {
        setState(State.OutgoingInit, "Starting outgoing call");
        core.post(() -> fail(failure, code, phrase));
    }

    void remoteAnswer() {
        if (state != State.OutgoingRinging && state != State.OutgoingProgress && state != State.OutgoingEarlyMedia) {
            return;
        }
        // As in update, the remote answer simply mirrors the local params, so negotiation here
        // only reflects what this side asked for.
        remoteParams = params.copy();
        currentParams = core.negotiate(params, remoteParams);
        connect();
    }

    void remoteRefuse(Reason refusal) {
        if (dir != Dir.Outgoing || isConnected() || isOver()) {
            return;
        }
        int code = refusal == Reason.Busy ? 486 : refusal == Reason.NotFound ? 404 : 603;
        fail(refusal, code, refusal == Reason.Busy ? "Busy Here" : refusal == Reason.NotFound ? "Not Found" : "Decline");
    }

    void remoteHangUp() {
        if (isOver()) {
            return;
        }
        if (dir == Dir.Incoming && isRinging()) {
            end(Reason.None, "Call cancelled by remote");
        } else if (isConnected()) {
            end(Reason.None, "Call terminated by remote");
        }
    }

    void remoteUpdate(boolean video) {
        if (state != State.StreamsRunning) {
            return;
        }
        CallParams offer = currentParams.copy();
        offer.setVideoEnabled(video);
        offer.setVideoDirection(video ? MediaDirection.SendRecv : MediaDirection.Inactive);
        remoteParams = offer;
        updateAnswered = false;
        updateDeferred = false;
        setState(State.UpdatedByRemote, "Call updated by remote");
        if (!updateAnswered && !updateDeferred) {
            // Not answered from the callbacks: the SDK answers with the current params itself.
            acceptUpdate(null);
        }
    }

    void incomingTimeout() {
        if (isRinging()) {
            end(Reason.NotAnswered, "Call not answered");
        }
    }

    private void connect() {
        connectedAt = SystemClock.elapsedRealtime();
        setState(State.Connected, "Connected");
        core.post(() -> {
            if (state == State.Connected) {
                streamsRunning();
            }
        });
    }

    private void streamsRunning() {
        setState(State.StreamsRunning, "Streams running");
        core.notifyStats(this);
    }

    private void end(Reason endReason, String message) {
        reason = endReason;
        if (connectedAt != 0) {
            endedAt = SystemClock.elapsedRealtime();
        }
        setState(State.End, message);
        core.post(this::release);
    }

    private void fail(Reason failure, int code, String phrase) {
        if (isOver()) {
            return;
        }
        reason = failure;
        errorInfo = new ErrorInfo(failure, code, phrase);
        setState(State.Error, phrase);
        core.post(this::release);
    }

    private void release() {
        setState(State.Released, "Call released");
        core.removeCall(this);
    }
}
