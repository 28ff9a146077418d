package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to hang up on a SIP call
 */
@ContainerMessage(channel = "hangup_phone")
public class HangUpPhoneEvent extends IncomingEvent
{

}
