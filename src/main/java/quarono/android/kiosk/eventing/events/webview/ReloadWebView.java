/*
 * Carries no data; its type alone signals a WebView reload request.
 */
package quarono.android.kiosk.eventing.events.webview;

public final class ReloadWebView {
    public static final int $stable = 0;
}
