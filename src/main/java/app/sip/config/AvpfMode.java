/*
 * entries is built once from values(). cachedSerializer is created lazily on first use; in
 * PUBLICATION mode several threads may build it, but all of them see one published value.
 */
package app.sip.config;

import app.serialization.SerializerProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

/**
 * AVPF mode of the SIP account, as Linphone's AVPFMode: Default leaves it to the core's setting.
 */
@Serializable
public enum AvpfMode {
    Default,
    Disabled,
    Enabled;

    public static final AvpfModeCompanion Companion = new AvpfModeCompanion();
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(4));
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
