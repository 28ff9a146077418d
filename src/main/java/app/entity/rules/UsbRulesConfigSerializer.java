/*
 * Encodes and decodes UsbRulesConfig as a one-element structure whose rules element is a list of
 * UsbRule, using the list serializer held in UsbRulesConfig.childSerializers. deserialize reads
 * until the decoder reports the end, and the UsbRulesConfig constructor then fails if rules never
 * appeared. serialize always writes the list.
 */
package app.entity.rules;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UsbRulesConfigSerializer implements GeneratedSerializer {
    public static final UsbRulesConfigSerializer INSTANCE = new UsbRulesConfigSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.rules.UsbRulesConfig", INSTANCE, 1);
        pgsd.addElement("rules", false);
        descriptor = pgsd;

    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = UsbRulesConfigSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        KSerializer[] kSerializerArr = UsbRulesConfig.childSerializers;
        boolean z = true;
        List rules = null;
        int bitMask = 0;
        while (z) {
            // An empty structure leaves the mask at 0, so construction fails and reports rules as
            // missing.
            int i = dec.decodeElementIndex(desc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    rules = (List) dec.decodeSerializableElement(desc, 0, kSerializerArr[0], rules);
                    // With only one element, the mask is set to 1 directly rather than OR-ed. A
                    // second rules element is passed the first as its previous value, so it may
                    // merge into it or replace it.
                    bitMask = 1;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        dec.endStructure(desc);
        return new UsbRulesConfig(bitMask, rules);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Builds a new array around the shared list serializer, so a caller that changes the
        // returned array does not change UsbRulesConfig.childSerializers.
        return new KSerializer[]{
                UsbRulesConfig.childSerializers[0]
        };
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        UsbRulesConfig self = (UsbRulesConfig) o;
        SerialDescriptor desc = UsbRulesConfigSerializer.descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeSerializableElement(desc, 0, UsbRulesConfig.childSerializers[0], self.rules);
        out.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
