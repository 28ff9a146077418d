/*
 * Encodes and decodes UsbRule as a structure of two nested objects, usbInfo at index 0 and
 * supportedAudio at index 1, handing each to its own serializer. deserialize loops over the
 * decoded indexes, records a bit per element and passes the mask to the UsbRule constructor for
 * the required-field check. serialize writes both elements in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UsbRuleSerializer implements GeneratedSerializer {
    public static final UsbRuleSerializer INSTANCE = new UsbRuleSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.rules.UsbRule", INSTANCE, 2);
        pgsd.addElement("usbInfo", false);
        pgsd.addElement("supportedAudio", false);
        descriptor = pgsd;

    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = UsbRuleSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean z = true;
        UsbInfo usbInfo = null;
        SupportedAudio supportedAudio = null;
        int bitMask = 0;
        while (z) {
            int i = dec.decodeElementIndex(desc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a format that supports
                    // it can merge a repeated element into the earlier one instead of starting
                    // fresh.
                    usbInfo = (UsbInfo) dec.decodeSerializableElement(desc, 0, UsbInfoSerializer.INSTANCE, usbInfo);
                    bitMask |= 0b0001;
                    break;
                case 1:
                    supportedAudio = (SupportedAudio) dec.decodeSerializableElement(desc, 1, SupportedAudioSerializer.INSTANCE, supportedAudio);
                    bitMask |= 0b0010;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        dec.endStructure(desc);
        return new UsbRule(bitMask, usbInfo, supportedAudio);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Lists the nested serializers in index order, so the descriptor can expose element
        // descriptors for usbInfo and supportedAudio.
        return new KSerializer[]{
                UsbInfoSerializer.INSTANCE,
                SupportedAudioSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        UsbRule self = (UsbRule) o;
        SerialDescriptor desc = UsbRuleSerializer.descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Both nested objects are written with no default check, since neither element is
        // optional.
        out.encodeSerializableElement(desc, 0, UsbInfoSerializer.INSTANCE, self.usbInfo);
        out.encodeSerializableElement(desc, 1, SupportedAudioSerializer.INSTANCE, self.supportedAudio);
        out.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
