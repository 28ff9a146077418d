/*
 * Single-method callback that receives the chosen item as a string.
 */
package quarono.android.kiosk.mediatesttools.listeners;

public interface DialogSelectionCallback {
    void onHandle(String item);
}
