/*
 * Converts VideoCodec to and from kotlinx.serialization formats as a twelve-element structure with
 * snake_case keys. A static block creates the single instance and its descriptor, and the
 * descriptor's element order fixes the indices used by childSerializers, deserialize and
 * serialize. Decoding fills locals in a loop, sets one mask bit per element seen, and passes the
 * mask to the VideoCodec constructor, which rejects incomplete input. The element order differs
 * from the audio serializer: there is no channels or vbr, usable comes third, and description and
 * encoder_description come last.
 */
package app.sip.config;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class CodecVideoSerializer implements GeneratedSerializer {

    /**
     * Sole instance, returned by VideoCodecCompanion.serializer() and used by VideoCodec's
     * missing-field check.
     */
    public static final CodecVideoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        CodecVideoSerializer codecVideoSerializer = new CodecVideoSerializer();
        INSTANCE = codecVideoSerializer;
        // Twelve must equal the number of addElement calls, because each call's position becomes
        // that element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.Codec.Video", codecVideoSerializer, 12);
        // Every element is added as non-optional, so each key must appear in the input, including
        // the four whose values may be null.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("mime_type", false);
        pluginGeneratedSerialDescriptor.addElement("usable", false);
        pluginGeneratedSerialDescriptor.addElement("clock_rate", false);
        pluginGeneratedSerialDescriptor.addElement("normal_bitrate", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("recv_fmtp", false);
        pluginGeneratedSerialDescriptor.addElement("send_fmtp", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("is_enabled", false);
        // Indices 10 and 11 hold description and encoder_description here, not 4 and 5 as in the
        // audio structure, so the two serializers are not interchangeable.
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("encoder_description", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order; the nullable string wrappers at 6, 7, 10 and 11 match
        // recv_fmtp, send_fmtp, description and encoder_description.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Placeholder values never survive: if any element is missing, the VideoCodec constructor
        // throws before assigning fields.
        String description = null;
        String encoderDescription = null;
        String name = null;
        String mimeType = null;
        String recvFmtp = null;
        String sendFmtp = null;
        int seenMask = 0;
        boolean usable = false;
        int clockRate = 0;
        int normalBitrate = 0;
        int number = 0;
        int type = 0;
        boolean isEnabled = false;
        boolean readMore = true;
        while (readMore) {
            // Indices arrive in the order the format reports them, so keys need not follow
            // descriptor order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 signals that no elements remain.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    // Each case sets bit 1 << index, for example usable at index 2 sets 4; a
                    // repeated key overwrites the value and leaves the mask unchanged.
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    mimeType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    usable = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    clockRate = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    normalBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    number = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // An explicit null decodes to null and still sets bit 64, so the element
                    // counts as present.
                    recvFmtp = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, recvFmtp);
                    seenMask |= 64;
                    break;
                case 7:
                    sendFmtp = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sendFmtp);
                    seenMask |= 128;
                    break;
                case 8:
                    type = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    isEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, description);
                    seenMask |= 1024;
                    break;
                case 11:
                    encoderDescription = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, encoderDescription);
                    seenMask |= 2048;
                    break;
                // Indices outside -1 through 11 throw UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is ended before the object is built and its mask checked.
        compositeDecoder.endStructure(serialDescriptor);
        // A complete input yields mask 4095, all twelve low bits, which the constructor accepts;
        // the arguments follow the constructor's parameter order, which matches the descriptor
        // order.
        return new VideoCodec(seenMask, name, mimeType, usable, clockRate, normalBitrate, number, recvFmtp, sendFmtp, type, isEnabled, description, encoderDescription);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Other types fail the cast; null passes the cast and is then rejected by the parameter
        // check.
        VideoCodec videoCodec = (VideoCodec) value;
        Intrinsics.checkNotNullParameter(videoCodec, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes elements 0 to 11 in descriptor order, using the same indices the decoder expects.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, videoCodec.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, videoCodec.mimeType);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, videoCodec.usable);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, videoCodec.clockRate);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, videoCodec.normalBitrate);
        compositeEncoder.encodeIntElement(serialDescriptor, 5, videoCodec.number);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable strings go through the nullable path, so null values are encoded rather than
        // the element being skipped.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, videoCodec.recvFmtp);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, videoCodec.sendFmtp);
        compositeEncoder.encodeIntElement(serialDescriptor, 8, videoCodec.type);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, videoCodec.isEnabled);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, videoCodec.description);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, videoCodec.encoderDescription);
        // Closes the structure after the final element.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
