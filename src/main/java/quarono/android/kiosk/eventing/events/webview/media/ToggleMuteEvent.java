package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Toggles the Mute state of media playback in the container
 */
@ContainerMessage(channel = "toggle_mute")
public class ToggleMuteEvent extends IncomingEvent
{

}
