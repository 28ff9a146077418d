package app.sip.config;

public final class EncryptionSettingsCompanion {

    /**
     * Always returns the shared EncryptionSettingsSerializer singleton, never a fresh instance.
     */
    public final u5.a_2 serializer() {
        return EncryptionSettingsSerializer.INSTANCE;
    }
}
