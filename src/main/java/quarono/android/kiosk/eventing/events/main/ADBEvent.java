/*
 * Event carrying one message string, set once in the constructor and only read afterwards.
 */
package quarono.android.kiosk.eventing.events.main;

public class ADBEvent
{
  private final String message;

  public ADBEvent(String message)
  {
    this.message = message;
  }

  public final String getMessage()
  {
    return message;
  }
}
