/*
 * Carries a caller id and a video flag for the "call_phone" channel, with a getter and a setter
 * for each.
 */
package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to make a SIP call
 */
@ContainerMessage(channel = "call_phone")
public class CallPhoneEvent extends IncomingEvent
{
	/**
	 * Package-private, so code outside this package reaches it only through getCallerId and
	 * setCallerId.
	 */
	String callerId;
	public boolean isVideoCall;

	public Boolean getVideoCall(){
		return isVideoCall;
	}

	/**
	 * Unboxes its argument, so passing null throws a NullPointerException.
	 */
	public void setVideoCall(Boolean videoCall){
		isVideoCall = videoCall;
	}

	public String getCallerId(){
		return callerId;
	}

	public void setCallerId(String callerId){
		this.callerId = callerId;
	}
}
