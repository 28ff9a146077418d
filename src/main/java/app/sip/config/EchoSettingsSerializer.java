/*
 * Converts EchoSettings to and from kotlinx.serialization formats as a six-element structure of
 * one int, one nullable string and four booleans. A static block creates the single instance and a
 * descriptor whose element order sets the indices used everywhere else. Decoding loops over the
 * elements the format reports, records each one in a bit mask, and passes that mask as the first
 * EchoSettings constructor argument; encoding writes all six in index order.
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

public final class EchoSettingsSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the serializer keeps no per-call state of its own.
     */
    public static final EchoSettingsSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        EchoSettingsSerializer echoSettingsSerializer = new EchoSettingsSerializer();
        INSTANCE = echoSettingsSerializer;
        // Six must equal the number of addElement calls, since their positions become indices 0 to
        // 5.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration.EchoSettings", echoSettingsSerializer, 6);
        // All six are marked non-optional, so each key is expected in the input, including the
        // nullable canceller_filter_name.
        pluginGeneratedSerialDescriptor.addElement("cancellation_calibration", false);
        pluginGeneratedSerialDescriptor.addElement("canceller_filter_name", false);
        pluginGeneratedSerialDescriptor.addElement("is_calibration_required", false);
        pluginGeneratedSerialDescriptor.addElement("is_echo_limiter_enabled", false);
        pluginGeneratedSerialDescriptor.addElement("has_builtin_canceller", false);
        pluginGeneratedSerialDescriptor.addElement("echo_cancellation_enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must mirror the descriptor; only index 1 uses the nullable string wrapper.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The mask gets bit 1 << index per element, so a complete input gives 63; an absent
        // element leaves its default below and its bit clear in the mask handed to EchoSettings.
        int seenMask = 0;
        int cancellationCalibration = 0;
        boolean isCalibrationRequired = false;
        boolean isEchoLimiterEnabled = false;
        boolean hasBuiltinCanceller = false;
        boolean echoCancellationEnabled = false;
        String cancellerFilterName = null;
        boolean readMore = true;
        while (readMore) {
            // Elements come in the order the format reports them, not necessarily in index order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 ends the loop once the structure has no more elements.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    cancellationCalibration = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous one; an explicit null decodes to
                    // null and still sets bit 2.
                    cancellerFilterName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cancellerFilterName);
                    seenMask |= 2;
                    break;
                case 2:
                    isCalibrationRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    isEchoLimiterEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    hasBuiltinCanceller = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    echoCancellationEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                // Any other index throws UnknownFieldException with that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the arguments follow descriptor order 0 to 5.
        return new EchoSettings(seenMask, cancellationCalibration, cancellerFilterName, isCalibrationRequired, isEchoLimiterEnabled, hasBuiltinCanceller, echoCancellationEnabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast rejects other types; a null value passes the cast and is then rejected by the
        // parameter check.
        EchoSettings echoSettings = (EchoSettings) value;
        Intrinsics.checkNotNullParameter(echoSettings, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, echoSettings.cancellationCalibration);
        // Null filter names go through the nullable path, so the element is encoded rather than
        // skipped.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, echoSettings.cancellerFilterName);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, echoSettings.isCalibrationRequired);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, echoSettings.isEchoLimiterEnabled);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, echoSettings.hasBuiltinCanceller);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, echoSettings.echoCancellationEnabled);
        // Ends the structure after element 5.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
