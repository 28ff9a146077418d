/*
 * Abstract base of AudioCodec and VideoCodec; its serializer is built lazily on first access, and
 * racing threads all see one stored value.
 */
package app.sip.config;

import app.serialization.SerializerProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class Codec {

    public static final CodecCompanion Companion = new CodecCompanion();

    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(5));
}
