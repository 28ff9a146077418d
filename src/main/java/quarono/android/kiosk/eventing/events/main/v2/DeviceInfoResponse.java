package quarono.android.kiosk.eventing.events.main.v2;

import A5.E_2;
import A5.p_2;

import K4.c_2;

import Y4.h_2;

import quarono.android.kiosk.models.DeviceInfo;

import u5.g;

import x5.a_2;
import x5.b_2;

import y5.A_2;
import y5.T_2;

/**
 * Serializable event whose JSON type tag under "channel" is device_info_response. deviceInfo is
 * optional and stays null when absent.
 */
@g
public final class DeviceInfoResponse extends MainProcessEvent
{
  public static final int $stable = 8;
  public static final Companion Companion = new Companion();
  private final String channel;
  private DeviceInfo deviceInfo;

  public DeviceInfoResponse()
  {
    this.deviceInfo = null;
    // This must equal the name given to the descriptor below, or getChannel and the serialized tag
    // disagree.
    channel = "device_info_response";
  }

  /**
   * The deserializer calls this. Bit 0 of seen marks deviceInfo as read, so seen 0 leaves it null
   * even if an argument is passed.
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
   * Equality and hash use only deviceInfo, since channel is the same for every instance.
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
      if (!h_2.a(this.deviceInfo, that.deviceInfo))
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

  public static final void writeSelf(DeviceInfoResponse self, E_2 output, w5.g serialDesc)
  {
    // A null deviceInfo is left out unless the first check on output holds. Decoding then restores
    // the missing field as null.
    if (output.w(serialDesc) || self.deviceInfo != null)
    {
      output.p(serialDesc, 0, DeviceInfo.$serializer.INSTANCE, self.deviceInfo);
    }

  }

  public static final class Companion
  {
    public final u5.a_2 serializer()
    {
      return DeviceInfoResponse.$serializer.INSTANCE;
    }
  }

  @c_2
  public static final class $serializer implements A_2
  {
    public static final int $stable = 8;
    public static final $serializer INSTANCE;
    private static final w5.g descriptor;

    @Override
    public final Object a(b_2 decoder)
    {
      w5.g serialDesc = $serializer.descriptor;
      a_2 input = decoder.w(serialDesc);
      DeviceInfo info = null;
      int seen = 0;
      boolean decoding = true;

      while (decoding)
      {
        // Index -1 ends the object, 0 is deviceInfo, and any other index throws with that index.
        int index = input.d(serialDesc);
        switch (index) {
          case -1:
            decoding = false;
            continue;
          case 0:
            info = (DeviceInfo)input.h(serialDesc, 0, DeviceInfo.$serializer.INSTANCE, info);
            seen |= 1;
            continue;
          default:
            throw new p_2(index);
        }
      }

      input.t(serialDesc);
      return new DeviceInfoResponse(seen, info);
    }

    @Override
    public final u5.a_2[] b()
    {
      u5.a_2[] serializers = new u5.a_2[]{r6.a_2.J(DeviceInfo.$serializer.INSTANCE)};
      return serializers;
    }

    @Override
    public final void c(E_2 encoder, Object value)
    {
      DeviceInfoResponse response = (DeviceInfoResponse)value;
      w5.g serialDesc = $serializer.descriptor;
      E_2 output = encoder.a(serialDesc);
      DeviceInfoResponse.writeSelf(response, output, serialDesc);
      output.v(serialDesc);
    }

    @Override
    public final w5.g d()
    {
      return descriptor;
    }

    static {
      $serializer instance = new $serializer();
      INSTANCE = instance;
      // The descriptor has one element, deviceInfo at index 0, which matches the decoder's case 0.
      T_2 serialDesc = new T_2("device_info_response", instance, 1);
      serialDesc.m("deviceInfo", true);
      serialDesc.n(new DeviceInfoResponse$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0());
      descriptor = serialDesc;
    }
  }
}
