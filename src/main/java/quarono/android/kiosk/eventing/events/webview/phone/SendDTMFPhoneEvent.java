package quarono.android.kiosk.eventing.events.webview.phone;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Event that renders WebView triggers to send a DTMF tone during a SIP call
 */
@ContainerMessage(channel="send_dtmf_phone")
public class SendDTMFPhoneEvent extends IncomingEvent
{
	/**
	 * Package-private text, not checked here, and null when absent.
	 */
	String key;


	public String getKey(){
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

}
