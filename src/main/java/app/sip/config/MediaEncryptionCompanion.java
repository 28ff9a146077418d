/*
 * Returns MediaEncryption2's serializer, creating it through the shared lazy holder on the first
 * call.
 */
package app.sip.config;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class MediaEncryptionCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MediaEncryption2.lazySerializer).getValue();
    }
}
