/*
 * Wraps one of two MediaController actions as a Kotlin no-argument function returning Unit, chosen
 * by an integer mode fixed at construction.
 */
package quarono.android.kiosk.eventing.events.subscribers.v2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MediaControllerTask implements Function0 {
    public final int mode;
    public final MediaController controller;

    public MediaControllerTask(MediaController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    // The mode selects which MediaController action this callback runs
    @Override
    public final Object invoke() {
        // Only 0 selects the primary action; every other mode, such as 1 or -1, runs the secondary
        // one.
        switch (mode) {
            case 0:
                MediaController.runPrimaryAction(controller);
                return Unit.INSTANCE;
            default:
                MediaController.runSecondaryAction(controller);
                return Unit.INSTANCE;
        }
    }
}
