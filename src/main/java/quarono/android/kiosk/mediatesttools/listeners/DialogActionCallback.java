/*
 * Four handlers: two buttons, an option chosen by integer index, and cancel.
 */
package quarono.android.kiosk.mediatesttools.listeners;

public interface DialogActionCallback {

    void onFirstButtonClick();

    void onSecondButtonClick();

    void onOptionClick(int item);

    void onCancelClick();
}
