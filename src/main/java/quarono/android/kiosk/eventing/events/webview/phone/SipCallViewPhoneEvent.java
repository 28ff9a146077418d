package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView whether to show the sip call web view or not
 */
@ContainerMessage(channel = "phone_visible")
public class SipCallViewPhoneEvent extends IncomingEvent
{
	/**
	 * Defaults to false, so a message without it hides the view.
	 */
	public boolean show;
}
