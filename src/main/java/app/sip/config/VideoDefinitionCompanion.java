package app.sip.config;

public final class VideoDefinitionCompanion {

    /**
     * Always returns the shared VideoDefinitionSerializer singleton, never a fresh instance.
     */
    public final u5.a_2 serializer() {
        return VideoDefinitionSerializer.INSTANCE;
    }
}
