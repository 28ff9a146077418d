/*
 * Holds only the screenshot action string constant and has no instance state.
 */
package quarono.android.kiosk.eventing.events.main;

public class TakeScreenshotEvent
{
  public static final String ACTION = "quarono.takescreenshot";
}
