package quarono.android.kiosk.eventing.events.main.v2;

import F6.a_2;

import K4.h_2;

import u5.g;

/**
 * Event with no payload. INSTANCE is the shared value, and arc_pause_event is its serialized tag.
 */
@g
public final class MainPauseEvent extends MainProcessEvent
{
  public static final int $stable = 0;
  private static final String channel = "arc_pause_event";
  public static final MainPauseEvent INSTANCE = new MainPauseEvent();
  private static final K4.g $cachedSerializer$delegate = K4.a_2.c(h_2.PUBLICATION, new a_2(24));

  @Override
  public final String getChannel()
  {
    return channel;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    else
    {
      // Every MainPauseEvent equals every other, so the fixed hashCode keeps the equals contract.
      return !(other instanceof MainPauseEvent) ? false : true;
    }
  }

  @Override
  public final int hashCode()
  {
    return 770691990;
  }

  public final u5.a_2 serializer()
  {
    // The value comes from a delegate held once per class.
    return (u5.a_2) $cachedSerializer$delegate.getValue();
  }

  @Override
  public final String toString()
  {
    return "MainPauseEvent";
  }
}
