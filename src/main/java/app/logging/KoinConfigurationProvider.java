package app.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Resolves the {@link AppConfiguration} instance from the started Koin application.
 */
public final class KoinConfigurationProvider implements Function0<Object> {
    /**
     * Retrieves the AppConfiguration instance from Koin.
     *
     * @return The AppConfiguration instance, resolved from the Koin dependency injection framework.
     * @throws IllegalStateException if the KoinApplication has not been started.
     */
    @Override
    public final Object invoke() {
        // A null registration means no Koin application has started, so the lookup throws
        // IllegalStateException rather than returning null.
        Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
        if (koinApplication != null) {
            return koinApplication.get(Reflection.getOrCreateKotlinClass(AppConfiguration.class), null, null);
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
