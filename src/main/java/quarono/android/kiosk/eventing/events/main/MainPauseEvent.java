/*
 * Carries no data; its fixed channel "arc_pause_event" is its only content.
 */
package quarono.android.kiosk.eventing.events.main;

public class MainPauseEvent implements MainProcessEvent {
    @Override
    public String getChannel() {
        return "arc_pause_event";
    }
}
