/*
 * Carries the subtitle track number for the "set_subtitle_track" channel as a string, which it
 * stores and returns unchanged with no parsing or range check.
 */
package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

@ContainerMessage(channel = "set_subtitle_track")
public class SetSubtitleTrackEvent extends IncomingEvent
{

	/**
	 * Null until set.
	 */
	private String trackNumber;

	public String getTrackNumber()
	{
		return trackNumber;
	}

	public void setTrackNumber(String trackNumber)
	{
		this.trackNumber = trackNumber;
	}

}
