/*
 * Wraps one of two PhoneController actions as a Runnable, chosen by an integer mode fixed at
 * construction.
 */
package quarono.android.kiosk.eventing.events.subscribers.v2;

public final class PhoneControllerTask implements Runnable {
    public final int mode;
    public final PhoneController controller;

    public PhoneControllerTask(PhoneController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    // The mode selects which PhoneController action this task runs
    @Override
    public final void run() {
        // Mode 0 runs the primary action; any other value, not just 1, runs the secondary one.
        switch (mode) {
            case 0:
                PhoneController.runPrimaryAction(controller);
                return;
            default:
                PhoneController.runSecondaryAction(controller);
                return;
        }
    }
}
