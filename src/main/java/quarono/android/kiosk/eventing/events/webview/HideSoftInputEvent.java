package quarono.android.kiosk.eventing.events.webview;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Makes the Android on screen keyboard hide itself
 */
@ContainerMessage(channel = "textbox_focus")
public class HideSoftInputEvent extends IncomingEvent
{

}
