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
 * Serializable event tagged kiosk_ready under "channel". deviceInfo may be absent from the JSON
 * and is then null.
 */
@g
public final class KioskReadyEvent extends MainProcessEvent
{
  public static final int $stable = 8;
  public static final Companion Companion = new Companion();
  private final String channel;
  private DeviceInfo deviceInfo;

  public KioskReadyEvent()
  {
    this.deviceInfo = null;
    // This must match the descriptor name below so the tag written matches getChannel.
    channel = "kiosk_ready";
  }

  /**
   * The deserializer calls this. deviceInfo is kept only when bit 0 of seen is set, e.g. seen 1
   * keeps it and seen 0 sets null.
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
   * Only deviceInfo takes part in equality and hashing, because channel never differs between
   * instances.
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
    return "KioskReadyEvent(deviceInfo=" + this.deviceInfo + ")";
  }

  public static final void writeSelf(KioskReadyEvent self, E_2 output, w5.g serialDesc)
  {
    // The field is skipped when it is null, unless the first check on output holds. A reader
    // restores it as null.
    if (output.w(serialDesc) || self.deviceInfo != null)
    {
      output.p(serialDesc, 0, DeviceInfo.$serializer.INSTANCE, self.deviceInfo);
    }

  }

  public static final class Companion
  {
    public final u5.a_2 serializer()
    {
      return KioskReadyEvent.$serializer.INSTANCE;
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
        // -1 stops the loop, 0 reads deviceInfo, and anything else throws with the unexpected
        // index.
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
      return new KioskReadyEvent(seen, info);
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
      KioskReadyEvent event = (KioskReadyEvent)value;
      w5.g serialDesc = $serializer.descriptor;
      E_2 output = encoder.a(serialDesc);
      KioskReadyEvent.writeSelf(event, output, serialDesc);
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
      // The single element at index 0 is deviceInfo, which the decoder's case 0 relies on.
      T_2 serialDesc = new T_2("kiosk_ready", instance, 1);
      serialDesc.m("deviceInfo", true);
      serialDesc.n(new KioskReadyEvent$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0());
      descriptor = serialDesc;
    }
  }
}
