package quarono.android.kiosk.webview;

import app.webview.KioskChromeClient;
import app.webview.VirtualVisitWebViewClient;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import quarono.android.kiosk.AppContext;

import app.logging.LogcatPrinter;

import app.logging.level.InfoLogCategory;

/**
 * WebView preconfigured for the kiosk. The background and cache mode come from the preferences
 * "web_view_transparent_background" and "cache_mode".
 */
public class KioskWebView extends WebView {
    public KioskWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if ((Boolean) AppContext.preferences.get(Boolean.TRUE, "web_view_transparent_background")) {
            this.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.setBackgroundColor(Color.WHITE);
        }

        // Static and process-wide, so it also changes the setting for WebViews created elsewhere.
        // The last call made is the one that holds.
        WebView.setWebContentsDebuggingEnabled(true);
        // 100 means 100 percent, so the page starts unscaled.
        this.setInitialScale(100);
        WebSettings webSettings = this.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        // When the preference is false, the cache mode is left at whatever WebView already has.
        if ((Boolean) AppContext.preferences.get(Boolean.TRUE, "cache_mode")) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        this.setWebViewClient(new VirtualVisitWebViewClient());
        this.setWebChromeClient(new KioskChromeClient(this));

    }

    @Override
    public final void destroy() {

        LogcatPrinter.instance.log(this, InfoLogCategory.INSTANCE, "Destroying KioskWebView", null);
        // Asks the page to stop window.localStream, if the page defined one, before the view is
        // torn down.
        this.evaluateJavascript("if(window.localStream){window.localStream.stop();}", null);

        super.destroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {

        // Only the key-down event with this key code fires the custom event, so one press
        // is handled once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

            try {
                // keyCode and which always carry KEYCODE_DPAD_CENTER (23) here, even though the
                // payload names the Enter key.
                this.evaluateJavascript("window.dispatchEvent(new CustomEvent('KEY_PRESS_OK',{ 'key': 'enter',\n" +
                        "    'keyCode': "+ event.getKeyCode() +", \n" +
                        "    'code': 'KeyEnter', \n" +
                        "    'which': "+ event.getKeyCode() +",\n" +
                        "    'shiftKey': "+ event.isShiftPressed() +", \n" +
                        "    'ctrlKey': "+ event.isCtrlPressed() +",  \n" +
                        "    'metaKey': "+ event.isMetaPressed() +"  }))", null);
            }catch (Exception e){

            }
        }
        // Always forwarded, so the page also receives normal key handling in addition to the
        // custom event.
        return super.dispatchKeyEvent(event);
    }
}
