package com.telsalia.alto.settings.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.elvishew.xlog.XLog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the call-settings activity opens, composes its settings host and shows the home route. */
@RunWith(RobolectricTestRunner.class)
public class CallSettingsActivityTest {

    @Before
    public void setUp() {
        XLog.init();
    }

    @Test
    public void settingsActivityOpensOnTheHomeRoute() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        ComposeView composeView = (ComposeView) content.getChildAt(0);
        RootForTest root = (RootForTest) composeView.getChildAt(0);
        List<String> shown = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);

        assertTrue(shown.toString(), shown.contains("Settings"));
        assertTrue(shown.toString(), shown.contains("Back"));
    }

    /** The texts and content descriptions of node and its children. */
    private static void collect(SemanticsNode node, List<String> shown) {
        SemanticsConfiguration config = node.getConfig();
        List<AnnotatedString> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                shown.add(text.getText());
            }
        }
        List<String> descriptions = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null) {
            shown.addAll(descriptions);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, shown);
        }
    }
}
