package app.sip.config;

public final class EchoSettingsCompanion {

    /**
     * Always returns the single shared EchoSettingsSerializer instance, never a new one.
     */
    public final u5.a_2 serializer() {
        return EchoSettingsSerializer.INSTANCE;
    }
}
