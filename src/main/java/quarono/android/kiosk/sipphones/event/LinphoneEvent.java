/*
 * Carries a message set at construction and a remoteVideo flag that defaults to false.
 */
package quarono.android.kiosk.sipphones.event;

public class LinphoneEvent
{
    public boolean remoteVideo;
    public String message;

    public LinphoneEvent(String message)
    {
        this.message = message;
    }
}
