/*
 * Wraps one liblinphone Core for a SIP phone. createAndStart builds the single SipphoneManager,
 * then creates and starts the core from config files in the app's files directory. A 20 ms timer
 * drives the core by posting iterate() onto the main thread. When globalState sees the core reach
 * On, initLiblinphone finishes setup: media file paths, user agent, broadcast receivers for
 * screen, outgoing calls, doze, hook and connectivity, a proximity wake lock, camera choice and an
 * account creator. Static accessors hand the core to other code, and call-control helpers work
 * through CallManager and the webview event service, with the instance, exited flag and event
 * service shared statically.
 */
package quarono.android.kiosk.sipphones.linphone;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build.VERSION_CODES;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

import org.linphone.core.Account;
import org.linphone.core.AccountCreator;
import org.linphone.core.AccountCreatorListener;
import org.linphone.core.Address;
import org.linphone.core.Alert;
import org.linphone.core.AudioDevice;
import org.linphone.core.AuthInfo;
import org.linphone.core.AuthMethod;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.CallParams;
import org.linphone.core.CallStats;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatMessageReaction;
import org.linphone.core.ChatRoom;
import org.linphone.core.Conference;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.ConfiguringState;
import org.linphone.core.Content;
import org.linphone.core.Core;
import org.linphone.core.CoreException;
import org.linphone.core.CoreListener;
import org.linphone.core.EcCalibratorStatus;
import org.linphone.core.Event;
import org.linphone.core.Factory;
import org.linphone.core.Friend;
import org.linphone.core.FriendList;
import org.linphone.core.GlobalState;
import org.linphone.core.InfoMessage;
import org.linphone.core.PresenceBasicStatus;
import org.linphone.core.PresenceModel;
import org.linphone.core.ProxyConfig;
import org.linphone.core.PublishState;
import org.linphone.core.Reason;
import org.linphone.core.RegistrationState;
import org.linphone.core.SubscriptionState;
import org.linphone.core.VersionUpdateCheckResult;
import org.linphone.core.VideoDefinition;
import org.linphone.mediastream.Version;
import org.linphone.mediastream.video.capture.CaptureTextureView;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.eventing.EventService;
import quarono.android.kiosk.eventing.events.main.SipPhoneEvent;

public class SipphoneManager
        implements CoreListener, SensorEventListener, AccountCreatorListener {

    private static final Logger log = XLogger.INSTANCE;
    /**
     * Handler bound to the main looper. dispatch posts onto it, so the core's periodic iterate()
     * and the auto-answer work run on the main thread rather than on the Timer threads that
     * schedule them.
     */
    private static final Handler mLHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by createAndStart and used by callEnd to publish call termination to the webview.
     * It stays null if the constructor is used without createAndStart.
     */
    private static EventService eventService;
    private static final int LINPHONE_VOLUME_STREAM = AudioManager.STREAM_VOICE_CALL;
    private static final int dbStep = 4;

    /**
     * Set to true by destroy. getLcIfManagerNotDestroyedOrNull then returns null, even though
     * instance itself is never cleared.
     */
    private static boolean sExited;
    private final String basePath;

    private final String mRingSoundFile;
    private final String mRingbackSoundFile;
    private final String mPauseSoundFile;
    public final String mLinphoneConfigFile;
    private final String mLinphoneFactoryConfigFile;
    private final String mLinphoneRootCaFile;
    private final String mCallLogDatabaseFile;
    private final String mUserCertificatePath;

    private final ConnectivityManager mConnectivityManager;
    private final PowerManager mPowerManager;
    private final SensorManager mSensorManager;
    private final Sensor mProximity;
    private final SipphonePreferences mPrefs;
    private final Context mServiceContext;

    /**
     * The single manager returned by createAndStart and getInstance. destroy leaves it set, so a
     * later createAndStart returns this same object instead of building a new one.
     */
    public static SipphoneManager instance;

    private Core mLc;
    private BroadcastReceiver mKeepAliveReceiver;
    private IntentFilter mKeepAliveIntentFilter;
    private BroadcastReceiver mCallReceiver;
    private IntentFilter mCallIntentFilter;
    private BroadcastReceiver mDozeReceiver;
    private IntentFilter mDozeIntentFilter;
    private BroadcastReceiver mNetworkReceiver;
    private IntentFilter mNetworkIntentFilter;
    private BroadcastReceiver mHookReceiver;
    private IntentFilter mHookIntentFilter;

    public String wizardLoginViewDomain = null;

    private PowerManager.WakeLock mProximityWakelock;
    private Timer mTimer;
    private AndroidAudioManager androidAudioManager;
    private MediaPlayer mRingerPlayer;

    /**
     * Holds the type seen on the last connected update. Starting at -1 makes the first connected
     * update, whose type is a real network type, log a connectivity change.
     */
    private int mLastNetworkType = -1;

    /**
     * Mirrors the device idle state: it is read in initLiblinphone and can be changed through
     * setDozeModeEnabled. While it is true, updateNetworkReachability marks the network
     * unreachable even when a connection exists.
     */
    private boolean dozeModeEnabled;

    /**
     * Guards the sensor-manager registration so that enableProximitySensing registers or
     * unregisters this listener only once per state change.
     */
    private boolean mProximitySensingEnabled;

    private AccountCreator accountCreator;
    /**
     * While true, callState declines every new incoming call with Busy. initLiblinphone resets it
     * to false.
     */
    private boolean callGsmON;
    private Call ringingCall;
    /**
     * Set by setHandsetMode and read through isHansetModeOn.
     */
    private boolean handsetON =false;

    /**
     * Minimal view of an address input: newOutgoingCall reads its text as the SIP target and its
     * displayed name as the name shown on the outgoing address.
     */
    public interface AddressType {
        void setText(CharSequence s);

        void setDisplayedName(String s);

        CharSequence getText();

        String getDisplayedName();
    }

    /**
     * Only derives file paths under the app's files directory and fetches system services; the
     * core is created later by startLibLinphone. mProximity is null on devices that have no
     * proximity sensor.
     */
    public SipphoneManager(Context  c) {

        sExited = false;
        mServiceContext = c;

        basePath = mServiceContext.getFilesDir().getAbsolutePath();
        mRingSoundFile = basePath + "/share/sounds/linphone/rings/notes_of_the_optimistic.mkv";
        mRingbackSoundFile = basePath + "/ringback.wav";
        mPauseSoundFile = basePath + "/hold.mkv";
        mLinphoneFactoryConfigFile = basePath + "/linphonerc";
        mLinphoneConfigFile = basePath + "/.linphonerc";
        mLinphoneRootCaFile = basePath + "/rootca.pem";
        mCallLogDatabaseFile = basePath + "/linphone-log-history.db";
        mUserCertificatePath = basePath;

        mPrefs = SipphonePreferences.instance();
        mPowerManager = (PowerManager) mServiceContext.getSystemService(Context.POWER_SERVICE);
        mConnectivityManager =
                (ConnectivityManager) mServiceContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mSensorManager = (SensorManager) mServiceContext.getSystemService(Context.SENSOR_SERVICE);
        mProximity = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    /**
     * The first call stores the event service, builds the manager and starts the core. Later calls
     * return the existing instance and ignore both arguments. Locking on the class, as getInstance
     * and destroy do, keeps two threads from creating two managers.
     */
    public static final synchronized SipphoneManager  createAndStart(
            Context context, EventService eventService) {

        if (instance != null) return instance;

        SipphoneManager.eventService = eventService;

        instance = new SipphoneManager(context);
        instance.startLibLinphone(context);

        return instance;
    }

    /**
     * Throws a RuntimeException instead of returning null when no instance exists. Callers that
     * cannot be sure creation happened should use getLcIfManagerNotDestroyedOrNull.
     */
    public static final synchronized SipphoneManager  getInstance() {
        if (instance != null) return instance;

        if (sExited) {
            throw new RuntimeException(
                    "Linphone Manager was already destroyed. "
                            + "Better use getLcIfManagerNotDestroyedOrNull and check returned value");
        }

        throw new RuntimeException("Linphone Manager should be " + "created before accessed");
    }

    /**
     * Returns the manager's core, which is null if startLibLinphone caught an exception during
     * core creation. Throws through getInstance when no manager exists.
     */
    public static final synchronized Core getCore() {
        return getInstance().mLc;
    }

    public static final boolean isInstantiated() {
        return instance != null;
    }

    /**
     * Binds remote video to videoscreen and the camera preview to screen; a null view unbinds that
     * output, as releaseSurface does. getCore throws when no manager has been created.
     */
    public static void setWindowIds(
            @Nullable CaptureTextureView videoscreen, @Nullable CaptureTextureView screen) {


        Log.e("CallVideoFragment","setWindowIds");

        setNativeVideoWindowId(videoscreen);
        getCore().setNativePreviewWindowId(screen);
    }

    public static void setNativeVideoWindowId(
            @Nullable Object id) {

        Log.e("CallVideoFragment","setNativeVideoWindowId");
        getCore().setNativeVideoWindowId(id);

    }

    /**
     * The null check only covers a manager whose core failed to start; with no manager at all,
     * getCore throws before the check. Remote video is released before the preview.
     */
    public static void releaseSurface() {

        if (getCore() != null){

            releaseNativeVideoWindow();
            getCore().setNativePreviewWindowId(null);
            Log.e("CallVideoFragment","releaseSurface");

        }

    }

    public static void releaseNativeVideoWindow(){

        if (getCore() != null){

            getCore().setNativeVideoWindowId(null);
            Log.e("CallVideoFragment","releaseNativeVideoWindow");

        }

    }

    /**
     * Returns at once; the runnable runs later on the main thread, in posting order with other
     * dispatched work.
     */
    public static void dispatch(@NonNull Runnable runnable) {
        mLHandler.post(runnable);
    }

    /**
     * Near means below the smaller of the sensor's maximum range and about 4 cm. A binary sensor
     * with range 1.0 reports 0 when near (0 < 1, near) and 1 when far (1 < 1 is false). A sensor
     * with range 8 reading 3 gives 3 < 4.001, near, while a reading of 5 is far.
     */
    public static Boolean isProximitySensorNearby(final SensorEvent event) {
        final float distanceInCm = event.values[0];
        final float maxDistance = event.sensor.getMaximumRange();
        log.log(
                "SipphoneManager",
                Logger.Level.Debug.INSTANCE,
                "Proximity sensor report ["
                        + distanceInCm
                        + "] , for max range ["
                        + maxDistance
                        + "]",
                null);
        // The extra 0.001 lets a reading of exactly 4 cm count as near, because the comparison
        // below is strict.
        final float threshold = 4.001f; // <= 4 cm is near

        return distanceInCm < ((maxDistance <= threshold) ? maxDistance : threshold);
    }

    /**
     * Marks presence offline before setting sExited. changeStatusToOffline reaches the core
     * through getLcIfManagerNotDestroyedOrNull, which returns null once sExited is true, so the
     * reverse order would skip the presence change.
     */
    public static synchronized void destroy() {

        if (instance == null) return;

        getInstance().changeStatusToOffline();

        sExited = true;
    }

    public static boolean reinviteWithVideo() {
        return CallManager.getInstance().reinviteWithVideo();
    }

    /**
     * Returns null rather than throwing when the manager was never created or has been destroyed.
     * Otherwise it returns the core, which can itself be null if startup failed. The class lock
     * matches the synchronized accessors it calls.
     */
    public static Core getLcIfManagerNotDestroyedOrNull() {
        synchronized (SipphoneManager.class) {
            if (sExited || instance == null) {
                return null;
            }
            return getCore();
        }
    }

    public static synchronized AndroidAudioManager getAudioManager() {
        return getInstance().androidAudioManager;
    }

    /**
     * Switches between speaker and earpiece through the shared AndroidAudioManager.
     * getAudioManager throws if no manager exists.
     */
    private void routeAudioToSpeakerHelper(boolean speakerOn) {
        log.log(
                this,
                Logger.Level.Info.INSTANCE,
                "Routing audio to "
                        + (speakerOn ? "speaker" : "earpiece")
                        + ", disabling bluetooth audio route",
                null);
        if (speakerOn) getAudioManager().routeAudioToSpeaker();
        else getAudioManager().routeAudioToEarPiece();
    }

    public void routeAudioToReceiver() {
        routeAudioToSpeakerHelper(false);
    }

    private boolean isPresenceModelActivitySet() {
        Core lc = getLcIfManagerNotDestroyedOrNull();
        return isInstantiated()
                && lc != null
                && lc.getPresenceModel() != null
                && lc.getPresenceModel().getActivity() != null;
    }

    /**
     * Installs a new presence model whose basic status is Open. Does nothing when the manager is
     * absent or destroyed.
     */
    public void changeStatusToOnline() {
        Core lc = getLcIfManagerNotDestroyedOrNull();
        if (lc == null) return;

        PresenceModel model = lc.createPresenceModel();
        model.setBasicStatus(PresenceBasicStatus.Open);

        lc.setPresenceModel(model);
    }

    /**
     * Unlike changeStatusToOnline, this edits the core's existing presence model in place instead
     * of installing a new one.
     */
    public void changeStatusToOffline() {
        Core lc = getLcIfManagerNotDestroyedOrNull();
        if (isInstantiated() && lc != null) {
            lc.getPresenceModel().setBasicStatus(PresenceBasicStatus.Closed);
        }
    }

    public void newOutgoingCall(AddressType address) {
        String displayName = address.getDisplayedName();
        newOutgoingCall(address.getText().toString(), displayName);
    }

    /**
     * Interprets the target with the core. It stops without dialing when parsing fails or when the
     * result matches the default proxy config's identity as compared here. It then attaches the
     * display name and asks CallManager to invite. Video is requested only when the build is video
     * capable and both the video and initiate-with-video preferences are on. The low-bandwidth
     * flag comes from the current connection, and nothing is dialed while the core reports the
     * network unreachable.
     */
    public void newOutgoingCall(String to, String displayName) {

        log.log(
                "PX-SIP-DEBUG-INFO-LOGS",
                Logger.Level.Info.INSTANCE,
                "Try to call: "+ to + ", Display name: " + displayName,
                null);

        if (to == null) return;
        // getCore goes through getInstance and throws without a manager, whereas the rest of the
        // method uses mLc directly.
        ProxyConfig lpc = getCore().getDefaultProxyConfig();
        Address address;

        try {

            address = mLc.interpretUrl(to);
            if (lpc != null && address.asStringUriOnly().equals(lpc.getIdentityAddress())) {
                return;
            }
        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), e);
            return;
        }
        address.setDisplayName(displayName);

        boolean isLowBandwidthConnection =
                !SipphoneUtils.isHighBandwidthConnection(AppContext.getContext());

        if (mLc.isNetworkReachable()) {
            try {
                if (Version.isVideoCapable()) {
                    boolean prefVideoEnable = mPrefs.isVideoEnabled();
                    boolean prefInitiateWithVideo = mPrefs.shouldInitiateVideoCall();
                    CallManager.getInstance()
                            .inviteAddress(
                                    address,
                                    prefVideoEnable && prefInitiateWithVideo,
                                    isLowBandwidthConnection);
                } else {
                    CallManager.getInstance()
                            .inviteAddress(address, false, isLowBandwidthConnection);
                }
            } catch (Exception e) {
                log.log(this, Logger.Level.Error.INSTANCE, "Error: " + e.getMessage(), e);
            }
        } else {
            log.log(this, Logger.Level.Error.INSTANCE, "Error: newOutgoingCall", null);
        }
    }

    /**
     * Uses the id of the last camera whose facing matches the preference, defaulting to 0 when
     * none matches. With back camera id 0, front camera id 1 and useFrontCam true, camIdx becomes
     * 1 and devices[1] is selected. The id is used directly as an index into the core's device
     * list, so an id at or past its length throws ArrayIndexOutOfBoundsException.
     */
    private void resetCameraFromPreferences() {
        boolean useFrontCam = mPrefs.useFrontCam();
        AndroidCameraConfiguration.AndroidCamera[] cameras =
                AndroidCameraConfiguration.retrieveCameras();
        int camIdx = 0;
        for (AndroidCameraConfiguration.AndroidCamera androidCamera : cameras) {
            if (androidCamera.frontFacing == useFrontCam) camIdx = androidCamera.id;
        }

        String[] devices = getCore().getVideoDevicesList();
        String newDevice = devices[camIdx];
        getCore().setVideoDevice(newDevice);
    }

    /**
     * These core callbacks have empty bodies. The call-state logic lives in the separate callState
     * method.
     */
    @Override
    public void onLastCallEnded(Core lc) {

    }

    @Override
    public void onCallStateChanged(
            Core core, Call call, Call.State state,
            String msg) {

    }

    @Override
    public void onCallEncryptionChanged(Core lc, Call call, boolean encrypted, String authenticationToken) {

    }

    @Override
    public void onGlobalStateChanged(Core core, GlobalState state, String message) {

    }

    @Override
    public void onSubscriptionStateChanged(Core lc, Event ev, SubscriptionState state) {
        log.log(
                this,
                Logger.Level.Debug.INSTANCE,
                "Subscription state changed to "
                        + state
                        + " event name is "
                        + ev.getName(),
                null);
    }

    @Override
    public void onNotifyPresenceReceived(Core lc, Friend lf) {

    }

    @Override
    public void onNotifyReceived(Core lc, Event linphoneEvent,
                                 String notifiedEvent, Content body) {
        log.log(this, Logger.Level.Debug.INSTANCE, "Notify received for event " + notifiedEvent, null);
        if (body != null) {
            log.log(
                    this,
                    Logger.Level.Debug.INSTANCE,
                    "with content "
                            + body.getType()
                            + "/"
                            + body.getSubtype()
                            + " data:"
                            + body
                            .getName(),
                    null);
        }
    }

    /**
     * Logs the sender of an INFO message. When the message has content, it also logs the MIME type
     * and the message's user data.
     */
    @Override
    public void onInfoReceived(Core core, Call call, InfoMessage info) {
        log.log(
                this,
                Logger.Level.Debug.INSTANCE,
                "Info message received from " + call.getRemoteAddress().asString(),
                null);
        Content infoContent = info.getContent();
        if (infoContent != null) {
            log.log(
                    this,
                    Logger.Level.Debug.INSTANCE,
                    "Info received with body with mime type "
                            + infoContent.getType()
                            + "/"
                            + infoContent.getSubtype()
                            + " and data ["
                            + info.getUserData().toString()
                            + "]", null);
        }
    }

    @Override
    public void onSubscribeReceived(Core lc, Event event,
                                    String subscribeEvent, Content body) {

    }

    @Override
    public void onPublishStateChanged(Core lc, Event event, PublishState state) {
        log.log(this, Logger.Level.Debug.INSTANCE,
                "Publish state changed to " + state +
                        " for event name " + event.getName(), null);
    }

    /**
     * On successful remote provisioning with the login view enabled, stores in
     * wizardLoginViewDomain the domain from the identity of a newly created proxy config. Other
     * statuses are only logged.
     */
    @Override
    public void onConfiguringStatus(Core core, ConfiguringState status, String message) {
        log.log(this, Logger.Level.Debug.INSTANCE,
                "Remote provisioning status = " + status.toString() + " ("+ message + ")", null);

        SipphonePreferences prefs = SipphonePreferences.instance();

        if ( status == ConfiguringState.Successful ) {
            if (prefs.isProvisioningLoginViewEnabled()) {
                wizardLoginViewDomain = getCore().createProxyConfig().getIdentityAddress().getDomain();
            }
        }
    }

    @Override
    public void onNetworkReachable(Core lc, boolean reachable) {

    }

    @Override
    public void onLogCollectionUploadProgressIndication(Core lc, int offset, int total) {
        // The guard skips the percentage when total is 0, which would otherwise divide by zero.
        // With offset 512 and total 2048, the logged figure is 512*100/2048 = 25 using integer
        // division.
        if (total > 0) {
            log.log(
                    this,
                    Logger.Level.Debug.INSTANCE,
                    "Log upload progress: currently uploaded = "
                            + offset
                            + " , total = "
                            + total
                            + ", % = "
                            + offset * 100 / total,
                    null);
        }
    }

    @Override
    public void onLogCollectionUploadStateChanged(Core lc, Core.LogCollectionUploadState state, String info) {
        log.log(
                this,
                Logger.Level.Debug.INSTANCE,
                "Log upload state: " + state.toString() + ", info = " + info,
                null);

    }

    @Override
    public void onAccountRegistrationStateChanged(Core lc, Account account, RegistrationState state, String message) {

    }

    @Override
    public void onIsAccountExist(AccountCreator accountCreator, AccountCreator.Status status, String resp) {
        // Only an existing account triggers a linked check. Its result arrives through
        // onIsAccountLinked, which has an empty body here.
        if (status.equals(AccountCreator.Status.AccountExist)) {
            accountCreator.isAccountLinked();
        }
    }

    @Override
    public void onCreateAccount(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    @Override
    public void onActivateAccount(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    @Override
    public void onLinkAccount(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    @Override
    public void onActivateAlias(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    @Override
    public void onIsAccountActivated(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    @Override
    public void onRecoverAccount(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    @Override
    public void onIsAccountLinked(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    @Override
    public void onIsAliasUsed(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    @Override
    public void onUpdateAccount(AccountCreator accountCreator, AccountCreator.Status status, String resp) {

    }

    /**
     * Returns without playing when the system dial-tone setting is 0. If the setting does not
     * exist, the exception is logged and the tone still plays. The tone is played locally by the
     * core and is not sent to the remote party.
     */
    public void playDtmf(ContentResolver resolver, char dtmf) {

        try {

            if (Settings.System.getInt(resolver, Settings.System.DTMF_TONE_WHEN_DIALING) == 0)

                return;
        } catch (Settings.SettingNotFoundException e) {
            log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), e);
        }

        getCore().playDtmf(dtmf, -1);
    }

    /**
     * Ends only the current call through CallManager, and only while the core reports being in a
     * call. mLc must already be set.
     */
    public void terminateCall() {
        if (mLc.inCall()) {

            CallManager.getInstance().terminateCurrentCall();
        }
    }

    /**
     * The call argument is only checked for null; the call that gets terminated is whatever
     * CallManager treats as current. The webview receives the Terminated/disconnected event only
     * when media tools are disabled, and that event is published before the call is ended.
     */
    public void callEnd(Call call) {

        if (call != null) {

            if (Constants.isMediaToolsEnabled) {

                CallManager.getInstance().terminateCurrentCall();
            } else {

                eventService.publishToWebview(
                        new SipPhoneEvent(
                                SipPhoneEvent.CALL_STATUS.Terminated,
                                SipPhoneEvent.EVENT_TYPE.disconnected,""));

                CallManager.getInstance().terminateCurrentCall();
            }
        }
    }

    /**
     * Creates the core from the writable user config and the factory defaults file, starts it,
     * then applies video definition and bandwidth before scheduling iteration. An exception in
     * these steps is logged and can leave mLc null. The audio manager is still created afterwards,
     * outside the try.
     */
    private synchronized void startLibLinphone(Context context) {

        log.log(this, Logger.Level.Info.INSTANCE,"Initializing LibLinphone", null);
        try{
            mLc = Factory.instance().createCore(mLinphoneConfigFile, mLinphoneFactoryConfigFile, context);
            mLc.start();
            setDefinition(mLc);
            // Periodically drives the core's main loop on the main thread
            TimerTask lTask =
                    new TimerTask() {
                        @Override
                        public void run() {
                            SipphoneManager.dispatch(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                if (mLc != null) {
                                                    mLc.iterate();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    });
                        }
                    };

            // Cancelling an older timer keeps a single scheduler iterating the core.
            if (mTimer != null) {
                log.log(this, Logger.Level.Error.INSTANCE,"Existing timer found.  Canceling this before creating a new one", null);
                mTimer.cancel();
            }
            mTimer = new Timer("Linphone scheduler");

            // Runs with no initial delay and a 20 ms period, so each tick posts one iterate() to
            // the main thread, about 50 a second. Exceptions from iterate are swallowed, so one
            // failure neither stops the loop nor reaches the main thread.
            mTimer.schedule(lTask, 0, 20);

        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, "Cannot start linphone", e);
        }

        androidAudioManager = new AndroidAudioManager(AppContext.get());

    }

    /**
     * Takes the first recommended video definition when the factory offers any. An empty array
     * leaves the core's preferred definition unchanged. Both bandwidth settings are then set to 0.
     */
    private void setDefinition(Core mLc) {
        VideoDefinition definition = null;
        VideoDefinition[] definitions = Factory.instance().getRecommendedVideoDefinitions();
        if (definitions.length > 0) definition = definitions[0];
        if (definition != null) mLc.setPreferredVideoDefinition(definition);
        mLc.setDownloadBandwidth(0);
        mLc.setUploadBandwidth(0);
    }

    /**
     * Runs from globalState once the core reaches GlobalState.On and rebinds mLc to the core
     * passed in. It must run after core creation because enableDeviceRingtone and
     * updateNetworkReachability use mLc. It registers its receivers without unregistering earlier
     * ones, so it expects to run once per manager.
     */
    private synchronized void initLiblinphone(Core lc) throws CoreException {
        mLc = lc;

        mLc.setZrtpSecretsFile(basePath + "/zrtp_secrets");

        try {
            // The user agent carries the package's versionName, falling back to the numeric
            // versionCode as text when versionName is null. If the package lookup fails, the user
            // agent is left unset and setup continues.
            String versionName =
                    mServiceContext
                            .getPackageManager()
                            .getPackageInfo(mServiceContext.getPackageName(), 0)
                            .versionName;
            if (versionName == null) {
                versionName =
                        String.valueOf(
                                mServiceContext
                                        .getPackageManager()
                                        .getPackageInfo(mServiceContext.getPackageName(), 0)
                                        .versionCode);
            }
            mLc.setUserAgent("LinphoneAndroid", versionName);

        } catch (PackageManager.NameNotFoundException e) {
            log.log(this, Logger.Level.Error.INSTANCE, "cannot get version name", null);
        }

        mLc.setRingback(mRingbackSoundFile);
        mLc.setRootCa(mLinphoneRootCaFile);
        mLc.setPlayFile(mPauseSoundFile);
        mLc.setCallLogsDatabasePath(mCallLogDatabaseFile);
        mLc.setUserCertificatesPath(mUserCertificatePath);

        enableDeviceRingtone(mPrefs.isDeviceRingtoneEnabled());

        int availableCores = Runtime.getRuntime().availableProcessors();
        log.log(
                this,
                Logger.Level.Info.INSTANCE,
                "MediaStreamer : " + availableCores + " cores detected and configured",
                null);

        mLc.migrateLogsFromRcToDb();

        mKeepAliveIntentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        mKeepAliveIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mKeepAliveReceiver = new KeepAliveReceiver();
        mServiceContext.registerReceiver(mKeepAliveReceiver, mKeepAliveIntentFilter);

        // The high priority places this receiver early among ordered receivers of outgoing-call
        // broadcasts. An IllegalArgumentException from registration is printed, and setup
        // continues without the receiver.
        mCallIntentFilter = new IntentFilter("android.intent.action.ACTION_NEW_OUTGOING_CALL");
        mCallIntentFilter.setPriority(99999999);
        mCallReceiver = new OutgoingCallReceiver();
        try {
            mServiceContext.registerReceiver(mCallReceiver,mCallIntentFilter);
        }catch (IllegalArgumentException iae ){
            iae.printStackTrace();
        }
        // Acquired in onSensorChanged when something is near, which turns the screen off. It is
        // released when the object moves away or when sensing is disabled.
        mProximityWakelock =
                mPowerManager.newWakeLock(
                        PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                        "quarono.android.kiosk:manager_proximity_sensor");

        mDozeIntentFilter = new IntentFilter();
        mDozeIntentFilter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
        mDozeReceiver = new DozeReceiver();
        // The idle state is read before the receiver is registered, so updateNetworkReachability
        // below already sees the current doze value.
        dozeModeEnabled = mPowerManager.isDeviceIdleMode();
        mServiceContext.registerReceiver(mDozeReceiver,mDozeIntentFilter);

        //Listen for hook intent
        mHookIntentFilter = new IntentFilter("com.base.module.phone.HOOKEVENT");
        mHookIntentFilter.setPriority(999);
        mHookReceiver = new HookReceiver();
        mServiceContext.registerReceiver(mHookReceiver,mHookIntentFilter);

        // Network state monitoring
        mNetworkReceiver = new NetworkManager();
        // Registers for connectivity broadcasts and then computes reachability at once, so the
        // core does not wait for a first broadcast to learn the network state.
        mNetworkIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        mServiceContext.registerReceiver(mNetworkReceiver, mNetworkIntentFilter);
        updateNetworkReachability();

        resetCameraFromPreferences();
        // The account creator uses the XML-RPC URL from preferences and reports to this object's
        // AccountCreatorListener methods.
        accountCreator = getCore().createAccountCreator(SipphonePreferences.instance().getXmlrpcUrl());
        accountCreator.addListener(this);

        this.callGsmON = false;
    }

    /**
     * With an incoming invite pending, true accepts the core's current call with its current
     * params through acceptCallWithParams, and any exception is ignored. Without a pending invite,
     * true only sets the flag. false clears the flag and ends the current call. A null argument
     * throws NullPointerException when it is unboxed for comparison.
     */
    protected void setHandsetMode(Boolean b){

        if (mLc.isIncomingInvitePending() && b ==  true) {

            handsetON = true;

            try {
                getInstance()
                        .acceptCallWithParams(mLc.getCurrentCall(), mLc.getCurrentCall().getCurrentParams());
            } catch (Exception e) { }

        } else if (b == true) handsetON = true;

        else if (b == false){

            handsetON = false;
            getInstance()
                    .terminateCall();
        }


    }

    /**
     * Chooses reachability in a fixed order: no usable connection, then doze mode, then the
     * wifi-only preference, then plain connected. For example, a connected mobile network with
     * wifi-only on sets reachable to false. With wifi-only off, the same network sets reachable to
     * true and records the mobile type.
     */
    public void updateNetworkReachability() {

        if (mConnectivityManager == null) return;
        NetworkInfo activeInfo = mConnectivityManager.getActiveNetworkInfo();
        boolean connected = activeInfo != null && activeInfo.isConnected();

        // When no active network is reported on Lollipop or later, scans all networks and treats
        // the first connected one as active. If none is connected, activeInfo keeps the last
        // network inspected and connected stays false, so the core is marked unreachable.
        if (activeInfo == null && Version.sdkAboveOrEqual(VERSION_CODES.LOLLIPOP)) {
            Network[] networks = mConnectivityManager.getAllNetworks();
            for (Network n : networks) {
                if (n == null) continue;
                activeInfo = mConnectivityManager.getNetworkInfo(n);
                if (activeInfo != null && activeInfo.isConnected()) {
                    connected = true;
                    break;
                }
            }
        }
        if (activeInfo == null || !connected) {
            log.log(this, Logger.Level.Info.INSTANCE, "No connectivity: setting network unreachable", null);
            mLc.setNetworkReachable(false);

        } else if (dozeModeEnabled) {

            log.log(this, Logger.Level.Info.INSTANCE,"Doze Mode enabled: shutting down network", null);
            mLc.setNetworkReachable(false);

        } else if (connected) {

            if (SipphonePreferences.instance().isWifiOnlyEnabled()) {
                mLc.setNetworkReachable(activeInfo.getType() == ConnectivityManager.TYPE_WIFI);
                if (activeInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                    log.log(this, Logger.Level.Info.INSTANCE, "Wifi-only mode, setting network not reachable", null);

                }
            } else {

                int networkType = activeInfo.getType();
                if (networkType != mLastNetworkType) {
                    log.log(this, Logger.Level.Info.INSTANCE,"Connectivity has changed.", null);

                }

                mLastNetworkType = networkType;
                mLc.setNetworkReachable(true);

            }

        }

        if (mLc.isNetworkReachable()) {
            SipphonePreferences.instance();
        }

    }

    /**
     * Calling it twice with the same value has no further effect because of
     * mProximitySensingEnabled. Disabling also releases the proximity wake lock so the screen is
     * not left off.
     */
    public void enableProximitySensing(boolean enable) {
        if (enable) {
            if (!mProximitySensingEnabled) {
                mSensorManager.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL);
                mProximitySensingEnabled = true;
            }

        } else {
            if (mProximitySensingEnabled) {
                mSensorManager.unregisterListener(this);
                mProximitySensingEnabled = false;

                if (mProximityWakelock.isHeld()) mProximityWakelock.release();
            }
        }
    }

    /**
     * Ignores events with a zero timestamp. The isHeld checks keep acquire and release paired,
     * because the wake lock is reference-counted by default and a second acquire would need a
     * second release.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.timestamp == 0) return;
        if (isProximitySensorNearby(event)) {
            if (!mProximityWakelock.isHeld()) {
                mProximityWakelock.acquire();
            }

        } else {
            if (mProximityWakelock.isHeld()) {
                mProximityWakelock.release();
            }

        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Both arguments are ignored; reachability is recomputed from the connectivity manager's
     * current state.
     */
    public void connectivityChanged(ConnectivityManager cm, boolean noConnectivity) {
        updateNetworkReachability();
    }

    /**
     * Only GlobalState.On triggers initLiblinphone, and other states are ignored. Any exception
     * from setup is logged rather than passed to the caller.
     */
    public void globalState(Core lc, GlobalState state, final String message) {

        if(state == GlobalState.On){

            try {

                log.log(this, Logger.Level.Error.INSTANCE, "SipphoneManager  globalState ON", null);
                initLiblinphone(lc);

            } catch (IllegalArgumentException iae){

               log.log(this, Logger.Level.Error.INSTANCE, iae.getMessage(), iae);

            } catch (Exception e) {

               log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), e);

            }

        }

    }

    public void registrationState(
            Core lc, ProxyConfig cfg, RegistrationState state, @Nullable String smessage) {
        log.log(this,
                Logger.Level.Debug.INSTANCE,
                "New registration state [{}] message [{}]" + state + " " + smessage,
                null);
    }

    /**
     * mServiceContext is assigned in the constructor, so the fallbacks through the phone service
     * and the application context are reached only if the constructor received null. Returns null
     * if every source fails or throws.
     */
    public Context getContext() {

        try{

            if (mServiceContext != null) return mServiceContext;
            else if (SipphoneService.isReady()) {
                if(SipphoneService.instance() != null){
                    return SipphoneService.instance().getApplicationContext();
                }else return  AppContext.getContext();
            }

        } catch (Exception e){
             log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), null);
        }

        return null;
    }

    /**
     * Ignores an incoming call that is not current and replaces another call. It declines incoming
     * calls with Busy while the GSM flag is on, and otherwise schedules an auto-answer when that
     * preference is on. It also turns proximity sensing off once no calls remain, and it answers
     * remote updates by matching the remote video setting.
     */
    public void callState(Core core, final Call call, Call.State state, final String message) {

        log.log(this, Logger.Level.Info.INSTANCE, "New call state [{}] [{}]" + state + " " + message, null);

        if ( state == Call.State.IncomingReceived &&
                !call.equals(core.getCurrentCall())) {

            if (call.getReplacedCall() != null) {
                return;
            }
        }

        // The decline runs only when mLc is set, although the object declined is the call argument
        // itself.
        if (state == Call.State.IncomingReceived && getCallGsmON() == true){

            /* the incoming call should be rejected */
            if (mLc != null) {
                call.decline(Reason.Busy);
            }

        }else if (state == Call.State.IncomingReceived

                && SipphonePreferences.instance().isAutoAnswerEnabled()

                && getCallGsmON() ==false) {

            // After the preference's delay, the timer posts to the main thread, which accepts only
            // if the core still has at least one call. Params built from the call get low
            // bandwidth off and an audio bandwidth limit of 0. If params cannot be created, the
            // call is accepted with defaults.
            TimerTask lTask =
                    new TimerTask() {
                        @Override
                        public void run() {
                            SipphoneManager.dispatch(new Runnable() {
                                @Override
                                public void run() {
                            if (mLc != null) {
                                try {
                                    if (mLc.getCallsNb() > 0) {
                                        CallParams params = mLc.createCallParams(call);
                                        if (params == null) {
                                            call.accept();
                                        } else {
                                            params.setLowBandwidthEnabled(false);
                                            params.setAudioBandwidthLimit(0);
                                            call.acceptWithParams(params);
                                        }
                                    }
                                } catch (Exception e) {

                                 log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), null);

                                }
                            }
                                }
                            });
                        }
                    };

            // The delay from getAutoAnswerTime is passed to schedule, which treats it as
            // milliseconds.
            mTimer = new Timer("Auto answer");
            mTimer.schedule(lTask, mPrefs.getAutoAnswerTime());

        }

        // Proximity sensing stays on while any call remains, so ending one of two calls keeps the
        // screen-off behaviour.
        if (state == Call.State.End || state == Call.State.Error) {

            if (mLc.getCallsNb() == 0) {
                //Disable the proximity sensor
                enableProximitySensing(false);
            }

        }

        // The update is accepted with video matching the remote side's video flag, so a remote
        // request to add or drop video is followed.
        if (state == Call.State.UpdatedByRemote) {
            boolean remoteVideo = call.getRemoteParams().isVideoEnabled();
            call.getCurrentParams().isVideoEnabled();

            CallManager.getInstance()
                    .acceptCallUpdate(remoteVideo);

        }
    }

    /**
     * true clears the core's ring file; false points it at the bundled ring sound under the files
     * directory.
     */
    public void enableDeviceRingtone(boolean use) {

        if (use) {
            mLc.setRing(null);
        } else {
            mLc.setRing(mRingSoundFile);
        }

    }

    public boolean addVideo() {
        return reinviteWithVideo();
    }

    public void enableCamera(Call call, boolean enable) {
        if (call != null) {

            call.setCameraEnabled(enable);

        }

    }

    /**
     * Changes the passed params in place before accepting. Any failure, including null params, is
     * logged and reported as false rather than thrown.
     */
    public boolean acceptCallWithParams(Call call, CallParams params) {
        try {
            params.setLowBandwidthEnabled(false);
            params.setAudioBandwidthLimit(0);

            call.acceptWithParams(params);
            return true;

        } catch (Exception e) {
            log.log(this, Logger.Level.Info.INSTANCE,"Accept call failed", null);
            return false;
        }
    }

    /**
     * Asks only when the permission is missing and either it is the first time asking or the
     * system says a rationale should be shown. The result argument is the request code delivered
     * to the current activity's permission callback.
     */
    public void checkAndRequestPermission(String permission, int result) {

        if (AppContext
                .get()
                .getPackageManager()
                .checkPermission(
                        permission, AppContext.get()
                                .getPackageName())
                != PackageManager.PERMISSION_GRANTED) {

            SipphonePreferences instance =
                    SipphonePreferences.instance();
            if (instance.firstTimeAskingForPermission(permission)

                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    AppContext.get().currentActivity(), permission)) {

                ActivityCompat.requestPermissions(AppContext.get().currentActivity(), new String[] {permission}, result);

            }

        }

    }

    /**
     * Does nothing when there is no current call. Otherwise the update renegotiates the call with
     * params created from it.
     */
    public void disableVideo(boolean isDisable){

        Call mCall = getCore().getCurrentCall();

        if (mCall == null) return;

        final CallParams params = getCore().createCallParams(mCall);

        // When disabling, video is switched off in the parameters. Only enabling
        // switches capture and display on.
        params.setVideoEnabled(!isDisable);
        if (!isDisable) {

            params.setVideoEnabled(true);
            getCore().setVideoCaptureEnabled(true);
            getCore().setVideoDisplayEnabled(true);
        }

        mCall.update(params);

    }

    public boolean isVideoEnabled(Call mCall){
        if (mCall != null) return mCall.getCurrentParams().isVideoEnabled();
        return false;
    }

    /**
     * Sends the digit to the current call if there is one. It also plays the digit locally through
     * playDtmf, which follows the system dial-tone setting.
     */
    public void sendDtmf(char c) {
        Call mCall = getCore().getCurrentCall();
        if (mCall != null) mCall.sendDtmf(c);
        SipphoneManager.getInstance().playDtmf(AppContext.get().getContentResolver(), c);
    }

    /**
     * The argument says whether the mic is muted, so it is inverted before it reaches the core.
     */
    public void toggleMic(boolean isMicMuted) {
        getCore().setMicEnabled(!isMicMuted); }

    public boolean getCallGsmON() {
        return callGsmON;
    }

    protected boolean isHansetModeOn() {
       return handsetON;
    }

    public void setDozeModeEnabled(boolean enabled) {
        this.dozeModeEnabled = enabled;
    }

    /**
     * These methods, and the listener overrides from here to the end of the class, have empty
     * bodies, so those events cause no action in this manager.
     */
    public void callEncryptionChanged(Core lc, Call call, boolean encrypted, String authenticationToken) {

    }

    public void callStatsUpdated(Core lc, Call call, CallStats stats) {

    }

    public void displayStatus(Core lc, String s) {

    }

    public void displayMessage(Core lc, String s) {

    }

    public void displayWarning(Core lc, String s) {

    }

    public void newSubscriptionRequest(Core lc, Friend lf, String url) {

    }

    public void notifyPresenceReceived(Core lc, Friend lf) {

    }

    public void show(Core lc) {

    }

    @Override
    public void onFriendListCreated(Core lc, FriendList list) {

    }

    @Override
    public void onFriendListRemoved(Core lc, FriendList list) {

    }

    @Override
    public void onCallStatsUpdated(Core lc, Call call, CallStats stats) {

    }

    @Override
    public void onAccountRemoved(Core lc, Account account) {

    }

    @Override
    public void onNewSubscriptionRequested(Core lc, Friend lf, String url) {

    }

    @Override
    public void onCallCreated(Core lc, Call call) {

    }

    @Override
    public void onReferReceived(Core lc, String referTo) {

    }

    @Override
    public void onChatRoomSubjectChanged(Core lc, ChatRoom cr) {

    }

    @Override
    public void onMessageReceived(Core lc, ChatRoom cr, ChatMessage message) {

    }

    @Override
    public void onMessagesReceived(Core lc, ChatRoom cr, ChatMessage[] messages) {

    }

    @Override
    public void onIsComposingReceived(Core lc, ChatRoom cr) {

    }

    @Override
    public void onAudioDeviceChanged(Core lc, AudioDevice audioDevice) {

    }

    @Override
    public void onAudioDevicesListUpdated(Core lc) {

    }

    @Override
    public void onEcCalibrationAudioInit(Core lc) {

    }

    @Override
    public void onEcCalibrationAudioUninit(Core lc) {

    }

    @Override
    public void onChatRoomStateChanged(Core core, ChatRoom cr, ChatRoom.State state) {}

    @Override
    public void onQrcodeFound(Core lc, String result) {

    }

    @Override
    public void onDtmfReceived(Core lc, Call call, int dtmf) {

    }

    @Override
    public void onNotifyPresenceReceivedForUriOrTel(
            Core lc, Friend lf, String uriOrTel, PresenceModel presenceModel) {

    }

    @Override
    public void onSendToken(AccountCreator accountCreator, AccountCreator.Status status, String s) {

    }

    @Override
    public void onBuddyInfoUpdated(Core lc, Friend lf) {

    }

    @Override
    public void onChatRoomRead(Core lc, ChatRoom cr) {

    }

    @Override
    public void onNewAlertTriggered(Core lc, Alert alert) {

    }

    @Override
    public void onPushNotificationReceived(Core lc, String payload) {

    }

    @Override
    public void onAuthenticationRequested(Core lc, AuthInfo authInfo, AuthMethod method) {

    }

    @Override
    public void onDefaultAccountChanged(Core lc, Account account) {

    }

    @Override
    public void onEcCalibrationResult(Core core, EcCalibratorStatus ecCalibratorStatus, int i) {

    }

    @Override
    public void onVersionUpdateCheckResultReceived(Core core, VersionUpdateCheckResult versionUpdateCheckResult, String s, String s1) {

    }

    @Override
    public void onImeeUserRegistration(Core core, boolean b, String s, String s1) {

    }

    @Override
    public void onTransferStateChanged(Core core, Call call, Call.State state) {

    }

    @Override
    public void onPreviewDisplayErrorOccurred(Core core, int i) {

    }

    @Override
    public void onPublishReceived(Core core, Event event, String s, Content content) {

    }

    @Override
    public void onNotifySent(Core core, Event event, Content content) {

    }

    /**
     * Registration changes are only logged, by the separate registrationState method; this
     * override does nothing.
     */
    @Override
    public void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String s) {

    }

    @Override
    public void onLoginLinphoneAccount(AccountCreator accountCreator, AccountCreator.Status status, String s) {

    }

    @Override
    public void onAccountCreationRequestToken(AccountCreator accountCreator, AccountCreator.Status status, String s) {

    }

    @Override
    public void onAccountCreationTokenUsingRequestToken(AccountCreator accountCreator, AccountCreator.Status status, String s) {

    }

    @Override
    public void onConferenceInfoReceived(Core core, ConferenceInfo conferenceInfo) {

    }

    @Override
    public void onCallReceiveMasterKeyChanged(Core core, Call call, String s) {

    }

    @Override
    public void onCallSendMasterKeyChanged(Core core, Call call, String s) {

    }

    @Override
    public void onChatRoomSessionStateChanged(Core core, ChatRoom chatRoom, Call.State state, String s) {

    }

    @Override
    public void onMessageReceivedUnableDecrypt(Core core, ChatRoom chatRoom, ChatMessage chatMessage) {

    }

    @Override
    public void onMessageSent(Core core, ChatRoom chatRoom, ChatMessage chatMessage) {

    }

    @Override
    public void onChatRoomEphemeralMessageDeleted(Core core, ChatRoom chatRoom) {

    }

    @Override
    public void onConferenceStateChanged(Core core, Conference conference, Conference.State state) {

    }

    @Override
    public void onAccountAdded(Core core, Account account) {

    }

    @Override
    public void onFirstCallStarted(Core core) {

    }

    @Override
    public void onReactionRemoved(Core core, ChatRoom chatRoom, ChatMessage chatMessage, Address address) {

    }

    @Override
    public void onNewMessageReaction(Core core, ChatRoom chatRoom, ChatMessage chatMessage, ChatMessageReaction chatMessageReaction) {

    }

    @Override
    public void onCallLogUpdated(Core core, CallLog callLog) {

    }

    @Override
    public void onCallIdUpdated(Core core, String s, String newId) {

    }

    @Override
    public void onCallGoclearAckSent(Core core, Call call) {

    }
}
