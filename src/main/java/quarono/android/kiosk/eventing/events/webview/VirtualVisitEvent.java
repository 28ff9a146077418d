package quarono.android.kiosk.eventing.events.webview;

import com.fasterxml.jackson.annotation.JsonProperty;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/*
 *    Virtual Visit event sent by WebView, this will tell the container which url to load to start the Virtual Visit
*/
@ContainerMessage(channel = "launch_virtual_visit")
public class VirtualVisitEvent extends IncomingEvent
{

	/**
	 * Jackson reads this as one literal key containing a dot, not as an http field nested inside a
	 * joinUrls object.
	 */
	@JsonProperty("joinUrls.http")
	private String httpUrl;

	/**
	 * Also a flat dotted key, so the WebView must send the key "joinUrls.webView" exactly.
	 */
	@JsonProperty("joinUrls.webView")
	private String webviewUrl;

	/**
	 * Null when the message omitted the key.
	 */
	public String getHttpUrl()
	{
		return httpUrl;
	}

	public String getWebviewUrl()
	{
		return webviewUrl;
	}


	public void setHttpUrl(String httpUrl)
	{
		this.httpUrl = httpUrl;
	}

	public void setWebviewUrl(String webviewUrl)
	{
		this.webviewUrl = webviewUrl;
	}

}
