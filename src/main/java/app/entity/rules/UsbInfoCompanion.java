/*
 * Returns the shared UsbInfoSerializer instance used to encode and decode UsbInfo.
 */
package app.entity.rules;

import kotlinx.serialization.KSerializer;

public final class UsbInfoCompanion {
    public KSerializer serializer() {
        return UsbInfoSerializer.INSTANCE;
    }
}
