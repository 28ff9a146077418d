/*
 * Supplies WebChromeClient behaviour for two hosts, chosen by the constructor used: mode 1 for a
 * KioskWebView and mode 0 for a VirtualVisitWebviewActivity, with the host stored in target. Each
 * callback switches on mode, and cases not listed fall back to the platform default. In mode 1 it
 * loads a video poster from app assets, sends page console output to logcat, and grants media
 * permissions only for certain resource sets. In mode 0 it grants every permission and drives the
 * activity's progress bar and auto-close timer from load progress.
 */
package app.webview;

import android.content.res.AssetManager;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.IOException;

import app.logging.LogcatPrinter;
import org.greenrobot.eventbus.EventBus;
import app.logging.level.ErrorLogCategory;
import quarono.android.kiosk.virtualvisit.VirtualVisitWebviewActivity;
import quarono.android.kiosk.webview.KioskWebView;

public final class KioskChromeClient extends WebChromeClient {
    /**
     * 1 for KioskWebView and 0 for VirtualVisitWebviewActivity. The casts in the callbacks rely on
     * this pairing.
     */
    public final int mode;
    /**
     * Typed as KeyEvent.Callback, which both a View and an Activity implement, so one field can
     * hold either host.
     */
    public final KeyEvent.Callback target;

    public KioskChromeClient(KioskWebView kioskWebView) {
        super();
        this.mode = 1;
        EventBus.getDefault();
        this.target = kioskWebView;
    }

    public KioskChromeClient(VirtualVisitWebviewActivity virtualVisitWebviewActivity) {
        super();
        this.mode = 0;
        this.target = virtualVisitWebviewActivity;
    }

    @Override // android.webkit.WebChromeClient
    public Bitmap getDefaultVideoPoster() {
        switch (this.mode) {
            case 1:
                AssetManager assets = ((KioskWebView) target).getContext().getAssets();
                Bitmap bitmap;
                try {
                    // A failed asset read is logged under the AssetUtils tag and null is returned
                    // as the poster.
                    bitmap = BitmapFactory.decodeStream(assets.open("1x1-00000000.png"));
                } catch (IOException e) {
                    LogcatPrinter.instance.log("AssetUtils", ErrorLogCategory.DEFAULT, "Error loading bitmap", e);
                    bitmap = null;
                }
                return bitmap;
            default:
                return super.getDefaultVideoPoster();
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.mode) {
            case 1:
                Log.i("PX-WEBVIEW-MSG", consoleMessage.message());
                // Returning true marks the message as handled once it has been logged under the
                // PX-WEBVIEW-MSG tag.
                return true;
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.mode) {
            case 0:
                // The virtual-visit screen grants every requested resource without inspecting
                // them.
                permissionRequest.grant(permissionRequest.getResources());
                return;
            default:
                boolean hasVideo = false;
                boolean hasAudio = false;
                boolean hasProtectedMedia = false;
                // Records which of three resource kinds appear in the request.
                for (String resource : permissionRequest.getResources()) {
                    if (resource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                        hasVideo = true;
                    }
                    if (resource.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                        hasAudio = true;
                    }
                    if (resource.equals("android.webkit.resource.PROTECTED_MEDIA_ID")) {
                        hasProtectedMedia = true;
                    }
                }
                // Grants the whole request when both camera and microphone are asked for, or when
                // protected media is; anything else is denied. Example: VIDEO_CAPTURE alone is
                // denied, while VIDEO_CAPTURE with AUDIO_CAPTURE is granted together with any
                // other resources in the same request.
                if (hasVideo && hasAudio) {
                    permissionRequest.grant(permissionRequest.getResources());
                    return;
                } else if (hasProtectedMedia) {
                    permissionRequest.grant(permissionRequest.getResources());
                    return;
                } else {
                    permissionRequest.deny();
                    return;
                }
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (this.mode) {
            case 0:
                super.onProgressChanged(webView, newProgress);
                VirtualVisitWebviewActivity virtualVisitWebviewActivity = (VirtualVisitWebviewActivity) this.target;
                // Any value below 100 shows the progress bar. At 100 the bar is hidden and the URL
                // is checked for the end and error pages.
                if (newProgress == 100) {
                    virtualVisitWebviewActivity.progressBar.setVisibility(View.GONE);
                    if (webView.getUrl().contains("/encounterui/endvideo") || webView.getUrl().contains("/encounterui/videoerror")) {
                        // Any existing timer is cancelled before a new one starts, so repeated
                        // completion callbacks leave only one ten-second countdown running.
                        CountDownTimer countDownTimer = virtualVisitWebviewActivity.countDownTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        virtualVisitWebviewActivity.countDownTimer = new AutoCloseTimer(virtualVisitWebviewActivity);
                        virtualVisitWebviewActivity.countDownTimer.start();
                        return;
                    }
                    return;
                }
                virtualVisitWebviewActivity.progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }
}
