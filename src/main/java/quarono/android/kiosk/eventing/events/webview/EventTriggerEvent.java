/*
 * Carries a named event and its parameters on the "onEvent" channel as plain public fields, with
 * no logic or checks of its own.
 */
package quarono.android.kiosk.eventing.events.webview;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

/**
 * Runs a named event with its parameters
 */
@ContainerMessage(channel = "onEvent")
public class EventTriggerEvent extends IncomingEvent
{
	public String event_name;
	/**
	 * Stays null until assigned.
	 */
	public Event event_params;


	public static class Event{
		public String type;
		public String value;
		public String name;
	}
}
