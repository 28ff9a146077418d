package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView updates on the Microphone state of a SIP call
 */
@ContainerMessage(channel = "toggle_mic")
public class ToggleMicPhoneEvent extends IncomingEvent
{
	/**
	 * Text, unlike the boolean fields of the other toggles, and null when absent.
	 */
	public String micStatus;
}
