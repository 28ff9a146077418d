/*
 * Returns Codec's lazily built serializer, casting the stored field to Lazy first.
 */
package app.sip.config;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class CodecCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Codec.lazySerializer).getValue();
    }
}
