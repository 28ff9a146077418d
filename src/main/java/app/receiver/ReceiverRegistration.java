/*
 * Building an instance registers it at once, so each construction adds one more registration and
 * one more call of onChange per USB event. The callback ignores the intent's details and runs for
 * either action.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * Runs onChange whenever a USB device is attached or detached (SipAudioManager uses it to pick the
 * audio devices again). The receiver is registered for the application's lifetime.
 */
public final class ReceiverRegistration extends BroadcastReceiver {
    public final Function0<?> onChange;

    public ReceiverRegistration(Context context, Function0<?> onChange) {
        this.onChange = onChange;
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // The application context keeps the registration from being tied to one activity; the
        // given context is used if that is null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onChange.invoke();
    }
}
