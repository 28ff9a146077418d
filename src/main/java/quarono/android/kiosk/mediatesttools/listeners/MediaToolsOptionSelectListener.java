/*
 * Single-method callback that receives the chosen option's integer position.
 */
package quarono.android.kiosk.mediatesttools.listeners;

public interface MediaToolsOptionSelectListener {
    void onOptionSelect (int position);
}
