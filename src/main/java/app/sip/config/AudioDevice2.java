/*
 * Holds an immutable audio device record: four strings (id, name, driver, type) and three flags
 * for selected, input and output. AudioDeviceSerializer builds instances through the masked
 * constructor, and copy returns the same device with only the selection flag replaced. equals and
 * hashCode cover all seven fields, so toggling isSelected yields an unequal object.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AudioDevice2 {
	public static final AudioDeviceCompanion Companion = new AudioDeviceCompanion();
	public final String id;
	public final String name;
	public final String driver;
	public final String type;
	public final boolean isSelected;
	public final boolean isInput;
	public final boolean isOutput;

	/**
	 * seenMask has bit 1 << i for each element i that AudioDeviceSerializer read; a device missing
	 * is_output gives 63, which fails the check below.
	 */
	public AudioDevice2(int seenMask, String id, String name, String driver, String type, boolean isSelected, boolean isInput, boolean isOutput) {
		// All seven bits must be set (127). Otherwise throwMissingFieldException is called, and if it returns, throw
		// null raises a NullPointerException.
		if (127 != (seenMask & 127)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 127, AudioDeviceSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.name = name;
		this.driver = driver;
		this.type = type;
		this.isSelected = isSelected;
		this.isInput = isInput;
		this.isOutput = isOutput;
	}

	/**
	 * No presence check here; hashCode calls hashCode on all four strings, so they need to be
	 * non-null.
	 */
	public AudioDevice2(String id, String name, String driver, String type, boolean isSelected, boolean isInput, boolean isOutput) {
		this.id = id;
		this.name = name;
		this.driver = driver;
		this.type = type;
		this.isSelected = isSelected;
		this.isInput = isInput;
		this.isOutput = isOutput;
	}

	public static AudioDevice2 copy(AudioDevice2 audioDevice, boolean isSelected) {
		// All other fields are passed through unchanged, so the copy keeps the same id, name,
		// driver, type and direction flags.
		return new AudioDevice2(audioDevice.id, audioDevice.name, audioDevice.driver, audioDevice.type, isSelected, audioDevice.isInput, audioDevice.isOutput);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AudioDevice2)) {
			return false;
		}

		AudioDevice2 audioDevice2 = (AudioDevice2) obj;
		return Intrinsics.areEqual(this.id, audioDevice2.id) && Intrinsics.areEqual(this.name, audioDevice2.name) && Intrinsics.areEqual(this.driver, audioDevice2.driver) && Intrinsics.areEqual(this.type, audioDevice2.type) && this.isSelected == audioDevice2.isSelected && this.isInput == audioDevice2.isInput && this.isOutput == audioDevice2.isOutput;
	}

	@Override
	public final int hashCode() {
		// Same h * 31 + next fold over the seven fields in declaration order, with isOutput as the
		// last term added.
		return Boolean.hashCode(this.isOutput) + (((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.driver.hashCode()) * 31 + this.type.hashCode()) * 31 + Boolean.hashCode(this.isSelected)) * 31 + Boolean.hashCode(this.isInput)) * 31;
	}

	@Override
	public final String toString() {
		// The printed name is AudioDevice, without the 2.
		return "AudioDevice(id=" + this.id + ", name=" + this.name + ", driver=" + this.driver + ", type=" + this.type + ", isSelected=" + this.isSelected + ", isInput=" + this.isInput + ", isOutput=" + this.isOutput + ")";
	}
}
