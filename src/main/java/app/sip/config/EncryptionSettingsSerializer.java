/*
 * Converts EncryptionSettings to and from kotlinx.serialization formats through one shared
 * INSTANCE and a descriptor built once in the static block. Both elements are declared optional,
 * so serialize may leave out a value equal to its default. deserialize records which elements
 * arrived and lets the seen-fields constructor of EncryptionSettings restore the rest. The enum
 * element uses the serializer stored in EncryptionSettings.$childSerializers.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class EncryptionSettingsSerializer implements GeneratedSerializer {
    public static final EncryptionSettingsSerializer INSTANCE = new EncryptionSettingsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element names are the keys in encoded data, and their order gives the indices 0 and 1
        // used below; the true argument marks each element optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.EncryptionSettings", INSTANCE, 2);
        serialDescriptor.addElement("media_encryption", true);
        serialDescriptor.addElement("is_mandatory", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] childSerializers = EncryptionSettings.$childSerializers;
        int seenFields = 0;
        MediaEncryption2 mediaEncryption = null;
        boolean isMandatory = false;
        boolean reading = true;
        // Reads elements in whatever order the format yields until decodeElementIndex returns -1.
        // A repeated element overwrites the earlier value, and any index other than 0 or 1 raises
        // UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mediaEncryption = (MediaEncryption2) composite.decodeSerializableElement(desc, 0, childSerializers[0], mediaEncryption);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                isMandatory = composite.decodeBooleanElement(desc, 1);
                seenFields |= 2;
            }
        }
        composite.endStructure(desc);
        // Example: input holding only is_mandatory true gives seenFields 2 and decodes to None
        // with isMandatory true.
        return new EncryptionSettings(seenFields, mediaEncryption, isMandatory);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EncryptionSettings value = (EncryptionSettings) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // a field holding its default value is written only when the format asks for defaults
        boolean encodeMediaEncryption = composite.shouldEncodeElementDefault(desc, 0);
        MediaEncryption2 mediaEncryption = value.mediaEncryption;
        // Example: None under a format that does not ask for defaults writes nothing for this
        // element, and decoding later restores None.
        if (encodeMediaEncryption || mediaEncryption != MediaEncryption2.None) {
            composite.encodeSerializableElement(desc, 0, EncryptionSettings.$childSerializers[0], mediaEncryption);
        }
        boolean encodeMandatory = composite.shouldEncodeElementDefault(desc, 1);
        boolean isMandatory = value.isMandatory;
        if (encodeMandatory || isMandatory) {
            composite.encodeBooleanElement(desc, 1, isMandatory);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reports the element serializers in index order; the boolean slot holds BooleanSerializer
        // here rather than the null kept in $childSerializers.
        return new KSerializer[]{EncryptionSettings.$childSerializers[0], BooleanSerializer.INSTANCE};
    }
}
