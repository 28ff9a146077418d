/*
 * Reports the volume, the maximum volume and the mute state as a MainProcessEvent. The constructor
 * sets all three fields, and the channel name never changes.
 */
package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.main.MainProcessEvent;

public class VolumeProcessEvent implements MainProcessEvent
{
	public String volumeValue;
	public String maxVolume;
	public boolean isMuted;

	public VolumeProcessEvent(String volumeValue, String maxVolume, boolean isMuted){
		this.volumeValue = volumeValue;
		this.maxVolume = maxVolume;
		this.isMuted = isMuted;
	}

	/**
	 * Returns the same channel for every instance, whatever the field values.
	 */
	@Override
	public String getChannel(){
		return "video_player_volume_request";
	}
}
