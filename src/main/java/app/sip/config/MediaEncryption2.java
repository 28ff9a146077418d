/*
 * Enumerates four media encryption modes; the serializer is built lazily on first use and exposed
 * through Companion.serializer().
 */
package app.sip.config;

import app.serialization.SerializerProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum MediaEncryption2 {
    None,
    SRTP,
    ZRTP,
    DTLS;

    public static final MediaEncryptionCompanion Companion = new MediaEncryptionCompanion();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(6));

}
