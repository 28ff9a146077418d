/*
 * Abstract root of the v2 main-process events. Each subclass supplies its channel string. The
 * discriminator key "channel" tells polymorphic JSON where to write and read a subtype's serial
 * name. The Companion returns a serializer built lazily from SerializerProvider(25) and cached in
 * the shared Lazy.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import app.serialization.SerializerProvider;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.json.JsonClassDiscriminator;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

@Serializable
@JsonClassDiscriminator(
   discriminator = "channel"
)
public abstract class MainProcessEvent {
   public static final int $stable = 0;
   public static final Companion Companion;
   private static final Lazy $cachedSerializer$delegate;

   public static final Lazy getCachedSerializer() {
      return $cachedSerializer$delegate;
   }

   public abstract String getChannel();

   static {
      Companion = new Companion();
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(25));
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)MainProcessEvent.getCachedSerializer().getValue();
      }
   }
}
