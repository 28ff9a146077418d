/*
 * Holds the rate and frame display time for the "rewind" channel. The accessors only store and
 * return these two doubles, and each is 0.0 until it is set.
 */
package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

@ContainerMessage(channel = "rewind")
public class RewindMediaEvent extends IncomingEvent
{
	private double frameDisplayTime;
	private double rate;

	@Override
	public String toString()
	{
		// Prints rate before frameDisplayTime, which is the reverse of their declared order, for
		// example RewindMediaEvent{rate=2.0, frameDisplayTime=0.0}.
		return "RewindMediaEvent{" +
				"rate=" + rate +
				", frameDisplayTime=" + frameDisplayTime +
				'}';
	}

	public double getFrameDisplayTime(){ return frameDisplayTime; }

	public double getRate(){ return rate; }

	public void setFrameDisplayTime(double frameDisplayTime)
	{
		this.frameDisplayTime = frameDisplayTime;
	}

	public void setRate(double rate)
	{
		this.rate = rate;
	}
}
