/*
 * Runs its reachability check on whatever thread executes it, then always posts the outcome to the
 * main looper, where the WebView can be used. It hands itself to PageLoader along with the result,
 * carrying the url, view and executor it was built with.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.concurrent.ScheduledExecutorService;

import quarono.android.kiosk.util.HttpUtils;

/**
 * One attempt to open the start-up page: checks that an http(s) URL answers, then hands the result
 * to PageLoader on the main thread, which loads the page or the bundled error page.
 */
public final class StartUrlTask implements Runnable {
    public final Object url;
    public final Object webView;
    public final Object executor;

    public StartUrlTask(String url, WebView webView, ScheduledExecutorService executor) {
        this.url = url;
        this.webView = webView;
        this.executor = executor;
    }

    @Override
    public void run() {
        String url = (String) this.url;
        // Only http and https URLs are checked; any other scheme counts as loadable.
        boolean connected = url == null || !url.startsWith("http") || HttpUtils.isLoadable(url);
        // A Handler on the main looper is created for each run, and the post is queued, so the
        // page is loaded only after run has returned.
        new Handler(Looper.getMainLooper()).post(new PageLoader(connected, this));
    }
}
