/*
 * Runs one of three small actions chosen by the kind it was built with, casting the target to the
 * type that kind expects. A target of the wrong type throws ClassCastException when run. Unknown
 * kinds do nothing.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.register.ClickDelegate;
import app.register.RegisterDeviceDialog;

import registration.RegistrationService;

/**
 * The app's small delayed tasks, picked by kind: 2 closes the registration dialog after a
 * successful registration; 12 binds the agent service again while it is not bound (AppContext's
 * retry every 5 seconds); 17 hides the soft keyboard from a view.
 */
public final class ViewRunnable implements Runnable {

    private final int kind;
    private final Object target;

    public ViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((RegisterDeviceDialog) ((ClickDelegate) target).owner).dismiss();
                break;
            case 12:
                RegistrationService service = (RegistrationService) target;
                // The bound check makes a retry that fires after the connection succeeded do
                // nothing.
                if (!service.bound) {
                    service.connect();
                }
                break;
            case 17:
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Without an input method service there is nothing to hide. A detached view has no
                // window token, and then no keyboard is hidden; flags 0 requests no special
                // behaviour.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            default:
                break;
        }
    }
}
