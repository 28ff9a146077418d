/*
 * Closes a VirtualVisitWebviewActivity by calling finish when a ten-second countdown ends; the
 * one-second ticks do nothing. KioskChromeClient starts it once an end or error page has loaded.
 */
package app.webview;

import android.os.CountDownTimer;

import quarono.android.kiosk.virtualvisit.VirtualVisitWebviewActivity;

public final class AutoCloseTimer extends CountDownTimer {
    public final VirtualVisitWebviewActivity activity;

    public AutoCloseTimer(VirtualVisitWebviewActivity virtualVisitWebviewActivity) {
        super(10000L, 1000L);
        this.activity = virtualVisitWebviewActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.activity.finish();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
