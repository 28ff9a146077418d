package quarono.android.kiosk.eventing.events.webview;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Reloads the current WebView
 */
@ContainerMessage(channel = "reload_web_view")
public class ReloadWebViewEvent extends IncomingEvent
{

}
