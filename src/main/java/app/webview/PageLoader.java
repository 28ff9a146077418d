/*
 * Runnable that uses a connectivity flag fixed at construction to point a `StartUrlTask`'s web
 * view at either the task's URL or a local error page; when connected, it also shuts down the
 * task's executor.
 */
package app.webview;

import android.webkit.WebView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class PageLoader
implements Runnable {
    public final boolean connected;
    public final StartUrlTask state;

    public PageLoader(boolean connected, StartUrlTask state) {
        super();
        this.connected = connected;
        this.state = state;
    }

    // Loads the start-up URL when connected, otherwise the bundled error page.
    @Override
    public final void run() {
        boolean connected = this.connected;
        StartUrlTask state = this.state;
        if (!connected) {
            WebView webView = (WebView)state.webView;
            if (webView != null) {
                // A null web view is skipped, which leaves whatever page is already showing.
                webView.loadUrl("file:///android_asset/network-error.html");
            }
        } else {
            ExecutorService executor = (ScheduledExecutorService)state.executor;
            if (executor != null) {
                // Shutting the executor down ends its scheduled runs, so once connected no further
                // periodic runs fire on it.
                executor.shutdownNow();
            }
            String url = (String)state.url;
            if (url != null) {
                WebView webView = (WebView)state.webView;
                if (webView != null) {
                    webView.loadUrl(url);
                }
            }
        }
    }
}
