/*
 * Opens VirtualVisitWebviewActivity through Robolectric, passing the URL in the
 * "virtual_visit_webview_url" extra, and checks how it reacts to the camera and microphone
 * permission answer sent back under request code 101. Granting both loads the visit, and an end
 * page then closes the screen after a delay. A missing URL or a denial closes the screen without
 * loading anything.
 */
package quarono.android.kiosk.virtualvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The virtual visit page with camera and microphone, closed when the visit ends or has no URL. */
@RunWith(RobolectricTestRunner.class)
public class VirtualVisitWebviewActivityTest {
    private static final String VISIT = "https://visit.example/encounterui/videocollaboration";

    private VirtualVisitWebviewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualVisitWebviewActivity.class)
                .putExtra("virtual_visit_webview_url", url);
        // setup() takes the activity through create, start and resume, so the permission request
        // has already been made when open returns.
        return Robolectric.buildActivity(VirtualVisitWebviewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheVisitOnceCameraAndMicrophoneAreGrantedAndClosesWhenItEnds() {
        VirtualVisitWebviewActivity activity = open(VISIT);
        // Nothing is loaded until the permissions are answered.
        assertEquals(null, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The shadow application's grants and the result array (0 is PERMISSION_GRANTED) both mark
        // the two permissions as granted.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new int[]{0, 0});
        assertEquals(VISIT, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());

        activity.webView.loadUrl("https://visit.example/encounterui/endvideo");
        // Loading an endvideo URL and reporting progress 100 hides the progress bar, and the
        // screen is then finishing within 11 s of looper time.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutUrlTheScreenClosesOnItsOwn() {
        VirtualVisitWebviewActivity activity = open(null);
        // The close comes between 5 s and 11 s after opening: the activity is not yet finishing at
        // 5 s but is at 11 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeniedCameraOrMicrophoneClosesTheScreenWithoutAskingAgain() {
        VirtualVisitWebviewActivity activity = open(VISIT);
        Object asked = shadowOf(activity).getLastRequestedPermission();
        // A value of -1 is PERMISSION_DENIED; assertSame then shows that the denial triggered no
        // new permission request.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new int[]{-1, -1});
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(null, shadowOf(activity.webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(activity.isFinishing());
    }
}
