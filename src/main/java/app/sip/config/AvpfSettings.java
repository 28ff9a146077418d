/*
 * Holds an immutable pair of an AvpfMode and an integer interval, built by AvpfSettingsSerializer
 * through the masked constructor or by callers through the plain constructor and copy.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AvpfSettings {
	public static final AvpfSettingsCompanion Companion = new AvpfSettingsCompanion();
	/**
	 * Slot 0 holds AvpfMode's serializer for AvpfSettingsSerializer; slot 1 is null because the
	 * int interval is handled with IntSerializer directly.
	 */
	public static final KSerializer[] childSerializers = {AvpfMode.Companion.serializer(), null};
	public final AvpfMode avpfMode;
	public final int avpfRrInterval;

	/**
	 * Bit 1 marks avpf_mode as read and bit 2 avpf_rr_interval, as set by AvpfSettingsSerializer.
	 */
	public AvpfSettings(int seenMask, AvpfMode avpfMode, int avpfRrInterval) {
		// Both bits (1 + 2 = 3) are required. Otherwise throwMissingFieldException runs and throw null follows.
		if (3 != (seenMask & 3)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AvpfSettingsSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.avpfMode = avpfMode;
		this.avpfRrInterval = avpfRrInterval;
	}

	public AvpfSettings(AvpfMode avpfMode, int avpfRrInterval) {
		this.avpfMode = avpfMode;
		this.avpfRrInterval = avpfRrInterval;
	}

	// Each set bit of mask keeps the value of the given settings instead of the argument
	public static AvpfSettings copy(AvpfSettings settings, AvpfMode avpfMode, int avpfRrInterval, int mask) {
		// Mask 1 keeps the mode from settings and takes the new interval; mask 3 returns a copy
		// equal to settings.
		if ((mask & 1) != 0) {
			avpfMode = settings.avpfMode;
		}
		int rrInterval = (mask & 2) != 0 ? settings.avpfRrInterval : avpfRrInterval;
		return new AvpfSettings(avpfMode, rrInterval);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AvpfSettings)) {
			return false;
		}

		AvpfSettings avpfSettings = (AvpfSettings) obj;
		// avpfMode is compared by reference with ==.
		return this.avpfMode == avpfSettings.avpfMode && this.avpfRrInterval == avpfSettings.avpfRrInterval;
	}

	@Override
	public final int hashCode() {
		// hashCode needs a non-null avpfMode, since it calls hashCode on it.
		return Integer.hashCode(this.avpfRrInterval) + (this.avpfMode.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "AvpfSettings(avpfMode=" + this.avpfMode + ", avpfRrInterval=" + this.avpfRrInterval + ")";
	}
}
