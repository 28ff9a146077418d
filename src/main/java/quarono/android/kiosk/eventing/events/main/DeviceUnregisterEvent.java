/*
 * Holds only the unregister action string constant and no instance state.
 */
package quarono.android.kiosk.eventing.events.main;

public class DeviceUnregisterEvent
{
  public static final String ACTION = "quarono.unregisterdevice";
}
