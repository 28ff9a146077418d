/*
 * Marker event with no fields; its type alone is the signal.
 */
package quarono.android.kiosk.eventing.events.main;

public class PolicyFileDeleteEvent
{
}
