/*
 * Immutable value holding echo-cancellation options, read and written with kotlinx.serialization
 * through EchoSettingsSerializer, which Companion.serializer() returns. Decoding builds it through
 * the constructor that takes a seen-fields bit mask and rejects input lacking any element. Code
 * builds it directly through the six-argument constructor, or derives one with copy, which can
 * replace only the limiter and cancellation flags. equals, hashCode and toString cover all six
 * fields.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EchoSettings {

    public static final EchoSettingsCompanion Companion = new EchoSettingsCompanion();
    public final int cancellationCalibration;
    public final String cancellerFilterName;
    public final boolean echoCancellationEnabled;
    public final boolean hasBuiltinCanceller;
    public final boolean isCalibrationRequired;
    public final boolean isEchoLimiterEnabled;

    /**
     * Deserialization entry point: each decoded element sets one of the low six bits of
     * seenFields. throwMissingFieldException throws a MissingFieldException naming the absent
     * elements, so no field is assigned and the trailing throw is not reached. Example: seenFields
     * 31 has only five of the six bits, 31 & 0x3f = 31, not 63, so construction fails.
     */
    public EchoSettings(int seenFields, int cancellationCalibration, String cancellerFilterName, boolean isCalibrationRequired, boolean isEchoLimiterEnabled, boolean hasBuiltinCanceller, boolean echoCancellationEnabled) {
        // all six serialized fields are required
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, EchoSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cancellationCalibration = cancellationCalibration;
        this.cancellerFilterName = cancellerFilterName;
        this.isCalibrationRequired = isCalibrationRequired;
        this.isEchoLimiterEnabled = isEchoLimiterEnabled;
        this.hasBuiltinCanceller = hasBuiltinCanceller;
        this.echoCancellationEnabled = echoCancellationEnabled;
    }

    /**
     * Direct constructor with no null checks, so cancellerFilterName may be null; equals and
     * hashCode both allow for that.
     */
    public EchoSettings(int cancellationCalibration, String cancellerFilterName, boolean isCalibrationRequired, boolean isEchoLimiterEnabled, boolean hasBuiltinCanceller, boolean echoCancellationEnabled) {
        this.cancellationCalibration = cancellationCalibration;
        this.cancellerFilterName = cancellerFilterName;
        this.isCalibrationRequired = isCalibrationRequired;
        this.isEchoLimiterEnabled = isEchoLimiterEnabled;
        this.hasBuiltinCanceller = hasBuiltinCanceller;
        this.echoCancellationEnabled = echoCancellationEnabled;
    }

    /**
     * Returns a new instance equal to echoSettings except for two flags. Bit 8 of mask keeps the
     * original isEchoLimiterEnabled and bit 32 keeps the original echoCancellationEnabled, while a
     * clear bit takes the argument instead. Other mask bits are ignored, and the other four fields
     * always come from the original. Example: mask 32 with isEchoLimiterEnabled true yields a copy
     * with the limiter on and cancellation unchanged; mask 0 replaces both flags.
     */
    public static EchoSettings copy(EchoSettings echoSettings, boolean isEchoLimiterEnabled, boolean echoCancellationEnabled, int mask) {
        int cancellationCalibration = echoSettings.cancellationCalibration;
        String cancellerFilterName = echoSettings.cancellerFilterName;
        boolean isCalibrationRequired = echoSettings.isCalibrationRequired;
        if ((mask & 8) != 0) {
            isEchoLimiterEnabled = echoSettings.isEchoLimiterEnabled;
        }
        boolean echoLimiterEnabled = isEchoLimiterEnabled;
        boolean hasBuiltinCanceller = echoSettings.hasBuiltinCanceller;
        if ((mask & 32) != 0) {
            echoCancellationEnabled = echoSettings.echoCancellationEnabled;
        }
        echoSettings.getClass();
        return new EchoSettings(cancellationCalibration, cancellerFilterName, isCalibrationRequired, echoLimiterEnabled, hasBuiltinCanceller, echoCancellationEnabled);
    }

    /**
     * Compares all six fields and returns false at the first mismatch; the filter name goes
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EchoSettings)) {
            return false;
        }
        EchoSettings echoSettings = (EchoSettings) obj;
        if (this.cancellationCalibration != echoSettings.cancellationCalibration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancellerFilterName, echoSettings.cancellerFilterName)) {
            return false;
        }
        if (this.isCalibrationRequired != echoSettings.isCalibrationRequired) {
            return false;
        }
        if (this.isEchoLimiterEnabled != echoSettings.isEchoLimiterEnabled) {
            return false;
        }
        if (this.hasBuiltinCanceller != echoSettings.hasBuiltinCanceller) {
            return false;
        }
        if (this.echoCancellationEnabled != echoSettings.echoCancellationEnabled) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields in constructor order with multiplier 31, a null filter name
     * contributing 0, so instances that equals accepts hash alike.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.cancellationCalibration) * 31;
        String filterName = this.cancellerFilterName;
        return Boolean.hashCode(this.echoCancellationEnabled) + ((((result + (filterName == null ? 0 : filterName.hashCode())) * 31 + Boolean.hashCode(this.isCalibrationRequired)) * 31 + Boolean.hashCode(this.isEchoLimiterEnabled)) * 31 + Boolean.hashCode(this.hasBuiltinCanceller)) * 31;
    }

    public final String toString() {
        return "EchoSettings(cancellationCalibration=" + this.cancellationCalibration + ", cancellerFilterName=" + this.cancellerFilterName + ", isCalibrationRequired=" + this.isCalibrationRequired + ", isEchoLimiterEnabled=" + this.isEchoLimiterEnabled + ", hasBuiltinCanceller=" + this.hasBuiltinCanceller + ", echoCancellationEnabled=" + this.echoCancellationEnabled + ")";
    }

}
