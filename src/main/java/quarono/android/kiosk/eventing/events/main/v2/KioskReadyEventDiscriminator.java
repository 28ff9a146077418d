/*
 * Acts as an annotation object: a fixed key from discriminator, equality and hash from that key
 * alone, an annotation-style toString, and the annotation interface from annotationType.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

import kotlinx.serialization.json.JsonClassDiscriminator;


/**
 * JsonClassDiscriminator implementation with key "channel", attached to this descriptor to match
 * MainProcessEvent.
 */
public final class KioskReadyEventDiscriminator implements JsonClassDiscriminator {
   /**
    * The initializer fixes it to a non-null value, so hashCode cannot throw.
    */
   private final String discriminator = "channel";

   @Override
   public final String discriminator() {
      return this.discriminator;
   }

   @Override
   public final boolean equals(Object other) {
      // Any JsonClassDiscriminator with the same key is equal, regardless of its class.
      if (!(other instanceof JsonClassDiscriminator)) {
         return false;
      } else {
         JsonClassDiscriminator that = (JsonClassDiscriminator)other;
         // Intrinsics.areEqual copes with null, so another instance whose key is null is simply
         // unequal.
         return Intrinsics.areEqual(this.discriminator, that.discriminator());
      }
   }

   @Override
   public final int hashCode() {
      // The result depends only on the key, so equal instances share a hash.
      return this.discriminator.hashCode() ^ 0x2a300764;
   }

   @Override
   public final String toString() {
      return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + this.discriminator + ")";
   }

   @Override
   public final Class<? extends Annotation> annotationType() {
      // Reports JsonClassDiscriminator rather than this class, as annotation objects do.
      return JsonClassDiscriminator.class;
   }
}
