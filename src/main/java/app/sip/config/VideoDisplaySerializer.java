package app.sip.config;

import y5.T_2;
import y5.d0_2;

public final class VideoDisplaySerializer implements y5.A_2 {
    public static final VideoDisplaySerializer INSTANCE = new VideoDisplaySerializer();
    private static final w5.g descriptor;

    static {
        T_2 serialDescriptor = new T_2("com.components.linphone.entity.account.SipConfiguration.VideoDisplay", INSTANCE, 3);
        // All three elements are required, even though filter itself may hold null.
        serialDescriptor.m("filter", false);
        serialDescriptor.m("default_filter", false);
        serialDescriptor.m("is_display_enabled", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Object a(x5.b_2 decoder) {
        w5.g desc = d();
        x5.a_2 composite = decoder.w(desc);
        String filter = null;
        int seenFields = 0;
        String defaultFilter = null;
        boolean isDisplayEnabled = false;
        boolean reading = true;
        // Any element order is accepted. -1 ends the loop, and an index above 2 throws.
        while (reading) {
            int index = composite.d(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // filter is read through a serializer object, unlike defaultFilter, matching how
                // it is written and listed in b().
                filter = (String) composite.h(desc, 0, d0_2.a, filter);
                seenFields |= 1;
            } else if (index == 1) {
                defaultFilter = composite.l(desc, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new A5.p_2(index);
                }
                isDisplayEnabled = composite.n(desc, 2);
                seenFields |= 4;
            }
        }
        composite.t(desc);
        return new VideoDisplay(seenFields, filter, defaultFilter, isDisplayEnabled);
    }

    @Override
    public w5.g d() {
        return descriptor;
    }

    @Override
    public void c(A5.E_2 encoder, Object obj) {
        VideoDisplay value = (VideoDisplay) obj;
        Y4.h_2.f(value, "value");
        w5.g desc = d();
        A5.E_2 composite = encoder.a(desc);
        // All three fields are written every time, in element index order.
        composite.p(desc, 0, d0_2.a, value.filter);
        composite.u(desc, 1, value.defaultFilter);
        composite.c(desc, 2, value.isDisplayEnabled);
        composite.v(desc);
    }

    @Override
    public u5.a_2[] b() {
        d0_2 stringSerializer = d0_2.a;
        // Index 0 wraps the string serializer for filter. The order must match the element
        // indices.
        return new u5.a_2[]{r6.a_2.J(stringSerializer), stringSerializer, y5.g.a};
    }
}
