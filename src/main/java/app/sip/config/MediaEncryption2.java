package app.sip.config;

import app.serialization.SerializerProvider;

@u5.g
public enum MediaEncryption2 {
    /**
     * None is the fallback EncryptionSettings uses when no encryption is given.
     */
    None,
    SRTP,
    ZRTP,
    DTLS;

    public static final MediaEncryptionCompanion Companion = new MediaEncryptionCompanion();
    public static final Object lazySerializer = K4.a_2.c(K4.h_2.PUBLICATION, new SerializerProvider(6));

}
