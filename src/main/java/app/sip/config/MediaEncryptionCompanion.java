package app.sip.config;

public final class MediaEncryptionCompanion {

    public final u5.a_2 serializer() {
        // Unwraps the holder stored in lazySerializer; the cast requires that holder's type.
        return (u5.a_2) ((K4.g) MediaEncryption2.lazySerializer).getValue();
    }
}
