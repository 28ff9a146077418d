/*
 * Mutable carrier with one setter per field: everything starts null or 0 until set, and getInfo
 * and getFieldNames read usbData and locationsIdKeys under names that differ from their setters.
 */
package quarono.android.kiosk.eventing.events.main;

/**
 * A device registration the agent could not finish from a USB stick ("quarono.deviceregister.usb"):
 * its message and the credentials, server and location keys it used. MainActivity opens the
 * registration dialog with them, which then asks for the missing location.
 */
public class RegisterDeviceEvent
{
  public static final String ACTION = "quarono.deviceregister.usb";

  private String usbData;
  private int usbValue;
  private String username;
  private String password;
  private String server;
  private String[] locationsIdKeys;

  /** The agent's message about the USB registration; null when the agent sent none. */
  public final String getInfo()
  {
    return usbData;
  }

  public final void setUsbData(String usbData)
  {
    this.usbData = usbData;
  }

  public final void setUsbValue(int usbValue)
  {
    this.usbValue = usbValue;
  }

  public final String getUsername()
  {
    return username;
  }

  public final void setUsername(String username)
  {
    this.username = username;
  }

  public final String getPassword()
  {
    return password;
  }

  public final void setPassword(String password)
  {
    this.password = password;
  }

  public final String getServer()
  {
    return server;
  }

  public final void setServer(String server)
  {
    this.server = server;
  }

  /** The location fields the server asks for ("bed", "room", "department"). */
  public final String[] getFieldNames()
  {
    // Returns the stored array itself, so a caller that changes it changes the event.
    return locationsIdKeys;
  }

  public final void setLocationsIdKeys(String[] locationsIdKeys)
  {
    // Keeps the caller's array as given; later changes to it show through, and null is accepted.
    this.locationsIdKeys = locationsIdKeys;
  }
}
