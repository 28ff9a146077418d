package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to accept a SIP call
 */
@ContainerMessage(channel = "answer_phone")
public class AnswerPhoneEvent extends IncomingEvent
{
	/**
	 * The accessors are named videoCall, not isVideoCall, so renaming either side can change which
	 * key fills this.
	 */
	public boolean isVideoCall;

	public boolean getVideoCall(){
		return isVideoCall;
	}

	public void setVideoCall(boolean videoCall){
		isVideoCall = videoCall;
	}
}
