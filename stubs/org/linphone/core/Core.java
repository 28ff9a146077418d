// Stands in for the Linphone SDK class org.linphone.core.Core (not the real SDK; written from the app's callers).
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SIP core, kept in memory: accounts and credentials, calls, media settings, codecs and devices. There is no
 * network: the stand-in plays the registrar (accounts with matching credentials register) and the remote parties
 * (they ring, then answer; tests can drive them with the standIn* members).
 *
 * <p>Threads: the core's thread is the main looper, as when the SDK iterates the core on Android's main thread.
 * Callbacks (CoreListener, CallListener, LoggingServiceListener) all run there. A call made on the main thread
 * fires its first callbacks before it returns, like the SDK; one made on another thread posts them to the main
 * looper. What the SDK does later, on network replies, is posted to the main looper (delayed where a person would
 * take time: the remote answer, the incoming-call timeout). Under Robolectric, idle the main looper to run them.
 * iterate() does no work of its own.
 *
 * <p>GlobalState: Ready when made by the Factory, start(): Startup then On, stop(): Shutdown then Off.
 */
public class Core {
    public enum LogCollectionUploadState {
        InProgress, Delivered, NotDelivered
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Config config;
    private final CopyOnWriteArrayList<CoreListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Account> accounts = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AuthInfo> authInfos = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Call> calls = new CopyOnWriteArrayList<>();
    private final List<PayloadType> audioPayloadTypes = new ArrayList<>();
    private final List<PayloadType> videoPayloadTypes = new ArrayList<>();
    private final CopyOnWriteArrayList<AudioDevice> audioDevices = new CopyOnWriteArrayList<>();
    /**
     * A fixed camera list here, whereas the SDK lists the cameras the device actually has.
     */
    private final String[] videoDevices = {"FrontFacingCamera", "BackFacingCamera", "StaticImage: Static picture"};

    private volatile GlobalState globalState = GlobalState.Ready;
    private volatile Account defaultAccount;
    private volatile boolean networkReachable = true;
    private boolean keepAliveEnabled = true;
    private int sipTransportTimeout = 63000;
    private String userAgent = "LinphoneAndroid";
    private NatPolicy natPolicy;
    private PresenceModel presenceModel = new PresenceModel();

    private volatile boolean micEnabled = true;
    private String ring;
    private String ringback;
    private String playFile;
    private String rootCa;
    private String zrtpSecretsFile;
    private String userCertificatesPath;
    private String callLogsDatabasePath;
    private AudioDevice inputAudioDevice;
    private AudioDevice outputAudioDevice;
    private AudioDevice defaultInputAudioDevice;
    private AudioDevice defaultOutputAudioDevice;
    private final StringBuilder playedDtmfs = new StringBuilder();

    private boolean videoCaptureEnabled = true;
    private boolean videoDisplayEnabled = true;
    private boolean videoPreviewEnabled;
    private String videoDevice = videoDevices[0];
    private VideoActivationPolicy videoActivationPolicy = new VideoActivationPolicy();
    private VideoDefinition preferredVideoDefinition = Factory.definition("vga");
    private float preferredFramerate;
    private Object nativeVideoWindowId;
    private Object nativePreviewWindowId;
    private int uploadBandwidth;
    private int downloadBandwidth;

    private boolean echoCancellationEnabled = true;
    private boolean echoLimiterEnabled;
    private boolean adaptiveRateControlEnabled = true;
    private AVPFMode avpfMode = AVPFMode.Disabled;
    private int avpfRrInterval = 5;
    private MediaEncryption mediaEncryption = MediaEncryption.None;
    private boolean mediaEncryptionMandatory;

    private volatile long remoteAnswerDelayMs = 2000;

    Core(Config config) {
        this.config = config;
        // A fixed codec list, whereas the SDK lists the codecs its build and plugins provide.
        audioPayloadTypes.add(new PayloadType("opus", 48000, 2, 0, true, 32));
        audioPayloadTypes.add(new PayloadType("speex", 16000, 1, 0, true, 32));
        audioPayloadTypes.add(new PayloadType("speex", 8000, 1, 0, true, 16));
        audioPayloadTypes.add(new PayloadType("PCMU", 8000, 1, 0, true, 64));
        audioPayloadTypes.add(new PayloadType("PCMA", 8000, 1, 0, true, 64));
        audioPayloadTypes.add(new PayloadType("G722", 8000, 1, 0, false, 64));
        audioPayloadTypes.add(new PayloadType("telephone-event", 8000, 1, 0, true, 0));
        videoPayloadTypes.add(new PayloadType("VP8", 90000, 1, 2, true, 500));
        videoPayloadTypes.add(new PayloadType("H264", 90000, 1, 2, true, 500));
        videoPayloadTypes.add(new PayloadType("H265", 90000, 1, 2, false, 500));
        // A fixed set of devices (microphone, speaker and HDMI for each of two drivers), whereas
        // the SDK enumerates the device's real sound cards.
        for (String driver : new String[] {"openSLES", "AAudio"}) {
            audioDevices.add(new AudioDevice(driver, "Microphone", AudioDevice.Type.Microphone,
                    AudioDevice.Capabilities.CapabilityRecord));
            audioDevices.add(new AudioDevice(driver, "Speaker", AudioDevice.Type.Speaker,
                    AudioDevice.Capabilities.CapabilityPlay));
            audioDevices.add(new AudioDevice(driver, "HDMI", AudioDevice.Type.Hdmi,
                    AudioDevice.Capabilities.CapabilityPlay));
        }
        defaultInputAudioDevice = audioDevices.get(0);
        defaultOutputAudioDevice = audioDevices.get(1);
        inputAudioDevice = defaultInputAudioDevice;
        outputAudioDevice = defaultOutputAudioDevice;
    }

    // ---- life cycle ----

    /** Startup then On; accounts that register start registering. */
    public int start() {
        if (globalState == GlobalState.On || globalState == GlobalState.Startup) {
            return -1;
        }
        dispatch(() -> {
            setGlobalState(GlobalState.Startup, "Starting up");
            setGlobalState(GlobalState.On, "Started");
            for (Account account : accounts) {
                account.registerIfEnabled();
            }
        });
        return 0;
    }

    /** Ends the calls, then Shutdown and Off. */
    public void stop() {
        if (globalState != GlobalState.On) {
            return;
        }
        dispatch(() -> {
            setGlobalState(GlobalState.Shutdown, "Shutting down");
            for (Call call : calls) {
                call.terminate();
            }
            setGlobalState(GlobalState.Off, "Off");
        });
    }

    /** The SDK's main loop step. Here callbacks come from the main looper, so this does no work. */
    public void iterate() {
    }

    public void addListener(CoreListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Only stored, as are the keep-alive flag and transport timeout below, and nothing here reads
     * them, while the SDK sends the user agent in its SIP messages and uses the other two on its
     * connections.
     */
    public void setUserAgent(String name, String version) {
        userAgent = version != null ? name + "/" + version : name;
    }

    public boolean isNetworkReachable() {
        return networkReachable;
    }

    /** On a change, onNetworkReachable fires; going reachable also registers the accounts that are not registered. */
    public void setNetworkReachable(boolean reachable) {
        boolean changed = networkReachable != reachable;
        networkReachable = reachable;
        if (changed) {
            dispatch(() -> {
                for (CoreListener listener : listeners) {
                    listener.onNetworkReachable(this, reachable);
                }
                if (reachable) {
                    for (Account account : accounts) {
                        account.registerIfEnabled();
                    }
                }
            });
        }
    }

    public void setKeepAliveEnabled(boolean enable) {
        keepAliveEnabled = enable;
    }

    public void setSipTransportTimeout(int timeoutMs) {
        sipTransportTimeout = timeoutMs;
    }

    public NatPolicy createNatPolicy() {
        return new NatPolicy();
    }

    public NatPolicy getNatPolicy() {
        return natPolicy;
    }

    public void setNatPolicy(NatPolicy policy) {
        natPolicy = policy;
    }

    /**
     * These four paths are only stored and nothing here reads the files, while the SDK loads TLS
     * roots and certificates, keeps ZRTP secrets and stores call history there.
     */
    public void setRootCa(String path) {
        rootCa = path;
    }

    public void setZrtpSecretsFile(String path) {
        zrtpSecretsFile = path;
    }

    public void setUserCertificatesPath(String path) {
        userCertificatesPath = path;
    }

    public void setCallLogsDatabasePath(String path) {
        callLogsDatabasePath = path;
    }

    /** Moves call logs from the old rc file to the database; the stand-in keeps no call logs. */
    public void migrateLogsFromRcToDb() {
    }

    // ---- accounts ----

    public AccountParams createAccountParams() {
        AccountParams params = new AccountParams();
        params.setNatPolicy(natPolicy);
        return params;
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    /** Adds the account (onAccountAdded); it registers when its params ask for it and the core is on. */
    public int addAccount(Account account) {
        if (account == null || accounts.contains(account)) {
            return -1;
        }
        accounts.add(account);
        dispatch(() -> {
            for (CoreListener listener : listeners) {
                listener.onAccountAdded(this, account);
            }
        });
        if (globalState == GlobalState.On) {
            account.registerIfEnabled();
        }
        return 0;
    }

    /** Removes the account (onAccountRemoved), unregistering it when it was registered. */
    public void removeAccount(Account account) {
        if (account == null || !accounts.remove(account)) {
            return;
        }
        if (account == defaultAccount) {
            setDefaultAccount(null);
        }
        RegistrationState state = account.getState();
        if (state == RegistrationState.Ok || state == RegistrationState.Refreshing
                || state == RegistrationState.Progress) {
            account.scheduleUnregister();
        }
        dispatch(() -> {
            for (CoreListener listener : listeners) {
                listener.onAccountRemoved(this, account);
            }
        });
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(Account account) {
        if (defaultAccount == account) {
            return;
        }
        defaultAccount = account;
        dispatch(() -> {
            for (CoreListener listener : listeners) {
                listener.onDefaultAccountChanged(this, account);
            }
        });
    }

    /** Re-registers every registered (or registering) account. */
    public void refreshRegisters() {
        for (Account account : accounts) {
            account.refreshRegister();
        }
    }

    public void addAuthInfo(AuthInfo info) {
        if (info == null) {
            return;
        }
        for (AuthInfo existing : authInfos) {
            if (java.util.Objects.equals(existing.getUsername(), info.getUsername())
                    && java.util.Objects.equals(existing.getDomain(), info.getDomain())
                    && java.util.Objects.equals(existing.getRealm(), info.getRealm())) {
                authInfos.remove(existing);
            }
        }
        authInfos.add(info);
    }

    public void removeAuthInfo(AuthInfo info) {
        authInfos.remove(info);
    }

    public AuthInfo[] getAuthInfoList() {
        return authInfos.toArray(new AuthInfo[0]);
    }

    /** The credentials for username (and domain, when given); the realm is not looked at. */
    public AuthInfo findAuthInfo(String realm, String username, String domain) {
        for (AuthInfo info : authInfos) {
            if (info.matches(username, domain)) {
                return info;
            }
        }
        return null;
    }

    // ---- accounts, older API ----

    public ProxyConfig createProxyConfig() {
        return new ProxyConfig(null);
    }

    /** Turns the proxy config into an account of this core (see addAccount). */
    public int addProxyConfig(ProxyConfig config) {
        if (config == null || config.account() != null) {
            return -1;
        }
        Account account = new Account(this, config.detachedParams());
        config.attach(account);
        return addAccount(account);
    }

    public void removeProxyConfig(ProxyConfig config) {
        if (config != null && config.account() != null) {
            removeAccount(config.account());
        }
    }

    public ProxyConfig[] getProxyConfigList() {
        ProxyConfig[] list = new ProxyConfig[accounts.size()];
        int i = 0;
        for (Account account : accounts) {
            if (i < list.length) {
                list[i++] = account.proxyConfig();
            }
        }
        return i == list.length ? list : Arrays.copyOf(list, i);
    }

    public ProxyConfig getDefaultProxyConfig() {
        Account account = defaultAccount;
        return account != null ? account.proxyConfig() : null;
    }

    public void setDefaultProxyConfig(ProxyConfig config) {
        setDefaultAccount(config != null ? config.account() : null);
    }

    // ---- calls ----

    /** Params for a new call (call null) or for answering/updating this call. */
    public CallParams createCallParams(Call call) {
        if (call != null) {
            if (call.isRinging()) {
                CallParams params = defaultCallParams();
                CallParams offer = call.getRemoteParams();
                params.setVideoEnabled(offer != null && offer.isVideoEnabled() && isVideoEnabled()
                        && videoActivationPolicy.getAutomaticallyAccept());
                return params;
            }
            return call.getCurrentParams().copy();
        }
        CallParams params = defaultCallParams();
        params.setVideoEnabled(isVideoEnabled() && videoActivationPolicy.getAutomaticallyInitiate());
        return params;
    }

    private CallParams defaultCallParams() {
        CallParams params = new CallParams();
        params.setMediaEncryption(mediaEncryption);
        params.setAvpfEnabled(avpfMode == AVPFMode.Enabled);
        params.setInputAudioDevice(inputAudioDevice);
        params.setOutputAudioDevice(outputAudioDevice);
        return params;
    }

    /**
     * Parses what a user typed into an address: "sip:alice@host", "alice@host", or "alice" (the default account's
     * domain is added). Returns null when no address can be made.
     */
    public Address interpretUrl(String url, boolean applyInternationalPrefix) {
        // applyInternationalPrefix is never read here, whereas the SDK uses it to add the
        // account's international prefix to phone numbers.
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String text = url.trim();
        if (!text.regionMatches(true, 0, "sip:", 0, 4) && !text.regionMatches(true, 0, "sips:", 0, 5)
                && !text.contains("<")) {
            if (!text.contains("@")) {
                Account account = defaultAccount != null ? defaultAccount
                        : (accounts.isEmpty() ? null : accounts.get(0));
                String domain = account != null ? account.getParams().getDomain() : null;
                if (domain == null) {
                    return null;
                }
                text = text.replace(" ", "") + "@" + domain;
            }
            text = "sip:" + text;
        }
        return Address.parse(text);
    }

    /** interpretUrl without the international prefix (the older form). */
    public Address interpretUrl(String url) {
        return interpretUrl(url, false);
    }

    /** Calls the address with the core's default params. */
    public Call inviteAddress(Address address) {
        return inviteAddressWithParams(address, null);
    }

    /**
     * Places a call: onCallCreated, then OutgoingInit, OutgoingProgress, OutgoingRinging; the remote party answers
     * (Connected, StreamsRunning) after the remote-answer delay. Without network the call ends in Error (IOError).
     */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        if (address == null) {
            return null;
        }
        Account account = defaultAccount;
        Address local = account != null && account.getParams().getIdentityAddress() != null
                ? account.getParams().getIdentityAddress() : Address.parse("sip:anonymous@anonymous.invalid");
        CallParams asked = params != null ? params.copy() : createCallParams(null);
        Call call = new Call(this, Call.Dir.Outgoing, address.clone(), local, asked, null);
        boolean reachable = networkReachable;
        long answerDelay = remoteAnswerDelayMs;
        addCall(call);
        dispatch(() -> {
            notifyCallCreated(call);
            if (reachable) {
                call.startOutgoing(answerDelay);
            } else {
                call.failOutgoing(Reason.IOError, 503, "Network is unreachable");
            }
        });
        return call;
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    /** The call with media or being set up; null when there is none (a paused call is not current). */
    public Call getCurrentCall() {
        for (Call call : calls) {
            Call.State state = call.getState();
            if (!call.isOver() && state != Call.State.Paused && state != Call.State.Pausing
                    && state != Call.State.PausedByRemote) {
                return call;
            }
        }
        return null;
    }

    public boolean inCall() {
        return getCurrentCall() != null;
    }

    /** True while an incoming call rings unanswered. */
    public boolean isIncomingInvitePending() {
        for (Call call : calls) {
            if (call.getDir() == Call.Dir.Incoming && call.isRinging()) {
                return true;
            }
        }
        return false;
    }

    /** Conference calls are not supported here: always null. */
    public Conference getConference() {
        return null;
    }

    // ---- audio ----

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void setMicEnabled(boolean enable) {
        micEnabled = enable;
    }

    public String getRing() {
        return ring;
    }

    /** The ringtone file; null rings with no sound. */
    public void setRing(String path) {
        ring = path;
    }

    public void setRingback(String path) {
        ringback = path;
    }

    public void setPlayFile(String path) {
        playFile = path;
    }

    /** Plays a DTMF tone locally (durationMs -1: until stopDtmf). */
    public void playDtmf(char dtmf, int durationMs) {
        synchronized (playedDtmfs) {
            // Only recorded for standInPlayedDtmfs: no tone sounds and durationMs is ignored,
            // unlike the SDK, which plays the tone.
            playedDtmfs.append(dtmf);
        }
    }

    /**
     * Empty here, as no tone ever plays, whereas the SDK stops the tone started with playDtmf.
     */
    public void stopDtmf() {
    }

    /** Stand-in only (not in the SDK): the DTMF tones played locally with playDtmf so far. */
    public String standInPlayedDtmfs() {
        synchronized (playedDtmfs) {
            return playedDtmfs.toString();
        }
    }

    /** Every sound device of every driver. */
    public AudioDevice[] getExtendedAudioDevices() {
        return audioDevices.toArray(new AudioDevice[0]);
    }

    public void reloadSoundDevices() {
        // Only fires the callback with the same list, whereas the SDK rescans the device's sound
        // cards first.
        dispatch(() -> {
            for (CoreListener listener : listeners) {
                listener.onAudioDevicesListUpdated(this);
            }
        });
    }

    /** The microphone of the current call(s). */
    public void setInputAudioDevice(AudioDevice device) {
        inputAudioDevice = device;
    }

    /** The speaker of the current call(s); onAudioDeviceChanged fires when it changes. */
    public void setOutputAudioDevice(AudioDevice device) {
        if (outputAudioDevice == device) {
            return;
        }
        outputAudioDevice = device;
        if (device != null && !calls.isEmpty()) {
            dispatch(() -> {
                for (CoreListener listener : listeners) {
                    listener.onAudioDeviceChanged(this, device);
                }
            });
        }
    }

    public AudioDevice getDefaultInputAudioDevice() {
        return defaultInputAudioDevice;
    }

    /** The microphone new calls start with. */
    public void setDefaultInputAudioDevice(AudioDevice device) {
        defaultInputAudioDevice = device;
        if (calls.isEmpty()) {
            inputAudioDevice = device;
        }
    }

    public AudioDevice getDefaultOutputAudioDevice() {
        return defaultOutputAudioDevice;
    }

    /** The speaker new calls start with. */
    public void setDefaultOutputAudioDevice(AudioDevice device) {
        defaultOutputAudioDevice = device;
        if (calls.isEmpty()) {
            outputAudioDevice = device;
        }
    }

    /** The name of the sound card used for capture. */
    public String getCaptureDevice() {
        AudioDevice device = inputAudioDevice;
        return device != null ? device.getId() : null;
    }

    public PayloadType[] getAudioPayloadTypes() {
        return audioPayloadTypes.toArray(new PayloadType[0]);
    }

    public boolean isEchoCancellationEnabled() {
        return echoCancellationEnabled;
    }

    public void setEchoCancellationEnabled(boolean enable) {
        echoCancellationEnabled = enable;
    }

    public boolean isEchoLimiterEnabled() {
        return echoLimiterEnabled;
    }

    /**
     * This and the echo and jitter getters below return fixed values and ignore the config, where
     * the SDK reports calibration results, the device's built-in canceller and the configured
     * buffers.
     */
    public String getEchoCancellerFilterName() {
        return "MSWebRTCAEC";
    }

    /** The measured echo delay in ms (0: not calibrated). */
    public int getEchoCancellationCalibration() {
        return 0;
    }

    public boolean isEchoCancellerCalibrationRequired() {
        return false;
    }

    public boolean hasBuiltinEchoCanceller() {
        return false;
    }

    public boolean isAudioAdaptiveJittcompEnabled() {
        return true;
    }

    /** Audio jitter buffer, ms. */
    public int getAudioJittcomp() {
        return 60;
    }

    // ---- video ----

    public boolean videoSupported() {
        // Fixed true here, whereas the SDK reports whether it was built with video support.
        return true;
    }

    /** True when video can be captured or displayed. */
    public boolean isVideoEnabled() {
        return videoCaptureEnabled || videoDisplayEnabled;
    }

    public boolean isVideoCaptureEnabled() {
        return videoCaptureEnabled;
    }

    public void setVideoCaptureEnabled(boolean enable) {
        videoCaptureEnabled = enable;
    }

    public boolean isVideoDisplayEnabled() {
        return videoDisplayEnabled;
    }

    public void setVideoDisplayEnabled(boolean enable) {
        videoDisplayEnabled = enable;
    }

    public boolean isVideoPreviewEnabled() {
        return videoPreviewEnabled;
    }

    public void setVideoPreviewEnabled(boolean enable) {
        videoPreviewEnabled = enable;
    }

    /** Camera ids, e.g. "FrontFacingCamera". */
    public String[] getVideoDevicesList() {
        return videoDevices.clone();
    }

    public String getVideoDevice() {
        return videoDevice;
    }

    /** Returns -1 for an id that is not in getVideoDevicesList(). */
    public int setVideoDevice(String id) {
        if (!Arrays.asList(videoDevices).contains(id)) {
            return -1;
        }
        videoDevice = id;
        return 0;
    }

    public VideoActivationPolicy getVideoActivationPolicy() {
        return videoActivationPolicy.copy();
    }

    public void setVideoActivationPolicy(VideoActivationPolicy policy) {
        if (policy != null) {
            videoActivationPolicy = policy.copy();
        }
    }

    public VideoDefinition getPreferredVideoDefinition() {
        return preferredVideoDefinition;
    }

    public void setPreferredVideoDefinition(VideoDefinition definition) {
        if (definition != null) {
            preferredVideoDefinition = definition;
        }
    }

    /** 0 means the camera's rate. */
    public float getPreferredFramerate() {
        return preferredFramerate;
    }

    public PayloadType[] getVideoPayloadTypes() {
        return videoPayloadTypes.toArray(new PayloadType[0]);
    }

    public CodecPriorityPolicy getVideoCodecPriorityPolicy() {
        return CodecPriorityPolicy.Auto;
    }

    /** The view the remote video is drawn in (a TextureView or Surface). */
    public void setNativeVideoWindowId(Object windowId) {
        // This and the preview window id are only stored and nothing draws into either, whereas
        // the SDK renders the remote video and camera preview into them.
        nativeVideoWindowId = windowId;
    }

    /** The view the local camera preview is drawn in. */
    public void setNativePreviewWindowId(Object windowId) {
        nativePreviewWindowId = windowId;
    }

    public String getVideoDisplayFilter() {
        return null;
    }

    public String getDefaultVideoDisplayFilter() {
        return "MSAndroidTextureDisplay";
    }

    public boolean isVideoAdaptiveJittcompEnabled() {
        return true;
    }

    /** Video jitter buffer, ms. */
    public int getVideoJittcomp() {
        return 60;
    }

    // ---- network quality, encryption ----

    public void setUploadBandwidth(int bandwidth) {
        // Upload and download limits are only stored here, and negotiate and the call statistics
        // ignore them, whereas the SDK applies them to codec choice and bitrate.
        uploadBandwidth = bandwidth;
    }

    /** kbit/s, 0: no limit. */
    public int getDownloadBandwidth() {
        return downloadBandwidth;
    }

    public void setDownloadBandwidth(int bandwidth) {
        downloadBandwidth = bandwidth;
    }

    public boolean isAdaptiveRateControlEnabled() {
        return adaptiveRateControlEnabled;
    }

    public void setAdaptiveRateControlEnabled(boolean enable) {
        adaptiveRateControlEnabled = enable;
    }

    public String getAdaptiveRateAlgorithm() {
        return "advanced";
    }

    public AVPFMode getAvpfMode() {
        return avpfMode;
    }

    public int getAvpfRrInterval() {
        return avpfRrInterval;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    public boolean isMediaEncryptionMandatory() {
        return mediaEncryptionMandatory;
    }

    /** An account creator talking to the account server at this URL. */
    public AccountCreator createAccountCreator(String xmlrpcUrl) {
        return new AccountCreator(xmlrpcUrl);
    }

    // ---- presence ----

    public PresenceModel createPresenceModel() {
        return new PresenceModel();
    }

    public PresenceModel getPresenceModel() {
        return presenceModel;
    }

    /** The presence this user publishes. */
    public void setPresenceModel(PresenceModel model) {
        // Only stored here, whereas the SDK also publishes the new presence for accounts that
        // publish.
        presenceModel = model;
    }

    // ---- stand-in members (not in the SDK): the remote parties of calls ----

    /**
     * Stand-in only (not in the SDK): how long a called party lets it ring before answering, in ms; negative: it
     * never answers by itself (use standInRemoteAccept). Applies to calls placed afterwards. Default 2000.
     */
    public void standInSetRemoteAnswerDelay(long delayMs) {
        remoteAnswerDelayMs = delayMs;
    }

    /** Stand-in only (not in the SDK): the called party answers this outgoing call now. */
    public void standInRemoteAccept(Call call) {
        dispatch(call::remoteAnswer);
    }

    /** Stand-in only (not in the SDK): the called party refuses this outgoing call (Busy, Declined, NotFound). */
    public void standInRemoteRefuse(Call call, Reason reason) {
        dispatch(() -> call.remoteRefuse(reason));
    }

    /** Stand-in only (not in the SDK): the remote party hangs up (or cancels an incoming call still ringing). */
    public void standInRemoteHangUp(Call call) {
        dispatch(call::remoteHangUp);
    }

    /** Stand-in only (not in the SDK): the remote party re-invites with video on or off (UpdatedByRemote). */
    public void standInRemoteUpdate(Call call, boolean video) {
        dispatch(() -> call.remoteUpdate(video));
    }

    /**
     * Stand-in only (not in the SDK): a call from this address (e.g. "sip:bob@example.org") arrives, offering
     * video or not: onCallCreated, then IncomingReceived. Unanswered, it ends after the config's sip/inc_timeout
     * seconds (30 by default) with Reason.NotAnswered. Returns null when the address does not parse.
     */
    public Call standInReceiveCall(String from, boolean video) {
        Address remote = Address.parse(from);
        if (remote == null) {
            return null;
        }
        Account account = defaultAccount;
        Address local = account != null && account.getParams().getIdentityAddress() != null
                ? account.getParams().getIdentityAddress() : Address.parse("sip:anonymous@anonymous.invalid");
        CallParams offer = new CallParams();
        offer.setVideoEnabled(video);
        offer.setVideoDirection(video ? MediaDirection.SendRecv : MediaDirection.Inactive);
        Call call = new Call(this, Call.Dir.Incoming, remote, local, defaultCallParams(), offer);
        addCall(call);
        long timeoutMs = config.getInt("sip", "inc_timeout", 30) * 1000L;
        dispatch(() -> {
            notifyCallCreated(call);
            call.setState(Call.State.IncomingReceived, "Incoming call");
            postDelayed(call::incomingTimeout, timeoutMs);
        });
        return call;
    }

    /**
     * Stand-in only (not in the SDK): plugs in a sound device (e.g. a USB headset) and fires
     * onAudioDevicesListUpdated.
     */
    public AudioDevice standInAddAudioDevice(String driverName, String deviceName, AudioDevice.Type type,
            AudioDevice.Capabilities capabilities) {
        AudioDevice device = new AudioDevice(driverName, deviceName, type, capabilities);
        audioDevices.add(device);
        reloadSoundDevices();
        return device;
    }

    // ---- the core's thread ----

    /** Runs now on the main looper's thread, else posts there. */
    void dispatch(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /** Runs later on the main looper (what the SDK does on a network reply). */
    void post(Runnable task) {
        handler.post(task);
    }

    void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    boolean hasAccount(Account account) {
        return accounts.contains(account);
    }

    boolean canReachNetwork() {
        return networkReachable && globalState == GlobalState.On;
    }

    private void setGlobalState(GlobalState state, String message) {
        globalState = state;
        log(LogLevel.Message, "Global state: " + state);
        for (CoreListener listener : listeners) {
            listener.onGlobalStateChanged(this, state, message);
        }
    }

    void notifyRegistrationState(Account account, RegistrationState state, String message) {
        log(state == RegistrationState.Failed ? LogLevel.Warning : LogLevel.Message,
                "Registration of " + addressText(account.getParams().getIdentityAddress()) + ": " + state);
        ProxyConfig proxyConfig = account.proxyConfig();
        for (CoreListener listener : listeners) {
            listener.onAccountRegistrationStateChanged(this, account, state, message);
            listener.onRegistrationStateChanged(this, proxyConfig, state, message);
        }
    }

    void notifyAuthenticationRequested(AuthInfo wanted) {
        for (CoreListener listener : listeners) {
            listener.onAuthenticationRequested(this, wanted, AuthMethod.HttpDigest);
        }
    }

    private void addCall(Call call) {
        calls.add(call);
    }

    private void notifyCallCreated(Call call) {
        for (CoreListener listener : listeners) {
            listener.onCallCreated(this, call);
        }
        if (calls.size() == 1) {
            for (CoreListener listener : listeners) {
                listener.onFirstCallStarted(this);
            }
        }
    }

    void notifyCallState(Call call, Call.State state, String message) {
        log(LogLevel.Message, "Call to/from " + addressText(call.getRemoteAddress()) + ": " + state);
        for (CoreListener listener : listeners) {
            listener.onCallStateChanged(this, call, state, message);
        }
    }

    /** One statistics report per running stream, as the SDK sends on each RTCP report. */
    void notifyStats(Call call) {
        CallParams current = call.getCurrentParams();
        List<CallStats> reports = new ArrayList<>();
        PayloadType audio = current.getUsedAudioPayloadType();
        reports.add(new CallStats(StreamType.Audio, audio != null ? audio.getNormalBitrate() : 0));
        if (current.isVideoEnabled()) {
            PayloadType video = current.getUsedVideoPayloadType();
            reports.add(new CallStats(StreamType.Video, video != null ? video.getNormalBitrate() : 0));
        }
        for (CallStats stats : reports) {
            for (CoreListener listener : listeners) {
                listener.onCallStatsUpdated(this, call, stats);
            }
        }
    }

    void removeCall(Call call) {
        if (calls.remove(call) && calls.isEmpty()) {
            inputAudioDevice = defaultInputAudioDevice;
            outputAudioDevice = defaultOutputAudioDevice;
            for (CoreListener listener : listeners) {
                listener.onLastCallEnded(this);
            }
        }
    }

    /** What both sides agreed on: video only when both want it, and the first enabled codecs. */
    CallParams negotiate(CallParams local, CallParams remote) {
        CallParams current = local.copy();
        boolean video = local.isVideoEnabled() && (remote == null || remote.isVideoEnabled())
                && local.getVideoDirection() != MediaDirection.Inactive;
        current.setVideoEnabled(video);
        if (!video) {
            current.setVideoDirection(MediaDirection.Inactive);
        }
        // The remote offer's codecs are never compared here, unlike the SDK's offer/answer, which
        // keeps only codecs both sides support.
        current.usedAudioPayloadType = firstEnabled(audioPayloadTypes);
        current.usedVideoPayloadType = video ? firstEnabled(videoPayloadTypes) : null;
        VideoDefinition definition = video ? preferredVideoDefinition : null;
        MediaDirection direction = current.getVideoDirection();
        boolean sends = video && videoCaptureEnabled
                && (direction == MediaDirection.SendRecv || direction == MediaDirection.SendOnly);
        boolean receives = video && (direction == MediaDirection.SendRecv || direction == MediaDirection.RecvOnly);
        // Both directions report the core's preferred definition, where the SDK reports the sizes
        // actually sent and received.
        current.sentVideoDefinition = sends ? definition : null;
        current.receivedVideoDefinition = receives ? definition : null;
        // Reported framerates are this fixed figure (30 fps unless one is preferred), where the
        // SDK reports the measured rates.
        float rate = preferredFramerate > 0 ? preferredFramerate : 30f;
        current.sentFramerate = sends ? rate : 0f;
        current.receivedFramerate = receives ? rate : 0f;
        return current;
    }

    private static PayloadType firstEnabled(List<PayloadType> types) {
        for (PayloadType type : types) {
            if (type.enabled() && !type.getMimeType().equals("telephone-event")) {
                return type;
            }
        }
        return null;
    }

    private static String addressText(Address address) {
        return address != null ? address.asStringUriOnly() : "(none)";
    }

    private void log(LogLevel level, String message) {
        Factory.instance().getLoggingService().write(level, message);
    }
}
