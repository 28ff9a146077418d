/*
 * Keeps the SIP phone's settings and call handling in one lazily created singleton that sits on
 * top of the Linphone Core. Settings are read and written through the core's Config; when no core
 * is available, a Config is loaded from a .linphonerc file or from a bundled default. initLinPhone
 * starts SipphoneService if it is not ready, waits for it on a polling thread, and then has
 * onServiceReady register the listener and configure video policy, codecs, the audio input and
 * permissions. The listener turns registration and call-state changes into webview SipPhoneEvents,
 * or into EventBus events when media tools mode is on, and drives answer, callEnded and the video
 * layout. Shared mutable state such as mCall, alreadyAcceptedOrDeniedCall, videoResized and the
 * layout references ties these callbacks to the public methods. AccountBuilder turns account
 * details into a proxy config plus auth info on the core.
 */
package quarono.android.kiosk.sipphones.linphone;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.linphone.core.AVPFMode;
import org.linphone.core.Address;
import org.linphone.core.AudioDevice;
import org.linphone.core.AuthInfo;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Config;
import org.linphone.core.Core;
import org.linphone.core.CoreException;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Factory;
import org.linphone.core.NatPolicy;
import org.linphone.core.PayloadType;
import org.linphone.core.ProxyConfig;
import org.linphone.core.Reason;
import org.linphone.core.RegistrationState;
import org.linphone.core.TransportType;
import org.linphone.core.VideoActivationPolicy;
import org.linphone.core.VideoDefinition;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.R;
import quarono.android.kiosk.WebViewFragment;
import quarono.android.kiosk.eventing.EventService;
import quarono.android.kiosk.eventing.events.main.SipPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SipVideoInfoEvent;
import quarono.android.kiosk.mediatesttools.MediaToolsPrefUtils;
import quarono.android.kiosk.mediatesttools.events.MediaToolsSipPhoneEvent;
import quarono.android.kiosk.sipphones.event.LinphoneEvent;
import quarono.android.kiosk.sipphones.ui.CallVideoFragment;
import quarono.android.kiosk.util.PrefUtils;

@SuppressWarnings({"WeakerAccess", "unused", "unchecked"})
public class SipphonePreferences {
    // Request codes passed to checkAndRequestPermission in onServiceReady, where camera and
    // microphone are each requested separately.
    public static final int PERMISSIONS_ENABLED_CAMERA = 203;
    public static final int PERMISSIONS_ENABLED_AUDIO = 204;
    public static final int PERMISSIONS_ENABLED_CAMERA_AUDIO = 205;
    // Shared logger, also used by the static nested AccountBuilder.
    private static final Logger log = XLogger.INSTANCE;
    // Created lazily by instance(); every caller shares this one object and its call state.
    private static SipphonePreferences instance;
    // A no-argument Handler binds to the Looper of the thread that first calls instance(), so that
    // thread needs a Looper. Every postDelayed and post below runs its work on that thread.
    private final Handler mHandler = new Handler();
    // Outer video container found in the WebViewFragment's view. It stays null when initLinPhone
    // or initWebView ran while the fragment had no view, and every UI method checks it before use.
    public LinearLayout videoAudioLayout;
    // Inner container whose id also hosts CallVideoFragment in the fragment transactions. Its
    // visibility is switched together with videoAudioLayout.
    public LinearLayout innerVideoAudioLayout;
    // Current video fragment. Setting it to null makes the next replaceFragmentAudioByVideo create
    // and attach a fresh one instead of just showing the existing views.
    public CallVideoFragment videoCallFragment;
    public boolean isOutgoing = false;
    // Passed to answer() when a call reaches Connected. It also forces the video containers
    // visible in replaceFragmentAudioByVideo.
    public boolean isVideoON = false;
    // Set to true once registration reports Ok.
    public boolean isAccountRegistered = false;
    // Static margins for the video area, used only when mrgBottom is greater than zero; otherwise
    // the hard-coded defaults apply.
    public static SipVideoInfoEvent sipVideoPosition;
    private AndroidAudioManager androidAudioManager;
    // Call tracked by lookupCurrentCall and acted on by answer, decline and callEnded.
    private Call mCall;
    private Context mContext;
    // Files-directory path cached by setContext, used by getConfig to locate .linphonerc.
    private String basePath;
    private CoreListenerStub mListener;
    private ServiceWaitThread mServiceThread;
    // One-shot guard shared by answer() and decline(): the first of them sets it and both then
    // return early. It is reset when the tracked call ends.
    private boolean alreadyAcceptedOrDeniedCall;
    // Set when the remote side pauses the call, and consumed by the next StreamsRunning to restore
    // video.
    private boolean isCallPausedByRemote = false;
    // Makes the video-definition and bandwidth upgrade in StreamsRunning run once per call. It is
    // reset on incoming, outgoing and terminal states.
    private boolean videoResized = false;

    // Private so that instance() is the only way to obtain the object.
    private SipphonePreferences() {

    }

    // Synchronized so that two threads racing on the first call cannot create two instances.
    public static final synchronized SipphonePreferences instance() {
        if (instance == null) {
            instance = new SipphonePreferences();
        }
        return instance;
    }

    // Must run before getConfig falls back to files or raw resources, because those paths use
    // mContext and basePath.
    public void setContext(Context c) {
        mContext = c;
        basePath = mContext.getFilesDir().getAbsolutePath();
    }

    /**
     * To be used when you need the core but you cannot be sure that we are restarting
     * So the core might be null for some time but this method will never cause the service to restart
     * (for example during call state changes)
     */
    private Core getLc() {
        // Returns null before the manager exists instead of creating it, so call-state handlers
        // never cause the manager to start.
        if (!SipphoneManager.isInstantiated()) {
            return null;
        }
        return SipphoneManager.getLcIfManagerNotDestroyedOrNull();
    }

    public Config getConfig() {
        // The Config is chosen in this order: the live core's config; if the manager was never
        // created, .linphonerc in the files directory, else the bundled default, else null when no
        // context is set; if the manager exists but its core is unavailable, a new Config over the
        // manager's config file.
        Core lc = getLc();
        if (lc != null) {
            return lc.getConfig();
        } else {
            if (!SipphoneManager.isInstantiated()) {
                File linphonerc = new File(basePath + "/.linphonerc");
                if (linphonerc.exists()) {
                    return Factory.instance().createConfig(linphonerc.getAbsolutePath());
                } else if (mContext != null) {
                    // Reads the raw default line by line and re-appends '\n', because readLine
                    // strips line terminators and createConfigFromString needs the line structure.
                    InputStream inputStream = mContext.getResources().openRawResource(R.raw.linphonerc_default);
                    InputStreamReader inputreader = new InputStreamReader(inputStream);
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    StringBuilder text = new StringBuilder();
                    try {
                        String line;
                        while ((line = buffreader.readLine()) != null) {
                            text.append(line);
                            text.append('\n');
                        }
                    } catch (IOException e) {
                        // On a read error it only logs, and still builds a Config from whatever
                        // text was read up to that point.
                        log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), e);
                    }

                    return Factory.instance().createConfigFromString(text.toString());
                } else {
                    return null;
                }
            }
            return Factory.instance().createConfig(SipphoneManager.getInstance().mLinphoneConfigFile);
        }
    }

    public boolean isFirstLaunch() {
        // A missing key counts as a first launch, so a fresh config returns true.
        return getConfig().getBool("app", "first_launch", true);
    }

    public void firstLaunchSuccessful() {
        getConfig().setBool("app", "first_launch", false);
    }

    public String getRingtone(String defaultRingtone) {
        // The default is used both when the key is absent and when it is stored as null or an
        // empty string.
        String ringtone = getConfig().getString("app", "ringtone", defaultRingtone);
        if (ringtone == null || ringtone.length() == 0) {
            ringtone = defaultRingtone;
        }
        return ringtone;
    }

    // Index n follows the order of the core's proxy config list. An index out of range, or no
    // core, gives null.
    private ProxyConfig getProxyConfig(int n) {
        if (getLc() != null) {
            ProxyConfig[] prxCfgs = getLc().getProxyConfigList();
            if (n >= 0 && n < prxCfgs.length) {
                return prxCfgs[n];
            }
        }
        return null;
    }

    // Looks up credentials by the identity's username and domain with a null realm. It gives null
    // when there is no proxy at index n.
    private AuthInfo getAuthInfo(int n) {
        ProxyConfig prxCfg = getProxyConfig(n);
        if (prxCfg == null) {
            return null;
        }
        Address addr = prxCfg.getIdentityAddress();
        return getLc().findAuthInfo(null, addr.getUsername(), addr.getDomain());
    }

    // This and the next two getters give null whenever getAuthInfo finds no account at index n.
    public String getAccountUsername(int n) {
        AuthInfo authInfo = getAuthInfo(n);
        return (authInfo == null) ? null : authInfo.getUsername();
    }

    public String getAccountPassword(int n) {
        AuthInfo authInfo = getAuthInfo(n);
        return (authInfo == null) ? null : authInfo.getPassword();
    }

    public String getAccountDomain(int n) {
        AuthInfo authInfo = getAuthInfo(n);
        return (authInfo == null) ? null : authInfo.getDomain();
    }

    // Finds the default proxy's position by comparing identity addresses. With proxies [A, B] and
    // B as default the loop returns 1. It gives -1 when there is no core, no default, or no match.
    public int getDefaultAccountIndex() {
        if (getLc() == null) {
            return -1;
        }
        ProxyConfig defaultPrxCfg = getLc().getDefaultProxyConfig();

        if (defaultPrxCfg == null) {
            return -1;
        }

        ProxyConfig[] prxCfgs = getLc().getProxyConfigList();
        for (int i = 0; i < prxCfgs.length; i++) {
            if (defaultPrxCfg.getIdentityAddress().equals(prxCfgs[i].getIdentityAddress())) {
                return i;
            }
        }
        return -1;
    }

    // Gives 0 instead of failing when the core or its proxy list is missing.
    public int getAccountCount() {
        if (getLc() != null && getLc().getProxyConfigList() != null) {
            return getLc().getProxyConfigList().length;
        } else {
            return 0;
        }
    }

    public boolean useFrontCam() {
        return getConfig().getBool("app", "front_camera_default", true);
    }

    public boolean isVideoEnabled() {
        // Video counts as enabled only when the build supports it and the core has it switched on.
        return getLc().videoSupported() && getLc().isVideoEnabled();
    }

    public boolean shouldInitiateVideoCall() {
        return getLc().getVideoActivationPolicy().getAutomaticallyInitiate();
    }

    public void setInitiateVideoCall(boolean enable) {
        // The policy is read, changed and written back with setVideoActivationPolicy so that the
        // core applies the new value.
        VideoActivationPolicy vpol = getLc().getVideoActivationPolicy();
        vpol.setAutomaticallyInitiate(enable);
        getLc().setVideoActivationPolicy(vpol);
    }

    public boolean shouldAutomaticallyAcceptVideoRequests() {
        return getLc().getVideoActivationPolicy().getAutomaticallyAccept();
    }

    public void setAutomaticallyAcceptVideoRequests(boolean enable) {
        // Same read-modify-write pattern as setInitiateVideoCall, but for automatic acceptance of
        // remote video.
        VideoActivationPolicy vpol = getLc().getVideoActivationPolicy();
        vpol.setAutomaticallyAccept(enable);
        getLc().setVideoActivationPolicy(vpol);
    }

    public boolean getNativeDialerCall() {
        return getConfig().getBool("app", "native_dialer_call", false);
    }

    public boolean isWifiOnlyEnabled() {
        return getConfig().getBool("app", "wifi_only", false);
    }

    public boolean isDebugEnabled() {
        return getConfig().getBool("app", "debug", false);
    }

    public boolean isProvisioningLoginViewEnabled() {
        // Unlike the other getters it checks for a null Config and then returns false.
        return (getConfig() == null ? false : getConfig().getBool("app", "show_login_view", false));
    }

    public String getXmlrpcUrl() {
        return getConfig().getString("assistant", "xmlrpc_url", null);
    }

    public String getLinkPopupTime() {
        return getConfig().getString("app", "link_popup_time", null);
    }

    public void setLinkPopupTime(String date) {
        getConfig().setString("app", "link_popup_time", date);
    }

    public boolean firstTimeAskingForPermission(String permission) {
        // By default the permission is marked as asked in the same call.
        return firstTimeAskingForPermission(permission, true);
    }

    public boolean firstTimeAskingForPermission(String permission, boolean neverAskAgain) {
        // The flag is read before it is marked. The first call for a permission returns true and
        // later calls return false, as long as neverAskAgain was true on the earlier call.
        boolean firstTime = getConfig().getBool("app", permission, true);
        if (neverAskAgain) {
            permissionHasBeenAsked(permission);
        }
        return firstTime;
    }

    public void permissionHasBeenAsked(String permission) {
        // The permission name itself is the key in the "app" section, so each permission keeps its
        // own flag.
        getConfig().setBool("app", permission, false);
    }

    public boolean isDeviceRingtoneEnabled() {
        // The device ringtone needs both the config flag (default true) and the
        // READ_EXTERNAL_STORAGE grant. This method needs mContext to be set.
        int readExternalStorage = mContext.getPackageManager().checkPermission("android.permission.READ_EXTERNAL_STORAGE", mContext.getPackageName());
        return getConfig().getBool("app", "device_ringtone", true) && readExternalStorage == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isAutoAnswerEnabled() {
        return getConfig().getBool("app", "auto_answer", false);
    }

    public int getAutoAnswerTime() {
        // Delay read from "auto_answer_delay", default 0.
        return getConfig().getInt("app", "auto_answer_delay", 0);
    }

    public void initLinPhone(WebViewFragment dialogFragment) {
        // Rebinds the video containers only when the fragment currently has a view; otherwise the
        // previous references are kept.
        if (dialogFragment.getView() != null) {
            videoAudioLayout = dialogFragment.getView().findViewById(R.id.fragmentVideoContainer);
            innerVideoAudioLayout = dialogFragment.getView().findViewById(R.id.videoInnerContainer);
        }
        if (SipphoneService.isReady()) {
            onServiceReady();
        } else {
            // Starts the service on the application context, then a ServiceWaitThread polls until
            // it is ready and posts onServiceReady.
            AppContext.get().startService(new Intent(Intent.ACTION_MAIN).setClass(dialogFragment.getActivity().getApplicationContext(), SipphoneService.class));
            mServiceThread = new ServiceWaitThread();
            mServiceThread.start();
        }
        // The listener is built after onServiceReady is called or scheduled. This works because
        // onServiceReady defers its work by 1000 ms, so mListener is assigned before the deferred
        // code adds it to the core.
        setUpLinPhoneListener();
    }

    // Rebinds the video containers only; it neither starts the service nor installs a listener.
    public void initWebView(WebViewFragment dialogFragment) {
        if (dialogFragment.getView() != null) {
            videoAudioLayout = dialogFragment.getView().findViewById(R.id.fragmentVideoContainer);
            innerVideoAudioLayout = dialogFragment.getView().findViewById(R.id.videoInnerContainer);
        }
    }

    // Same start-up sequence as the fragment variant, but without binding the video containers.
    public void initLinPhone(final Activity activity) {
        if (SipphoneService.isReady()) {
            onServiceReady();
        } else {
            AppContext.get().startService(new Intent(Intent.ACTION_MAIN).setClass(activity.getApplicationContext(), SipphoneService.class));
            mServiceThread = new ServiceWaitThread();
            mServiceThread.start();
        }
        setUpLinPhoneListener();
    }

    private void setUpLinPhoneListener() {
        // Replaces mListener each time it runs. The core receives it only when onServiceReady or
        // sipPhoneInitializeService adds it.
        mListener = new CoreListenerStub() {

            @Override
            public void onRegistrationStateChanged(Core lc, ProxyConfig proxy, RegistrationState state, String message) {
                Log.i("PX-SIP-DEBUG-INFO-LOGS", "Registration ---- message---" + message + " ----state --- " + state.toString());
                // Credentials are looked up by the proxy's realm, identity username and domain so
                // they can be removed if registration is cleared or fails.
                AuthInfo authInfo = lc.findAuthInfo(proxy.getRealm(), proxy.getIdentityAddress().getUsername(), proxy.getDomain());
                // In media tools mode, a None state or the messages "Registration disabled" and
                // "Service Unavailable" are reported as waiting. The early return also skips the
                // account cleanup and the status events below.
                if (Constants.isMediaToolsEnabled && (state.equals(RegistrationState.None) || message.equalsIgnoreCase("Registration disabled") || message.equalsIgnoreCase("Service Unavailable"))) {
                    EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Waiting For Registration"));
                    return;
                } else if (state.equals(RegistrationState.Cleared) || state.equals(RegistrationState.Failed)) {
                    if (lc != null && authInfo != null) {
                        lc.removeAuthInfo(authInfo);
                    }
                    SipphonePreferences.instance().deleteAccount(SipphonePreferences.instance().getDefaultAccountIndex());

                } else if (state.equals(RegistrationState.Ok)) {
                    AppContext.get().getEventService().publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Established, SipPhoneEvent.EVENT_TYPE.registered, ""));
                    isAccountRegistered = true;
                    MediaToolsPrefUtils.setSipPhoneUserName(AppContext.get(), proxy.getIdentityAddress().getUsername());
                    MediaToolsPrefUtils.setSipPhoneDomain(AppContext.get(), proxy.getIdentityAddress().getDomain());
                }
                // Status strings for the media tools screen. A successful registration also
                // switches ICE off in the core's NAT policy.
                if (Constants.isMediaToolsEnabled && state.equals(RegistrationState.Ok)) {
                    EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Registered"));
                    setIceEnabled(false);
                } else if (Constants.isMediaToolsEnabled && state.equals(RegistrationState.Failed)) {
                    EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Registration Failed"));
                } else if (Constants.isMediaToolsEnabled && state.equals(RegistrationState.Cleared)) {
                    EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Registration Cleared"));
                } else if (Constants.isMediaToolsEnabled && state.equals(RegistrationState.Progress)) {
                    EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Registration Progress"));
                }

            }

            // Writes every part of the remote address on a single info log line.
            private void logRemoteAddress(Address remoteAddress) {
                String user = remoteAddress.getUsername();
                String displayName = remoteAddress.getDisplayName();
                String domain = remoteAddress.getDomain();
                String methodParam = remoteAddress.getMethodParam();
                int port = remoteAddress.getPort();
                String scheme = remoteAddress.getScheme();
                boolean isSecure = remoteAddress.getSecure();
                TransportType transport = remoteAddress.getTransport();
                String fullAddress = remoteAddress.asString();
                String uriOnly = remoteAddress.asStringUriOnly();

                // Construct the log message
                String logMessage = "User: " + user
                        + ", Display Name: " + displayName
                        + ", Domain: " + domain
                        + ", Method Param: " + methodParam
                        + ", Port: " + port
                        + ", Scheme: " + scheme
                        + ", Secure: " + isSecure
                        + ", Transport: " + transport
                        + ", Full Address: " + fullAddress
                        + ", URI Only: " + uriOnly;

                // Log the message
                log.log("PX-SIP-DEBUG-INFO-LOGS", Logger.Level.Info.INSTANCE, logMessage, null);

            }

            @Override
            public void onCallStateChanged(Core lc, Call call, Call.State state, String message) {
                Log.i("PX-SIP-DEBUG-INFO-LOGS", "call state changed ---- message---" + message + " ----state --- " + state.toString());
                // The reason is read before branching but only the End, Error and Released branch
                // uses it.
                Reason reason = call.getErrorInfo().getReason();
                EventService eventService = AppContext.get().getEventService();
                // Refreshes mCall only when some call is incoming or in an outgoing phase.
                // Otherwise mCall keeps pointing at the last such call, which is how later states
                // still match it.
                lookupCurrentCall();
                String remoteUser = "";
                // The webview gets the URI-only form of the remote address, and only when the
                // address has a username.
                if (mCall != null && mCall.getRemoteAddress() != null && mCall.getRemoteAddress().getUsername() != null) {
                    logRemoteAddress(mCall.getRemoteAddress());
                    remoteUser = mCall.getRemoteAddress().asStringUriOnly();

                }
                if (state == Call.State.IncomingReceived) {

                    videoResized = false;
                    // A second incoming call is refused with Busy. If mCall is set and this call
                    // is not the core's current call, it is declined instead of being reported.
                    if (mCall != null && !call.equals(lc.getCurrentCall())) {
                        call.decline(Reason.Busy);
                    } else {
                        if (Constants.isMediaToolsEnabled) {
                            EventBus.getDefault().post(new MediaToolsSipPhoneEvent("IncomingReceived"));
                        } else {
                            eventService.publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Calling, SipPhoneEvent.EVENT_TYPE.incoming_call, remoteUser));
                        }

                    }
                } else if (state == Call.State.OutgoingInit
                        || state == Call.State.OutgoingProgress
                        || Call.State.OutgoingRinging == state
                        || Call.State.OutgoingEarlyMedia == state) {
                    // Each outgoing phase (Init, Progress, Ringing, EarlyMedia) lands here, so one
                    // call can publish placing_call up to four times.
                    videoResized = false;
                    lookupCurrentCall();

                    if (Constants.isMediaToolsEnabled) {

                        EventBus.getDefault().post(new MediaToolsSipPhoneEvent("OutgoingProgress"));
                    } else {
                        eventService.publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Calling, SipPhoneEvent.EVENT_TYPE.placing_call, remoteUser));
                    }

                } else if (state == Call.State.End || state == Call.State.Error || state == Call.State.Released) {
                    // For these reasons, callEnded runs only if answer or decline already fired
                    // for the tracked call, and the guard is then reset. Otherwise only a
                    // disconnected event (or the reason name in media tools mode) is sent, without
                    // callEnded.
                    if (reason == Reason.Declined || reason == Reason.Unknown || reason == Reason.None || reason == Reason.NotAnswered || reason == Reason.NotFound || reason == Reason.BadGateway) {
                        if (alreadyAcceptedOrDeniedCall) {
                            if (call.equals(mCall)) {
                                callEnded();
                                alreadyAcceptedOrDeniedCall = false;
                            }
                        } else {
                            if (Constants.isMediaToolsEnabled) {
                                EventBus.getDefault().post(new MediaToolsSipPhoneEvent(reason.toString()));

                            } else {
                                eventService.publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Terminated, SipPhoneEvent.EVENT_TYPE.disconnected, remoteUser));
                            }
                        }
                    } else {
                        // For any other reason the guard is reset for the tracked call. Media
                        // tools gets "Error" or "Terminated", and a LinphoneEvent("Terminated") is
                        // always posted.
                        if (call.equals(mCall)) {
                            alreadyAcceptedOrDeniedCall = false;
                        }
                        if (state.toString().equalsIgnoreCase("Error") && Constants.isMediaToolsEnabled) {
                            EventBus.getDefault().post(new MediaToolsSipPhoneEvent(state.toString()));
                        } else if (Constants.isMediaToolsEnabled) {
                            Log.e("CallVideoFragment", "Event bus shit 1");
                            EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Terminated"));

                        }

                        Log.e("CallVideoFragment", "Event bus shit 2 " + state);
                        EventBus.getDefault().post(new LinphoneEvent("Terminated"));
                    }
                    // Cleared for every terminal state, so the next call upgrades its video again.
                    videoResized = false;
                } else if (state == Call.State.UpdatedByRemote) {
                    // Remote params show what the peer now offers; current params show what is
                    // active locally.
                    boolean isVideoEnabled = call.getRemoteParams().isVideoEnabled();
                    boolean isLocalVideoEnabled = call.getCurrentParams().isVideoEnabled();
                    Log.i("PX-SIP-DEBUG-INFO-LOGS", "------call update by remote---remote video----" + isVideoEnabled);
                    Log.i("PX-SIP-DEBUG-INFO-LOGS", "------call update by remote---local video----" + isLocalVideoEnabled);
                    // If video is disabled locally, the update is accepted at once without video.
                    if (!SipphonePreferences.instance().isVideoEnabled()) {
                        acceptCallUpdate(false);
                    }
                    boolean shouldAutomaticallyAcceptVideoRequests = SipphonePreferences.instance().shouldAutomaticallyAcceptVideoRequests();

                    // When the peer drops video, the containers and the remote video view are
                    // hidden; when it offers video, the video UI is shown or created.
                    if (!isVideoEnabled) {
                        videoAudioLayout.setVisibility(View.INVISIBLE);
                        innerVideoAudioLayout.setVisibility(View.INVISIBLE);
                        if (videoCallFragment != null) {
                            videoCallFragment.mVideoView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        replaceFragmentAudioByVideo(isVideoEnabled);
                    }

                    // onServiceReady switches auto-accept on, so this path needs that policy to be
                    // off when the update arrives. The update is then accepted with video, and
                    // deferUpdate is called on the call, but only outside a conference.
                    if (isVideoEnabled && !isLocalVideoEnabled && !shouldAutomaticallyAcceptVideoRequests && SipphoneManager.getCore().getConference() == null) {
                        acceptCallUpdate(true);
                        call.deferUpdate();
                    }


                } else if (state == Call.State.PausedByRemote) {
                    Log.i("PX-SIP-DEBUG-INFO-LOGS", "------call paused by remote----");
                    // Read by the next StreamsRunning, which then restores video.
                    isCallPausedByRemote = true;
                    boolean isLocalVideoEnabled = call.getRemoteParams().isVideoEnabled();
                    Log.i("PX-SIP-DEBUG-INFO-LOGS", "------call paused by remote---local video----" + isLocalVideoEnabled);

                } else if (state == Call.State.StreamsRunning) {
                    boolean isVideoEnabled = call.getRemoteParams().isVideoEnabled();
                    Log.i("PX-SIP-DEBUG-INFO-LOGS", "------call stream running----");
                    // In media tools mode the event also says whether the remote side is sending
                    // video.
                    if (Constants.isMediaToolsEnabled) {
                        MediaToolsSipPhoneEvent streamsRunningEvent = new MediaToolsSipPhoneEvent("StreamsRunning");
                        streamsRunningEvent.remoteVideo = isVideoEnabled;
                        EventBus.getDefault().post(streamsRunningEvent);
                    }


                    SipphoneManager.getCore().setMicEnabled(SipphoneManager.getCore().isMicEnabled());
                    // The first StreamsRunning after a remote pause clears the flag, adds video
                    // back and shows the remote view again.
                    if (isCallPausedByRemote) {
                        isCallPausedByRemote = false;
                        CallManager.getInstance().addVideo();
                        if (videoCallFragment != null) {
                            videoCallFragment.mVideoView.setVisibility(View.VISIBLE);
                        }

                    }
                    CallParams params = call.getRemoteParams();

                    // Once per call, switch to the recommended video definition with unlimited bandwidth
                    if (params.isVideoEnabled() && !videoResized) {
                        VideoDefinition maxDefinition = null;
                        // The first recommended definition is taken as the preferred one. An empty
                        // list leaves the current preference unchanged.
                        VideoDefinition[] definitions = Factory.instance().getRecommendedVideoDefinitions();
                        if (definitions.length > 0) {
                            maxDefinition = definitions[0];
                        }
                        if (maxDefinition != null) {
                            lc.setPreferredVideoDefinition(maxDefinition);
                        }

                        lc.setDownloadBandwidth(0);
                        lc.setUploadBandwidth(0);
                        // The flag is set before call.update, so the StreamsRunning that follows
                        // this re-negotiation skips the block instead of triggering another
                        // update.
                        videoResized = true;
                        // The new params start from the call's current parameters, with
                        // low-bandwidth mode off and no audio bandwidth limit.
                        CallParams newParams = lc.createCallParams(call);
                        newParams.setLowBandwidthEnabled(false);
                        newParams.setAudioBandwidthLimit(0);
                        call.update(newParams);
                    }
                } else if (Call.State.Connected == state) {
                    Log.i("PX-SIP-DEBUG-INFO-LOGS", "------call connected----");
                    lookupCurrentCall();
                    // answer() runs on every Connected. Its one-shot guard makes it do nothing
                    // when answer or decline already fired for this call.
                    answer(isVideoON);
                }
            }
        };

    }

    public String getReasonString(Reason reason) {
        // Gives the enum constant's name.
        return reason.toString();
    }

    public void sipPhoneInitializeService() {
        // Needs mListener to have been built by an earlier initLinPhone. It also marks the manager
        // online when the manager exists.
        Core core = SipphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (core != null) {
            core.addListener(mListener);
        }
        if (SipphoneManager.instance != null) {
            SipphoneManager.getInstance().changeStatusToOnline();
        }

    }

    protected void onServiceReady() {
        // The setup runs 1000 ms later on mHandler's thread. The core is fetched again at that
        // point and the setup is skipped if it is gone.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Core core = SipphoneManager.getLcIfManagerNotDestroyedOrNull();
                if (core != null) {
                    core.addListener(mListener);
                    // Remote video is accepted and outgoing calls offer video by default.
                    SipphonePreferences.instance().setAutomaticallyAcceptVideoRequests(true);
                    SipphonePreferences.instance().setInitiateVideoCall(true);

                    // Echo cancellation follows the app preference; adaptive rate control is
                    // always on.
                    getLc().setEchoCancellationEnabled(PrefUtils.isSipEchoCancellationEnabled(mContext));
                    getLc().setAdaptiveRateControlEnabled(true);

                    PayloadType[] pts = SipphoneManager.getCore().getAudioPayloadTypes();
                    // Only variable-bitrate audio codecs get their normal bitrate set from
                    // getCodecBitrateLimit, whose default is 36.
                    for (final PayloadType pt : pts) {
                        if (pt.isVbr()) {
                            pt.setNormalBitrate(SipphonePreferences.instance().getCodecBitrateLimit());
                        }
                    }

                    PayloadType[] videoPts = getLc().getVideoPayloadTypes();
                    // Every video codec the core lists is enabled.
                    for (final PayloadType pt : videoPts) {
                        pt.enable(true);
                    }

                    if (getLc().getExtendedAudioDevices().length > 0) {
                        String str = PrefUtils.getPreferredAudioInputDriver(AppContext.getContext());

                        AudioDevice[] audioDevices = SipphoneManager.getCore().getExtendedAudioDevices();
                        // The first extended audio device whose id starts with the stored
                        // preferred driver becomes the default input. Its full id is stored back,
                        // so later runs match it directly.
                        for (final AudioDevice audioDevice : audioDevices) {
                            if (audioDevice.getId().startsWith(str)) {
                                PrefUtils.setPreferredAudioInputDriver(AppContext.getContext(), audioDevice.getId());
                                getLc().setDefaultInputAudioDevice(audioDevice);
                                break;
                            }
                        }
                    }

                    // Camera and microphone are requested separately, each with its own request
                    // code, and only when not yet granted.
                    if (AppContext.get().getPackageManager().checkPermission(Manifest.permission.CAMERA, AppContext.get().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                        SipphoneManager.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, PERMISSIONS_ENABLED_CAMERA);
                    }

                    if (AppContext.get().getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO, AppContext.get().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                        SipphoneManager.getInstance().checkAndRequestPermission(Manifest.permission.RECORD_AUDIO, PERMISSIONS_ENABLED_AUDIO);
                    }


                    if (SipphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
                        // The first-launch flag is cleared only once at least one account exists,
                        // so launches without an account still count as first launches.
                        if (SipphonePreferences.instance().isFirstLaunch()) {
                            if (SipphonePreferences.instance().getAccountCount() > 0) {
                                SipphonePreferences.instance().firstLaunchSuccessful();
                            }
                        }
                    }
                }
            }
        }, 1000);
    }


    public void saveCreatedAccount(String username, String userId, String password, String displayName, String ha1, String prefix, String domain, TransportType transport) {

        // Username and domain both go through the same address-to-display conversion. A null or
        // empty value becomes "" first.
        String newUsername = SipphoneUtils.getDisplayableUsernameFromAddress(TextUtils.isEmpty(username) ? "" : username);
        String newDomain = SipphoneUtils.getDisplayableUsernameFromAddress(TextUtils.isEmpty(domain) ? "" : domain);
        String proxy = TextUtils.isEmpty("") ? "" : "";
        Log.i("PX-SIP-DEBUG-INFO-LOGS", "saving sip account ----username----- " + newUsername + " ----domain --- " + newDomain);
        // Returns only when username, domain and password are all empty. With username "" and
        // domain "x" the check passes, but saveNewAccount then skips because the username is
        // empty.
        if (TextUtils.isEmpty(newUsername) && TextUtils.isEmpty(newDomain) && TextUtils.isEmpty(password)) {
            return;
        }

        AccountBuilder builder = new AccountBuilder(SipphoneManager.getCore()).setUsername(newUsername).setDomain(newDomain).setHa1(ha1).setUserId(userId).setDisplayName(displayName).setPassword(password);

        // The prefix becomes the proxy config's dial prefix.
        if (prefix != null) {
            builder.setPrefix(prefix);
        }

        if (!TextUtils.isEmpty(proxy)) {
            builder.setProxy(proxy).setOutboundProxyEnabled(true).setAvpfRRInterval(5);
        }

        // With no transport, the proxy address keeps its default transport.
        if (transport != null) {
            builder.setTransport(transport);
        }
        // Save failures, including CoreException, are logged and not passed on to the caller.
        try {
            builder.saveNewAccount();
        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), null);
        }
    }

    // Picks the first call in list order that is incoming or in an outgoing phase. When the core
    // is gone, the list is empty, or every call is past those states, mCall is left unchanged.
    public void lookupCurrentCall() {
        if (SipphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
            List<Call> calls = SipphoneUtils.getLinphoneCalls(SipphoneManager.getCore());

            if (calls != null && calls.size() > 0) {
                for (Call lCall : calls) {
                    if (Call.State.IncomingReceived == lCall.getState()) {
                        mCall = lCall;
                        return;
                    } else if (Call.State.OutgoingInit == lCall.getState() || Call.State.OutgoingProgress == lCall.getState() || Call.State.OutgoingRinging == lCall.getState() || Call.State.OutgoingEarlyMedia == lCall.getState()) {
                        mCall = lCall;
                        return;
                    }
                }
            }
        }
    }

    public void decline() {
        // One-shot: the flag is set before terminating and even when mCall is null, so a later
        // answer() also does nothing.
        if (alreadyAcceptedOrDeniedCall) {
            return;
        }
        alreadyAcceptedOrDeniedCall = true;
        if (mCall != null) {
            mCall.terminate();
        }
    }


    public void answer(boolean enabled) {
        Log.i("PX-SIP-DEBUG-INFO-LOGS", "------answer call-----enabled video--" + enabled);
        // Only the first answer or decline per call proceeds.
        if (alreadyAcceptedOrDeniedCall) {
            return;
        }

        alreadyAcceptedOrDeniedCall = true;
        // Params come from the core for the tracked call, so mCall must already be set by
        // lookupCurrentCall.
        CallParams params = SipphoneManager.getCore().createCallParams(mCall);

        params.setVideoEnabled(enabled);
        // Low-bandwidth mode is turned on whenever the connection is not judged high-bandwidth.
        boolean isLowBandwidthConnection = !SipphoneUtils.isHighBandwidthConnection(AppContext.getContext());

        if (params != null) {
            params.setLowBandwidthEnabled(isLowBandwidthConnection);
        } else {
            log.log(this, Logger.Level.Error.INSTANCE, "Could not create call params for call", null);
        }
        // Nothing below runs unless the manager accepts the call with these params.
        if (params != null && SipphoneManager.getInstance().acceptCallWithParams(mCall, params)) {
            // If local video is wanted but the remote params have no video, video is added to the
            // call after acceptance.
            if (enabled) {
                if (mCall.getRemoteParams() != null) {
                    if (!mCall.getRemoteParams().isVideoEnabled()) {
                        CallManager.getInstance().addVideo();
                    }
                }
            }
            if (videoAudioLayout != null) {
                if (enabled) {
                    videoAudioLayout.setVisibility(View.VISIBLE);
                    innerVideoAudioLayout.setVisibility(View.VISIBLE);
                    // In video mode audio goes to the speaker, unless a wired headset or a
                    // Bluetooth route is in use.
                    if (!SipphoneManager.getAudioManager().isWiredHeadsetAvailable() && !SipphoneManager.getAudioManager().isUsingBluetoothAudioRoute()) {
                        SipphoneManager.getAudioManager().routeAudioToSpeaker();
                    }
                } else {
                    videoAudioLayout.setVisibility(View.INVISIBLE);
                    innerVideoAudioLayout.setVisibility(View.INVISIBLE);
                }
            }
            if (Constants.isMediaToolsEnabled) {
                EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Established"));
            } else {

                EventBus.getDefault().post(new LinphoneEvent("add_fragment"));
                AppContext.get().getEventService().publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Calling, SipPhoneEvent.EVENT_TYPE.established, ""));
                // The mic status is computed before toggleMic(false) runs, so the webview gets the
                // state from before that call.
                AppContext.get().getEventService().publishToWebview(new SipPhoneEvent(!SipphoneManager.getInstance().getCore().isMicEnabled() ? SipPhoneEvent.CALL_STATUS.Micoff : SipPhoneEvent.CALL_STATUS.Micon, SipPhoneEvent.EVENT_TYPE.mic_status, ""));
                SipphoneManager.getInstance().toggleMic(false);
            }


        }
    }

    public void callEnded() {

        // The manager ends the tracked call first; the UI is torn down after it.
        SipphoneManager.getInstance().callEnd(mCall);
        if (videoAudioLayout != null) {
            if (videoCallFragment != null) {
                try {
                    // Hiding the views is wrapped so that a failure there is logged and does not
                    // stop the containers from being hidden or the event from being sent.
                    if (videoCallFragment.mCaptureView != null) {
                        videoCallFragment.mCaptureView.setVisibility(View.INVISIBLE);
                    }
                    if (videoCallFragment.mVideoView != null) {
                        videoCallFragment.mVideoView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), null);
                }
            }
            // GONE, unlike the INVISIBLE used elsewhere, also frees the space the containers took
            // in the layout.
            videoAudioLayout.setVisibility(View.GONE);
            if (innerVideoAudioLayout != null) {
                innerVideoAudioLayout.setVisibility(View.GONE);
            }
        }
        if (!Constants.isMediaToolsEnabled) {
            // This event carries only the remote username, while the call-state events carry the
            // URI-only address.
            AppContext.get().getEventService().publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Terminated, SipPhoneEvent.EVENT_TYPE.disconnected, (mCall != null && mCall.getRemoteAddress() != null && mCall.getRemoteAddress().getUsername() != null) ? mCall.getRemoteAddress().getUsername() : ""));
        }
    }

    // Hides the container and puts a fresh CallVideoFragment into the inner container.
    // commitAllowingStateLoss avoids the exception a normal commit throws after the activity has
    // saved its state.
    private void refreshVideoFragment() {
        if (videoAudioLayout != null) {
            videoAudioLayout.setVisibility(View.INVISIBLE);
        }
        Log.e("CallVideoFragment", "Refresh?");
        videoCallFragment = new CallVideoFragment();
        if (AppContext.get().currentActivity() != null) {
            FragmentTransaction fragmentTransaction = AppContext.get().currentActivity().getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                if (fragmentTransaction != null) {
                    try {
                        fragmentTransaction.replace(R.id.videoInnerContainer, videoCallFragment);
                        fragmentTransaction.commitAllowingStateLoss();
                    } catch (Exception exception) {
                        log.log(this, Logger.Level.Error.INSTANCE, "Error loading fragment", null);
                    }
                }
            }
        }
    }


    public void replaceFragmentAudioByVideo(final boolean isVideoEnabled) {
        Log.i("PX-SIP-DEBUG-INFO-LOGS", "------updating audio to video UI------" + (isVideoEnabled ? "video" : "audio"));
        // All view changes run on the current activity's UI thread. The method does nothing in
        // media tools mode.
        AppContext.get().currentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Constants.isMediaToolsEnabled) {
                    return;
                }

                if (videoAudioLayout != null) {
                    // The containers are shown when either the stored isVideoON flag or the
                    // argument asks for video.
                    if (isVideoON || isVideoEnabled) {
                        videoAudioLayout.setVisibility(View.VISIBLE);
                        innerVideoAudioLayout.setVisibility(View.VISIBLE);

                    } else {
                        videoAudioLayout.setVisibility(View.INVISIBLE);
                        innerVideoAudioLayout.setVisibility(View.INVISIBLE);
                    }
                }
                if (videoAudioLayout != null) {
                    // The cast requires videoAudioLayout's parent to be a FrameLayout.
                    FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) videoAudioLayout.getLayoutParams();
                    if (sipVideoPosition != null && sipVideoPosition.mrgBottom > 0) {
                        // Configured margins get fixed offsets: left 5, top 5, right 5, bottom 40
                        // become 15, 15, 25, 70.
                        params2.setMargins(sipVideoPosition.mrgLeft + 10, sipVideoPosition.mrgTop + 10, sipVideoPosition.mrgRight + 20, sipVideoPosition.mrgBottom + 30);
                        Log.d("PX-DEBUG-INFO-LOGS", "video margin px value ---- left :" + sipVideoPosition.mrgLeft + " ---- top :" + sipVideoPosition.mrgTop + " ---- right :" + sipVideoPosition.mrgRight + " ---- bottom :" + sipVideoPosition.mrgBottom);
                    } else {
                        Log.d("PX-DEBUG-INFO-LOGS", "video margin default px value ---- left :" + 0 + " ---- top :" + 0 + " ---- right :" + 800 + " ---- bottom :" + 300);
                        // Without a configured position (or with mrgBottom 0 or below), the video
                        // area keeps left and top at 0 with a right margin of 800 and a bottom
                        // margin of 300.
                        params2.setMargins(0, 0, 800, 300);
                    }

                    videoAudioLayout.setLayoutParams(params2);
                    videoAudioLayout.setGravity(Gravity.TOP);
                }

                // A null fragment is created and attached; an existing one only has its capture
                // and remote views shown again.
                if (videoCallFragment == null) {
                    Log.e("CallVideoFragment", "Replace?");
                    videoCallFragment = new CallVideoFragment();
                    if (AppContext.get().currentActivity() != null) {
                        FragmentTransaction fragmentTransaction = AppContext.get().currentActivity().getFragmentManager().beginTransaction();
                        if (fragmentTransaction != null) {
                            if (fragmentTransaction != null) {
                                try {
                                    fragmentTransaction.replace(R.id.videoInnerContainer, videoCallFragment);
                                    fragmentTransaction.commitAllowingStateLoss();
                                } catch (Exception exception) {
                                    log.log(this, Logger.Level.Error.INSTANCE, "Error loading fragment", null);
                                }
                            }
                        }
                    }
                } else {
                    if (videoCallFragment.mCaptureView != null) {
                        videoCallFragment.mCaptureView.setVisibility(View.VISIBLE);
                    }
                    if (videoCallFragment.mVideoView != null) {
                        videoCallFragment.mVideoView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    // Switches the video area between two placements. The layout params change right away but are
    // applied 200 ms later, together with the gravity.
    public void setVideoArea(final boolean value) {
        try {
            AppContext.get().currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoAudioLayout == null) {
                        return;
                    }
                    // false centres the area horizontally with only a bottom margin: the
                    // configured mrgBottom, or 300.
                    if (!value) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoAudioLayout.getLayoutParams();
                        params.setMargins(0, 0, 0, (sipVideoPosition != null && sipVideoPosition.mrgBottom > 0) ? sipVideoPosition.mrgBottom : 300);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (videoAudioLayout != null) {
                                    videoAudioLayout.setLayoutParams(params);
                                    videoAudioLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                                    if (SipphoneManager.getCore().getCurrentCall() != null && SipphoneManager.getCore().getCurrentCall().getRemoteParams() != null && SipphoneManager.getCore().getCurrentCall().getRemoteParams().isVideoEnabled()) {
                                        // If the current call has remote video, the fragment
                                        // reference is dropped so that replaceFragmentAudioByVideo
                                        // builds a new one inside the resized area.
                                        videoCallFragment = null;
                                        replaceFragmentAudioByVideo(true);
                                    }
                                }
                            }
                        }, 200);

                    } else {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoAudioLayout.getLayoutParams();
                        // true uses the configured margins as they are, without the offsets added
                        // in replaceFragmentAudioByVideo. For example mrgBottom 40 stays 40 here
                        // but becomes 70 there.
                        if (sipVideoPosition != null && sipVideoPosition.mrgBottom > 0) {
                            params.setMargins(sipVideoPosition.mrgLeft, sipVideoPosition.mrgTop, sipVideoPosition.mrgRight, sipVideoPosition.mrgBottom);
                        } else {
                            params.setMargins(0, 0, 800, 300);
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (videoAudioLayout != null) {
                                    videoAudioLayout.setLayoutParams(params);
                                    videoAudioLayout.setGravity(Gravity.LEFT);
                                    if (SipphoneManager.getCore().getCurrentCall() != null && SipphoneManager.getCore().getCurrentCall().getRemoteParams() != null && SipphoneManager.getCore().getCurrentCall().getRemoteParams().isVideoEnabled()) {
                                        videoCallFragment = null;
                                        replaceFragmentAudioByVideo(true);
                                    }
                                }
                            }
                        }, 200);

                    }
                }
            });

        } catch (Exception e) {
            Log.e("setVideoArea ::::", e.getMessage());
        }
    }


    public void setEchoCancellation(boolean eco) {
        getLc().setEchoCancellationEnabled(eco);
    }

    // Answers a remote re-negotiation of the core's current call and does nothing when there is
    // none.
    public void acceptCallUpdate(boolean acceptVideo) {
        Log.i("PX-SIP-DEBUG-INFO-LOGS", "Accept call update---- enable video---" + acceptVideo);
        Call call = SipphoneManager.getCore().getCurrentCall();
        if (call == null) {
            return;
        }
        CallParams params = SipphoneManager.getCore().createCallParams(call);
        // Accepting video also turns on video capture and display for the whole core, not only for
        // this call.
        if (acceptVideo) {
            params.setVideoEnabled(true);
            SipphoneManager.getCore().setVideoCaptureEnabled(true);
            SipphoneManager.getCore().setVideoDisplayEnabled(true);
        }
        try {
            // Errors from acceptUpdate are logged and not passed on to the caller.
            call.acceptUpdate(params);
        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), null);
        }
    }

    public void stopDTMF() {
        // The tone is stopped 200 ms later on mHandler's thread, so a short tone still plays for
        // that long.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getLc().stopDtmf();
            }
        }, 200);

    }

    public boolean isAccountEnabled(int n) {
        final ProxyConfig proxyCfg = getProxyConfig(n);
        // Reports whether registration is enabled for the proxy config at index n.
        return proxyCfg.isRegisterEnabled();
    }

    // The first proxy config with registration enabled becomes the default. With [disabled,
    // enabled] that is index 1. If the core then still has no default, index 0 is used.
    public void resetDefaultProxyConfig() {
        ProxyConfig[] prxCfgs = getLc().getProxyConfigList();
        for (int i = 0; i < prxCfgs.length; i++) {
            if (isAccountEnabled(i)) {
                getLc().setDefaultProxyConfig(getProxyConfig(i));
                break;
            }
        }

        if (getLc().getDefaultProxyConfig() == null) {
            getLc().setDefaultProxyConfig(getProxyConfig(0));
        }
    }

    public void deleteAccount(int n) {
        // The auth info is looked up before the proxy config is removed, because getAuthInfo finds
        // it through the proxy config at index n.
        AuthInfo authInfo = getAuthInfo(n);
        ProxyConfig proxyCfg = getProxyConfig(n);
        if (proxyCfg != null) {
            getLc().removeProxyConfig(proxyCfg);
        }

        // Once the list has changed, a new default is chosen; if it is empty, the default is
        // cleared.
        if (getLc().getProxyConfigList().length != 0) {
            resetDefaultProxyConfig();
        } else {
            getLc().setDefaultProxyConfig(null);
        }

        if (authInfo != null) {
            getLc().removeAuthInfo(authInfo);
        }

        // Registrations are refreshed so the core applies the removal and the new default.
        getLc().refreshRegisters();
    }


    public void setJavaLogger(boolean value) {
        // The flag is stored before logging is set up again with the current debug setting and the
        // app name.
        getConfig().setBool("app", "java_logger", value);
        SipphoneUtils.initLoggingService(isDebugEnabled(), mContext.getString(R.string.app_name));
    }

    public boolean useJavaLogger() {
        return getConfig().getBool("app", "java_logger", false);
    }

    public void setIceEnabled(boolean enable) {
        // Changes the core's existing NAT policy, or a newly created one when none is set, and
        // writes it back with setNatPolicy.
        NatPolicy policy = getOrCreateNatPolicy();
        policy.setIceEnabled(enable);
        getLc().setNatPolicy(policy);
    }

    private NatPolicy getOrCreateNatPolicy() {
        NatPolicy policy = getLc().getNatPolicy();
        if (policy == null) {
            policy = getLc().createNatPolicy();
        }
        return policy;
    }

    public int getCodecBitrateLimit() {
        // The default of 36 applies both when the key is absent and when no Config is available.
        if (getConfig() == null) return 36;
        return getConfig().getInt("audio", "codec_bitrate_limit", 36);
    }

    public void setCodecBitrateLimit(int limit) {
        // Without a Config the new limit is dropped and not stored.
        if (getConfig() == null) return;
        getConfig().setInt("audio", "codec_bitrate_limit", limit);
    }

    // Collects account details through chained setters; saveNewAccount turns them into a proxy
    // config plus auth info. The final fields fix quality reporting off, registration on, and
    // making the new account the default.
    public static class AccountBuilder {
        private final boolean tempAvpfEnabled = false;
        private final boolean tempQualityReportingEnabled = false;
        private final int tempQualityReportingInterval = 0;
        private final boolean tempEnabled = true;
        private final boolean tempNoDefault = false;
        private final Core lc;
        private int tempAvpfRRInterval = 0;
        private TransportType tempTransport;
        private String tempUsername;
        private String tempDomain;
        private String tempHa1;
        private String tempUserId;
        private String tempPassword;
        private String tempDisplayName;
        private String tempPrefix;
        private String tempProxy;
        private boolean tempOutboundProxy;
        private String tempQualityReportingCollector;

        public AccountBuilder(Core lc) {
            this.lc = lc;
        }

        public AccountBuilder setAvpfRRInterval(int interval) {
            tempAvpfRRInterval = interval;
            return this;
        }

        public AccountBuilder setDisplayName(String displayName) {
            tempDisplayName = displayName;
            return this;
        }

        public AccountBuilder setDomain(String domain) {
            tempDomain = domain;
            return this;
        }

        public AccountBuilder setHa1(String ha1) {
            tempHa1 = ha1;
            return this;
        }

        public AccountBuilder setOutboundProxyEnabled(boolean enable) {
            tempOutboundProxy = enable;
            return this;
        }

        public AccountBuilder setPassword(String password) {
            tempPassword = password;
            return this;
        }

        public AccountBuilder setPrefix(String prefix) {
            tempPrefix = prefix;
            return this;
        }

        public AccountBuilder setProxy(String proxy) {
            tempProxy = proxy;
            return this;
        }

        public AccountBuilder setTransport(TransportType transport) {
            tempTransport = transport;
            return this;
        }

        public AccountBuilder setUserId(String userId) {
            tempUserId = userId;
            return this;
        }

        public AccountBuilder setUsername(String username) {
            tempUsername = username;
            return this;
        }

        public void saveNewAccount() throws CoreException {
            // Skips the save, only logging it, when the username or the domain is null or empty.
            if (tempUsername == null || tempUsername.length() < 1 || tempDomain == null || tempDomain.length() < 1) {
                log.log(this, Logger.Level.Info.INSTANCE, "Skipping account save: username or domain not provided", null);
                return;
            }
            // The identity is always built as "sip:" + username + "@" + domain.
            String identity = "sip:" + tempUsername + "@" + tempDomain;

            String proxyString;
            // With no proxy, the domain is the registrar. A proxy without a sip: or sips: scheme,
            // bare or in angle brackets, gets "sip:" added: "host:5060" becomes "sip:host:5060",
            // while "<sips:host>" is kept as it is.
            if (tempProxy == null) {
                proxyString = "sip:" + tempDomain;
            } else {
                if (!tempProxy.startsWith("sip:") && !tempProxy.startsWith("<sip:") && !tempProxy.startsWith("sips:") && !tempProxy.startsWith("<sips:")) {
                    proxyString = "sip:" + tempProxy;
                } else {
                    proxyString = tempProxy;
                }
            }
            Address proxy = Factory.instance().createAddress(proxyString);
            Address identityAddr = Factory.instance().createAddress(identity);

            if (tempDisplayName != null && identityAddr != null) {
                identityAddr.setDisplayName(tempDisplayName);
            }

            // The transport is set on the proxy address, so the server address written below
            // carries it.
            if (tempTransport != null && proxy != null) {
                proxy.setTransport(tempTransport);
            }

            String route = null;
            // With an outbound proxy the route equals the proxy URI; otherwise the route stays
            // null.
            if (tempOutboundProxy) {
                route = proxy.asStringUriOnly();
            }

            ProxyConfig prxCfg = lc.createProxyConfig();
            if (prxCfg != null) {
                prxCfg.setIdentityAddress(identityAddr);
                prxCfg.setServerAddr(proxy.asStringUriOnly());
                prxCfg.setRoute(route);
                prxCfg.setRegisterEnabled(tempEnabled);
                prxCfg.setAvpfMode(AVPFMode.Enabled);
                prxCfg.setAvpfRrInterval(tempAvpfRRInterval);
                prxCfg.setQualityReportingEnabled(tempQualityReportingEnabled);
                prxCfg.setQualityReportingCollector(tempQualityReportingCollector);
                prxCfg.setQualityReportingInterval(tempQualityReportingInterval);
                if (tempPrefix != null) {
                    prxCfg.setDialPrefix(tempPrefix);
                }
                lc.getConfig().setInt("rtp", "rtcp_fb_implicit_rtcp_fb", 0);

                // The auth info uses a null realm and the account's domain, matching the
                // realm-less lookup in getAuthInfo.
                AuthInfo authInfo = Factory.instance().createAuthInfo(tempUsername, tempUserId, tempPassword, tempHa1, null, tempDomain);

                // The proxy config is added before its credentials, and then becomes the default
                // account because tempNoDefault is false.
                lc.addProxyConfig(prxCfg);
                lc.addAuthInfo(authInfo);

                if (!tempNoDefault) {
                    lc.setDefaultProxyConfig(prxCfg);
                }
            }
        }
    }

    // Polls SipphoneService every 30 ms until it is ready, then posts onServiceReady to mHandler
    // so that it runs on the handler's thread rather than this one.
    private class ServiceWaitThread extends Thread {
        public void run() {
            while (!SipphoneService.isReady()) {
                try {
                    sleep(30);
                } catch (InterruptedException e) {
                    // An interrupt ends the thread with an exception, so onServiceReady is never
                    // posted and mServiceThread is not cleared.
                    throw new RuntimeException("waiting thread sleep() has been interrupted");
                }
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onServiceReady();
                }
            });
            // Cleared after the post so that the next initLinPhone starts a new wait thread.
            mServiceThread = null;
        }
    }
}
