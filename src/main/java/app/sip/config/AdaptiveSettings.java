/*
 * Holds one immutable group of six media settings: three boolean flags, a rate algorithm name and
 * two integer compensation values. AdaptiveSettingsSerializer decodes input into the masked
 * constructor, which refuses to build an object unless all six elements were read, while other
 * code uses the plain constructor or copy. equals, hashCode and toString treat all six fields as
 * the value, so instances with equal fields match in sets and maps.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AdaptiveSettings {
	/**
	 * Companion is the entry point for callers that need the serializer; its serializer() returns
	 * AdaptiveSettingsSerializer.INSTANCE.
	 */
	public static final AdaptiveSettingsCompanion Companion = new AdaptiveSettingsCompanion();
	public final boolean isAdaptiveRateControlEnabled;
	public final boolean isVideoAdaptiveJittcompEnabled;
	public final boolean isAudioAdaptiveJittcompEnabled;
	public final String adaptiveRateAlgorithm;
	public final int audioJitterCompensation;
	public final int videoJitterCompensation;

	/**
	 * seenMask comes from AdaptiveSettingsSerializer.deserialize, which sets bit 1 << i for each
	 * element i it read, so 63 means elements 0 to 5 all arrived. For example, input without
	 * adaptive_rate_algorithm gives 1 + 2 + 4 + 16 + 32 = 55, and 55 & 63 is not 63, so
	 * throwMissingFieldException is called with the descriptor.
	 */
	public AdaptiveSettings(int seenMask, boolean isAdaptiveRateControlEnabled, boolean isVideoAdaptiveJittcompEnabled, boolean isAudioAdaptiveJittcompEnabled, String adaptiveRateAlgorithm, int audioJitterCompensation, int videoJitterCompensation) {
		if (63 != (seenMask & 63)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 63, AdaptiveSettingsSerializer.INSTANCE.getDescriptor());
			// If throwMissingFieldException returns, throw null raises a NullPointerException, so no object is built
			// with a field missing.
			throw null;
		}
		this.isAdaptiveRateControlEnabled = isAdaptiveRateControlEnabled;
		this.isVideoAdaptiveJittcompEnabled = isVideoAdaptiveJittcompEnabled;
		this.isAudioAdaptiveJittcompEnabled = isAudioAdaptiveJittcompEnabled;
		this.adaptiveRateAlgorithm = adaptiveRateAlgorithm;
		this.audioJitterCompensation = audioJitterCompensation;
		this.videoJitterCompensation = videoJitterCompensation;
	}

	/**
	 * Takes values directly with no presence check; hashCode calls
	 * adaptiveRateAlgorithm.hashCode(), so it needs a non-null algorithm.
	 */
	public AdaptiveSettings(boolean isAdaptiveRateControlEnabled, boolean isVideoAdaptiveJittcompEnabled, boolean isAudioAdaptiveJittcompEnabled, String adaptiveRateAlgorithm, int audioJitterCompensation, int videoJitterCompensation) {
		this.isAdaptiveRateControlEnabled = isAdaptiveRateControlEnabled;
		this.isVideoAdaptiveJittcompEnabled = isVideoAdaptiveJittcompEnabled;
		this.isAudioAdaptiveJittcompEnabled = isAudioAdaptiveJittcompEnabled;
		this.adaptiveRateAlgorithm = adaptiveRateAlgorithm;
		this.audioJitterCompensation = audioJitterCompensation;
		this.videoJitterCompensation = videoJitterCompensation;
	}

	// Each set bit of mask keeps the value of the given settings instead of the argument
	public static AdaptiveSettings copy(AdaptiveSettings settings, boolean isAdaptiveRateControlEnabled, boolean isVideoAdaptiveJittcompEnabled, boolean isAudioAdaptiveJittcompEnabled, int audioJitterCompensation, int videoJitterCompensation, int mask) {
		// Bits 1, 2, 4, 16 and 32 select the five parameters in order; for example mask 17 keeps
		// the rate control flag and audio compensation from settings and takes the other three
		// from the arguments.
		boolean rateControlEnabled = (mask & 1) != 0 ? settings.isAdaptiveRateControlEnabled : isAdaptiveRateControlEnabled;
		boolean videoJittcompEnabled = (mask & 2) != 0 ? settings.isVideoAdaptiveJittcompEnabled : isVideoAdaptiveJittcompEnabled;
		boolean audioJittcompEnabled = (mask & 4) != 0 ? settings.isAudioAdaptiveJittcompEnabled : isAudioAdaptiveJittcompEnabled;
		// There is no algorithm parameter, so the string is always taken from settings and bit 8
		// of mask is never tested.
		String rateAlgorithm = settings.adaptiveRateAlgorithm;
		int audioJitter = (mask & 16) != 0 ? settings.audioJitterCompensation : audioJitterCompensation;
		int videoJitter = (mask & 32) != 0 ? settings.videoJitterCompensation : videoJitterCompensation;
		return new AdaptiveSettings(rateControlEnabled, videoJittcompEnabled, audioJittcompEnabled, rateAlgorithm, audioJitter, videoJitter);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AdaptiveSettings)) {
			return false;
		}

		AdaptiveSettings adaptiveSettings = (AdaptiveSettings) obj;
		// Intrinsics.areEqual compares the algorithm with equals and treats two nulls as equal;
		// the other five fields use ==.
		return this.isAdaptiveRateControlEnabled == adaptiveSettings.isAdaptiveRateControlEnabled && this.isVideoAdaptiveJittcompEnabled == adaptiveSettings.isVideoAdaptiveJittcompEnabled && this.isAudioAdaptiveJittcompEnabled == adaptiveSettings.isAudioAdaptiveJittcompEnabled && Intrinsics.areEqual(this.adaptiveRateAlgorithm, adaptiveSettings.adaptiveRateAlgorithm) && this.audioJitterCompensation == adaptiveSettings.audioJitterCompensation && this.videoJitterCompensation == adaptiveSettings.videoJitterCompensation;
	}

	@Override
	public final int hashCode() {
		// Folds the six field hashes in declaration order as h * 31 + next; the
		// videoJitterCompensation term is written first but is the last one added.
		return Integer.hashCode(this.videoJitterCompensation) + ((((Boolean.hashCode(this.isAdaptiveRateControlEnabled) * 31 + Boolean.hashCode(this.isVideoAdaptiveJittcompEnabled)) * 31 + Boolean.hashCode(this.isAudioAdaptiveJittcompEnabled)) * 31 + this.adaptiveRateAlgorithm.hashCode()) * 31 + Integer.hashCode(this.audioJitterCompensation)) * 31;
	}

	@Override
	public final String toString() {
		return "AdaptiveSettings(isAdaptiveRateControlEnabled=" + this.isAdaptiveRateControlEnabled + ", isVideoAdaptiveJittcompEnabled=" + this.isVideoAdaptiveJittcompEnabled + ", isAudioAdaptiveJittcompEnabled=" + this.isAudioAdaptiveJittcompEnabled + ", adaptiveRateAlgorithm=" + this.adaptiveRateAlgorithm + ", audioJitterCompensation=" + this.audioJitterCompensation + ", videoJitterCompensation=" + this.videoJitterCompensation + ")";
	}
}
