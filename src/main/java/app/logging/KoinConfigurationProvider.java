package app.logging;

import D3.p_2;

import Y4.Reflection;

/**
 * Resolves the {@link AppConfiguration} instance from the started Koin application.
 */
public final class KoinConfigurationProvider implements X4.a_2 {
    /**
     * Retrieves the AppConfiguration instance from Koin.
     *
     * @return The AppConfiguration instance, resolved from the Koin dependency injection framework.
     * @throws IllegalStateException if the KoinApplication has not been started.
     */
    @Override
    public final Object a() {
        // A null registration means no Koin application has started, so the lookup throws
        // IllegalStateException rather than returning null.
        p_2 registration = d6.a_2.b;
        if (registration != null) {
            m6.a_2 koinApplication = (m6.a_2) registration.m_3;
            return koinApplication.b.c(Reflection.getOrCreateKotlinClass(AppConfiguration.class), null, null);
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
