/*
 * Named click intervals in milliseconds; NORMAL allows one click per second.
 */
package quarono.android.kiosk

enum class ClickInterval(val interval: Long) {
    NORMAL(1000)
}
