/*
 * A Runnable whose only effect is on the shared AppContext: with kind 1 it clears the key-event
 * delay flag.
 */
package tasks;

import quarono.android.kiosk.AppContext;

/**
 * Posted shortly after a key event once the kiosk page has loaded. Kind 1 ends the key-event delay
 * that the page load started.
 */
public final class DelayedKeyTask implements Runnable {

    private final int kind;

    public DelayedKeyTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing when run.
        if (kind == 1) {
            AppContext.instance.delayKeyEvents = false;
        }
    }
}
