package quarono.android.kiosk.eventing.events.main;

public class FirmwareUpdateEvent
{
  private final boolean rebootNow;
  public final boolean getRebootNow()
  {
    return rebootNow;
  }

  /**
   * This is the only constructor, so rebootNow is always true.
   */
  public FirmwareUpdateEvent()
  {
    this.rebootNow = true;
  }
}
