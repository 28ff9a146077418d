/*
 * Returns the shared UsbRuleSerializer instance used to encode and decode UsbRule.
 */
package app.entity.rules;

import kotlinx.serialization.KSerializer;

public final class UsbRuleCompanion {
    public KSerializer serializer() {
        return UsbRuleSerializer.INSTANCE;
    }
}
