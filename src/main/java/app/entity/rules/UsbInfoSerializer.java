/*
 * Encodes and decodes UsbInfo as a two-element structure, with productId at index 0 and vendorId
 * at index 1, both non-optional. deserialize gathers the ints in any order the decoder yields,
 * sets one bit per seen index, and lets the UsbInfo constructor reject input that lacks either
 * one. serialize always writes both.
 */
package app.entity.rules;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UsbInfoSerializer implements GeneratedSerializer {
    public static final UsbInfoSerializer INSTANCE = new UsbInfoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.rules.UsbInfo", INSTANCE, 2);
        pgsd.addElement("productId", false);
        pgsd.addElement("vendorId", false);
        descriptor = pgsd;

    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = UsbInfoSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean z = true;
        // Zero is only a placeholder: if an element is missing, its bit stays clear and the
        // constructor throws before the value is used.
        int productId = 0;
        int vendorId = 0;
        int bitMask = 0;
        // A repeated element overwrites the earlier value and sets the same bit again, so the last
        // one wins; -1 ends the loop and any other unknown index raises UnknownFieldException.
        while (z) {
            int i = dec.decodeElementIndex(desc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    productId = dec.decodeIntElement(desc, 0);
                    bitMask |= 0b0001;
                    break;
                case 1:
                    vendorId = dec.decodeIntElement(desc, 1);
                    bitMask |= 0b0010;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        dec.endStructure(desc);
        return new UsbInfo(bitMask, productId, vendorId);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indexes, with one int serializer per element.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        UsbInfo self = (UsbInfo) o;
        SerialDescriptor desc = UsbInfoSerializer.descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeIntElement(desc, 0, self.productId);
        out.encodeIntElement(desc, 1, self.vendorId);
        out.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
