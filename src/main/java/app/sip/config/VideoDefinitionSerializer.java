package app.sip.config;

import y5.T_2;
import y5.d0_2;

public final class VideoDefinitionSerializer implements y5.A_2 {
    public static final VideoDefinitionSerializer INSTANCE = new VideoDefinitionSerializer();
    private static final w5.g descriptor;

    static {
        // All four elements are required. A missing one fails in VideoDefinition2's deserializing
        // constructor.
        T_2 serialDescriptor = new T_2("com.components.linphone.entity.account.SipConfiguration.VideoDefinition", INSTANCE, 4);
        serialDescriptor.m("name", false);
        serialDescriptor.m("width", false);
        serialDescriptor.m("height", false);
        serialDescriptor.m("is_undefined", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Object a(x5.b_2 decoder) {
        w5.g desc = d();
        x5.a_2 composite = decoder.w(desc);
        String name = null;
        int width = 0;
        int height = 0;
        int seenFields = 0;
        boolean isUndefined = false;
        boolean reading = true;
        // Elements may arrive in any order. -1 ends the loop, and any index above 3 throws.
        while (reading) {
            int index = composite.d(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = composite.l(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                width = composite.k(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                height = composite.k(desc, 2);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    throw new A5.p_2(index);
                }
                isUndefined = composite.n(desc, 3);
                seenFields |= 8;
            }
        }
        composite.t(desc);
        // The constructor's argument order (width, height, name) differs from the element order,
        // where name comes first.
        return new VideoDefinition2(seenFields, width, height, name, isUndefined);
    }

    @Override
    public w5.g d() {
        return descriptor;
    }

    @Override
    public void c(A5.E_2 encoder, Object obj) {
        VideoDefinition2 value = (VideoDefinition2) obj;
        Y4.h_2.f(value, "value");
        w5.g desc = d();
        A5.E_2 composite = encoder.a(desc);
        // Every field is written unconditionally, in element index order.
        composite.u(desc, 0, value.name);
        composite.m(1, value.width, desc);
        composite.m(2, value.height, desc);
        composite.c(desc, 3, value.isUndefined);
        composite.v(desc);
    }

    @Override
    public u5.a_2[] b() {
        // The order must match the element indices: string, int, int, boolean.
        return new u5.a_2[]{d0_2.a, y5.F.a, y5.F.a, y5.g.a};
    }
}
