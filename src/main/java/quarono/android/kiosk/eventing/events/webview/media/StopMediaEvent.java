package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Stops any media playback in the container
 */
@ContainerMessage(channel = "stop_media")
public class StopMediaEvent extends IncomingEvent
{

}
