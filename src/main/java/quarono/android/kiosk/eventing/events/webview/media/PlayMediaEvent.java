package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Plays any media that has been loaded into the container
 */
@ContainerMessage(channel = "play_media")
public class PlayMediaEvent extends IncomingEvent
{

}
