/*
 * Event carrying the chosen audio output as a selection string, assigned only in the constructor.
 */
package quarono.android.kiosk.eventing.events.main;

public class AudioOutputChangeEvent
{
  private String selection;

  public AudioOutputChangeEvent(String selection)
  {
    this.selection = selection;
  }

  public final String getSelection()
  {
    return selection;
  }
}
