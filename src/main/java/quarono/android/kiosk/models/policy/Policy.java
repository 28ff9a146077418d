/*
 * Groups four optional nested parts of a policy and converts them to and from
 * kotlinx.serialization formats. Each part is decoded and encoded by that part's own $serializer,
 * so nested structures are read recursively. Meanwhile this serializer tracks which of its four
 * elements arrived in a bit mask for the mask constructor. A no-argument constructor gives an
 * instance with every part null, and equals, hashCode and toString delegate to the parts' own
 * methods.
 */
package quarono.android.kiosk.models.policy;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Policy {
    public static final int $stable = 8;

    public static final Companion Companion = new Companion();
    private Device device;
    private MediaPlayer mediaPlayer;
    private UpdatePolicy updatePolicy;
    private WebApp webApp;

    /** For Jackson (PolicyRefreshSubscriber reads policy.json with it). */
    public Policy() {
    }

    public final WebApp getWebApp() {
        return webApp;
    }

    public final MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public final Device getDevice() {
        return device;
    }

    // Each bit of the mask tells whether the matching field was read.
    public Policy(int i8, MediaPlayer mediaPlayer, WebApp webApp, Device device, UpdatePolicy updatePolicy) {
        // Bits follow descriptor indices rather than field declaration order: 1 mediaPlayer, 2
        // webApp, 4 device, 8 updatePolicy. A mask of 6 (2 + 4), for instance, keeps webApp and
        // device and leaves mediaPlayer and updatePolicy null.
        if ((i8 & 1) == 0) {
            this.mediaPlayer = null;
        } else {
            this.mediaPlayer = mediaPlayer;
        }
        if ((i8 & 2) == 0) {
            this.webApp = null;
        } else {
            this.webApp = webApp;
        }
        if ((i8 & 4) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
        if ((i8 & 8) == 0) {
            this.updatePolicy = null;
        } else {
            this.updatePolicy = updatePolicy;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Policy)) {
            return false;
        }
        Policy policy = (Policy) obj;
        // Each part is compared with its own equals through Intrinsics.areEqual, which counts two
        // nulls as equal. For the device part this is the field-by-field comparison in
        // Device.equals.
        if (!Intrinsics.areEqual(this.mediaPlayer, policy.mediaPlayer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webApp, policy.webApp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, policy.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatePolicy, policy.updatePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Combines the parts' own hashCode values with the 31 multiplier, null counting as 0, so a
        // Policy with every part null hashes to 0.
        int hashCode = (mediaPlayer == null ? 0 : mediaPlayer.hashCode()) * 31;
        WebApp webApp = this.webApp;
        int hashCode2 = (hashCode + (webApp == null ? 0 : webApp.hashCode())) * 31;
        Device device = this.device;
        int hashCode3 = (hashCode2 + (device == null ? 0 : device.hashCode())) * 31;
        UpdatePolicy updatePolicy = this.updatePolicy;
        return hashCode3 + (updatePolicy != null ? updatePolicy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        WebApp webApp = this.webApp;
        Device device = this.device;
        UpdatePolicy updatePolicy = this.updatePolicy;
        // Each part is appended through its own toString, so a device part prints in its
        // Device(...) form and a null part prints as null.
        StringBuilder sb = new StringBuilder("Policy(mediaPlayer=");
        sb.append(mediaPlayer);
        sb.append(", webApp=");
        sb.append(webApp);
        sb.append(", device=");
        sb.append(device);
        sb.append(", updatePolicy=");
        sb.append(updatePolicy);
        sb.append(")");
        return sb.toString();
    }

    public static final void write$Self(Policy policy, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        // Null parts are skipped unless the encoder asks for default values. A present part is
        // written as a nested structure by its own serializer, which must be the same one
        // deserialize uses at that index.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || policy.mediaPlayer != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, MediaPlayer.$serializer.INSTANCE, policy.mediaPlayer);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || policy.webApp != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, WebApp.$serializer.INSTANCE, policy.webApp);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || policy.device != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, Device.$serializer.INSTANCE, policy.device);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || policy.updatePolicy != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 3, UpdatePolicy.$serializer.INSTANCE, policy.updatePolicy);
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the four optional elements sets indices 0 to 3, which deserialize,
            // write$Self and the mask bits depend on. A part missing from the input simply stays
            // null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.models.policy.Policy", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("mediaPlayer", true);
            pluginGeneratedSerialDescriptor.addElement("webApp", true);
            pluginGeneratedSerialDescriptor.addElement("device", true);
            pluginGeneratedSerialDescriptor.addElement("updatePolicy", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrappers around each part's serializer, in index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(MediaPlayer.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(WebApp.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Device.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(UpdatePolicy.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            MediaPlayer mediaPlayer = null;
            WebApp webApp = null;
            Device device = null;
            UpdatePolicy updatePolicy = null;
            boolean z = true;
            int i8 = 0;
            while (z) {
                // The loop runs until decodeElementIndex returns -1. Each known index decodes a
                // whole nested structure with that part's serializer and sets its bit. Any index
                // above 3 throws UnknownFieldException, and a repeated key replaces the earlier
                // part.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        mediaPlayer = (MediaPlayer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, MediaPlayer.$serializer.INSTANCE, mediaPlayer);
                        i8 |= 1;
                    } else if (decodeElementIndex == 1) {
                        webApp = (WebApp) beginStructure.decodeNullableSerializableElement(descriptor2, 1, WebApp.$serializer.INSTANCE, webApp);
                        i8 |= 2;
                    } else if (decodeElementIndex == 2) {
                        device = (Device) beginStructure.decodeNullableSerializableElement(descriptor2, 2, Device.$serializer.INSTANCE, device);
                        i8 |= 4;
                    } else if (decodeElementIndex == 3) {
                        updatePolicy = (UpdatePolicy) beginStructure.decodeNullableSerializableElement(descriptor2, 3, UpdatePolicy.$serializer.INSTANCE, updatePolicy);
                        i8 |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            // Closes this level only after every nested part has been fully read; the locals then
            // go to the mask constructor in its parameter order.
            beginStructure.endStructure(descriptor2);
            return new Policy(i8, mediaPlayer, webApp, device, updatePolicy);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Policy policy = (Policy) obj;
            // A null value is rejected before the structure is opened; an object of another type
            // already fails at the cast above.
            Intrinsics.checkNotNullParameter(policy, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Policy.write$Self(policy, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer instance for this type.
            return $serializer.INSTANCE;
        }
    }
}
