/*
 * Holds one application entry of a policy as six optional values and converts it to and from any
 * kotlinx.serialization format. Decoding runs through $serializer.deserialize, which reads
 * elements in whatever order the decoder yields them, records each seen index as a bit, and hands
 * the bits to the mask constructor so unseen fields stay null or false. Encoding runs through
 * $serializer.serialize, which opens a structure and delegates to writeSelf. Element indexes 0 to
 * 5 must agree across the descriptor, childSerializers, deserialize, writeSelf and the
 * constructor's bit positions; reordering one without the others shifts values into the wrong
 * fields.
 */
package quarono.android.kiosk.models.policy;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Application {
    /**
     * Gives callers the shared serializer through Application.Companion.serializer(), which always
     * returns the same $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private String packageName;
    private String version;
    private boolean isAutoUpdate;
    private String channel;
    private String manufacturer;
    private String appName;

    public final String getAppName() {
        return appName;
    }

    public final String getChannel() {
        return channel;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getVersion() {
        return version;
    }

    public final boolean isAutoUpdate() {
        return isAutoUpdate;
    }

    // Each bit of seenMask marks a field present in the decoded input; absent fields keep their defaults.
    public Application(int seenMask, String packageName, String version, boolean isAutoUpdate, String channel, String manufacturer, String appName) {
        if ((seenMask & 1) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }
        if ((seenMask & 2) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seenMask & 4) == 0) {
            this.isAutoUpdate = false;
        } else {
            this.isAutoUpdate = isAutoUpdate;
        }
        if ((seenMask & 8) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((seenMask & 16) == 0) {
            this.manufacturer = null;
        } else {
            this.manufacturer = manufacturer;
        }
        if ((seenMask & 32) == 0) {
            this.appName = null;
        } else {
            this.appName = appName;
        }
    }

    // Writes only fields that differ from their defaults, unless the format asks for defaults too.
    public static final void writeSelf(Application self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Index 0 is the first addElement in the descriptor; packageName is written as a nullable
        // string, so when the format requests defaults a null is written explicitly.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.packageName != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.packageName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.version != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.version);
        }
        // The boolean's default is false, so only true is written unless defaults are requested; a
        // decoder that finds no key restores false, which keeps round trips equal.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isAutoUpdate) {
            output.encodeBooleanElement(serialDesc, 2, self.isAutoUpdate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.channel != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.channel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.manufacturer != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.manufacturer);
        }
        // This check is inverted into an early return but has the same effect as the ones above:
        // appName is skipped only when it is null and the format does not want defaults.
        if (!output.shouldEncodeElementDefault(serialDesc, 5) && self.appName == null) {
            return;
        }
        output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.appName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Application)) {
            return false;
        }
        Application application = (Application) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // absent on both sides do not break equality.
        if (!Intrinsics.areEqual(this.packageName, application.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, application.version)) {
            return false;
        }
        if (this.isAutoUpdate != application.isAutoUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, application.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, application.manufacturer)) {
            return false;
        }
        return Intrinsics.areEqual(this.appName, application.appName);
    }

    @Override
    public final int hashCode() {
        int manufacturerHash;
        String packageName = this.packageName;
        int appNameHash = 0;
        // Folds the fields in declaration order with the multiply-by-31 scheme, counting null
        // strings as 0, so objects equal under equals get equal hashes.
        int versionHash = ((31 * (packageName == null ? 0 : packageName.hashCode())) + (this.version == null ? 0 : this.version.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always contributes.
        // Example with every field null or false: versionHash is 0, channelHash is 1237*31*31 =
        // 1188757, and the result is 1188757*31 = 36851467.
        int channelHash = ((versionHash + Boolean.hashCode(this.isAutoUpdate)) * 31 + (this.channel == null ? 0 : this.channel.hashCode())) * 31;
        if (this.manufacturer == null) {
            manufacturerHash = 0;
        } else {
            manufacturerHash = this.manufacturer.hashCode();
        }
        int combinedHash = (channelHash + manufacturerHash) * 31;
        String appName = this.appName;
        if (appName != null) {
            appNameHash = appName.hashCode();
        }
        return combinedHash + appNameHash;
    }

    @Override
    public final String toString() {
        return "Application(packageName=" + this.packageName + ", version=" + this.version + ", isAutoUpdate=" + this.isAutoUpdate + ", channel=" + this.channel + ", manufacturer=" + this.manufacturer + ", appName=" + this.appName + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The instance is published before the descriptor is built because the descriptor
            // takes the serializer itself as an argument.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name and the count is 6, so exactly six
            // addElement calls must follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.policy.Application", instance, 6);
            // The true flag marks each element optional, so input missing any key still decodes
            // instead of failing.
            pluginGeneratedSerialDescriptor.addElement("packageName", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("isAutoUpdate", true);
            pluginGeneratedSerialDescriptor.addElement("channel", true);
            pluginGeneratedSerialDescriptor.addElement("manufacturer", true);
            pluginGeneratedSerialDescriptor.addElement("appName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            // Every read in the loop must happen between beginStructure and endStructure on this
            // same composite decoder.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            int seenMask = 0;
            boolean isAutoUpdate = false;
            String packageName = null;
            String version = null;
            String channel = null;
            String manufacturer = null;
            String appName = null;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex yields the next element index found in the input, or -1 when
                // the structure has no more elements, which ends the loop.
                int index = beginStructure.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the old value, but a plain string is not
                        // merged, so if a key appears twice the later value wins.
                        packageName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, packageName);
                        seenMask |= 1;
                        break;
                    case 1:
                        version = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, version);
                        seenMask |= 2;
                        break;
                    case 2:
                        isAutoUpdate = beginStructure.decodeBooleanElement(serialDesc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        channel = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, channel);
                        seenMask |= 8;
                        break;
                    case 4:
                        manufacturer = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, manufacturer);
                        seenMask |= 16;
                        break;
                    case 5:
                        appName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, appName);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding with UnknownFieldException;
                        // whether unrecognised keys reach this point is decided by the format's
                        // own settings.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDesc);
            // Example: input holding only version and appName sets bits 2 and 32, giving seenMask
            // 34, so the constructor keeps those two and leaves packageName, channel and
            // manufacturer null and isAutoUpdate false.
            return new Application(seenMask, packageName, version, isAutoUpdate, channel, manufacturer, appName);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Application application = (Application) value;
            // The cast lets null through, so this check is what rejects a null value before any
            // structure is opened on the encoder.
            Intrinsics.checkNotNullParameter(application, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            Application.writeSelf(application, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers are listed by element index and must match the descriptor: nullable
            // strings at 0, 1, 3, 4 and 5 and a plain boolean at 2.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }
}
