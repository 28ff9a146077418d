/*
 * Carries a message set at construction and a public remoteVideo flag, false until assigned.
 */
package quarono.android.kiosk.mediatesttools.events;

public class MediaToolsSipPhoneEvent {

    public String message;

    public boolean remoteVideo;

    public MediaToolsSipPhoneEvent(String message) {
        this.message = message;
    }
}
