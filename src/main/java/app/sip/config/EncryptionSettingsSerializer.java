package app.sip.config;

import y5.T_2;

public final class EncryptionSettingsSerializer implements y5.A_2 {
    public static final EncryptionSettingsSerializer INSTANCE = new EncryptionSettingsSerializer();
    private static final w5.g descriptor;

    static {
        // Both elements are marked optional, so input may omit either one. EncryptionSettings then
        // fills in None or false.
        T_2 serialDescriptor = new T_2("com.components.linphone.entity.account.SipConfiguration.EncryptionSettings", INSTANCE, 2);
        serialDescriptor.m("media_encryption", true);
        serialDescriptor.m("is_mandatory", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object a(x5.b_2 decoder) {
        w5.g desc = d();
        x5.a_2 composite = decoder.w(desc);
        u5.a_2[] childSerializers = EncryptionSettings.$childSerializers;
        int seenFields = 0;
        MediaEncryption2 mediaEncryption = null;
        boolean isMandatory = false;
        boolean reading = true;
        // Elements are read in whatever order the input gives, until -1 signals the end. An index
        // outside 0..1 throws.
        while (reading) {
            int index = composite.d(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mediaEncryption = (MediaEncryption2) composite.r(desc, 0, childSerializers[0], mediaEncryption);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new A5.p_2(index);
                }
                isMandatory = composite.n(desc, 1);
                seenFields |= 2;
            }
        }
        composite.t(desc);
        // seenFields tells the constructor which fields were present: bit 1 is mediaEncryption and
        // bit 2 is isMandatory.
        return new EncryptionSettings(seenFields, mediaEncryption, isMandatory);
    }

    @Override
    public w5.g d() {
        return descriptor;
    }

    @Override
    public void c(A5.E_2 encoder, Object obj) {
        EncryptionSettings value = (EncryptionSettings) obj;
        Y4.h_2.f(value, "value");
        w5.g desc = d();
        A5.E_2 composite = encoder.a(desc);
        // a field holding its default value is written only when the format asks for defaults
        boolean encodeMediaEncryption = composite.w(desc);
        MediaEncryption2 mediaEncryption = value.mediaEncryption;
        if (encodeMediaEncryption || mediaEncryption != MediaEncryption2.None) {
            composite.q(desc, 0, EncryptionSettings.$childSerializers[0], mediaEncryption);
        }
        boolean encodeMandatory = composite.w(desc);
        boolean isMandatory = value.isMandatory;
        if (encodeMandatory || isMandatory) {
            composite.c(desc, 1, isMandatory);
        }
        composite.v(desc);
    }

    @Override
    public u5.a_2[] b() {
        // The order must match the element indices: 0 is the enum serializer and 1 is the boolean.
        return new u5.a_2[]{EncryptionSettings.$childSerializers[0], y5.g.a};
    }
}
