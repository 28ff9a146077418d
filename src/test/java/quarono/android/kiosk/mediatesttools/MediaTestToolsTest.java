/*
 * Drives the media test tools end to end under Robolectric. A settings helper opens the system
 * settings screen, clicks its media-tools entry and captures the intent it starts, and openTools
 * builds the tools activity from that intent. Each test uses singletons from a Koin graph that
 * setUp builds and tearDown stops, so the activity, the VLC manager and the SIP configurator share
 * state only within one test. Work done by the player and the SIP core is awaited with waitFor,
 * which advances the paused main looper in 100 ms steps. tearDown destroys the activity before it
 * releases the VLC manager and stops Koin.
 */
package quarono.android.kiosk.mediatesttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.di.PlaybackState;
import app.media.di.VlcMediaManager;
import app.player.video.VideoPlayerFragment;
import app.sip.listener.SipCoreConfigurator;

import com.telsalia.alto.startup.koin.KoinInitializer;
import com.telsalia.alto.startup.logger.LoggerInitializer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.videolan.libvlc.MediaPlayer;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.ui.MediaTestToolsActivity;
import quarono.android.kiosk.mediatesttools.ui.SipFragment;
import quarono.android.kiosk.settings.SettingsActivity;
import quarono.android.kiosk.settings.SettingsFragment;

/**
 * The media test tools opened from the system settings, the video player test page playing
 * a typed URL through the VLC stand-in, and the SIP phone test page registering and calling through
 * the Linphone stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTestToolsTest {
    /**
     * The test types this string into the URL box, then expects it back as the first history entry
     * and as the label of the first History row.
     */
    private static final String URL = "http://media.local/clip.mp4";

    /**
     * The Robolectric application, cast to AppContext. The Koin and logger initialisers receive
     * it, and it is the context for the settings intent.
     */
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so tearDown can finish whichever activity openTools built. A test that
     * destroys the activity itself sets this back to null.
     */
    private ActivityController<MediaTestToolsActivity> tools;

    @Before
    public void setUp() {
        // A fresh Koin graph is built for each test. The stopKoin call in tearDown is what lets
        // the next setUp build one again.
        new KoinInitializer().create(app);
        new LoggerInitializer().create(app);
    }

    @After
    public void tearDown() {
        if (tools != null) {
            // Destroying the activity and then running its queued main-thread work lets the whole
            // teardown finish while the Koin singletons still exist.
            tools.pause().stop().destroy();
            idle();
        }
        // Released before stopKoin, because KoinJavaComponent.get needs the global context to
        // still be running.
        KoinJavaComponent.<VlcMediaManager>get(VlcMediaManager.class).release();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        // Runs only the tasks that are already due on the paused main looper. It does not move the
        // clock forward, so timed work needs waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (player, core and page timers) until the condition holds; some work runs on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 300 rounds of 100 ms looper time, about 30 seconds of simulated time. The 5 ms
        // real sleep lets other threads post their results between rounds. A two-second delay is
        // reached after about 20 rounds.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The system settings' "media test tools" entry, as the user picks it; returns the intent it starts. */
    private Intent pickMediaToolsInSettings() {
        // The same bundle a system-settings header passes. Its "settings" argument picks the
        // screen that SettingsFragment builds.
        Bundle arguments = new Bundle();
        arguments.putString("settings", "system");
        Intent intent = new Intent(app, SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS, arguments)
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        SettingsFragment fragment = null;
        // Keeps the last SettingsFragment among the attached fragments. If none is attached, the
        // findPreference call below throws.
        for (android.app.Fragment f : settings.getFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) {
                fragment = (SettingsFragment) f;
            }
        }
        Preference entry = fragment.findPreference("open_media_test_tools");
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are compared by identity with the Preference object, so the click reaches the
            // exact row the fragment shows for that entry.
            if (list.getAdapter().getItem(i) == entry) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        idle();
        // getNextStartedActivity removes the recorded intent, so a second call on the same
        // activity would not return it again.
        return shadowOf(settings).getNextStartedActivity();
    }

    private MediaTestToolsActivity openTools() {
        // The activity is built from the intent the settings entry really starts, so any extras it
        // carries reach the tools activity.
        tools = Robolectric.buildActivity(MediaTestToolsActivity.class, pickMediaToolsInSettings()).setup();
        idle();
        return tools.get();
    }

    @Test
    public void toolsScreenOpensFromTheSettingsOnTheVideoPage() {
        Intent intent = pickMediaToolsInSettings();
        assertEquals(MediaTestToolsActivity.class.getName(), intent.getComponent().getClassName());

        MediaTestToolsActivity activity = openTools();
        // The tools activity sets this global flag while it is alive and clears it when destroyed,
        // as the end of this test checks.
        assertTrue(Constants.isMediaToolsEnabled);
        // Rows exist only because setup and idle have laid out the list. getChildAt(0) and
        // getChildAt(1) are the first two rows on screen.
        RecyclerView options = activity.findViewById(R.id.logRecyclerView);
        assertEquals(2, options.getAdapter().getItemCount());
        assertEquals("Video Player", ((TextView) options.getChildAt(0).findViewById(R.id.optionName)).getText().toString());
        assertEquals("SIP Phone", ((TextView) options.getChildAt(1).findViewById(R.id.optionName)).getText().toString());
        // The video page is shown on first open, in the same container that the SIP row later
        // replaces.
        VideoPlayerFragment page = (VideoPlayerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.loadingFragmentContainer);
        assertNotNull(page);
        assertEquals(activity, page.mediaTestToolsActivity);
        assertEquals("History", page.tabTitleText.getText().toString());

        tools.pause().stop().destroy();
        // Cleared so that tearDown does not drive an already destroyed controller through pause
        // and stop a second time.
        tools = null;
        assertFalse(Constants.isMediaToolsEnabled);
    }

    @Test
    public void videoPagePlaysATypedUrlWithItsControlsTracksAndHistory() {
        MediaTestToolsActivity activity = openTools();
        VideoPlayerFragment page = (VideoPlayerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.loadingFragmentContainer);
        // The same Koin singleton the page plays through. Its state field follows playback.
        VlcMediaManager manager = KoinJavaComponent.get(VlcMediaManager.class);

        EditText url = activity.findViewById(R.id.editTextVideoUrl);
        // Robolectric keeps the activity's focused view apart from the views' own focus
        url.requestFocus();
        shadowOf(activity).setCurrentFocus(url);
        url.setText(URL);
        // Open URL starts playback away from the main thread, so the player field is polled rather
        // than read after a single idle.
        activity.findViewById(R.id.buttonOpenURL).performClick();
        waitFor(() -> page.mediaPlayer != null);
        MediaPlayer player = page.mediaPlayer;
        assertEquals(PlaybackState.Playing, manager.state);
        assertTrue(player.isPlaying());
        // The URL went into the history, which the page shows
        assertEquals(URL, MediaToolsPrefUtils.getVideoPlayerHistory(activity).split("!")[0]);
        // This RecyclerView serves both History and, later, Bookmarks, so row 0 means a different
        // entry depending on the selected tab.
        RecyclerView list = activity.findViewById(R.id.listVideoFragment);
        assertEquals(URL, ((TextView) list.getChildAt(0).findViewById(R.id.txtLabel)).getText().toString());
        // A long press on the History row keeps it as a bookmark, under a name
        list.getChildAt(0).performLongClick();
        // Item 1 of the long-press menu leads to a confirm dialog and then a name prompt. The
        // first child of that prompt's custom view is the EditText for the bookmark name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ((EditText) ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom)).getChildAt(0)).setText("Clip");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Removed from the history, it is gone from there
        list.getChildAt(0).performLongClick();
        // Item 0 of the same menu removes the row. Only one URL was stored, so the history string
        // becomes empty.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("", MediaToolsPrefUtils.getVideoPlayerHistory(activity));

        // Two seconds later the track pickers and the once-a-second refresh start
        waitFor(() -> page.audioSpinner.getAdapter() != null && page.durationText.getText().toString().equals("01 : 00 "));
        Spinner audio = page.audioSpinner;
        // "Disable" and the clip's two audio tracks; the first track is picked for a start
        assertEquals(3, audio.getAdapter().getCount());
        assertEquals(1, audio.getSelectedItemPosition());
        // Selecting position 2 reaches the player asynchronously. The test then waits for audio
        // track id 2 and for the page to record "2" as pendingTitle.
        audio.setSelection(2);
        waitFor(() -> player.getAudioTrack() == 2);
        assertEquals("2", page.pendingTitle);

        // Pause and play again
        activity.findViewById(R.id.mediaPlay).performClick();
        idle();
        // mediaPlay toggles playback. The first click pauses and the second resumes, on the same
        // MediaPlayer object.
        assertFalse(player.isPlaying());
        activity.findViewById(R.id.mediaPlay).performClick();
        idle();
        assertTrue(player.isPlaying());

        // The Settings tab shows the playback state
        activity.findViewById(R.id.buttonSettings).performClick();
        idle();
        assertEquals("Settings", page.tabTitleText.getText().toString());
        // (filled with the player on the next once-a-second refresh)
        waitFor(() -> "YES".equals(((app.model.InfoRow) page.settingsItems.get(1)).value));
        assertEquals("h264", ((app.model.InfoRow) page.settingsItems.get(11)).value);

        // Stop
        activity.findViewById(R.id.mediaStop).performClick();
        idle();
        // Stop drops the page's player reference. The local player variable still lets the test
        // confirm that playback has ended.
        assertNull(page.mediaPlayer);
        assertEquals(PlaybackState.Stopped, manager.state);
        assertFalse(player.isPlaying());

        // The Bookmarks tab lists the bookmark; a tap plays it
        activity.findViewById(R.id.buttonBookmarks).performClick();
        idle();
        // The bookmark saved earlier as Clip is still listed after playback stopped and the
        // History row was removed.
        assertEquals("Clip", ((TextView) list.getChildAt(0).findViewById(R.id.txtLabel)).getText().toString());
        list.getChildAt(0).performClick();
        waitFor(() -> page.mediaPlayer != null && page.mediaPlayer.isPlaying());

        // Back from the background, the Settings tab opens again
        tools.pause().stop().start().resume();
        activity.findViewById(R.id.buttonSettings).performClick();
        idle();
        assertEquals("Settings", page.tabTitleText.getText().toString());
    }

    @Test
    public void sipPageRegistersAndPlacesACall() {
        MediaTestToolsActivity activity = openTools();
        RecyclerView options = activity.findViewById(R.id.logRecyclerView);
        // Row 1 replaces the video page with SipFragment in the same container.
        options.getChildAt(1).performClick();
        idle();
        SipFragment page = (SipFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.loadingFragmentContainer);
        assertNotNull(page);
        SipCoreConfigurator sip = KoinJavaComponent.get(SipCoreConfigurator.class);
        // Once the SIP page exists, the configurator holds a Core, and the test drives the remote
        // side of the call through it.
        Core core = sip.core;
        assertNotNull(core);
        core.standInSetRemoteAnswerDelay(-1);

        // The page's texts are light on its dark background
        assertTrue(Color.luminance(((TextView) activity.findViewById(R.id.checkboxReveal)).getCurrentTextColor()) > 0.5f);
        ((EditText) activity.findViewById(R.id.editTextUserName)).setText("alice");
        ((EditText) activity.findViewById(R.id.editTextPassword)).setText("secret");
        ((EditText) activity.findViewById(R.id.editTextDomain)).setText("sip.example.org");
        // Save stores the account and starts registration. The status text changes to Registered
        // only when the core reports it, hence the wait.
        activity.findViewById(R.id.buttonSave).performClick();
        TextView status = activity.findViewById(R.id.txtSipCallStatus);
        waitFor(() -> "Registered".contentEquals(status.getText()));
        assertEquals(RegistrationState.Ok, core.getDefaultAccount().getState());
        assertEquals("alice", core.getDefaultAccount().getParams().getIdentityAddress().getUsername());
        Button call = activity.findViewById(R.id.sipCall);
        // After registration the call button is enabled.
        assertTrue(call.isEnabled());

        // The number to call
        ((EditText) activity.findViewById(R.id.editTextTarget)).setText("bob@sip.example.org");
        // The same button places the call and later ends it. Its text shows which action comes
        // next.
        call.performClick();
        // Both conditions are polled together because the call list and the button label change at
        // different moments.
        waitFor(() -> core.getCalls().length == 1 && "End call".contentEquals(call.getText()));
        Call outgoing = core.getCalls()[0];
        assertEquals("bob", outgoing.getRemoteAddress().getUsername());

        // The remote side answers: the call is established, its settings are kept
        core.standInRemoteAccept(outgoing);
        waitFor(() -> outgoing.getState() == Call.State.StreamsRunning
                && activity.findViewById(R.id.layoutCallStats).getVisibility() == View.VISIBLE);
        // By the time the streams are running, the target and the user name have been written
        // through MediaToolsPrefUtils.
        assertEquals("bob@sip.example.org", MediaToolsPrefUtils.getSipPhoneTarget(activity));
        assertEquals("alice", MediaToolsPrefUtils.getSipPhoneUserName(activity));
        // The call manager holds this call as its active one.
        assertEquals(sip.getCallManager().activeCall, outgoing);

        // End call
        call.performClick();
        // The call list empties first and the label returns to Call later, so the two are awaited
        // in that order.
        waitFor(() -> core.getCalls().length == 0);
        waitFor(() -> "Call".contentEquals(call.getText()));
    }
}
