/*
 * Returns the shared UsbRulesConfigSerializer instance used for UsbRulesConfig.
 */
package app.entity.rules;

import kotlinx.serialization.KSerializer;

public final class UsbRulesConfigCompanion {

    public KSerializer serializer() {
        return UsbRulesConfigSerializer.INSTANCE;
    }
}
