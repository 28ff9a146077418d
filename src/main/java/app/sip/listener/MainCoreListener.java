package app.sip.listener;

import app.flow.QueuedEvent;

import app.voip.log.CallStateLogMessage;
import app.voip.log.CoreEventListener;
import app.voip.log.LogFormatter;
import app.voip.log.SimpleLogMessage;
import app.voip.log.SipEventLogMessage;
import app.voip.log.StateLogMessage;

import logging.AppLogger;

import logcategory.InfoLogCategory;

import K4.m_2;

import preferences.AppPreferences;

import stats.StatsCollector;
import stats.WhenMappings;

import Y4.h_2;

import coroutines.y_2;

import android.content.SharedPreferences;

import androidx.datastore.preferences.protobuf.N_2;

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
 * Core listener that mostly logs SIP core events when the DEV_LOG preference is on. Two callbacks
 * do more: call statistics are logged under STATS_LOG with a per-stream throttle, and reaching
 * GlobalState.On starts core setup work through the service.
 */
public final class MainCoreListener implements CoreEventListener {
    /**
     * The service supplies the shared StatsCollector used by onCallStatsUpdated and is the owner
     * passed along when the start-up coroutine is created.
     */
    public final SipCoreConfigurator service;

    public MainCoreListener(SipCoreConfigurator service) {
        this.service = service;
    }

    @Override
    public final void onAccountAdded(Core core, Account account) {
        h_2.f(core, "core");
        h_2.f(account, "account");
        SharedPreferences prefs = AppPreferences.prefs;
        // Preferences are read on every callback. If AppPreferences.prefs has not been set, the
        // callback ends by throwing instead of logging, so the preferences must be initialised
        // before this listener can receive events.
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        // DEV_LOG defaults to false. Because it is read per event, changing it takes effect on the
        // next callback without re-registering the listener.
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Account added: account=" + account, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
        h_2.f(core, "core");
        h_2.f(account, "account");
        h_2.f(message, "message");
        LogFormatter.logIfDebug(this, new StateLogMessage(account, state, message, this, 0));
    }

    @Override
    public final void onAccountRemoved(Core core, Account account) {
        h_2.f(core, "core");
        h_2.f(account, "account");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Account removed: account=" + account, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onAudioDeviceChanged(Core core, AudioDevice audioDevice) {
        h_2.f(core, "core");
        h_2.f(audioDevice, "audioDevice");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Audio device changed: audioDevice=" + audioDevice, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onAudioDevicesListUpdated(Core core) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Audio devices list updated", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod authMethod) {
        h_2.f(core, "core");
        h_2.f(authInfo, "authInfo");
        h_2.f(authMethod, "authMethod");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Authentication requested: authInfo=" + authInfo + ", authMethod=" + authMethod, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onBuddyInfoUpdated(Core core, Friend friend) {
        h_2.f(core, "core");
        h_2.f(friend, "friend");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Buddy info updated: friend=" + friend, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onCallCreated(Core core, Call call) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Call created: call=" + call, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * message is not passed to h_2.f here, unlike in the other state callbacks, and is forwarded
     * to SimpleLogMessage unchanged.
     */
    @Override
    public final void onCallEncryptionChanged(Core core, Call call, boolean encrypted, String message) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        LogFormatter.logIfDebug(this, new SimpleLogMessage(call, encrypted, message));
    }

    @Override
    public final void onCallGoclearAckSent(Core core, Call call) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Call Goclear ack sent: call=" + call, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onCallIdUpdated(Core core, String previousCallId, String currentCallId) {
        h_2.f(core, "core");
        h_2.f(previousCallId, "previousCallId");
        h_2.f(currentCallId, "currentCallId");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Call ID updated: previousCallId=" + previousCallId + ", currentCallId=" + currentCallId, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onCallLogUpdated(Core core, CallLog callLog) {
        h_2.f(core, "core");
        h_2.f(callLog, "callLog");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Call log updated: callLog=" + callLog, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onCallReceiveMasterKeyChanged(Core core, Call call, String masterKey) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            // Only the call is written to the log. The masterKey argument is never included in the
            // message.
            AppLogger.log$default(this, "Call receive master key changed: call=" + call, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onCallSendMasterKeyChanged(Core core, Call call, String masterKey) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            // As on the receive side, the key value itself stays out of the log.
            AppLogger.log$default(this, "Call send master key changed: call=" + call, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onCallStateChanged(Core core, Call call, Call.State state, String message) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        h_2.f(message, "message");
        // The state and message are wrapped in a CallStateLogMessage together with this listener,
        // and the wrapper is handed to LogFormatter.logIfDebug. No DEV_LOG check is made here.
        LogFormatter.logIfDebug(this, new CallStateLogMessage(this, call, state, message));
    }

    /**
     * Writes a formatted JSON summary of call statistics, but only when STATS_LOG is on and at
     * most once per minute per stream type. The throttle state lives in the StatsCollector owned
     * by the service, so it is shared by every call that reports through this listener.
     */
    @Override
    public final void onCallStatsUpdated(Core core, Call call, CallStats stats) {
        // The try covers the whole method only so that anything thrown, including the checked
        // JSONException that JSONObject.toString(int) declares, leaves this override unchanged
        // without a throws clause. Nothing is swallowed here: a failure propagates to whoever
        // invoked the listener.
        try {
            h_2.f(core, "core");
            h_2.f(call, "call");
            h_2.f(stats, "stats");
            StatsCollector statsCollector = this.service.statsCollector;
            // Dereferences the collector up front, so a null statsCollector on the service fails
            // here with a NullPointerException even when STATS_LOG is off.
            statsCollector.getClass();
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs == null) {
                h_2.k("prefs");
                throw null;
            }
            // STATS_LOG is a separate flag from DEV_LOG and also defaults to false, so statistics
            // are never logged unless it is set explicitly.
            if (prefs.getBoolean("STATS_LOG", false)) {
                // One timestamp serves both the elapsed-time check and the value stored at the
                // end, so the interval is measured from when a report was accepted, not from when
                // logging finished.
                long currentTimeMillis = System.currentTimeMillis();
                StreamType type = stats.getType();
                // The map is keyed by StreamType and holds the wall-clock millis of the last
                // logged report, so audio, video and other streams are throttled independently of
                // each other.
                LinkedHashMap lastLogTimes = statsCollector.lastLogTimes;
                // A stream type with no entry yet counts as last logged at 0. The difference then
                // equals the current epoch time, far above one minute, so the first report of each
                // stream type is always logged.
                Long lastLogTime = (Long) lastLogTimes.get(type);
                long elapsed = a5.a_2.L(currentTimeMillis - (lastLogTime != null ? lastLogTime.longValue() : 0L), h5.c_2.MILLISECONDS);
                int durationCompanion = h5.a_2.o;
                // Each stream type is logged at most once per minute
                if (h5.a_2.c(elapsed, a5.a_2.K(1, h5.c_2.MINUTES)) >= 0) {
                    JSONObject statsJson = new JSONObject();
                    StreamType streamType = stats.getType();
                    // A null stream type maps to -1 and, like any type that is not mapped to 1 or
                    // 2, takes the last branch. That branch gets only the common statistics plus
                    // the RTCP fields, with no codec or bandwidth lines.
                    int branch = streamType == null ? -1 : WhenMappings.$SwitchMap$org$linphone$core$StreamType[streamType.ordinal()];
                    // Branch 1 builds the audio fields and branch 2 the video fields. Each field
                    // is computed in its own try block, so a getter that throws costs only that
                    // one field and the remaining fields are still attempted.
                    if (branch == 1) {
                        JSONObject audioJson = new JSONObject();
                        Object codecResult;
                        try {
                            PayloadType usedAudioPayloadType = call.getCurrentParams().getUsedAudioPayloadType();
                            // The clock rate is divided by 1000 with integer division, so the
                            // fraction is dropped: 48000 gives 48, 8000 gives 8, 90000 gives 90
                            // and 44100 gives 44. With no payload type in use the rate is 0.
                            int clockRateKhz = (usedAudioPayloadType != null ? usedAudioPayloadType.getClockRate() : 0) / 1000;
                            String mimeType;
                            // A missing payload type or MIME type falls back to "Unknown". A call
                            // with no negotiated audio codec therefore logs "Unknown/0 kHz"
                            // instead of throwing.
                            if (usedAudioPayloadType == null || (mimeType = usedAudioPayloadType.getMimeType()) == null) {
                                mimeType = "Unknown";
                            }
                            // Produces values such as "opus/48 kHz", combining the MIME type with
                            // the truncated clock rate in kHz.
                            codecResult = audioJson.put("Audio Codec", mimeType + "/" + clockRateKhz + " kHz");
                        } catch (Throwable e) {
                            codecResult = K4.a_2.b(e);
                        }
                        Throwable codecError = m_2.a(codecResult);
                        if (codecError != null) {
                            N_2.w("Error logging field: ", codecError.getMessage(), audioJson, "Audio Codec");
                        }
                        Object bandwidthResult;
                        try {
                            bandwidthResult = audioJson.put("Audio Bandwidth", "\u2191 " + a5.a_2.C(stats.getUploadBandwidth()) + " kbits/s \u2193 " + a5.a_2.C(stats.getDownloadBandwidth()) + " kbits/s");
                        } catch (Throwable e) {
                            bandwidthResult = K4.a_2.b(e);
                        }
                        Throwable bandwidthError = m_2.a(bandwidthResult);
                        if (bandwidthError != null) {
                            N_2.w("Error logging field: ", bandwidthError.getMessage(), audioJson, "Audio Bandwidth");
                        }
                        // Type-specific fields are put into this object first and the common
                        // statistics are merged in afterwards. The combined object is then merged
                        // into the top-level JSON.
                        StatsCollector.mergeInto(audioJson, StatsCollector.buildCommonStats(stats));
                        StatsCollector.mergeInto(statsJson, audioJson);
                    } else if (branch == 2) {
                        JSONObject videoJson = new JSONObject();
                        Object codecResult;
                        try {
                            PayloadType usedVideoPayloadType = call.getCurrentParams().getUsedVideoPayloadType();
                            // The same integer truncation applies to video clock rates: a 90000 Hz
                            // clock is shown as 90 kHz.
                            int clockRateKhz = (usedVideoPayloadType != null ? usedVideoPayloadType.getClockRate() : 0) / 1000;
                            String mimeType;
                            if (usedVideoPayloadType == null || (mimeType = usedVideoPayloadType.getMimeType()) == null) {
                                mimeType = "Unknown";
                            }
                            codecResult = videoJson.put("Video Codec", mimeType + "/" + clockRateKhz + " kHz");
                        } catch (Throwable e) {
                            codecResult = K4.a_2.b(e);
                        }
                        Throwable codecError = m_2.a(codecResult);
                        if (codecError != null) {
                            N_2.w("Error logging field: ", codecError.getMessage(), videoJson, "Video Codec");
                        }
                        Object bandwidthResult;
                        try {
                            bandwidthResult = videoJson.put("Video Bandwidth", "\u2191 " + a5.a_2.C(stats.getUploadBandwidth()) + " kbits/s \u2193 " + a5.a_2.C(stats.getDownloadBandwidth()) + " kbits/s");
                        } catch (Throwable e) {
                            bandwidthResult = K4.a_2.b(e);
                        }
                        Throwable bandwidthError = m_2.a(bandwidthResult);
                        if (bandwidthError != null) {
                            N_2.w("Error logging field: ", bandwidthError.getMessage(), videoJson, "Video Bandwidth");
                        }
                        Object resolutionResult;
                        try {
                            VideoDefinition sentVideoDefinition = call.getCurrentParams().getSentVideoDefinition();
                            String sentName;
                            // Sent and received definitions fall back to "Unknown" independently.
                            // For example, a one-way video stream can log "↑ Unknown ↓ 720p"
                            // (illustrative).
                            if (sentVideoDefinition == null || (sentName = sentVideoDefinition.getName()) == null) {
                                sentName = "Unknown";
                            }
                            VideoDefinition receivedVideoDefinition = call.getCurrentParams().getReceivedVideoDefinition();
                            String receivedName;
                            if (receivedVideoDefinition == null || (receivedName = receivedVideoDefinition.getName()) == null) {
                                receivedName = "Unknown";
                            }
                            // The arrows mark direction: ↑ is what this side sends and ↓ is what
                            // it receives. The bandwidth and FPS lines follow the same convention.
                            resolutionResult = videoJson.put("Video Resolution", "\u2191 " + sentName + " \u2193 " + receivedName);
                        } catch (Throwable e) {
                            resolutionResult = K4.a_2.b(e);
                        }
                        Throwable resolutionError = m_2.a(resolutionResult);
                        if (resolutionError != null) {
                            N_2.w("Error logging field: ", resolutionError.getMessage(), videoJson, "Video Resolution");
                        }
                        Object fpsResult;
                        try {
                            fpsResult = videoJson.put("Video FPS", "\u2191 " + a5.a_2.C(call.getCurrentParams().getSentFramerate()) + " \u2193 " + a5.a_2.C(call.getCurrentParams().getReceivedFramerate()));
                        } catch (Throwable e) {
                            fpsResult = K4.a_2.b(e);
                        }
                        Throwable fpsError = m_2.a(fpsResult);
                        if (fpsError != null) {
                            N_2.w("Error logging field: ", fpsError.getMessage(), videoJson, "Video FPS");
                        }
                        Object lowBandwidthResult;
                        try {
                            lowBandwidthResult = videoJson.put("Is low bandwidth enabled", Boolean.valueOf(call.getCurrentParams().isLowBandwidthEnabled()));
                        } catch (Throwable e) {
                            lowBandwidthResult = K4.a_2.b(e);
                        }
                        Throwable lowBandwidthError = m_2.a(lowBandwidthResult);
                        if (lowBandwidthError != null) {
                            N_2.w("Error logging field: ", lowBandwidthError.getMessage(), videoJson, "Is low bandwidth enabled");
                        }
                        StatsCollector.mergeInto(videoJson, StatsCollector.buildCommonStats(stats));
                        StatsCollector.mergeInto(statsJson, videoJson);
                    } else {
                        StatsCollector.mergeInto(statsJson, StatsCollector.buildCommonStats(stats));
                    }
                    // The RTCP bandwidth fields are added for every stream type, after the
                    // type-specific block, including reports that took the fallback branch.
                    JSONObject rtcpJson = new JSONObject();
                    Object downloadResult;
                    try {
                        downloadResult = rtcpJson.put("RTCP Download Bandwidth", stats.getRtcpDownloadBandwidth() + " kbps");
                    } catch (Throwable e) {
                        downloadResult = K4.a_2.b(e);
                    }
                    Throwable downloadError = m_2.a(downloadResult);
                    if (downloadError != null) {
                        N_2.w("Error logging field: ", downloadError.getMessage(), rtcpJson, "RTCP Download Bandwidth");
                    }
                    Object uploadResult;
                    try {
                        uploadResult = rtcpJson.put("RTCP Upload Bandwidth", stats.getRtcpUploadBandwidth() + " kbps");
                    } catch (Throwable e) {
                        uploadResult = K4.a_2.b(e);
                    }
                    Throwable uploadError = m_2.a(uploadResult);
                    if (uploadError != null) {
                        N_2.w("Error logging field: ", uploadError.getMessage(), rtcpJson, "RTCP Upload Bandwidth");
                    }
                    StatsCollector.mergeInto(statsJson, rtcpJson);
                    // toString(4) pretty-prints the JSON with four-space indentation, so each
                    // report spans several log lines.
                    AppLogger.log$default(statsCollector, statsJson.toString(4), null, null, "SipStatsCollector", 6);
                    // The time is stored only after the JSON has been built and handed to the
                    // logger. If anything above throws, the entry is left unchanged and the next
                    // stats report for this stream type is tried again instead of waiting another
                    // minute.
                    lastLogTimes.put(type, currentTimeMillis);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The leading throw only tells the compiler that
            // this path ends, so no return value or further code is required after it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onChatRoomEphemeralMessageDeleted(Core core, ChatRoom chatRoom) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Chat room ephemeral message deleted: chatRoom=" + chatRoom, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onChatRoomRead(Core core, ChatRoom chatRoom) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Chat room read: chatRoom=" + chatRoom, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onChatRoomSessionStateChanged(Core core, ChatRoom chatRoom, Call.State state, String message) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(message, "message");
        LogFormatter.logIfDebug(this, new StateLogMessage(chatRoom, state, message, 4));
    }

    @Override
    public final void onChatRoomStateChanged(Core core, ChatRoom chatRoom, ChatRoom.State state) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Chat room state changed: chatRoom=" + chatRoom + ", state=" + state, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onChatRoomSubjectChanged(Core core, ChatRoom chatRoom) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Chat room subject changed: chatRoom=" + chatRoom, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onConferenceInfoReceived(Core core, ConferenceInfo conferenceInfo) {
        h_2.f(core, "core");
        h_2.f(conferenceInfo, "conferenceInfo");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Conference info received: " + conferenceInfo, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onConferenceStateChanged(Core core, Conference conference, Conference.State state) {
        h_2.f(core, "core");
        h_2.f(conference, "conference");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Conference state changed: conference=" + conference + ", state=" + state, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onConfiguringStatus(Core core, ConfiguringState state, String message) {
        h_2.f(core, "core");
        // state and message are not passed to h_2.f; in the concatenation below, a null value
        // prints as "null".
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Configuring status: state=" + state + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onDefaultAccountChanged(Core core, Account account) {
        h_2.f(core, "core");
        // Only core is passed to h_2.f here. account is used only in string concatenation, where a
        // null value prints as "null" instead of failing.
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Default account changed: account=" + account, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onDtmfReceived(Core core, Call call, int dtmf) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "DTMF received: call=" + call + ", dtmf=" + dtmf, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onEcCalibrationAudioInit(Core core) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "EC calibration audio init", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onEcCalibrationAudioUninit(Core core) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "EC calibration audio uninit", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onEcCalibrationResult(Core core, EcCalibratorStatus status, int data) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "EC calibration result: status=" + status + ", data=" + data, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onFirstCallStarted(Core core) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "First call started", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onFriendListCreated(Core core, FriendList friendList) {
        h_2.f(core, "core");
        h_2.f(friendList, "friendList");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Friend list created: friendList=" + friendList, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onFriendListRemoved(Core core, FriendList friendList) {
        h_2.f(core, "core");
        h_2.f(friendList, "friendList");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Friend list removed: friendList=" + friendList, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    /**
     * Logs the transition when DEV_LOG is on, then acts on GlobalState.On regardless of that flag.
     */
    @Override
    public final void onGlobalStateChanged(Core core, GlobalState state, String message) {
        h_2.f(core, "core");
        h_2.f(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Global state changed: state=" + state + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }

        // This check runs regardless of DEV_LOG and after the optional log line. Every callback
        // whose state is On creates a new StartCoreCoroutine for this service and core, so
        // reaching On more than once starts that work more than once.
        if (state == GlobalState.On) {
            y_2.r(this.service, null, null, new StartCoreCoroutine(this.service, core, null), 3);
        }

    }

    @Override
    public final void onImeeUserRegistration(Core core, boolean status, String imeeId, String uri) {
        h_2.f(core, "core");
        h_2.f(imeeId, "imeeId");
        h_2.f(uri, "uri");
        LogFormatter.logIfDebug(this, new SimpleLogMessage(imeeId, uri, status));
    }

    @Override
    public final void onInfoReceived(Core core, Call call, InfoMessage infoMessage) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        h_2.f(infoMessage, "infoMessage");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Info received: call=" + call + ", infoMessage=" + infoMessage, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onIsComposingReceived(Core core, ChatRoom chatRoom) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");

        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Is composing received: chatRoom=" + chatRoom, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onLastCallEnded(Core core) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Last call ended", InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onLogCollectionUploadProgressIndication(Core core, int offset, int total) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Log collection upload progress: offset=" + offset + ", total=" + total, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onLogCollectionUploadStateChanged(Core core, Core.LogCollectionUploadState state, String message) {
        h_2.f(core, "core");
        h_2.f(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Log collection upload state changed: state=" + state + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onMessageContentEdited(Core core, ChatRoom chatRoom, ChatMessage message) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Message edited: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Message received: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onMessageReceivedUnableDecrypt(Core core, ChatRoom chatRoom, ChatMessage message) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Message received but unable to decrypt: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onMessageRetracted(Core core, ChatRoom chatRoom, ChatMessage message) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Message retracted: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onMessageSent(Core core, ChatRoom chatRoom, ChatMessage message) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(message, "message");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Message sent: chatRoom=" + chatRoom + ", message=" + message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onMessageWaitingIndicationChanged(Core core, Event lev, MessageWaitingIndication mwi) {
        h_2.f(core, "core");
        h_2.f(lev, "lev");
        h_2.f(mwi, "mwi");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "MWI changed: event=" + lev + ", mwi=" + mwi, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onMessagesReceived(Core core, ChatRoom chatRoom, ChatMessage[] messages) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(messages, "messages");
        LogFormatter.logIfDebug(this, new QueuedEvent(chatRoom, 3, messages));
    }

    @Override
    public final void onNetworkReachable(Core core, boolean isReachable) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            // The message spans two lines and ends with a newline, unlike the single-line messages
            // in the other callbacks.
            String message = "Network reachable changed:\n- Is Reachable: " + isReachable + "\n";
            h_2.e(message, "toString(...)");
            AppLogger.log$default(this, message, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onNewAlertTriggered(Core core, Alert alert) {
        h_2.f(core, "core");
        h_2.f(alert, "alert");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "New alert triggered: alert=" + alert, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onNewMessageReaction(Core core, ChatRoom chatRoom, ChatMessage message, ChatMessageReaction reaction) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(message, "message");
        h_2.f(reaction, "reaction");
        LogFormatter.logIfDebug(this, new StateLogMessage(chatRoom, message, reaction, 6));
    }

    @Override
    public final void onNewSubscriptionRequested(Core core, Friend friend, String subscribeUri) {
        h_2.f(core, "core");
        h_2.f(friend, "friend");
        h_2.f(subscribeUri, "subscribeUri");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "New subscription requested: friend=" + friend + ", subscribeUri=" + subscribeUri, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onNotifyPresenceReceived(Core core, Friend friend) {
        h_2.f(core, "core");
        h_2.f(friend, "friend");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Presence notification received: friend=" + friend, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onNotifyPresenceReceivedForUriOrTel(Core core, Friend friend, String uri, PresenceModel presenceModel) {
        h_2.f(core, "core");
        h_2.f(friend, "friend");
        h_2.f(uri, "uri");
        h_2.f(presenceModel, "presenceModel");
        LogFormatter.logIfDebug(this, new StateLogMessage(1, friend, presenceModel, uri));
    }

    @Override
    public final void onNotifyReceived(Core core, Event event, String notificationName, Content content) {
        h_2.f(core, "core");
        h_2.f(event, "event");
        h_2.f(notificationName, "notificationName");
        LogFormatter.logIfDebug(this, new SipEventLogMessage(this, event, content, notificationName));
    }

    @Override
    public final void onNotifySent(Core core, Event event, Content content) {
        h_2.f(core, "core");
        h_2.f(event, "event");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Notify sent: event=" + event + ", content=" + content, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onPreviewDisplayErrorOccurred(Core core, int errorCode) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Preview display error occurred: errorCode=" + errorCode, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onPublishReceived(Core core, Event event, String publishUri, Content content) {
        h_2.f(core, "core");
        h_2.f(event, "event");
        h_2.f(publishUri, "publishUri");
        LogFormatter.logIfDebug(this, new SipEventLogMessage(event, publishUri, content, 0));
    }

    @Override
    public final void onPublishStateChanged(Core core, Event event, PublishState state) {
        h_2.f(core, "core");
        h_2.f(event, "event");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Publish state changed: event=" + event + ", state=" + state, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onPushNotificationReceived(Core core, String payload) {
        h_2.f(core, "core");
        // payload is only concatenated, so a null payload is logged as "null".
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Push notification received: token=" + payload, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onQrcodeFound(Core core, String result) {
        h_2.f(core, "core");
        // result is only concatenated, so a null result is logged as "null".
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "QR code found: qrcode=" + result, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onReactionRemoved(Core core, ChatRoom chatRoom, ChatMessage message, Address address) {
        h_2.f(core, "core");
        h_2.f(chatRoom, "chatRoom");
        h_2.f(message, "message");
        h_2.f(address, "address");
        LogFormatter.logIfDebug(this, new StateLogMessage(chatRoom, message, address, 5));
    }

    @Override
    public final void onReferReceived(Core core, Address referToAddr, Headers customHeaders, Content content) {
        h_2.f(core, "core");
        h_2.f(referToAddr, "referToAddr");
        h_2.f(customHeaders, "customHeaders");
        LogFormatter.logIfDebug(this, new StateLogMessage(referToAddr, customHeaders, content, 7));
    }

    @Override
    public final void onRegistrationStateChanged(Core core, ProxyConfig config, RegistrationState state, String message) {
        h_2.f(core, "core");
        h_2.f(config, "config");
        h_2.f(message, "message");
        LogFormatter.logIfDebug(this, new StateLogMessage(config, state, message, this, 3));
    }

    @Override
    public final void onRemainingNumberOfFileTransferChanged(Core core, int remainingDownloads, int remainingUploads) {
        h_2.f(core, "core");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "File transfer count changed: downloads=" + remainingDownloads + ", uploads=" + remainingUploads, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onSnapshotTaken(Core core, String filePath) {
        h_2.f(core, "core");
        h_2.f(filePath, "filePath");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            // String.concat requires a non-null argument; filePath has already been passed to
            // h_2.f above.
            AppLogger.log$default(this, "Snapshot taken: filePath=".concat(filePath), InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onSubscribeReceived(Core core, Event event, String subscribeUri, Content content) {
        h_2.f(core, "core");
        h_2.f(event, "event");
        h_2.f(subscribeUri, "subscribeUri");
        LogFormatter.logIfDebug(this, new SipEventLogMessage(event, subscribeUri, content, 2));
    }

    @Override
    public final void onSubscriptionStateChanged(Core core, Event event, SubscriptionState state) {
        h_2.f(core, "core");
        h_2.f(event, "event");
        LogFormatter.logIfDebug(this, new QueuedEvent(this, event, state));
    }

    @Override
    public final void onTransferStateChanged(Core core, Call call, Call.State state) {
        h_2.f(core, "core");
        h_2.f(call, "call");
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            h_2.k("prefs");
            throw null;
        }
        if (prefs.getBoolean("DEV_LOG", false)) {
            AppLogger.log$default(this, "Transfer state changed: call=" + call + ", state=" + state, InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    @Override
    public final void onVersionUpdateCheckResultReceived(Core core, VersionUpdateCheckResult result, String version, String url) {
        h_2.f(core, "core");
        h_2.f(result, "result");
        LogFormatter.logIfDebug(this, new StateLogMessage(2, result, url, version));
    }

    // Rethrows checked exceptions (e.g. from JSONObject.toString) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // object is rethrown as is, not wrapped in a RuntimeException.
        throw (T) thrown;
    }

}
