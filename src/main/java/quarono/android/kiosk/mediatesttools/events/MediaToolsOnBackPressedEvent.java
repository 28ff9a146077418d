/*
 * Empty marker type: no fields, only a no-argument constructor.
 */
package quarono.android.kiosk.mediatesttools.events;

public class MediaToolsOnBackPressedEvent {

    public MediaToolsOnBackPressedEvent() {
    }
}
