/*
 * Each trigger call counts as one press and is timed with elapsedRealtime, so changes to the wall
 * clock don't affect the count.
 */
package input;

import android.os.SystemClock;

import quarono.android.kiosk.ClickInterval;

/**
 * A hidden key action: it runs only after the same key has been pressed PRESSES times in a row,
 * each press within ClickInterval.NORMAL of the one before, so ordinary typing never sets it off.
 */
public final class KeyAction {

    public static final int PRESSES = 5;

    private final Runnable action;
    private long lastPress;
    private int count;

    public KeyAction(Runnable action) {
        this.action = action;
    }

    public void trigger() {
        long now = SystemClock.elapsedRealtime();
        // With presses at 0, 300 and 2000 ms and an interval under 1700 ms, the count goes 1, 2,
        // then back to 1.
        count = count > 0 && now - lastPress <= ClickInterval.NORMAL.getInterval() ? count + 1 : 1;
        lastPress = now;
        if (count >= PRESSES) {
            // The count is reset before the action runs, so a sixth quick press starts a new
            // sequence at 1.
            count = 0;
            action.run();
        }
    }
}
