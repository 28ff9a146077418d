package quarono.android.kiosk.eventing.events.main.v2;

import F6.a_2;

import K4.h_2;

import kotlinx.serialization.json.JsonClassDiscriminator;

import u5.g;

/**
 * Base of the v2 events. The concrete type is written and read under the JSON key "channel".
 */
@g
@JsonClassDiscriminator(
   discriminator = "channel"
)
public abstract class MainProcessEvent {
   public static final int $stable = 0;
   public static final Companion Companion;
   private static final K4.g $cachedSerializer$delegate;

   public static final K4.g getCachedSerializer() {
      return $cachedSerializer$delegate;
   }

   /**
    * Each subclass returns the tag it serializes under, e.g. "kiosk_ready".
    */
   public abstract String getChannel();

   static {
      Companion = new Companion();
      // Companion.serializer() reads its value from this delegate.
      $cachedSerializer$delegate = K4.a_2.c(h_2.PUBLICATION, new a_2(25));
   }

   public static final class Companion {
      public final u5.a_2 serializer() {
         return (u5.a_2)MainProcessEvent.getCachedSerializer().getValue();
      }
   }
}
