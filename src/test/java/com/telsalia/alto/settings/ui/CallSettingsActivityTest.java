/*
 * Drives the app end to end. MainActivity starts with a start URL where nothing listens, and the
 * test polls Koin's SipCoreConfigurator until its core exists. Five S presses then queue
 * SettingsActivity, which is built from that intent. Its Compose screens are read and driven
 * through the unmerged semantics tree: screen and dialog find a root, nodeOf and after find nodes
 * by text, click runs OnClick actions, and settle advances the looper after each step. The edits
 * are checked at the end against the core and the JSON stored in shared preferences.
 */
package com.telsalia.alto.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import app.sip.listener.SipCoreConfigurator;

import com.telsalia.alto.startup.koin.KoinInitializer;
import com.telsalia.alto.startup.logger.LoggerInitializer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.koin.core.context.GlobalContext;
import org.linphone.core.Core;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;

/**
 * With the SIP core started as the app starts it (the start page's web fragment), the
 * maintenance keys open the call settings; the home route leads to the call settings screen, which
 * shows the running core's settings, edits them and saves them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h6000dp")
public class CallSettingsActivityTest {
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    /**
     * Both controllers are kept as fields so tearDown can pause, stop and destroy them. The
     * settings activity goes first, before the main activity that started it.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<SettingsActivity> settings;

    @Before
    public void setUp() {
        new KoinInitializer().create(app);
        new LoggerInitializer().create(app);
    }

    @After
    public void tearDown() {
        settings.pause().stop().destroy();
        main.pause().stop().destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void maintenanceKeysOpenTheCallSettingsWhichEditAndSaveTheCoreSettings() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system. Closing the socket at once leaves
        // nothing listening on it, so the start page cannot load, while the rest of start-up still
        // runs.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("startup_url", "http://127.0.0.1:" + port + "/kiosk")).setup();
        SipCoreConfigurator sip = KoinJavaComponent.get(SipCoreConfigurator.class);
        // The core appears asynchronously. Each round advances the main looper one second and
        // sleeps 20 ms of real time, for at most 100 rounds. If the core never appears, the
        // assertNotNull below fails.
        for (int i = 0; i < 100 && sip.core == null; i++) {
            settle();
            Thread.sleep(20);
        }
        Core core = sip.core;
        assertNotNull(core);
        // Setting a known bandwidth gives the screen a definite label to show and gives the slider
        // a base to step from, for example 1500.
        core.setDownloadBandwidth(1500);
        // Five plain S presses in a row open the settings. Robolectric only records the started
        // intent, so the settings activity is built from it by hand below.
        for (int i = 0; i < 5; i++) {
            main.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S));
            main.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_S));
        }
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.telsalia.alto.settings.ui.SettingsActivity", opened.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup();
        settle();

        click(screen(), "Call settings");
        List<String> shown = texts(screen());
        // The camera is read from the core, so the expected label matches whatever device the core
        // reports under Robolectric.
        String camera = core.getVideoDevice();
        assertTrue(shown.toString(), shown.contains("Echo Limiter Enabled"));
        assertTrue(shown.toString(), shown.contains("Select Camera: " + camera));
        assertTrue(shown.toString(), shown.contains("Bandwidth: " + core.getDownloadBandwidth()));

        // Going back must reach the list that holds the Call settings entry. The entry is then
        // opened again before the edits begin.
        settings.get().getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(texts(screen()).contains("Call settings"));
        click(screen(), "Call settings");

        // a switch changes with a click
        boolean limiter = core.isEchoLimiterEnabled();
        // The echo limiter label itself cannot be clicked. after returns the first sibling
        // following the label that has an OnClick action, which is its switch.
        click(after(screen(), "Echo Limiter Enabled", SemanticsActions.INSTANCE.getOnClick()));

        // D-pad right on the focused bandwidth slider moves it one step
        SemanticsNode slider = after(screen(), "Bandwidth: " + core.getDownloadBandwidth(), SemanticsActions.INSTANCE.getRequestFocus());
        ((Function0) slider.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction()).invoke();
        // Settling here lets the focus request take effect, so the key that follows reaches the
        // slider.
        settle();
        // The key goes to the Compose host view, found by a depth-first search from the content
        // view, not to the activity.
        View compose = composeRoot(settings.get().findViewById(android.R.id.content));
        compose.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        settle();
        // The test expects the core's value to stay unchanged until Save. So one D-pad step shows
        // as the core's value plus one: with 1500 set above, the label should read 1501.
        int bandwidth = core.getDownloadBandwidth() + 1;
        assertTrue(texts(screen()).toString(), texts(screen()).contains("Bandwidth: " + bandwidth));

        // a codec switched off in the codec dialog
        click(screen(), "Select Audio Codec");
        // dialog() looks up the latest dialog again on each call, so both clicks act on the codec
        // dialog opened just before. Clicking opus switches it off, and the dialog's Save keeps
        // that choice.
        click(dialog(), "opus");
        click(dialog(), "Save");

        // the other camera, picked in the camera dialog
        click(screen(), "Select Camera: " + camera);
        // Takes the first listed camera unless it is the current one, in which case the second is
        // taken. The list needs at least two entries.
        String otherCamera = core.getVideoDevicesList()[0].equals(camera) ? core.getVideoDevicesList()[1] : core.getVideoDevicesList()[0];
        click(dialog(), otherCamera);
        assertTrue(texts(screen()).contains("Select Camera: " + otherCamera));

        // The asserts below expect this Save to do three things: set the camera on the core, store
        // the configuration JSON, and finish the activity.
        click(screen(), "Save");
        assertEquals(otherCamera, core.getVideoDevice());
        // The configuration is stored as JSON under one key. The empty default makes the contains
        // checks below fail when nothing was saved.
        String saved = app.getSharedPreferences("linphone", Context.MODE_PRIVATE).getString("linphone_configuration", "");
        assertTrue(saved, saved.contains("\"bandwidth\":" + bandwidth));
        assertTrue(saved, saved.contains("\"is_echo_limiter_enabled\":" + !limiter));
        // (?s) lets .* run across line breaks. [^}]* keeps name and is_enabled inside one JSON
        // object, so a false flag belonging to another codec cannot match.
        assertTrue(saved, saved.matches("(?s).*\"name\":\"opus\"[^}]*\"is_enabled\":false.*"));
        assertTrue(settings.get().isFinishing());
    }

    /** Runs the main looper a second on, past the screens' animations. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private SemanticsNode screen() {
        // Each call builds a new node tree from the current composition, so it reflects changes
        // made by the last click or key.
        ViewGroup content = settings.get().findViewById(android.R.id.content);
        return root(content);
    }

    private static SemanticsNode dialog() {
        // This is the latest dialog Robolectric saw shown. Its decor view holds the dialog's own
        // composition, separate from the activity's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return root((ViewGroup) dialog.getWindow().getDecorView());
    }

    private static SemanticsNode root(ViewGroup group) {
        // The unmerged tree keeps every text on its own node. nodeOf and after depend on that to
        // find a label and the control beside it.
        return ((RootForTest) composeRoot(group)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The view that holds a composition, inside group. */
    private static View composeRoot(View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        // The search is depth first and the first match wins. The loop condition also stops on
        // views that are not groups, so their child count is never read.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable node that holds the text, and lets the screen settle. */
    private static void click(SemanticsNode root, String text) {
        // Walks up from the node showing the text to the first ancestor that has OnClick. If no
        // node shows the text, the loop never runs and the AssertionError follows.
        for (SemanticsNode at = nodeOf(root, text); at != null; at = at.getParent()) {
            if (click(at)) {
                return;
            }
        }
        throw new AssertionError("nothing clickable holds " + text);
    }

    private static boolean click(SemanticsNode node) {
        // A missing OnClick key yields null instead of throwing, so nodes without the action
        // simply return false.
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (onClick != null) {
            onClick.getAction().invoke();
            settle();
        }
        return onClick != null;
    }

    /** The first node after the one showing the text, beside it, that takes the action: its control. */
    private static SemanticsNode after(SemanticsNode root, String text, SemanticsPropertyKey<?> action) {
        // Only the parent of the first node showing the text is searched. The while loop always
        // ends, because that node is itself one of the siblings.
        List<SemanticsNode> beside = nodeOf(root, text).getParent().getChildren();
        int at = 0;
        while (!ownTexts(beside.get(at)).contains(text)) {
            at++;
        }
        // Only siblings after the label are checked, so a control placed before its label is not
        // found.
        for (int i = at + 1; i < beside.size(); i++) {
            if (beside.get(i).getConfig().contains(action)) {
                return beside.get(i);
            }
        }
        throw new AssertionError("no control beside " + text);
    }

    /** The node that shows the given text itself. */
    private static SemanticsNode nodeOf(SemanticsNode node, String text) {
        // The search is pre-order, so the first node in tree order wins. It returns null when no
        // node shows the text.
        if (ownTexts(node).contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeOf(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(SemanticsNode node) {
        // Gathers the node's texts and then every descendant's, in tree order and with duplicates
        // kept. Callers use the list for contains checks and as the failure message.
        List<String> shown = new ArrayList<>(ownTexts(node));
        for (SemanticsNode child : node.getChildren()) {
            shown.addAll(texts(child));
        }
        return shown;
    }

    private static List<String> ownTexts(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> own = new ArrayList<>();
        // A node may have no text at all, or hold several strings, and each string is added
        // separately.
        List<AnnotatedString> text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) {
                own.add(line.getText());
            }
        }
        return own;
    }
}
