/*
 * Converts VideoDefinition2 to and from kotlinx.serialization formats with one shared INSTANCE and
 * a descriptor built once in the static block. All four elements are required. serialize always
 * writes each of them, and deserialize records the ones that arrived in a bit mask that
 * VideoDefinition2's seen-fields constructor checks.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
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
import kotlinx.serialization.internal.IntSerializer;

public final class VideoDefinitionSerializer implements GeneratedSerializer {
    public static final VideoDefinitionSerializer INSTANCE = new VideoDefinitionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices 0 to 3 used in both directions; false marks every
        // element required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.VideoDefinition", INSTANCE, 4);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("is_undefined", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        String name = null;
        // These zero and false placeholders last only until the mask check: a value left at one of
        // them has its bit clear and is rejected.
        int width = 0;
        int height = 0;
        int seenFields = 0;
        boolean isUndefined = false;
        boolean reading = true;
        // Accepts elements in any order until decodeElementIndex returns -1. A repeated element
        // overwrites the earlier value, and an index past 3 raises UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = composite.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                width = composite.decodeIntElement(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                height = composite.decodeIntElement(desc, 2);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                isUndefined = composite.decodeBooleanElement(desc, 3);
                seenFields |= 8;
            }
        }
        composite.endStructure(desc);
        // Arguments switch from serial order to the constructor's width, height, name order. If
        // name never arrived it is still null here, and the seenFields check throws before it is
        // stored.
        return new VideoDefinition2(seenFields, width, height, name, isUndefined);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VideoDefinition2 value = (VideoDefinition2) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes the elements in index order with no default skipping, so encoded output always
        // carries all four.
        composite.encodeStringElement(desc, 0, value.name);
        composite.encodeIntElement(desc, 1, value.width);
        composite.encodeIntElement(desc, 2, value.height);
        composite.encodeBooleanElement(desc, 3, value.isUndefined);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Primitive serializers matching the four descriptor elements in index order.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }
}
