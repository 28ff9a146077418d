/*
 * A value callback for a cookie removal. The Boolean result is not read, and the same line is
 * logged either way.
 */
package web;

import android.webkit.ValueCallback;

import app.logging.LogcatPrinter;
import app.logging.level.DebugLogCategory;

/** Called when CookieManager has removed the WebView cookies; it only logs. */
public final class ClearCookiesCallback implements ValueCallback<Boolean> {

    @Override
    public void onReceiveValue(Boolean removed) {
        // The line is logged under a fixed tag with the debug category and no throwable.
        LogcatPrinter.instance.log("SystemAppUtils", DebugLogCategory.INSTANCE, "Cookie removed", null);
    }
}
