/*
 * Serializable event carrying an optional DeviceInfo on the fixed channel kiosk_ready. The nested
 * $serializer reads at most one deviceInfo element, notes in a bitmask whether it appeared and
 * builds the event through the two-argument constructor. Writing goes through writeSelf. The
 * Companion returns the single INSTANCE, whose descriptor is set up in the static block before it
 * can be used.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import kotlin.jvm.internal.Intrinsics;

import quarono.android.kiosk.models.DeviceInfo;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class KioskReadyEvent extends MainProcessEvent
{
  public static final int $stable = 8;
  public static final Companion Companion = new Companion();
  private final String channel;
  private DeviceInfo deviceInfo;

  /**
   * Starts with no device info; setDeviceInfo supplies it afterwards.
   */
  public KioskReadyEvent()
  {
    this.deviceInfo = null;
    channel = "kiosk_ready";
  }

  /**
   * Only when bit 0 of seen is set does the passed deviceInfo survive; otherwise the field is
   * null. For example, seen 0 plus a non-null info gives null, and seen 1 keeps info.
   */
  public KioskReadyEvent(int seen, DeviceInfo deviceInfo)
  {
    if ((seen & 1) == 0)
    {
      this.deviceInfo = null;
    }
    else
    {
      this.deviceInfo = deviceInfo;
    }
    channel = "kiosk_ready";
  }

  @Override
  public final String getChannel() {
    return channel;
  }

  public final void setDeviceInfo(DeviceInfo deviceInfo)
  {
    this.deviceInfo = deviceInfo;
  }

  /**
   * Only deviceInfo takes part in equality, because channel never differs between instances.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    else if (!(other instanceof KioskReadyEvent))
    {
      return false;
    }
    else
    {
      KioskReadyEvent that = (KioskReadyEvent)other;
      if (!Intrinsics.areEqual(this.deviceInfo, that.deviceInfo))
      {
        return false;
      }
      else
      {
        return true;
      }
    }
  }

  @Override
  public final int hashCode()
  {
    return this.deviceInfo == null ? 0 : this.deviceInfo.hashCode();
  }

  @Override
  public final String toString()
  {
    return "KioskReadyEvent(deviceInfo=" + this.deviceInfo + ")";
  }

  public static final void writeSelf(KioskReadyEvent self, CompositeEncoder output, SerialDescriptor serialDesc)
  {
    // A null deviceInfo is skipped unless the encoder is told to write defaults. An event with no
    // device info therefore serializes without the element and reads back as null.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.deviceInfo != null)
    {
      output.encodeNullableSerializableElement(serialDesc, 0, DeviceInfo.$serializer.INSTANCE, self.deviceInfo);
    }

  }

  public static final class Companion
  {
    public final KSerializer serializer()
    {
      return KioskReadyEvent.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer
  {
    public static final int $stable = 8;
    public static final $serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder)
    {
      SerialDescriptor serialDesc = $serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      DeviceInfo info = null;
      int seen = 0;
      boolean decoding = true;

      while (decoding)
      {
        int index = input.decodeElementIndex(serialDesc);
        switch (index) {
          // -1 is the decoder's signal that no elements remain.
          case -1:
            decoding = false;
            continue;
          case 0:
            info = (DeviceInfo)input.decodeNullableSerializableElement(serialDesc, 0, DeviceInfo.$serializer.INSTANCE, info);
            // Setting bit 0 tells the constructor to keep info, including an explicitly decoded
            // null.
            seen |= 1;
            continue;
          default:
            // Indexes other than 0 and -1 stop decoding with an exception.
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(serialDesc);
      return new KioskReadyEvent(seen, info);
    }

    @Override
    public final KSerializer[] childSerializers()
    {
      // The nullable wrapper lets deviceInfo be written and read as null.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(DeviceInfo.$serializer.INSTANCE)};
      return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
      KioskReadyEvent event = (KioskReadyEvent)value;
      SerialDescriptor serialDesc = $serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      KioskReadyEvent.writeSelf(event, output, serialDesc);
      output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
      return descriptor;
    }

    static {
      $serializer instance = new $serializer();
      INSTANCE = instance;
      // The serial name matches the channel string. The parent's "channel" discriminator makes
      // polymorphic JSON write it as the subtype tag. The single element is deviceInfo.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("kiosk_ready", instance, 1);
      // true makes deviceInfo optional, so its absence is not an error.
      serialDesc.addElement("deviceInfo", true);
      serialDesc.pushClassAnnotation(new KioskReadyEventDiscriminator());
      descriptor = serialDesc;
    }
  }
}
