/*
 * Pairs a UsbInfo device identity with the SupportedAudio capabilities that apply to it.
 * UsbRuleSerializer builds it, and the constructor rejects input that lacks either part. equals,
 * hashCode and toString delegate to the two nested objects.
 */
package app.entity.rules;

import android.annotation.SuppressLint;

import java.util.Objects;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class UsbRule {

    public static final UsbRuleCompanion Companion = new UsbRuleCompanion();

    public final UsbInfo usbInfo;
    public final SupportedAudio supportedAudio;

    public UsbRule(int seen, UsbInfo usbInfo, SupportedAudio supportedAudio) {
        // both elements are required
        if (3 != (seen & 3)) {
            // Mask 3 requires both bits. Example: seen = 0b10 means usbInfo was never decoded, so
            // the failure names it through the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UsbRuleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.usbInfo = usbInfo;
        this.supportedAudio = supportedAudio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsbRule)) return false;
        UsbRule usbRule = (UsbRule) o;
        if (!Objects.equals(usbInfo, usbRule.usbInfo)) return false;
        return Objects.equals(supportedAudio, usbRule.supportedAudio);
    }

    @Override
    public int hashCode() {
        // Combines the nested hashes as usbInfo * 31 + supportedAudio, matching the two fields
        // compared in equals.
        int result = usbInfo.hashCode() * 31;
        return supportedAudio.hashCode() + result;
    }

    @Override
    public String toString() {
        return "UsbRule(usbInfo=" + usbInfo +
                ", supportedAudio=" + supportedAudio +
                ')';
    }
}
