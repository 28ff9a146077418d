package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to reject an incoming SIP call
 */
@ContainerMessage(channel = "reject_phone")
public class RejectPhoneEvent extends IncomingEvent
{

}
