/*
 * Receives callbacks from a Linphone Core and turns them into diagnostic log output, with one
 * extra action when the core reaches the On state. Most handlers reject null arguments, read the
 * shared AppPreferences.prefs, and write a one-line summary tagged "Main Listener" only when the
 * DEV_LOG preference is true. Other handlers build a message object and hand it to
 * LogFormatter.logIfDebug, which decides whether to write it. Call statistics take a separate
 * path, gated by STATS_LOG, that builds an indented JSON report per stream type and throttles it
 * through the lastLogTimes map held by the service's StatsCollector. The injected service is the
 * only shared state: it supplies that collector and is the scope in which the core start-up
 * coroutine is launched.
 */
package app.sip.listener;

import app.flow.QueuedEvent;

import app.voip.log.CallStateLogMessage;
import app.voip.log.CoreEventListener;
import app.voip.log.LogFormatter;
import app.voip.log.SimpleLogMessage;
import app.voip.log.SipEventLogMessage;
import app.voip.log.StateLogMessage;

import app.logging.AppLogger;

import app.logging.level.InfoLogCategory;

import kotlin.coroutines.EmptyCoroutineContext;

import app.settings.AppPreferences;

import stats.StatsCollector;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.SharedPreferences;

import kotlin.math.MathKt;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.Alert;
import org.linphone.core.AudioDevice;
import org.linphone.core.AuthInfo;
import org.linphone.core.AuthMethod;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.CallStats;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatMessageReaction;
import org.linphone.core.ChatRoom;
import org.linphone.core.Conference;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.ConfiguringState;
import org.linphone.core.Content;
import org.linphone.core.Core;
import org.linphone.core.EcCalibratorStatus;
import org.linphone.core.Event;
import org.linphone.core.Friend;
import org.linphone.core.FriendList;
import org.linphone.core.GlobalState;
import org.linphone.core.Headers;
import org.linphone.core.InfoMessage;
import org.linphone.core.MessageWaitingIndication;
import org.linphone.core.PayloadType;
import org.linphone.core.PresenceModel;
import org.linphone.core.ProxyConfig;
import org.linphone.core.PublishState;
import org.linphone.core.RegistrationState;
import org.linphone.core.StreamType;
import org.linphone.core.SubscriptionState;
import org.linphone.core.VersionUpdateCheckResult;
import org.linphone.core.VideoDefinition;

/**
 * Holds no state of its own beyond the service reference. Each callback reads preferences afresh,
 * so switching DEV_LOG or STATS_LOG on or off takes effect on the next event without rebuilding
 * the listener.
 */
public final class MainCoreListener implements CoreEventListener {
    /**
     * Used on two paths only: onCallStatsUpdated takes its StatsCollector, and
     * onGlobalStateChanged passes it to launch as the CoroutineScope.
     */
    public final SipCoreConfigurator service;

    /**
     * Stores the service as given, with no null check, unlike the callback parameters below.
     */
    public MainCoreListener(SipCoreConfigurator service) {
        this.service = service;
    }

    /**
     * Logs the account's toString form when DEV_LOG is on. The core argument is only null-checked
     * and is otherwise unused, as in every handler here except onGlobalStateChanged.
     */
    @Override
    public final void onAccountAdded(Core core, Account account) {
        // checkNotNullParameter throws, naming the parameter, before anything is read or logged
        // when the core passes null.
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(account, "account");
        // prefs is read from a static field on every call. If it has not been set yet, the next
        // lines throw UninitializedPropertyAccessException, so this listener cannot receive events
        // before AppPreferences is initialised.
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            // The throw never runs, because the call above always throws. It lets Java treat prefs
            // as non-null on the lines below.
            throw null;
        }
        // A missing DEV_LOG key reads as false, so nothing is logged until the flag is explicitly
        // stored as true.
        if (prefs.getBoolean("DEV_LOG", false)) {
            // The account is printed through string concatenation, so its toString decides the
            // text. InfoLogCategory, the "Main Listener" tag and the final argument are the same
            // for every DEV_LOG line in this class.
            AppLogger.log(this, "Account added: account=" + account, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Does not read prefs itself. The account, state and message go into a StateLogMessage, and
     * LogFormatter.logIfDebug decides whether anything is written.
     */
    @Override
    public final void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(account, "account");
        // message must be non-null. state is not checked and is handed on as received.
        Intrinsics.checkNotNullParameter(message, "message");
        LogFormatter.logIfDebug(this, new StateLogMessage(account, state, message, this, 0));
    }

    /**
     * Mirrors onAccountAdded with a different label, so additions and removals can be told apart
     * in the log.
     */
    @Override
    public final void onAccountRemoved(Core core, Account account) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(account, "account");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Account removed: account=" + account, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Prints the new device through its toString only. No device selection or routing happens
     * here.
     */
    @Override
    public final void onAudioDeviceChanged(Core core, AudioDevice audioDevice) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(audioDevice, "audioDevice");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Audio device changed: audioDevice=" + audioDevice, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Only core arrives with this event, so the log line is fixed text with no device details.
     */
    @Override
    public final void onAudioDevicesListUpdated(Core core) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Audio devices list updated", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Logs authInfo and authMethod through their toString forms, then returns. The handler takes
     * no action on the request itself.
     */
    @Override
    public final void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod authMethod) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(authInfo, "authInfo");
        Intrinsics.checkNotNullParameter(authMethod, "authMethod");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Authentication requested: authInfo=" + authInfo + ", authMethod=" + authMethod, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Both core and friend must be non-null. The friend's toString is the whole payload of the
     * line.
     */
    @Override
    public final void onBuddyInfoUpdated(Core core, Friend friend) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(friend, "friend");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Buddy info updated: friend=" + friend, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Only records the call object. No per-call state is kept in this listener.
     */
    @Override
    public final void onCallCreated(Core core, Call call) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Call created: call=" + call, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * message is not passed to checkNotNullParameter here, unlike in the other state callbacks, and is forwarded
     * to SimpleLogMessage unchanged.
     */
    @Override
    public final void onCallEncryptionChanged(Core core, Call call, boolean encrypted, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        // encrypted is passed as a primitive, so both true and false reach the message object.
        // Whether anything is written is left to logIfDebug.
        LogFormatter.logIfDebug(this, new SimpleLogMessage(call, encrypted, message));
    }

    /**
     * Logs the call only. The event carries no further data to print.
     */
    @Override
    public final void onCallGoclearAckSent(Core core, Call call) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Call Goclear ack sent: call=" + call, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Both ids must be non-null. The line shows old and new side by side, for example
     * previousCallId=a, currentCallId=b, so one call can be followed across the change.
     */
    @Override
    public final void onCallIdUpdated(Core core, String previousCallId, String currentCallId) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(previousCallId, "previousCallId");
        Intrinsics.checkNotNullParameter(currentCallId, "currentCallId");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Call ID updated: previousCallId=" + previousCallId + ", currentCallId=" + currentCallId, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * The updated CallLog is printed through its toString. Nothing is stored.
     */
    @Override
    public final void onCallLogUpdated(Core core, CallLog callLog) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(callLog, "callLog");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Call log updated: callLog=" + callLog, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * masterKey is neither null-checked nor added to the log line. Only the call's toString is
     * printed.
     */
    @Override
    public final void onCallReceiveMasterKeyChanged(Core core, Call call, String masterKey) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Call receive master key changed: call=" + call, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Same as the receive-side handler: the key value stays out of the log line, and a null
     * masterKey is accepted without failing.
     */
    @Override
    public final void onCallSendMasterKeyChanged(Core core, Call call, String masterKey) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Call send master key changed: call=" + call, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Every call state transition goes to logIfDebug as a CallStateLogMessage holding this
     * listener, the call, the state and the message. No call handling is done here.
     */
    @Override
    public final void onCallStateChanged(Core core, Call call, Call.State state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(message, "message");
        LogFormatter.logIfDebug(this, new CallStateLogMessage(this, call, state, message));
    }

    /**
     * Builds a JSON stats report for the stream type in stats, only when STATS_LOG is true and at
     * most once a minute per type. Audio reports add codec and bandwidth. Video reports add codec,
     * bandwidth, resolution, frame rate and the low-bandwidth flag. Other types get only the
     * common stats, and every report ends with RTCP bandwidth. Each field is filled inside its own
     * try, so a failing getter replaces that one field with an error text instead of dropping the
     * whole report.
     */
    @Override
    public final void onCallStatsUpdated(Core core, Call call, CallStats stats) {
        // The outer try covers the whole body, so any Throwable, including checked ones from
        // JSONObject, leaves through sneakyThrow as the same object rather than wrapped.
        try {
            Intrinsics.checkNotNullParameter(core, "core");
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(stats, "stats");
            // The collector belongs to the service and owns lastLogTimes, so the per-type
            // timestamps persist between calls of this method.
            StatsCollector statsCollector = this.service.statsCollector;
            // Called only for its side effect: it throws NullPointerException when the collector
            // is null, before prefs is read.
            statsCollector.getClass();
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            // STATS_LOG is a separate flag from DEV_LOG. When it is absent or false, the method
            // returns without touching the timestamp map.
            if (prefs.getBoolean("STATS_LOG", false)) {
                // Wall-clock time is used. If the clock is set back, elapsed becomes negative and
                // that stream type stays silent until a minute past the stored time.
                long currentTimeMillis = System.currentTimeMillis();
                StreamType type = stats.getType();
                LinkedHashMap lastLogTimes = statsCollector.lastLogTimes;
                // The map is raw, so its value is cast to Long. A type that has never been logged
                // returns null.
                Long lastLogTime = (Long) lastLogTimes.get(type);
                // A missing entry counts as time 0, so elapsed equals the current epoch millis and
                // the first report for each stream type is always written. Example: logged at
                // 1,000,000 ms, a later update at 1,030,000 gives elapsed 30,000 and is skipped,
                // and one at 1,060,000 gives 60,000 and is written.
                long elapsed = currentTimeMillis - (lastLogTime != null ? lastLogTime.longValue() : 0L);
                // Each stream type is logged at most once per minute
                if (elapsed >= 60_000L) {
                    // statsJson collects the type-specific section and then the RTCP section into
                    // one object, which is logged at the end.
                    JSONObject statsJson = new JSONObject();
                    StreamType streamType = stats.getType();
                    // Maps the stream type to 1 for audio, 2 for video and -1 for anything else.
                    // This choice selects which section is built below.
                    int branch = streamType == StreamType.Audio ? 1 : streamType == StreamType.Video ? 2 : -1;
                    if (branch == 1) {
                        JSONObject audioJson = new JSONObject();
                        Object codecResult;
                        try {
                            // Reads the payload type in use from the call's current parameters. It
                            // may be null, which the next lines handle.
                            PayloadType usedAudioPayloadType = call.getCurrentParams().getUsedAudioPayloadType();
                            // Integer division truncates: a clock rate of 48000 gives 48, 44100
                            // gives 44, and a null payload gives 0.
                            int clockRateKhz = (usedAudioPayloadType != null ? usedAudioPayloadType.getClockRate() : 0) / 1000;
                            String mimeType;
                            // A null payload and a null MIME type both fall back to "Unknown". The
                            // field then reads like "Unknown/0 kHz", or "PCMU/8 kHz" for a known
                            // 8000 Hz codec.
                            if (usedAudioPayloadType == null || (mimeType = usedAudioPayloadType.getMimeType()) == null) {
                                mimeType = "Unknown";
                            }
                            // put returns the JSONObject itself. codecResult therefore holds
                            // either that object or the Throwable caught below, and the instanceof
                            // test afterwards tells the two apart.
                            codecResult = audioJson.put("Audio Codec", mimeType + "/" + clockRateKhz + " kHz");
                        } catch (Throwable e) {
                            codecResult = e;
                        }
                        Throwable codecError = codecResult instanceof Throwable ? (Throwable) codecResult : null;
                        // On failure the same key is overwritten with the exception message, so
                        // the report keeps one entry per field. If this second put also throws,
                        // the outer catch rethrows it.
                        if (codecError != null) {
                            audioJson.put("Audio Codec", "Error logging field: " + codecError.getMessage());
                        }
                        Object bandwidthResult;
                        try {
                            // Bandwidth values are rounded with roundToInt, so 31.6 becomes 32.
                            // roundToInt throws for NaN, and the catch turns that into an error
                            // text for this field only.
                            bandwidthResult = audioJson.put("Audio Bandwidth", "\u2191 " + MathKt.roundToInt(stats.getUploadBandwidth()) + " kbits/s \u2193 " + MathKt.roundToInt(stats.getDownloadBandwidth()) + " kbits/s");
                        } catch (Throwable e) {
                            bandwidthResult = e;
                        }
                        Throwable bandwidthError = bandwidthResult instanceof Throwable ? (Throwable) bandwidthResult : null;
                        if (bandwidthError != null) {
                            audioJson.put("Audio Bandwidth", "Error logging field: " + bandwidthError.getMessage());
                        }
                        // Common stats from buildCommonStats are merged into the audio section
                        // first, and that section is then merged into the report. The common
                        // fields therefore sit beside the codec and bandwidth fields.
                        StatsCollector.mergeInto(audioJson, StatsCollector.buildCommonStats(stats));
                        StatsCollector.mergeInto(statsJson, audioJson);
                    } else if (branch == 2) {
                        JSONObject videoJson = new JSONObject();
                        Object codecResult;
                        try {
                            // Same codec lookup as for audio, using the video payload type. The
                            // clock rate is truncated the same way, so 90000 gives 90.
                            PayloadType usedVideoPayloadType = call.getCurrentParams().getUsedVideoPayloadType();
                            int clockRateKhz = (usedVideoPayloadType != null ? usedVideoPayloadType.getClockRate() : 0) / 1000;
                            String mimeType;
                            if (usedVideoPayloadType == null || (mimeType = usedVideoPayloadType.getMimeType()) == null) {
                                mimeType = "Unknown";
                            }
                            codecResult = videoJson.put("Video Codec", mimeType + "/" + clockRateKhz + " kHz");
                        } catch (Throwable e) {
                            codecResult = e;
                        }
                        Throwable codecError = codecResult instanceof Throwable ? (Throwable) codecResult : null;
                        if (codecError != null) {
                            videoJson.put("Video Codec", "Error logging field: " + codecError.getMessage());
                        }
                        Object bandwidthResult;
                        try {
                            // Upload and download bandwidth come from the same CallStats as in the
                            // audio branch and are rounded the same way.
                            bandwidthResult = videoJson.put("Video Bandwidth", "\u2191 " + MathKt.roundToInt(stats.getUploadBandwidth()) + " kbits/s \u2193 " + MathKt.roundToInt(stats.getDownloadBandwidth()) + " kbits/s");
                        } catch (Throwable e) {
                            bandwidthResult = e;
                        }
                        Throwable bandwidthError = bandwidthResult instanceof Throwable ? (Throwable) bandwidthResult : null;
                        if (bandwidthError != null) {
                            videoJson.put("Video Bandwidth", "Error logging field: " + bandwidthError.getMessage());
                        }
                        Object resolutionResult;
                        try {
                            // Sent and received definitions are read separately, and each falls
                            // back to "Unknown". One missing side therefore does not hide the
                            // other, for example a known sent name beside Unknown for received.
                            VideoDefinition sentVideoDefinition = call.getCurrentParams().getSentVideoDefinition();
                            String sentName;
                            if (sentVideoDefinition == null || (sentName = sentVideoDefinition.getName()) == null) {
                                sentName = "Unknown";
                            }
                            VideoDefinition receivedVideoDefinition = call.getCurrentParams().getReceivedVideoDefinition();
                            String receivedName;
                            if (receivedVideoDefinition == null || (receivedName = receivedVideoDefinition.getName()) == null) {
                                receivedName = "Unknown";
                            }
                            // Both names go into one string, with an up arrow for sent and a down
                            // arrow for received, matching the layout of the bandwidth field.
                            resolutionResult = videoJson.put("Video Resolution", "\u2191 " + sentName + " \u2193 " + receivedName);
                        } catch (Throwable e) {
                            resolutionResult = e;
                        }
                        Throwable resolutionError = resolutionResult instanceof Throwable ? (Throwable) resolutionResult : null;
                        if (resolutionError != null) {
                            videoJson.put("Video Resolution", "Error logging field: " + resolutionError.getMessage());
                        }
                        Object fpsResult;
                        try {
                            // Frame rates are rounded to whole numbers. A NaN rate makes
                            // roundToInt throw, and the field becomes an error text.
                            fpsResult = videoJson.put("Video FPS", "\u2191 " + MathKt.roundToInt(call.getCurrentParams().getSentFramerate()) + " \u2193 " + MathKt.roundToInt(call.getCurrentParams().getReceivedFramerate()));
                        } catch (Throwable e) {
                            fpsResult = e;
                        }
                        Throwable fpsError = fpsResult instanceof Throwable ? (Throwable) fpsResult : null;
                        if (fpsError != null) {
                            videoJson.put("Video FPS", "Error logging field: " + fpsError.getMessage());
                        }
                        Object lowBandwidthResult;
                        try {
                            // Stored as a JSON boolean, while the fallback below stores a string
                            // under the same key. Readers of the report must accept both types for
                            // this field.
                            lowBandwidthResult = videoJson.put("Is low bandwidth enabled", Boolean.valueOf(call.getCurrentParams().isLowBandwidthEnabled()));
                        } catch (Throwable e) {
                            lowBandwidthResult = e;
                        }
                        Throwable lowBandwidthError = lowBandwidthResult instanceof Throwable ? (Throwable) lowBandwidthResult : null;
                        if (lowBandwidthError != null) {
                            videoJson.put("Is low bandwidth enabled", "Error logging field: " + lowBandwidthError.getMessage());
                        }
                        // As in the audio branch, common stats are merged into the video section
                        // before that section joins the report.
                        StatsCollector.mergeInto(videoJson, StatsCollector.buildCommonStats(stats));
                        StatsCollector.mergeInto(statsJson, videoJson);
                    } else {
                        // Streams that are neither audio nor video get only the common stats, with
                        // no codec, bandwidth or resolution fields.
                        StatsCollector.mergeInto(statsJson, StatsCollector.buildCommonStats(stats));
                    }
                    // The RTCP section is added for every stream type, after the type-specific
                    // section.
                    JSONObject rtcpJson = new JSONObject();
                    Object downloadResult;
                    try {
                        // The value is concatenated as reported with a " kbps" suffix and no
                        // rounding, unlike the rounded "kbits/s" stream bandwidth fields.
                        downloadResult = rtcpJson.put("RTCP Download Bandwidth", stats.getRtcpDownloadBandwidth() + " kbps");
                    } catch (Throwable e) {
                        downloadResult = e;
                    }
                    Throwable downloadError = downloadResult instanceof Throwable ? (Throwable) downloadResult : null;
                    if (downloadError != null) {
                        rtcpJson.put("RTCP Download Bandwidth", "Error logging field: " + downloadError.getMessage());
                    }
                    Object uploadResult;
                    try {
                        // Uploads are handled the same way as downloads, so a failure in one RTCP
                        // field leaves the other intact.
                        uploadResult = rtcpJson.put("RTCP Upload Bandwidth", stats.getRtcpUploadBandwidth() + " kbps");
                    } catch (Throwable e) {
                        uploadResult = e;
                    }
                    Throwable uploadError = uploadResult instanceof Throwable ? (Throwable) uploadResult : null;
                    if (uploadError != null) {
                        rtcpJson.put("RTCP Upload Bandwidth", "Error logging field: " + uploadError.getMessage());
                    }
                    StatsCollector.mergeInto(statsJson, rtcpJson);
                    // toString(4) indents nested values by four spaces. The report is logged with
                    // the collector as its source and the "SipStatsCollector" tag, not the
                    // listener's "Main Listener" tag.
                    AppLogger.log(statsCollector, statsJson.toString(4), null, null, "SipStatsCollector", 6);
                    // The timestamp is stored only after logging succeeds. A failure before this
                    // point leaves the old time in place, so the next update for this type tries
                    // again. The key is the type read before the throttle check.
                    lastLogTimes.put(type, currentTimeMillis);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies Java's rules on
            // return paths. Callers receive the original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the chat room is printed. The deleted message itself does not arrive with this event.
     */
    @Override
    public final void onChatRoomEphemeralMessageDeleted(Core core, ChatRoom chatRoom) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Chat room ephemeral message deleted: chatRoom=" + chatRoom, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Logs the chat room's toString when DEV_LOG is on. Read state is not tracked here.
     */
    @Override
    public final void onChatRoomRead(Core core, ChatRoom chatRoom) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Chat room read: chatRoom=" + chatRoom, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Passes the chat room, its session state and message into a StateLogMessage. The session
     * state uses the Call.State type, the same type as in onCallStateChanged.
     */
    @Override
    public final void onChatRoomSessionStateChanged(Core core, ChatRoom chatRoom, Call.State state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(message, "message");
        LogFormatter.logIfDebug(this, new StateLogMessage(chatRoom, state, message, 4));
    }

    /**
     * Unlike the call and session state handlers, this one logs directly under DEV_LOG instead of
     * going through logIfDebug. state is not null-checked and would print as "null".
     */
    @Override
    public final void onChatRoomStateChanged(Core core, ChatRoom chatRoom, ChatRoom.State state) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Chat room state changed: chatRoom=" + chatRoom + ", state=" + state, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * The new subject is not read. Only the chat room's toString appears in the line.
     */
    @Override
    public final void onChatRoomSubjectChanged(Core core, ChatRoom chatRoom) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Chat room subject changed: chatRoom=" + chatRoom, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Prints the received ConferenceInfo through its toString. Nothing is stored or scheduled.
     */
    @Override
    public final void onConferenceInfoReceived(Core core, ConferenceInfo conferenceInfo) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(conferenceInfo, "conferenceInfo");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Conference info received: " + conferenceInfo, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * state is not null-checked. A null state prints as "null" in the concatenated line.
     */
    @Override
    public final void onConferenceStateChanged(Core core, Conference conference, Conference.State state) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(conference, "conference");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Conference state changed: conference=" + conference + ", state=" + state, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onConfiguringStatus(Core core, ConfiguringState state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        // state and message are not passed to checkNotNullParameter; in the concatenation below, a null value
        // prints as "null".
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Configuring status: state=" + state + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onDefaultAccountChanged(Core core, Account account) {
        Intrinsics.checkNotNullParameter(core, "core");
        // Only core is passed to checkNotNullParameter here. account is used only in string concatenation, where a
        // null value prints as "null" instead of failing.
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Default account changed: account=" + account, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * dtmf arrives as an int and is printed as a number, not converted to a character.
     */
    @Override
    public final void onDtmfReceived(Core core, Call call, int dtmf) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "DTMF received: call=" + call + ", dtmf=" + dtmf, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Logs fixed text only. No calibration work happens in this listener.
     */
    @Override
    public final void onEcCalibrationAudioInit(Core core) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "EC calibration audio init", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Counterpart of the init handler above. It also writes fixed text only.
     */
    @Override
    public final void onEcCalibrationAudioUninit(Core core) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "EC calibration audio uninit", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * status may be null and would print as "null". data is printed exactly as received.
     */
    @Override
    public final void onEcCalibrationResult(Core core, EcCalibratorStatus status, int data) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "EC calibration result: status=" + status + ", data=" + data, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Paired in the log with onLastCallEnded. Neither handler changes any state.
     */
    @Override
    public final void onFirstCallStarted(Core core) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "First call started", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Both core and friendList must be non-null. The list is printed through its toString.
     */
    @Override
    public final void onFriendListCreated(Core core, FriendList friendList) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(friendList, "friendList");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Friend list created: friendList=" + friendList, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Mirrors onFriendListCreated with a removal label.
     */
    @Override
    public final void onFriendListRemoved(Core core, FriendList friendList) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(friendList, "friendList");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Friend list removed: friendList=" + friendList, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * The only handler that acts on an event: after optional logging, it starts core setup when
     * the state becomes On.
     */
    @Override
    public final void onGlobalStateChanged(Core core, GlobalState state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        // state is not checked. Comparing it with GlobalState.On below still works when it is
        // null, because == on references never throws.
        Intrinsics.checkNotNullParameter(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Logging happens before the launch call, so the state change is written before the
        // start-up coroutine is created.
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Global state changed: state=" + state + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }

        // Only the On state triggers start-up. Each On event launches a new coroutine, and nothing
        // here stops a second launch if On is reported twice.
        if (state == GlobalState.On) {
            // The service is the CoroutineScope, with an empty extra context and default start, so
            // the coroutine is scheduled at once and this callback returns without waiting.
            // StartCoreCoroutine receives the service and the core.
            BuildersKt.launch(this.service, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartCoreCoroutine(this.service, core, null));
        }

    }

    /**
     * Both strings must be non-null. status, imeeId and uri go into a SimpleLogMessage for
     * logIfDebug.
     */
    @Override
    public final void onImeeUserRegistration(Core core, boolean status, String imeeId, String uri) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(imeeId, "imeeId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        LogFormatter.logIfDebug(this, new SimpleLogMessage(imeeId, uri, status));
    }

    /**
     * Logs the call and the INFO message through their toString forms. The message content is not
     * parsed.
     */
    @Override
    public final void onInfoReceived(Core core, Call call, InfoMessage infoMessage) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(infoMessage, "infoMessage");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Info received: call=" + call + ", infoMessage=" + infoMessage, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * The chat room alone is printed. The composing state is not stored.
     */
    @Override
    public final void onIsComposingReceived(Core core, ChatRoom chatRoom) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");

        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Is composing received: chatRoom=" + chatRoom, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Writes fixed text when DEV_LOG is on. No cleanup happens here.
     */
    @Override
    public final void onLastCallEnded(Core core) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Last call ended", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * offset and total are printed as received, with no percentage derived: offset=512, total=2048
     * is logged as such, not as 25%.
     */
    @Override
    public final void onLogCollectionUploadProgressIndication(Core core, int offset, int total) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Log collection upload progress: offset=" + offset + ", total=" + total, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * message must be non-null. state is printed without a check.
     */
    @Override
    public final void onLogCollectionUploadStateChanged(Core core, Core.LogCollectionUploadState state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Log collection upload state changed: state=" + state + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * All four arguments are null-checked before logging. The line shows the chat room and the
     * edited message.
     */
    @Override
    public final void onMessageContentEdited(Core core, ChatRoom chatRoom, ChatMessage message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Message edited: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Only logs the message when DEV_LOG is on. It is not stored or acknowledged here.
     */
    @Override
    public final void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Message received: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Logs the chat room and the message that could not be decrypted. No retry or recovery is
     * attempted.
     */
    @Override
    public final void onMessageReceivedUnableDecrypt(Core core, ChatRoom chatRoom, ChatMessage message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Message received but unable to decrypt: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Same shape as the other message handlers, with a retraction label.
     */
    @Override
    public final void onMessageRetracted(Core core, ChatRoom chatRoom, ChatMessage message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Message retracted: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Logs outgoing messages with the same fields as received ones, so both directions line up in
     * the log.
     */
    @Override
    public final void onMessageSent(Core core, ChatRoom chatRoom, ChatMessage message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Message sent: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * The line labels the parameter lev as "event". Both names refer to the same Event object.
     */
    @Override
    public final void onMessageWaitingIndicationChanged(Core core, Event lev, MessageWaitingIndication mwi) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(lev, "lev");
        Intrinsics.checkNotNullParameter(mwi, "mwi");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "MWI changed: event=" + lev + ", mwi=" + mwi, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * The array must be non-null but may be empty. It is handed whole to a QueuedEvent with the
     * chat room, and logIfDebug decides whether it is written.
     */
    @Override
    public final void onMessagesReceived(Core core, ChatRoom chatRoom, ChatMessage[] messages) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(messages, "messages");
        LogFormatter.logIfDebug(this, new QueuedEvent(chatRoom, 3, messages));
    }

    /**
     * The line spans several lines of text because of its embedded newlines.
     */
    @Override
    public final void onNetworkReachable(Core core, boolean isReachable) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            String message = "Network reachable changed:\n- Is Reachable: " + isReachable + "\n";
            // This check never fails, because string concatenation always yields a non-null
            // String.
            Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
            AppLogger.log(this, message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Prints the alert through its toString. The alert is not acted on.
     */
    @Override
    public final void onNewAlertTriggered(Core core, Alert alert) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(alert, "alert");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "New alert triggered: alert=" + alert, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * All four arguments must be non-null. They go into a StateLogMessage for logIfDebug.
     */
    @Override
    public final void onNewMessageReaction(Core core, ChatRoom chatRoom, ChatMessage message, ChatMessageReaction reaction) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        LogFormatter.logIfDebug(this, new StateLogMessage(chatRoom, message, reaction, 6));
    }

    /**
     * Both friend and subscribeUri must be non-null. The request is only logged, not accepted or
     * refused.
     */
    @Override
    public final void onNewSubscriptionRequested(Core core, Friend friend, String subscribeUri) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(friend, "friend");
        Intrinsics.checkNotNullParameter(subscribeUri, "subscribeUri");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "New subscription requested: friend=" + friend + ", subscribeUri=" + subscribeUri, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Logs the friend whose presence changed. The presence model is not read here.
     */
    @Override
    public final void onNotifyPresenceReceived(Core core, Friend friend) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(friend, "friend");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Presence notification received: friend=" + friend, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * All four arguments must be non-null. They are handed to a StateLogMessage, whose argument
     * order differs from the other StateLogMessage calls.
     */
    @Override
    public final void onNotifyPresenceReceivedForUriOrTel(Core core, Friend friend, String uri, PresenceModel presenceModel) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(friend, "friend");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(presenceModel, "presenceModel");
        LogFormatter.logIfDebug(this, new StateLogMessage(1, friend, presenceModel, uri));
    }

    /**
     * content is not checked and may reach SipEventLogMessage as null. notificationName must be
     * non-null.
     */
    @Override
    public final void onNotifyReceived(Core core, Event event, String notificationName, Content content) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(notificationName, "notificationName");
        LogFormatter.logIfDebug(this, new SipEventLogMessage(this, event, content, notificationName));
    }

    /**
     * content is not checked. A null content prints as "null".
     */
    @Override
    public final void onNotifySent(Core core, Event event, Content content) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(event, "event");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Notify sent: event=" + event + ", content=" + content, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * errorCode is printed as a raw int, without interpretation.
     */
    @Override
    public final void onPreviewDisplayErrorOccurred(Core core, int errorCode) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Preview display error occurred: errorCode=" + errorCode, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * publishUri must be non-null. content is passed on unchecked.
     */
    @Override
    public final void onPublishReceived(Core core, Event event, String publishUri, Content content) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(publishUri, "publishUri");
        LogFormatter.logIfDebug(this, new SipEventLogMessage(event, publishUri, content, 0));
    }

    /**
     * state is not checked. The event and state are printed through their toString forms.
     */
    @Override
    public final void onPublishStateChanged(Core core, Event event, PublishState state) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(event, "event");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Publish state changed: event=" + event + ", state=" + state, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * payload is not checked and is written in full after a "token=" label when DEV_LOG is on. A
     * null payload prints as "null".
     */
    @Override
    public final void onPushNotificationReceived(Core core, String payload) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Push notification received: token=" + payload, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * result is not checked. The decoded text is printed as received.
     */
    @Override
    public final void onQrcodeFound(Core core, String result) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "QR code found: qrcode=" + result, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Mirrors onNewMessageReaction, with the address of the removed reaction in place of the
     * reaction.
     */
    @Override
    public final void onReactionRemoved(Core core, ChatRoom chatRoom, ChatMessage message, Address address) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(address, "address");
        LogFormatter.logIfDebug(this, new StateLogMessage(chatRoom, message, address, 5));
    }

    /**
     * content may be null and is passed on unchecked. The address and headers must be non-null.
     */
    @Override
    public final void onReferReceived(Core core, Address referToAddr, Headers customHeaders, Content content) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(referToAddr, "referToAddr");
        Intrinsics.checkNotNullParameter(customHeaders, "customHeaders");
        LogFormatter.logIfDebug(this, new StateLogMessage(referToAddr, customHeaders, content, 7));
    }

    /**
     * Same StateLogMessage path as onAccountRegistrationStateChanged, but built from a
     * ProxyConfig.
     */
    @Override
    public final void onRegistrationStateChanged(Core core, ProxyConfig config, RegistrationState state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(message, "message");
        LogFormatter.logIfDebug(this, new StateLogMessage(config, state, message, this, 3));
    }

    /**
     * Both counts are printed as given, for example downloads=2, uploads=0.
     */
    @Override
    public final void onRemainingNumberOfFileTransferChanged(Core core, int remainingDownloads, int remainingUploads) {
        Intrinsics.checkNotNullParameter(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "File transfer count changed: downloads=" + remainingDownloads + ", uploads=" + remainingUploads, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Logs filePath when DEV_LOG is on. The file itself is not opened.
     */
    @Override
    public final void onSnapshotTaken(Core core, String filePath) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            // String.concat requires a non-null argument; filePath has already been passed to
            // checkNotNullParameter above.
            AppLogger.log(this, "Snapshot taken: filePath=".concat(filePath), InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Same SipEventLogMessage path as the publish handler, with subscribeUri in place of the
     * publish URI.
     */
    @Override
    public final void onSubscribeReceived(Core core, Event event, String subscribeUri, Content content) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(subscribeUri, "subscribeUri");
        LogFormatter.logIfDebug(this, new SipEventLogMessage(event, subscribeUri, content, 2));
    }

    /**
     * state is not checked. This listener, the event and the state go into a QueuedEvent for
     * logIfDebug.
     */
    @Override
    public final void onSubscriptionStateChanged(Core core, Event event, SubscriptionState state) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(event, "event");
        LogFormatter.logIfDebug(this, new QueuedEvent(this, event, state));
    }

    /**
     * Logs the call and its transfer state. state is not null-checked.
     */
    @Override
    public final void onTransferStateChanged(Core core, Call call, Call.State state) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log(this, "Transfer state changed: call=" + call + ", state=" + state, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * result is required, while version and url are not checked and pass into StateLogMessage as
     * received.
     */
    @Override
    public final void onVersionUpdateCheckResultReceived(Core core, VersionUpdateCheckResult result, String version, String url) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(result, "result");
        LogFormatter.logIfDebug(this, new StateLogMessage(2, result, url, version));
    }

    // Rethrows checked exceptions (e.g. from JSONObject.toString) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // Throwable is thrown as is. The declared RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

}
