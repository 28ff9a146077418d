/*
 * Serializable response event carrying an optional DeviceInfo on the fixed channel
 * device_info_response. Its nested $serializer does the kotlinx work. deserialize reads at most
 * the one deviceInfo element, records in a bitmask whether it appeared and passes both to the
 * two-argument constructor. serialize hands the body to writeSelf. The Companion returns the
 * shared INSTANCE, whose descriptor is built once in the static block before any use.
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
public final class DeviceInfoResponse extends MainProcessEvent
{
  public static final int $stable = 8;
  public static final Companion Companion = new Companion();
  private final String channel;
  private DeviceInfo deviceInfo;

  /**
   * Starts with no device info; setDeviceInfo fills it in later.
   */
  public DeviceInfoResponse()
  {
    this.deviceInfo = null;
    channel = "device_info_response";
  }

  /**
   * Bit 0 of seen records whether deviceInfo was present in the input; when it is clear, the
   * argument is ignored and the field stays null. For example, seen 0 with a non-null info still
   * yields null, while seen 1 keeps info.
   */
  public DeviceInfoResponse(int seen, DeviceInfo deviceInfo)
  {
    if ((seen & 1) == 0)
    {
      this.deviceInfo = null;
    }
    else
    {
      this.deviceInfo = deviceInfo;
    }
    channel = "device_info_response";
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
   * Equality looks only at deviceInfo, since channel is the same constant on every instance.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    else if (!(other instanceof DeviceInfoResponse))
    {
      return false;
    }
    else
    {
      DeviceInfoResponse that = (DeviceInfoResponse)other;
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
    return "DeviceInfoResponse(deviceInfo=" + this.deviceInfo + ")";
  }

  public static final void writeSelf(DeviceInfoResponse self, CompositeEncoder output, SerialDescriptor serialDesc)
  {
    // A null deviceInfo is left out unless the format asks for defaults to be encoded, so the
    // written object has no element and decodes back to null through the seen bitmask.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.deviceInfo != null)
    {
      output.encodeNullableSerializableElement(serialDesc, 0, DeviceInfo.$serializer.INSTANCE, self.deviceInfo);
    }

  }

  public static final class Companion
  {
    public final KSerializer serializer()
    {
      return DeviceInfoResponse.$serializer.INSTANCE;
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
          // -1 is the decoder's end-of-structure index, which ends the loop.
          case -1:
            decoding = false;
            continue;
          case 0:
            info = (DeviceInfo)input.decodeNullableSerializableElement(serialDesc, 0, DeviceInfo.$serializer.INSTANCE, info);
            // Marks element 0 as seen so the constructor keeps the decoded value, even when that
            // value is null.
            seen |= 1;
            continue;
          default:
            // Any index other than 0 or -1 aborts decoding.
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(serialDesc);
      return new DeviceInfoResponse(seen, info);
    }

    @Override
    public final KSerializer[] childSerializers()
    {
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(DeviceInfo.$serializer.INSTANCE)};
      return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
      DeviceInfoResponse response = (DeviceInfoResponse)value;
      SerialDescriptor serialDesc = $serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      DeviceInfoResponse.writeSelf(response, output, serialDesc);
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
      // The serial name equals the channel string. Under the parent's "channel" discriminator,
      // polymorphic JSON writes this name as the subtype tag. The count 1 matches the single
      // deviceInfo element.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("device_info_response", instance, 1);
      // true marks deviceInfo optional, so input without it decodes instead of failing.
      serialDesc.addElement("deviceInfo", true);
      serialDesc.pushClassAnnotation(new DeviceInfoResponseDiscriminator());
      descriptor = serialDesc;
    }
  }
}
