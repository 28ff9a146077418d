package app.sip.config;

public final class VideoDisplayCompanion {

    /**
     * Always returns the shared VideoDisplaySerializer singleton, never a fresh instance.
     */
    public final u5.a_2 serializer() {
        return VideoDisplaySerializer.INSTANCE;
    }
}
