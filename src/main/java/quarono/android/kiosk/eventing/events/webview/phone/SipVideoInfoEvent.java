/*
 * Holds four integer margins for the "sip_player_positioning" channel. Each margin is 0 until
 * assigned and has no range check.
 */
package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

@ContainerMessage(channel = "sip_player_positioning")
public class SipVideoInfoEvent extends IncomingEvent
{
    public int mrgBottom;
	public int mrgLeft;
	public int mrgRight;
	public int mrgTop;
}
