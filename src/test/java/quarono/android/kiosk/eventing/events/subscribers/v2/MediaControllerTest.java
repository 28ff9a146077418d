/*
 * Sends page video commands into the app's event hub as a channel name plus JSON, the way the JS
 * bridge does. It checks both VlcMediaManager's state and the MainProcessEvent replies the page
 * would receive. setUp starts Koin, inflates the web view layout into a plain activity and builds
 * JsBridge, which creates the MediaController and registers it on the hub; the test itself
 * subscribes to the default EventBus and records each reply as JSON. send idles the main looper
 * after every command, so most checks run right after it; only the stepping and the SIP call
 * involve other threads. tearDown undoes setUp, so the next test finds Koin and the hub clean.
 */
package quarono.android.kiosk.eventing.events.subscribers.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.bridge.JsBridge;
import app.media.di.PlaybackState;
import app.media.di.VlcMediaManager;
import app.sip.listener.InitCoreCoroutine;
import app.sip.listener.SipCoreConfigurator;

import com.telsalia.alto.startup.koin.KoinInitializer;
import com.telsalia.alto.startup.logger.LoggerInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.videolan.libvlc.MediaPlayer;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent;

/**
 * Video commands from the page, sent as the bridge sends them (channel and JSON into the event
 * hub), against the MediaController the bridge builds with the VlcMediaManager from Koin. The
 * page's side is a subscriber that encodes what the app posts as the page receives it.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaControllerTest {
    private static final String URL = "http://media.local/clip.mp4";

    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    /**
     * encodeDefaults is on, so recorded replies keep fields that Json.Default would drop, such as
     * "type":"media"; the expected strings below rely on this.
     */
    private final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });
    /**
     * Replies in the order they arrive, each encoded as the page receives it.
     */
    private final List<String> page = new ArrayList<>();
    private Activity activity;
    private VlcMediaManager manager;
    private SipCoreConfigurator sip;
    private JsBridge bridge;

    @Before
    public void setUp() {
        // The androidx.startup initializers the manifest lists.
        new KoinInitializer().create(app);
        new LoggerInitializer().create(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.web_view);
        // The web fragment's bridge, with the services it gets from Koin: JsBridge creates the
        // MediaController (new MediaController(mediaManager, sipService.getCallManager())) and
        // registers it on the event hub.
        manager = KoinJavaComponent.get(VlcMediaManager.class);
        sip = KoinJavaComponent.get(SipCoreConfigurator.class);
        // These are the same arguments the web fragment passes. The bridge's three controllers go
        // onto app.eventHub here and are removed in tearDown.
        bridge = new JsBridge(app, app.eventHub, sip, manager);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // As the web fragment's onDestroy
        manager.release();
        app.eventHub.unregister(bridge.mediaController);
        app.eventHub.unregister(bridge.transferEventController);
        app.eventHub.unregister(bridge.eventSubscriber);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Subscribe
    public void onPageEvent(MainProcessEvent event) {
        page.add(json.encodeToString(MainProcessEvent.Companion.serializer(), event));
    }

    private void send(String channel, String data) {
        // handleChannelEvent routes the data by channel name. Idling afterwards runs whatever the
        // controller posted to the main looper, so when send returns, the command's effects and
        // replies are in place.
        app.eventHub.handleChannelEvent(channel, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when a single recorded reply contains every given fragment. It is used where the full
     * JSON is too long to spell out.
     */
    private boolean pageGot(String... parts) {
        for (String event : page) {
            boolean all = true;
            for (String part : parts) {
                all &= event.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * The exact JSON of a player status reply; type is its only key besides channel.
     */
    private static String playerEvent(String type) {
        return "{\"channel\":\"video_player_event\",\"type\":\"" + type + "\"}";
    }

    private void startClip() {
        send("start_play_media", "{\"url\":\"" + URL + "\"}");
        // After one idle of the main looper, a start must leave the manager in the Playing state.
        assertEquals(PlaybackState.Playing, manager.state);
    }

    @Test
    public void startPauseResumeAndStop() {
        startClip();
        MediaPlayer player = manager.mediaPlayer;
        assertTrue(player.isPlaying());
        // LibVLC exists after a start with a URL; startWithoutUrlDoesNothing shows it stays null
        // without one.
        assertNotNull(manager.vlc.libVLC);
        FrameLayout frame = activity.findViewById(R.id.vlc_player_frame);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // A start inflates the surface and the subtitle views.
        assertNotNull(activity.findViewById(R.id.inflated_surface));
        assertNotNull(activity.findViewById(R.id.inflated_subtitles));
        assertTrue(page.toString(), page.contains(playerEvent("Opening")));
        assertTrue(page.toString(), page.contains(playerEvent("Playing")));
        assertTrue(page.toString(), pageGot("video_player_media_info_response", URL));

        page.clear();
        send("pause_media", "{}");
        assertFalse(player.isPlaying());
        assertEquals(PlaybackState.Paused, manager.state);
        // A pause gives exactly one reply, Paused.
        assertEquals(List.of(playerEvent("Paused")), page);

        page.clear();
        send("play_media", "{}");
        assertTrue(player.isPlaying());
        // Only the first reply is checked, because more may follow the Playing status.
        assertEquals(playerEvent("Playing"), page.get(0));

        page.clear();
        send("stop_media", "{}");
        assertFalse(player.isPlaying());
        assertEquals(PlaybackState.Stopped, manager.state);
        // A stop hides the frame with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, frame.getVisibility());
        assertTrue(page.toString(), page.contains(playerEvent("Stopped")));

        // Started again, the same player plays on surfaces attached anew.
        page.clear();
        startClip();
        // This compares references: the manager keeps the same MediaPlayer across stop and start.
        assertTrue(manager.mediaPlayer == player && player.isPlaying());
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(page.toString(), page.contains(playerEvent("Playing")));
    }

    @Test
    public void fastForwardAndRewindStepWhilePaused() throws Exception {
        startClip();
        MediaPlayer player = manager.mediaPlayer;
        long start = player.getTime();
        page.clear();
        // Rate 5 moves the position forward by 5000 ms at once and pauses playback, while a
        // scheduled task keeps stepping.
        send("fast_forward", "{\"rate\":5,\"frameDisplayTime\":40}");
        assertFalse(player.isPlaying());
        assertEquals(start + 5000L, player.getTime());
        assertTrue(page.toString(), page.contains(playerEvent("Paused")));
        assertNotNull(manager.fastForwardTask);
        long forward = stepAfterWhile(player);
        // After the wait the stepping task has moved further, so at least 10000 ms is expected.
        assertTrue("fast forward stepped to " + forward, forward >= 10000L);

        // Rewind replaces the fast forward and steps back from there.
        send("rewind", "{\"rate\":2,\"frameDisplayTime\":40}");
        // Only one stepping task is kept: starting a rewind cancels the fast forward and clears
        // its field.
        assertNull(manager.fastForwardTask);
        assertNotNull(manager.rewindTask);
        long back = stepAfterWhile(player);
        assertTrue("rewound to " + back, back < forward);
        assertFalse(player.isPlaying());

        // Play ends the stepping and resumes.
        page.clear();
        send("play_media", "{}");
        // Play clears the rewind task before resuming.
        assertNull(manager.rewindTask);
        assertTrue(player.isPlaying());
        assertTrue(page.toString(), page.contains(playerEvent("Playing")));
    }

    /** The steps run on the manager's scheduler and land on the main looper. */
    private long stepAfterWhile(MediaPlayer player) throws InterruptedException {
        // 200 ms gives the scheduler thread time to post steps; idling then applies them on the
        // main looper before the time is read.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return player.getTime();
    }

    @Test
    public void windowTracksAndMediaInfo() {
        startClip();
        // The frame takes the x and y position and the width and height layout params from the
        // command, and the player's aspect ratio becomes width:height, here 400:300.
        send("position_window", "{\"x\":10,\"y\":20,\"height\":300,\"width\":400}");
        FrameLayout frame = activity.findViewById(R.id.vlc_player_frame);
        assertEquals(10f, frame.getX(), 0f);
        assertEquals(20f, frame.getY(), 0f);
        assertEquals(400, frame.getLayoutParams().width);
        assertEquals(300, frame.getLayoutParams().height);
        assertEquals("400:300", manager.mediaPlayer.getAspectRatio());

        // Track numbers arrive as strings and are set on the player as ints.
        send("set_audio_track", "{\"trackNumber\":\"2\"}");
        send("set_subtitle_track", "{\"trackNumber\":\"3\"}");
        assertEquals(2, manager.mediaPlayer.getAudioTrack());
        assertEquals(3, manager.mediaPlayer.getSpuTrack());

        page.clear();
        // A single reply carries the tracks just chosen as strings, the clip's 60000 ms duration
        // and its URL, and lists each track with a name and a string id.
        send("video_player_media_info_request", "{}");
        assertEquals(1, page.size());
        String info = page.get(0);
        assertTrue(info, info.contains("\"channel\":\"video_player_media_info_response\""));
        assertTrue(info, info.contains("\"audioTrack\":\"2\"") && info.contains("\"subtitleTrack\":\"3\""));
        assertTrue(info, info.contains("\"duration\":60000") && info.contains("\"url\":\"" + URL + "\""));
        assertTrue(info, info.contains("{\"name\":\"Track 2 - [Deutsch]\",\"id\":\"2\"}"));
    }

    @Test
    public void volumeStepsMuteAndRequest() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // volume() hard-codes maxVolume 15, so the stream maximum is checked first.
        assertEquals(15, max);
        // Starting at 0 makes the step sequence fixed.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

        // With a maximum of 15 the ten steps alternate between 1 and 2, the small one first from 0.
        send("volume_up", "{}");
        send("volume_up", "{}");
        send("volume_down", "{}");
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(List.of(volume(1, false), volume(3, false), volume(1, false)), page);

        page.clear();
        // A toggle mutes and replies with the level marked muted; volume_request repeats that
        // state without changing it; the second toggle unmutes.
        send("toggle_mute", "{}");
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        send("volume_request", "{}");
        send("toggle_mute", "{}");
        assertEquals(List.of(volume(1, true), volume(1, true), volume(1, false)), page);
    }

    /**
     * The expected reply for the media stream; type appears only because the recorder encodes
     * defaults.
     */
    private static String volume(int value, boolean muted) {
        return "{\"channel\":\"video_player_volume_request\",\"volumeValue\":" + value + ",\"maxVolume\":15,\"isMuted\":"
                + muted + ",\"type\":\"media\"}";
    }

    @Test
    public void aCallStartingStopsTheVideo() {
        startClip();
        // The web fragment starts the SIP core; the page then places a call.
        BuildersKt.launch(sip, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoreCoroutine(sip, null));
        // The core is created inside the coroutine, so the test polls until it exists before
        // placing the call.
        waitFor(() -> sip.core != null);
        page.clear();
        // The video is stopped off the main looper when the call starts, so the test polls instead
        // of relying on send's single idle.
        send("call_phone", "{\"callerId\":\"sip:bob@sip.example.org\",\"isVideoCall\":false}");
        waitFor(() -> manager.state == PlaybackState.Stopped);
        assertFalse(manager.mediaPlayer.isPlaying());
        assertTrue(page.toString(), page.contains(playerEvent("Stopped")));
    }

    /** Runs the main looper until the condition holds; the SIP work also runs on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds, then a final check
        // that fails with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void startWithoutUrlDoesNothing() {
        // Both a missing url and an empty url are ignored: no player, no LibVLC, the state stays
        // Idle, no views are inflated and the page gets no reply.
        send("start_play_media", "{}");
        send("start_play_media", "{\"url\":\"\"}");
        assertNull(manager.mediaPlayer);
        assertNull(manager.vlc.libVLC);
        assertEquals(PlaybackState.Idle, manager.state);
        assertNull(activity.findViewById(R.id.inflated_surface));
        assertTrue(page.toString(), page.isEmpty());
    }
}
