/*
 * Holds one audio capability entry: a driver string plus input and output flags.
 * SupportedAudioSerializer builds it through the constructor that takes a presence mask. The mask
 * decides which flags keep their decoded values and which fall back to false, and a missing driver
 * stops construction. equals, hashCode and toString cover all three fields, so two entries are
 * equal only when the driver and both flags match.
 */
package app.entity.rules;

import android.annotation.SuppressLint;

import java.util.Objects;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class SupportedAudio {
    public final String driver;
    public final boolean supportInput;
    public final boolean supportOutput;

    public SupportedAudio(
            int seen,
            String driver,
            boolean supportInput,
            boolean supportOutput) {
        // bit n of seen is set when element n was decoded; driver is required
        if (1 != (seen & 1)) {
            // Reports the mask against the required mask 1, with the descriptor, so the error can
            // name the missing element; throwMissingFieldException is expected to throw, and the
            // statement after it makes the branch end either way.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SupportedAudioSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.driver = driver;
        // Example: seen = 0b101 keeps the decoded supportOutput but forces supportInput to false,
        // whatever value was passed in.
        if ((seen & 2) == 0) {
            this.supportInput = false;
        } else {
            this.supportInput = supportInput;
        }
        if ((seen & 4) == 0) {
            this.supportOutput = false;
        } else {
            this.supportOutput = supportOutput;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SupportedAudio)) return false;
        SupportedAudio supportedAudio = (SupportedAudio) o;
        if (!Objects.equals(driver, supportedAudio.driver)) return false;
        if (supportInput != supportedAudio.supportInput) return false;
        return supportOutput == supportedAudio.supportOutput;
    }

    @Override
    public int hashCode() {
        int result = driver.hashCode() * 31;
        result = (Boolean.hashCode(supportInput) + result) * 31;
        return Boolean.hashCode(supportOutput) + result;
    }

    @Override
    public String toString() {
        return "SupportedAudio(driver=" + driver +
                ", supportInput=" + supportInput +
                ", supportOutput=" + supportOutput +
                ')';
    }

    /**
     * Exposes the serializer through a static field, so callers reach it as
     * SupportedAudio.Companion.serializer().
     */
    public static final SupportedAudioCompanion Companion = new SupportedAudioCompanion();
}
