/*
 * Stateless singleton pause event on channel arc_pause_event. INSTANCE is the shared object, and
 * every MainPauseEvent equals every other and hashes to one constant. Its serializer comes lazily
 * from SerializerProvider(24) in PUBLICATION mode, so concurrent first calls may each build one
 * but all see a single kept value.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import app.serialization.SerializerProvider;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

@Serializable
public final class MainPauseEvent extends MainProcessEvent
{
  public static final int $stable = 0;
  private static final String channel = "arc_pause_event";
  public static final MainPauseEvent INSTANCE = new MainPauseEvent();
  private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(24));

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
      // Any other MainPauseEvent counts as equal, since the class has no state.
      return !(other instanceof MainPauseEvent) ? false : true;
    }
  }

  @Override
  public final int hashCode()
  {
    // A fixed hash keeps equal instances hashing alike, matching equals.
    return 770691990;
  }

  public final KSerializer serializer()
  {
    return (KSerializer) $cachedSerializer$delegate.getValue();
  }

  @Override
  public final String toString()
  {
    return "MainPauseEvent";
  }
}
