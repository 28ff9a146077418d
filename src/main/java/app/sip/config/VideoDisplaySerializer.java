/*
 * Converts VideoDisplay to and from kotlinx.serialization formats with a shared INSTANCE and a
 * descriptor built once in the static block. All three elements are required and always written.
 * Only filter goes through a nullable string serializer, so it may carry null while the other two
 * elements must hold values.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class VideoDisplaySerializer implements GeneratedSerializer {
    public static final VideoDisplaySerializer INSTANCE = new VideoDisplaySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices 0 to 2 used in both directions; false marks each element
        // required, including the nullable filter.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.VideoDisplay", INSTANCE, 3);
        serialDescriptor.addElement("filter", false);
        serialDescriptor.addElement("default_filter", false);
        serialDescriptor.addElement("is_display_enabled", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        String filter = null;
        int seenFields = 0;
        String defaultFilter = null;
        boolean isDisplayEnabled = false;
        boolean reading = true;
        // Reads elements in any order until decodeElementIndex returns -1. A repeated element
        // overwrites the earlier value, and an unknown index raises UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Nullable decoding accepts an explicit null and still sets bit 1, so a null
                // filter passes the required-field check.
                filter = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, filter);
                seenFields |= 1;
            } else if (index == 1) {
                defaultFilter = composite.decodeStringElement(desc, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                isDisplayEnabled = composite.decodeBooleanElement(desc, 2);
                seenFields |= 4;
            }
        }
        composite.endStructure(desc);
        // An absent default_filter leaves bit 2 clear, and the constructor throws instead of
        // storing null.
        return new VideoDisplay(seenFields, filter, defaultFilter, isDisplayEnabled);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VideoDisplay value = (VideoDisplay) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes a null filter as an explicit null instead of skipping it, which keeps the element
        // present for the required-field check on reading.
        composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.filter);
        composite.encodeStringElement(desc, 1, value.defaultFilter);
        composite.encodeBooleanElement(desc, 2, value.isDisplayEnabled);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The first slot wraps the string serializer as nullable to match filter, while
        // default_filter uses the plain one.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE};
    }
}
