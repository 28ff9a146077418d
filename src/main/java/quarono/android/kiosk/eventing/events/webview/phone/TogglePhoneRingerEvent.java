package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to enable or disable the ringer of incoming SIP calls
 */
@ContainerMessage(channel = "toggle_phone_ringer")
public class TogglePhoneRingerEvent extends IncomingEvent
{
	/**
	 * Reads as false when omitted, which means the ringer is off.
	 */
	public boolean isRingerEnabled;
}
