/*
 * Converts a whole SipConfiguration, sixteen elements including several nested settings objects,
 * to and from kotlinx.serialization formats through the shared INSTANCE. The descriptor fixes
 * indices 0 to 15; list elements 0, 1 and 3 to 6 use serializers held in
 * SipConfiguration.childSerializers, and the rest use fixed singletons such as
 * VideoDefinitionSerializer or AdaptiveSettingsSerializer. deserialize reads elements in any
 * order, building a sixteen-bit mask that goes with the values to the SipConfiguration
 * constructor. serialize writes indices 0 to 14 on every call and encryption_settings only when
 * the encoder asks for defaults or the value differs from a default-built one.
 */
package app.sip.config;

import java.util.List;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class SipConfigurationSerializer implements GeneratedSerializer {
	/**
	 * Declared before the static block so the descriptor receives a non-null owner.
	 */
	public static final SipConfigurationSerializer INSTANCE = new SipConfigurationSerializer();

	private static final SerialDescriptor descriptor;

	static {
		SipConfigurationSerializer sipConfigurationSerializer = INSTANCE;
		// The count 16 must match the sixteen addElement calls below, and their order sets the
		// indices every method here uses.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.components.linphone.entity.account.SipConfiguration", sipConfigurationSerializer, 16);
		// false marks an element required; the names are the keys a format reads and writes.
		pluginGeneratedSerialDescriptor.addElement("available_video_encoder_codecs", false);
		pluginGeneratedSerialDescriptor.addElement("available_audio_codecs", false);
		pluginGeneratedSerialDescriptor.addElement("preferred_resolution", false);
		pluginGeneratedSerialDescriptor.addElement("available_resolutions", false);
		pluginGeneratedSerialDescriptor.addElement("available_cameras", false);
		pluginGeneratedSerialDescriptor.addElement("available_default_microphones", false);
		pluginGeneratedSerialDescriptor.addElement("available_default_audio_outputs", false);
		pluginGeneratedSerialDescriptor.addElement("capture_device", false);
		pluginGeneratedSerialDescriptor.addElement("bandwidth", false);
		pluginGeneratedSerialDescriptor.addElement("video_display", false);
		pluginGeneratedSerialDescriptor.addElement("echo_settings", false);
		pluginGeneratedSerialDescriptor.addElement("video_codec_priority_policy", false);
		pluginGeneratedSerialDescriptor.addElement("preferred_frame_rate", false);
		pluginGeneratedSerialDescriptor.addElement("adaptive_settings", false);
		pluginGeneratedSerialDescriptor.addElement("avpf_settings", false);
		// Only this element passes true, making it optional: input may omit it, and deserialize
		// then leaves encryptionSettings null and bit 32768 clear.
		pluginGeneratedSerialDescriptor.addElement("encryption_settings", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Only entries 0, 1 and 3 to 6 of this shared array are read here, the same ones
		// deserialize and serialize use.
		KSerializer[] serializers = SipConfiguration.childSerializers;
		KSerializer videoEncoderCodecsSerializer = serializers[0];
		KSerializer audioCodecsSerializer = serializers[1];
		// Slot order must match the descriptor: two lists, resolution, four lists, string, int,
		// display, echo, string, float, then the three settings serializers.
		return new KSerializer[]{videoEncoderCodecsSerializer, audioCodecsSerializer, VideoDefinitionSerializer.INSTANCE, serializers[3], serializers[4], serializers[5], serializers[6], StringSerializer.INSTANCE, IntSerializer.INSTANCE, VideoDisplaySerializer.INSTANCE, EchoSettingsSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, AdaptiveSettingsSerializer.INSTANCE, AvpfSettingsSerializer.INSTANCE, EncryptionSettingsSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

		// Same array as childSerializers, so each list element is decoded by the serializer that
		// describes it.
		KSerializer[] serializers = SipConfiguration.childSerializers;
		boolean reading = true;
		// Bit 1 << index per element; all sixteen give 65535, and input without
		// encryption_settings gives 32767.
		int seenMask = 0;
		List videoEncoderCodecs = null;
		List audioCodecs = null;
		VideoDefinition2 preferredResolution = null;
		List resolutions = null;
		List cameras = null;
		List microphones = null;
		List audioOutputs = null;
		String captureDevice = null;
		// A starting value here survives to the constructor only when its element was never read,
		// which leaves its bit clear.
		int bandwidth = 0;
		VideoDisplay videoDisplay = null;
		EchoSettings echoSettings = null;
		String videoCodecPriorityPolicy = null;
		float preferredFrameRate = 0.0f;
		AdaptiveSettings adaptiveSettings = null;
		AvpfSettings avpfSettings = null;
		EncryptionSettings encryptionSettings = null;
		while (reading) {
			// -1 (DECODE_DONE) ends the loop; elements may arrive in any order.
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					// decodeSerializableElement gets the previously decoded value as its last
					// argument, which is null unless the element repeats.
					videoEncoderCodecs = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], videoEncoderCodecs);
					seenMask |= 1;
					break;
				case 1:
					audioCodecs = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], audioCodecs);
					seenMask |= 2;
					break;
				case 2:
					// The single preferred resolution uses VideoDefinitionSerializer directly,
					// while the list at index 3 uses serializers[3].
					preferredResolution = (VideoDefinition2) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, VideoDefinitionSerializer.INSTANCE, preferredResolution);
					seenMask |= 4;
					break;
				case 3:
					resolutions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], resolutions);
					seenMask |= 8;
					break;
				case 4:
					cameras = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, serializers[4], cameras);
					seenMask |= 16;
					break;
				case 5:
					microphones = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, serializers[5], microphones);
					seenMask |= 32;
					break;
				case 6:
					audioOutputs = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, serializers[6], audioOutputs);
					seenMask |= 64;
					break;
				case 7:
					// Plain string elements, 7 and 11, are read with decodeStringElement and need
					// no serializer.
					captureDevice = compositeDecoder.decodeStringElement(serialDescriptor, 7);
					seenMask |= 128;
					break;
				case 8:
					bandwidth = compositeDecoder.decodeIntElement(serialDescriptor, 8);
					seenMask |= 256;
					break;
				case 9:
					videoDisplay = (VideoDisplay) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, VideoDisplaySerializer.INSTANCE, videoDisplay);
					seenMask |= 512;
					break;
				case 10:
					echoSettings = (EchoSettings) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, EchoSettingsSerializer.INSTANCE, echoSettings);
					seenMask |= 1024;
					break;
				case 11:
					videoCodecPriorityPolicy = compositeDecoder.decodeStringElement(serialDescriptor, 11);
					seenMask |= 2048;
					break;
				case 12:
					preferredFrameRate = compositeDecoder.decodeFloatElement(serialDescriptor, 12);
					seenMask |= 4096;
					break;
				case 13:
					// AdaptiveSettingsSerializer and AvpfSettingsSerializer run their own presence
					// checks, so a nested element missing a field fails inside this call.
					adaptiveSettings = (AdaptiveSettings) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, AdaptiveSettingsSerializer.INSTANCE, adaptiveSettings);
					seenMask |= 8192;
					break;
				case 14:
					avpfSettings = (AvpfSettings) compositeDecoder.decodeSerializableElement(serialDescriptor, 14, AvpfSettingsSerializer.INSTANCE, avpfSettings);
					seenMask |= 16384;
					break;
				case 15:
					encryptionSettings = (EncryptionSettings) compositeDecoder.decodeSerializableElement(serialDescriptor, 15, EncryptionSettingsSerializer.INSTANCE, encryptionSettings);
					// Bit 32768 is the top bit; it stays clear whenever the writer left
					// encryption_settings out.
					seenMask |= 32768;
					break;
				// Any other index aborts decoding with UnknownFieldException carrying that index.
				default:
					throw new UnknownFieldException(index);
			}
		}
		// endStructure closes the structure before the constructor sees the mask.
		compositeDecoder.endStructure(serialDescriptor);
		// Passes seenMask and then the sixteen values in descriptor order.
		return new SipConfiguration(seenMask, videoEncoderCodecs, audioCodecs, preferredResolution, resolutions, cameras, microphones, audioOutputs, captureDevice, bandwidth, videoDisplay, echoSettings, videoCodecPriorityPolicy, preferredFrameRate, adaptiveSettings, avpfSettings, encryptionSettings);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		SipConfiguration sipConfiguration = (SipConfiguration) obj;
		// A null configuration fails here before beginStructure, so nothing is written.
		Intrinsics.checkNotNullParameter(sipConfiguration, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
		// Same shared array as deserialize, so each list is written with the serializer that reads
		// it back.
		KSerializer[] serializers = SipConfiguration.childSerializers;
		// Indices 0 to 14 are written on every call, in descriptor order, with no default check.
		structureEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], sipConfiguration.availableVideoEncoderCodecs);
		structureEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], sipConfiguration.availableAudioCodecs);
		// preferredResolution uses VideoDefinitionSerializer directly, mirroring deserialize.
		structureEncoder.encodeSerializableElement(serialDescriptor, 2, VideoDefinitionSerializer.INSTANCE, sipConfiguration.preferredResolution);
		structureEncoder.encodeSerializableElement(serialDescriptor, 3, serializers[3], sipConfiguration.availableResolutions);
		structureEncoder.encodeSerializableElement(serialDescriptor, 4, serializers[4], sipConfiguration.availableCameras);
		structureEncoder.encodeSerializableElement(serialDescriptor, 5, serializers[5], sipConfiguration.availableDefaultMicrophones);
		structureEncoder.encodeSerializableElement(serialDescriptor, 6, serializers[6], sipConfiguration.availableDefaultAudioOutputs);
		// Strings go through encodeStringElement and the bandwidth int through encodeIntElement,
		// with no serializer lookup.
		structureEncoder.encodeStringElement(serialDescriptor, 7, sipConfiguration.captureDevice);
		structureEncoder.encodeIntElement(serialDescriptor, 8, sipConfiguration.bandwidth);
		structureEncoder.encodeSerializableElement(serialDescriptor, 9, VideoDisplaySerializer.INSTANCE, sipConfiguration.videoDisplay);
		structureEncoder.encodeSerializableElement(serialDescriptor, 10, EchoSettingsSerializer.INSTANCE, sipConfiguration.echoSettings);
		structureEncoder.encodeStringElement(serialDescriptor, 11, sipConfiguration.videoCodecPriorityPolicy);
		// Index 12 is the one float field.
		structureEncoder.encodeFloatElement(serialDescriptor, 12, sipConfiguration.preferredFrameRate);
		// Nested settings objects are handed to the same serializer singletons that deserialize
		// uses for them.
		structureEncoder.encodeSerializableElement(serialDescriptor, 13, AdaptiveSettingsSerializer.INSTANCE, sipConfiguration.adaptiveSettings);
		structureEncoder.encodeSerializableElement(serialDescriptor, 14, AvpfSettingsSerializer.INSTANCE, sipConfiguration.avpfSettings);
		// Each call builds a new no-argument EncryptionSettings for the comparison, and
		// Intrinsics.areEqual then relies on its equals method.
		EncryptionSettings encryptionSettings = sipConfiguration.encryptionSettings;
		// The optional encryption settings are written only when required or when they differ from the default
		if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(encryptionSettings, new EncryptionSettings())) {
			structureEncoder.encodeSerializableElement(serialDescriptor, 15, EncryptionSettingsSerializer.INSTANCE, encryptionSettings);
		}
		// endStructure is reached whether or not index 15 was written.
		structureEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
