/*
 * Supplies WebViewClient behaviour for two hosts, chosen by the constructor: mode 0 drives a
 * VirtualVisitWebviewActivity's WebView and progress bar, and mode 1 serves the kiosk page with a
 * shared AtomicBoolean as target. In mode 0 it shows a progress bar while navigating, reveals the
 * page when loading ends or fails, and runs collaboration scripts on specific paths. In mode 1 it
 * logs lifecycle callbacks and announces readiness on the EventBus. It also posts a
 * script-injection task while the flag is false, answers CORS preflight requests itself, and can
 * proceed past certificate errors when a preference allows it.
 */
package app.webview;

import app.eventing.PostedTask;
import org.apache.commons.io.IOUtils;
import org.greenrobot.eventbus.EventBus;
import app.logging.LogcatPrinter;
import app.logging.level.DebugLogCategory;

import android.graphics.Bitmap;
import android.view.View;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.eventing.events.main.v2.KioskReadyEvent;
import quarono.android.kiosk.virtualvisit.VirtualVisitWebviewActivity;

public final class VirtualVisitWebViewClient extends WebViewClient {
    /**
     * 0 for the activity constructor and 1 for the no-argument one. Each callback casts target
     * according to this value.
     */
    public final int mode;
    /**
     * Holds either the activity or, in mode 1, an AtomicBoolean starting at false.
     * shouldInterceptRequest reads the boolean to decide whether to post the injection task.
     */
    public final Object target;

    public VirtualVisitWebViewClient() {
        super();
        this.mode = 1;
        this.target = new AtomicBoolean(false);
    }

    public VirtualVisitWebViewClient(VirtualVisitWebviewActivity virtualVisitWebviewActivity) {
        super();
        this.mode = 0;
        this.target = virtualVisitWebviewActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                super.onLoadResource(webView, url);
                // Every resource whose URL contains /call-controls/ triggers the script. The
                // typeof check keeps it from failing on pages where collaborationPS is not
                // defined.
                if (url.contains("/call-controls/")) {
                    ((VirtualVisitWebviewActivity) this.target).webView.evaluateJavascript("if(typeof collaborationPS === \"function\"){collaborationPS();}", null);
                    return;
                }
                return;
            default:
                super.onLoadResource(webView, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(webView, url);
                VirtualVisitWebviewActivity virtualVisitWebviewActivity = (VirtualVisitWebviewActivity) this.target;
                // The page is shown and the spinner hidden on every finished load, not only the
                // first.
                virtualVisitWebviewActivity.webView.setVisibility(View.VISIBLE);
                virtualVisitWebviewActivity.progressBar.setVisibility(View.GONE);
                if (url.contains("/encounterui/videocollaboration")) {
                    try {
                        WebView activityWebView = virtualVisitWebviewActivity.webView;
                        // Reads the asset script as UTF-8 text and runs it in the page. Any
                        // failure, including a missing asset, is swallowed and the page stays as
                        // loaded.
                        activityWebView.evaluateJavascript(IOUtils.toString(activityWebView.getContext().getAssets().open("collaborationPSNavigation.js"), StandardCharsets.UTF_8), null);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            default:
                LogcatPrinter.instance.log(this, DebugLogCategory.DEFAULT, "onPageFinished", null);
                super.onPageFinished(webView, url);
                // Announces readiness on the default EventBus after every finished page, then sets
                // the application-wide delayKeyEvents flag.
                EventBus.getDefault().post(new KioskReadyEvent());
                AppContext.instance.delayKeyEvents = true;
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.mode) {
            case 1:
                LogcatPrinter.instance.log(this, DebugLogCategory.DEFAULT, "onPageStarted", null);
                super.onPageStarted(webView, url, bitmap);
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 0:
                VirtualVisitWebviewActivity virtualVisitWebviewActivity = (VirtualVisitWebviewActivity) this.target;
                // Shows the WebView and hides the spinner so a failed page is not left behind the
                // progress bar. The error is not logged in this mode.
                virtualVisitWebviewActivity.webView.setVisibility(View.VISIBLE);
                virtualVisitWebviewActivity.progressBar.setVisibility(View.GONE);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LogcatPrinter.instance.log(this, DebugLogCategory.DEFAULT, "onReceivedError {} from {}" + webResourceError + " " + webResourceRequest.getUrl(), null);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.mode) {
            case 1:
                // Logs only the status code and does not call the superclass in this mode.
                LogcatPrinter.instance.log(this, DebugLogCategory.DEFAULT, "HTTP error received: {} " + webResourceResponse.getStatusCode(), null);
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 0:
                // The superclass default cancels the load on a certificate error; afterward only
                // the spinner is hidden.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                ((VirtualVisitWebviewActivity) this.target).progressBar.setVisibility(View.GONE);
                return;
            default:
                // Certificate errors are only ignored when explicitly enabled
                if (((Boolean) AppContext.preferences.get(Boolean.FALSE, "ignore_ssl_errors")).booleanValue()) {
                    sslErrorHandler.proceed();
                    return;
                } else {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    return;
                }
        }
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 1:
                // shouldInterceptRequest runs off the UI thread, so the injection is posted to the
                // WebView's thread. While the flag stays false, each intercepted request posts
                // another task.
                if (!((AtomicBoolean) this.target).get()) {
                    LogcatPrinter.instance.log(this, DebugLogCategory.DEFAULT, "onLoadResource-injecting javascript in page", null);
                    webView.post(new PostedTask(9, this, webView, false));
                }
                // Only OPTIONS requests are answered here, and only while enable_cors is on, which
                // is also its fallback when unset.
                if (webResourceRequest.getMethod().equalsIgnoreCase("OPTIONS") && ((Boolean) AppContext.preferences.get(Boolean.TRUE, "enable_cors")).booleanValue()) {
                    HashMap<String, String> headers = new HashMap<>();
                    // The preflight reply allows any origin and the listed methods, and lets the
                    // browser cache the answer for 86400 seconds.
                    headers.put("Access-Control-Allow-Origin", "*");
                    headers.put("Access-Control-Allow-Methods", "GET, POST, DELETE, PUT, OPTIONS,PUT,PATCH");
                    headers.put("Access-Control-Max-Age", "86400");
                    // Allow-Headers is sent only when the cors_headers preference is non-empty,
                    // and its value is copied as it is.
                    if (!TextUtils.isEmpty((String) AppContext.preferences.get("", "cors_headers"))) {
                        headers.put("Access-Control-Allow-Headers", (String) AppContext.preferences.get("", "cors_headers"));
                    }
                    // A 200 response with a null body ends the preflight without a network
                    // request.
                    return new WebResourceResponse("text/plain", "UTF-8", 200, "OK", headers, null);
                }
                // Returning null lets the WebView fetch the request normally.
                return null;
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                String uri = webResourceRequest.getUrl().toString();
                ((VirtualVisitWebviewActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                webView.loadUrl(uri);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
