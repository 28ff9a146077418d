/*
 * Holds the list of UsbRule entries that make up a rules configuration, built by
 * UsbRulesConfigSerializer with the rules element required. The static childSerializers array
 * holds the list serializer, and the serializer's decode, encode and childSerializers paths all
 * use that same instance.
 */
package app.entity.rules;

import android.annotation.SuppressLint;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class UsbRulesConfig {

    public static final UsbRulesConfigCompanion Companion = new UsbRulesConfigCompanion();

    /**
     * Index 0 is the rules element; the list serializer wraps UsbRuleSerializer, so each list item
     * is decoded as a UsbRule.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
            new ArrayListSerializer<>(UsbRuleSerializer.INSTANCE)
    };

    public final List<UsbRule> rules;

    public UsbRulesConfig(int seen, List<UsbRule> rules) {
        // rules is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UsbRulesConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rules = rules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsbRulesConfig)) return false;
        UsbRulesConfig usbRules = (UsbRulesConfig) o;
        return Objects.equals(rules, usbRules.rules);
    }

    @Override
    public int hashCode() {
        return rules.hashCode();
    }

    @Override
    public String toString() {
        return "UsbRulesConfig(rules=" + rules + ')';
    }
}
