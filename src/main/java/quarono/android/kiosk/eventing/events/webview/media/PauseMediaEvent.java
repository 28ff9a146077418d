package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Pauses any media playback in the container
 */
@ContainerMessage(channel = "pause_media")
public class PauseMediaEvent extends IncomingEvent
{

}
