/*
 * Throttles repeated actions: canExecute returns true at most once per interval, timed with the
 * monotonic elapsedRealtime clock.
 */
package quarono.android.kiosk

import android.os.SystemClock

class ClickIntervalManager(private val intervalMillis: Long = ClickInterval.NORMAL.interval) {

    private var lastTimeClicked: Long = 0


    fun canExecute(): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // With 1000 ms, calls at 5000 and 5600 return true then false; a rejected call leaves the
        // window where it was.
        val canExecute = (elapsedRealtime - lastTimeClicked) >= intervalMillis
        if (canExecute) {
            lastTimeClicked = elapsedRealtime
        }
        return canExecute
    }
}
