package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to toggle the dial pad on a sip call
 */
@ContainerMessage(channel = "toggle_dial_pad")
public class ToggleDialPadPhoneEvent extends IncomingEvent
{
	/**
	 * Carries a value rather than a bare toggle, and it reads as false when absent.
	 */
	public boolean dialPadStatus;
}
