/*
 * Ten void handlers: four toggles, dial-pad input as a number string, configuration apply and
 * clear, call submission, a clear action, and an error report pairing a view id with a boxed,
 * possibly null string resource id.
 */
package quarono.android.kiosk.mediatesttools.listeners;

public interface SipFragmentListener {

    void onToggleMute();

    void onToggleRemoteVideo();

    void onToggleAutoAnswer();

    void onToggleVideo();

    void onDialPadClick(String number);

    void onApplyConfigurations();

    void onClearConfigs();

    void onSubmitSipCall();

    void onEditTextError(int viewId, Integer stringRes);

    void onClear();

}
