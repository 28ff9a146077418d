package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to Turn on/Off the outgoing video to a caller
 */
@ContainerMessage(channel = "add_video_call")
public class AddVideoCallPhoneEvent extends IncomingEvent
{
	/**
	 * Primitive, so a missing value reads as false.
	 */
	public boolean isVideoCall;

	/**
	 * Boxes the primitive, so this never returns null.
	 */
	public Boolean getIsVideoCall(){
		return isVideoCall;
	}

	public void setIsVideoCall(boolean videoCall){
		isVideoCall = videoCall;
	}
}
