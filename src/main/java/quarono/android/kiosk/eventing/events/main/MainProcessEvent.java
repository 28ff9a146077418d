/*
 * Outgoing event contract: each reports a channel name, which publishToWebview uses to choose how
 * to log it.
 */
package quarono.android.kiosk.eventing.events.main;

public interface MainProcessEvent {
    String getChannel();
}
