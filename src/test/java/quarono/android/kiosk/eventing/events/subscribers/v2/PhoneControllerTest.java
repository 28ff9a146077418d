/*
 * Drives the phone feature end to end under Robolectric, feeding channel JSON to PhoneController
 * through AppContext's event hub just as the page would. Before each test, Koin is started with
 * the core and app modules, the SipCoreConfigurator is resolved from it, and a fresh controller is
 * registered; after each test, all of this is undone. Replies are observed on the default EventBus
 * by Events, and the tests poll them with waitFor while pumping the main looper. Core start and
 * release are launched as coroutines on the configurator, so the tests call startCore or
 * startRegistered before any command that needs a core or a registered account.
 */
package quarono.android.kiosk.eventing.events.subscribers.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.AppModules;
import app.logging.LoggerInitializer;
import app.settings.AppPreferences;
import app.sip.listener.InitCoreCoroutine;
import app.sip.listener.ReleaseCoreCoroutine;
import app.sip.listener.SipCoreConfigurator;
import app.videocall.VideoCallFragment;
import app.webview.VideoContainerController;

import core.CoreModules;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.linphone.core.StreamType;
import org.linphone.core.TransportType;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent;
import uievents.UiEvent;

/**
 * The page's phone commands, sent as channel JSON through AppContext's EventBridge, run through
 * PhoneController and the SIP classes to the stand-in core; the sip_phone_event replies and the
 * overlay commands are caught on the event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneControllerTest {
    /**
     * Serves as the Koin android context, the source of the log preferences and the content
     * resolver for system settings.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its lists accumulate over a whole test, so the assertions look for any matching entry rather
     * than the latest one.
     */
    private final Events events = new Events();
    private SipCoreConfigurator sip;
    private PhoneController controller;
    /**
     * Only the video test sets this, which is why tearDown unregisters it from the bus only when
     * it is non-null.
     */
    private VideoContainerController overlay;

    /** What the app posts for the page (sip_phone_event) and for the call overlay. */
    public static class Events {
        /**
         * Entries take the form "type/status/phonenumber". A registration is expected as
         * "registered/Established/", with nothing after the last slash.
         */
        final List<String> page = new ArrayList<>();
        final List<String> overlay = new ArrayList<>();

        /**
         * The methods are synchronized because phone work also runs on IO threads while the test
         * thread reads the lists through paged.
         */
        @Subscribe
        public synchronized void onSipPhoneEvent(SipPhoneEvent event) {
            page.add(event.getType() + "/" + event.getStatus() + "/" + event.getPhonenumber());
        }

        @Subscribe
        public synchronized void onUiEvent(UiEvent event) {
            // Only the action string is kept, for example "add_fragment", "change_visibility" or
            // "delete_fragment".
            overlay.add(event.getAction());
        }

        /**
         * Matches entries exactly, so a caller id recorded with or without its "sip:" prefix has
         * to be asked for in that same form.
         */
        synchronized boolean paged(String entry) {
            return page.contains(entry);
        }
    }

    @Before
    public void setUp() {
        // Koin has to be running before SipCoreConfigurator can be resolved below; stopKoin in
        // tearDown lets the next test start it again, since Koin refuses a second start.
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(CoreModules.modules);
            koin.modules(AppModules.modules);
            return Unit.INSTANCE;
        });
        new LoggerInitializer(app);
        // Switches on all five log flags, so the logging branches also run; the call test relies
        // on STATS_LOG for the stats collector check.
        AppPreferences.prefs = app.getSharedPreferences("log_prefs", Context.MODE_PRIVATE);
        AppPreferences.prefs.edit().putBoolean("CALL_LOG", true).putBoolean("ACCOUNT_LOG", true)
                .putBoolean("AUDIO_LOG", true).putBoolean("DEV_LOG", true).putBoolean("STATS_LOG", true).apply();
        // This is a Kotlin-style lookup by KClass, with no qualifier and no parameters.
        sip = (SipCoreConfigurator) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SipCoreConfigurator.class), null, null);
        controller = new PhoneController(sip);
        // Registering the controller on the event hub is what routes the page() channel events to
        // it.
        AppContext.instance.eventHub.register(controller);
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        AppContext.instance.eventHub.unregister(controller);
        EventBus.getDefault().unregister(events);
        if (overlay != null) {
            EventBus.getDefault().unregister(overlay);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    private void page(String channel, String json) {
        // Dispatch happens on the calling thread, which is why the mic and ringer assertions run
        // straight after page() without waiting.
        AppContext.instance.eventHub.handleChannelEvent(channel, json);
    }

    /** The web fragment's start of the core. */
    private Core startCore() {
        // Here sip serves as the coroutine scope; the loop then waits until the coroutine has
        // assigned sip.core.
        BuildersKt.launch(sip, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoreCoroutine(sip, null));
        waitFor(() -> sip.core != null);
        return sip.core;
    }

    private Core startRegistered() {
        Core core = startCore();
        // The transport "tcp" is later checked as TransportType.Tcp; the wait ends once the page
        // has heard that the account is registered.
        page("start_phone", "{\"username\":\"alice\",\"password\":\"secret\",\"domain\":\"sip.example.org\",\"transport\":\"tcp\"}");
        waitFor(() -> events.paged("registered/Established/"));
        return core;
    }

    /** Runs the main looper (the core's thread) until the condition holds; phone work also runs on IO threads. */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds, each with a 10 ms sleep, give roughly 5 s of wall time before the test
        // fails with "timed out".
        for (int i = 0; i < 500; i++) {
            // The looper is idled before each check, so main-thread work posted from the IO
            // threads can complete the condition first.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void startPhoneRegistersTheAccountAndTellsThePage() {
        Core core = startRegistered();

        assertEquals(RegistrationState.Ok, core.getDefaultAccount().getState());
        assertEquals("alice", core.getDefaultAccount().getParams().getIdentityAddress().getUsername());
        assertEquals(TransportType.Tcp, core.getDefaultAccount().getParams().getTransport());

        // The web fragment's release: the account is unregistered and the core stopped
        BuildersKt.launch(sip, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseCoreCoroutine(sip, null));
        // (it waits for the unregister to go through: 500 ms, then the Cleared state)
        waitFor(() -> {
            // Each round advances the looper clock by 100 ms, so the release's 500 ms wait is
            // reached after about five rounds.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return sip.core == null;
        });
        // The core object captured earlier keeps its lists after sip.core is cleared, so the
        // removed accounts and auth info can still be checked on it.
        assertEquals(0, core.getAccountList().length);
        assertEquals(0, core.getAuthInfoList().length);
    }

    @Test
    public void commandsBeforeTheCoreExistsWaitOrReportAsTheCodeIntends() {
        // No core yet: the call is not placed, but the page still hears "placing_call"
        page("call_phone", "{\"callerId\":\"sip:bob@sip.example.org\",\"isVideoCall\":false}");
        waitFor(() -> events.paged("placing_call/Calling/bob@sip.example.org"));
        assertTrue(events.overlay.contains("add_fragment"));
        // The account is kept until the core is on, then registered
        page("start_phone", "{\"username\":\"alice\",\"password\":\"secret\",\"domain\":\"sip.example.org\"}");
        // The registration manager holds the account as a pending task until a core exists.
        assertNotNull(sip.getRegistrationManager().getPendingTask());

        Core core = startCore();
        waitFor(() -> events.paged("registered/Established/"));
        // The pending task is cleared once registration succeeds, and no call exists afterwards,
        // so the earlier call_phone is not replayed.
        assertNull(sip.getRegistrationManager().getPendingTask());
        assertEquals(0, core.getCalls().length);
    }

    @Test
    public void callPhoneAnswerDtmfMicAndHangUp() {
        Core core = startRegistered();
        core.standInSetRemoteAnswerDelay(-1);

        page("call_phone", "{\"callerId\":\"sip:bob@sip.example.org\",\"isVideoCall\":false}");
        // With a core present, the placing_call entry carries the callerId exactly as sent, "sip:"
        // prefix included.
        waitFor(() -> core.getCalls().length == 1 && events.paged("placing_call/Calling/sip:bob@sip.example.org"));
        Call call = core.getCalls()[0];
        assertEquals("bob", call.getRemoteAddress().getUsername());

        core.standInRemoteAccept(call);
        // After the remote accept, the page hears "established" with status Calling and no number,
        // together with the mic-on state.
        waitFor(() -> events.paged("established/Calling/") && events.paged("mic_status/Micon/"));
        // MainCoreListener logged the call's statistics (STATS_LOG)
        assertTrue(sip.statsCollector.lastLogTimes.containsKey(StreamType.Audio));

        // Turning on DTMF_TONE_WHEN_DIALING means the key is both played on the core and sent on
        // the call; the two checks below expect "5" from each.
        Settings.System.putInt(app.getContentResolver(), Settings.System.DTMF_TONE_WHEN_DIALING, 1);
        page("send_dtmf_phone", "{\"key\":\"5\"}");
        // One idle pass lets any DTMF work posted to the main looper run before the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals("5", core.standInPlayedDtmfs());
        assertEquals("5", call.standInSentDtmfs());

        // The page sends the mic state it wants
        page("toggle_mic", "{\"micStatus\":\"Micoff\"}");
        assertTrue(call.getMicrophoneMuted());
        page("toggle_mic", "{\"micStatus\":\"Micon\"}");
        assertFalse(call.getMicrophoneMuted());

        page("toggle_phone_ringer", "{\"isRingerEnabled\":true}");
        // Enabling the ringer points the core's ring at the audio manager's ringtonePath.
        assertEquals(sip.getAudioManager().ringtonePath, core.getRing());
        page("add_video_call", "{\"isVideoCall\":true}");
        // The upgrade to video is applied to the existing call, and the overlay receives
        // change_visibility rather than a new fragment.
        waitFor(() -> call.getCurrentParams().isVideoEnabled());
        assertTrue(events.overlay.contains("change_visibility"));

        page("hangup_phone", "{}");
        waitFor(() -> events.paged("disconnected/Terminated/sip:bob@sip.example.org"));
        assertTrue(events.overlay.contains("delete_fragment"));
        // After hangup the call has gone all the way to Released, not merely Terminated.
        assertEquals(Call.State.Released, call.getState());
    }

    @Test
    public void incomingCallIsAnsweredThenAnotherIsRejected() {
        Core core = startRegistered();
        // An outgoing call first: once it has ended, the commands act on the incoming calls
        page("call_phone", "{\"callerId\":\"sip:bob@sip.example.org\",\"isVideoCall\":false}");
        // The test waits for the outgoing call to exist first, so the hangup has a call to act on.
        waitFor(() -> core.getCalls().length == 1);
        page("hangup_phone", "{}");
        waitFor(() -> core.getCalls().length == 0);

        Call first = core.standInReceiveCall("sip:carol@sip.example.org", false);
        waitFor(() -> events.paged("incoming_call/Calling/sip:carol@sip.example.org"));
        page("answer_phone", "{\"isVideoCall\":false}");
        // answer_phone picks up the ringing incoming call; the wait covers both its media state
        // and the page's established reply.
        waitFor(() -> first.getState() == Call.State.StreamsRunning && events.paged("established/Calling/"));
        page("hangup_phone", "{}");
        waitFor(() -> events.paged("disconnected/Terminated/sip:carol@sip.example.org"));

        Call second = core.standInReceiveCall("sip:dave@sip.example.org", false);
        waitFor(() -> events.paged("incoming_call/Calling/sip:dave@sip.example.org"));
        page("reject_phone", "{}");
        waitFor(() -> events.paged("disconnected/Terminated/sip:dave@sip.example.org"));
        // reject_phone ends the ringing call with Reason.Declined, which also reaches the page as
        // a disconnect.
        assertEquals(org.linphone.core.Reason.Declined, second.getReason());
    }

    /** A page with the web fragment's video containers. */
    public static class HostFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Builds in code the two containers that VideoContainerController uses: an outer
            // fragmentVideoContainer that starts out GONE, and an inner videoViewInnerContainer.
            FrameLayout root = new FrameLayout(requireContext());
            LinearLayout outer = new LinearLayout(requireContext());
            outer.setId(R.id.fragmentVideoContainer);
            outer.setVisibility(View.GONE);
            LinearLayout inner = new LinearLayout(requireContext());
            inner.setId(R.id.videoViewInnerContainer);
            // A value of -1 is MATCH_PARENT for both width and height.
            outer.addView(inner, new LinearLayout.LayoutParams(-1, -1));
            root.addView(outer, new FrameLayout.LayoutParams(-1, -1));
            return root;
        }
    }

    @Test
    public void videoCallShowsTheOverlayStartsWhenItIsReadyAndRemovesIt() {
        // The activity is set up to the resumed state, and commitNow attaches the host at once, so
        // requireView and child fragment transactions work straight away.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostFragment host = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        overlay = new VideoContainerController(host);
        // The controller's container fields are assigned directly from the host's views.
        overlay.videoContainer = host.requireView().findViewById(R.id.fragmentVideoContainer);
        overlay.videoInnerContainer = host.requireView().findViewById(R.id.videoViewInnerContainer);
        Core core = startRegistered();

        // The page asks for margins of 5 on every side; while the dial pad is shown, the container
        // ends up with a left margin of 15.
        page("sip_player_positioning", "{\"mrgLeft\":5,\"mrgRight\":5,\"mrgTop\":5,\"mrgBottom\":5}");
        page("call_phone", "{\"callerId\":\"bob@sip.example.org\",\"isVideoCall\":true}");
        // The overlay is added; once its views are laid out and attached to the core, the held
        // call starts (well before the 5 s fallback)
        waitFor(() -> core.getCalls().length == 1);
        assertTrue(host.getChildFragmentManager().findFragmentByTag("VideoCallFragment") instanceof VideoCallFragment);
        assertEquals(View.VISIBLE, overlay.videoContainer.getVisibility());
        assertEquals(15, ((FrameLayout.LayoutParams) overlay.videoContainer.getLayoutParams()).leftMargin);
        assertTrue(core.getCalls()[0].getParams().isVideoEnabled());
        // A video window id on the video manager shows that the overlay's view has been attached
        // to the core.
        assertNotNull(sip.videoManager.getValue().videoWindowId);
        page("toggle_dial_pad", "{\"dialPadStatus\":false}");
        // Hiding the pad keeps only the saved bottom margin
        FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) overlay.videoContainer.getLayoutParams();
        assertEquals(0, margins.leftMargin);
        assertEquals(5, margins.bottomMargin);

        page("hangup_phone", "{}");
        waitFor(() -> events.paged("disconnected/Terminated/sip:bob@sip.example.org"));
        assertNull(host.getChildFragmentManager().findFragmentByTag("VideoCallFragment"));
        assertEquals(View.GONE, overlay.videoContainer.getVisibility());
        assertFalse(overlay.getFragmentAdded());
        // Advancing 6 s moves past the 5 s fallback; the call count stays at 0, so the held call
        // is not started after hangup.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, core.getCalls().length);
    }
}
