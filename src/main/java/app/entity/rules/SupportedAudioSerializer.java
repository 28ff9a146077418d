/*
 * Converts SupportedAudio to and from any kotlinx.serialization format through a three-element
 * descriptor: driver, supportInput and supportOutput at indexes 0 to 2. deserialize reads elements
 * in whatever order the decoder yields them and records each seen index as a bit. It then passes
 * the mask to the SupportedAudio constructor, which requires driver to be present. serialize
 * always writes driver, and writes each flag only when it is true or the format asks for defaults.
 */
package app.entity.rules;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupportedAudioSerializer implements GeneratedSerializer {
    public static final SupportedAudioSerializer INSTANCE = new SupportedAudioSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Elements are added in index order, so the position of each addElement call is the index
        // used when decoding and encoding; the true argument marks the two booleans as optional.
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.rules.SupportedAudio", INSTANCE, 3);
        pgsd.addElement("driver", false);
        pgsd.addElement("supportInput", true);
        pgsd.addElement("supportOutput", true);
        descriptor = pgsd;

    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = SupportedAudioSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean z = true;
        String driver = null;
        int bitMask = 0;
        boolean inp = false;
        boolean out = false;
        // Loops until decodeElementIndex returns -1 for end of structure, and an index outside
        // 0..2 raises UnknownFieldException. Example: input with only driver and supportOutput
        // yields mask 0b101.
        while (z) {
            int i = dec.decodeElementIndex(desc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    driver = dec.decodeStringElement(desc, 0);
                    bitMask |= 0b0001;
                    break;
                case 1:
                    inp = dec.decodeBooleanElement(desc, 1);
                    bitMask |= 0b0010;
                    break;
                case 2:
                    out = dec.decodeBooleanElement(desc, 2);
                    bitMask |= 0b100;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        dec.endStructure(desc);
        return new SupportedAudio(bitMask, driver, inp, out);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SupportedAudio self = (SupportedAudio) o;
        SerialDescriptor desc = SupportedAudioSerializer.descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, self.driver);
        // A false flag equals its default, so it is skipped unless shouldEncodeElementDefault asks
        // for defaults to be written; on decoding, the clear bit then restores false.
        if (out.shouldEncodeElementDefault(desc, 1)
                || self.supportInput)
            out.encodeBooleanElement(desc, 1, self.supportInput);
        if (out.shouldEncodeElementDefault(desc, 2)
                || self.supportOutput)
            out.encodeBooleanElement(desc, 2, self.supportOutput);
        out.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
