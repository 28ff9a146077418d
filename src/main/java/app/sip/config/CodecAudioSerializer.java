/*
 * Converts AudioCodec to and from kotlinx.serialization formats as a fourteen-element structure
 * keyed by snake_case names. A static block builds the single instance and its descriptor once,
 * and childSerializers, deserialize and serialize all rely on the element index order that the
 * descriptor defines. Decoding gathers values into locals in a loop, records each index it sees in
 * a bit mask, and hands the mask to the AudioCodec constructor, which throws when any element is
 * absent. Encoding writes every element, null strings included, in index order.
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

public final class CodecAudioSerializer implements GeneratedSerializer {

    /**
     * Sole instance, returned by AudioCodecCompanion.serializer() and used by AudioCodec's mask
     * check to describe the structure in its error.
     */
    public static final CodecAudioSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it as a back reference.
        CodecAudioSerializer codecAudioSerializer = new CodecAudioSerializer();
        INSTANCE = codecAudioSerializer;
        // The element count of 14 must match the addElement calls below, and each call's position
        // becomes that element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.Codec.Audio", codecAudioSerializer, 14);
        // The false flag marks the element as not optional, so every key below is required in the
        // input, even those whose value may be null.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("mime_type", false);
        pluginGeneratedSerialDescriptor.addElement("channels", false);
        pluginGeneratedSerialDescriptor.addElement("clock_rate", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("encoder_description", false);
        pluginGeneratedSerialDescriptor.addElement("usable", false);
        pluginGeneratedSerialDescriptor.addElement("vbr", false);
        pluginGeneratedSerialDescriptor.addElement("normal_bitrate", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("recv_fmtp", false);
        pluginGeneratedSerialDescriptor.addElement("send_fmtp", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("is_enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with descriptor indices: the nullable string wrappers sit
        // at 4, 5, 10 and 11, matching the four String fields that may hold null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer encoderDescriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer recvFmtpSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer sendFmtpSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, intSerializer, descriptionSerializer, encoderDescriptionSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, recvFmtpSerializer, sendFmtpSerializer, intSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // These defaults matter only when an element is missing, and then the AudioCodec
        // constructor throws, so they never reach a finished object.
        String recvFmtp = null;
        String sendFmtp = null;
        String name = null;
        String mimeType = null;
        String description = null;
        String encoderDescription = null;
        int seenMask = 0;
        int channels = 0;
        int clockRate = 0;
        boolean usable = false;
        boolean vbr = false;
        int normalBitrate = 0;
        int number = 0;
        boolean readMore = true;
        int type = 0;
        boolean isEnabled = false;
        while (readMore) {
            // Indices come in the order the format reports them, not necessarily 0 to 13.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's done marker and ends the loop.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    // Each case stores the value and ORs in bit 1 << index; a repeated key
                    // overwrites the earlier value and leaves the mask unchanged.
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    mimeType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    channels = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    clockRate = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // The current value is passed as the previous one, and an explicit null
                    // decodes to null while still setting bit 16, so the element counts as
                    // present.
                    description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, description);
                    seenMask |= 16;
                    break;
                case 5:
                    encoderDescription = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, encoderDescription);
                    seenMask |= 32;
                    break;
                case 6:
                    usable = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    vbr = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    normalBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    number = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    recvFmtp = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, recvFmtp);
                    seenMask |= 1024;
                    break;
                case 11:
                    sendFmtp = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, sendFmtp);
                    seenMask |= 2048;
                    break;
                case 12:
                    type = compositeDecoder.decodeIntElement(serialDescriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    isEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                // Any index other than -1 through 13 is rejected with UnknownFieldException
                // carrying that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is ended before the object is built, so the constructor's mask check runs
        // after the input has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // For a complete input the mask is 16383, which passes the constructor's check.
        return new AudioCodec(seenMask, name, mimeType, channels, clockRate, description, encoderDescription, usable, vbr, normalBitrate, number, recvFmtp, sendFmtp, type, isEnabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type fails the cast with ClassCastException; a null value passes the
        // cast and is then rejected by the parameter check.
        AudioCodec audioCodec = (AudioCodec) value;
        Intrinsics.checkNotNullParameter(audioCodec, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 13, using the same indices as the descriptor
        // and the decoder.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, audioCodec.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, audioCodec.mimeType);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, audioCodec.channels);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, audioCodec.clockRate);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Null values go through the nullable path instead of the element being skipped, keeping
        // all four nullable strings part of the output.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, audioCodec.description);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, audioCodec.encoderDescription);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 6, audioCodec.usable);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 7, audioCodec.vbr);
        compositeEncoder.encodeIntElement(serialDescriptor, 8, audioCodec.normalBitrate);
        compositeEncoder.encodeIntElement(serialDescriptor, 9, audioCodec.number);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, audioCodec.recvFmtp);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, audioCodec.sendFmtp);
        compositeEncoder.encodeIntElement(serialDescriptor, 12, audioCodec.type);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 13, audioCodec.isEnabled);
        // Must follow the last element so the format can close the structure.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
