/*
 * Holds a USB product id and vendor id pair, filled by UsbInfoSerializer through a constructor
 * that requires both elements to have been decoded. Equality and the hash use both ids.
 */
package app.entity.rules;

import android.annotation.SuppressLint;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class UsbInfo {
    public final int productId;
    public final int vendorId;

    public UsbInfo(int seen, int productId, int vendorId) {
        // both elements are required
        if (3 != (seen & 3)) {
            // Mask 3 marks both elements as required. Example: seen = 0b01 means vendorId was
            // absent, so construction fails and reports the missing field.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UsbInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.productId = productId;
        this.vendorId = vendorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsbInfo)) return false;
        UsbInfo usbInfo = (UsbInfo) o;
        if (productId != usbInfo.productId) return false;
        return vendorId == usbInfo.vendorId;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(productId) * 31;
        return Integer.hashCode(vendorId) + result;
    }

    @Override
    public String toString() {
        return "UsbInfo(productId=" + productId +
                ", vendorId=" + vendorId +
                ')';
    }

    public static final UsbInfoCompanion Companion = new UsbInfoCompanion();
}
