package quarono.android.kiosk.eventing.events.main;

public class FirmwareUpdateEvent
{
  private final boolean rebootNow;
  public final boolean getRebootNow()
  {
    return rebootNow;
  }

  /**
   * Without an argument the device reboots once the firmware is in place.
   */
  public FirmwareUpdateEvent()
  {
    this.rebootNow = true;
  }

  public FirmwareUpdateEvent(boolean rebootNow)
  {
    this.rebootNow = rebootNow;
  }
}
