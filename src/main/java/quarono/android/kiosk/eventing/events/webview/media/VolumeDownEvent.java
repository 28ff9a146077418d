package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to decrease volume of container
 */
@ContainerMessage(channel = "volume_down")
public class VolumeDownEvent extends IncomingEvent
{

}
