package quarono.android.kiosk.eventing.events.main;

public class FirmwareUpdateEvent
{
  private final boolean rebootNow;
  public final boolean getRebootNow()
  {
    return rebootNow;
  }

  /**
   * Without an argument the agent is asked to reboot now.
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
