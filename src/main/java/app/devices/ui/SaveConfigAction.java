/*
 * Saves a new SIP configuration by applying it to the running Linphone core, writing it as JSON to
 * the configuration store, and then calling onSaved. Applying must succeed for anything after it
 * to happen, while a failed write is only logged as a warning.
 */
package app.devices.ui;

import app.logging.AppLogger;
import app.sip.config.SipConfiguration;
import app.sip.listener.SipCoreConfigurator;
import app.sip.storage.SipConfigurationStore;
import app.sip.SipConfigurationApplier;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.linphone.core.Core;

public final class SaveConfigAction implements Function2 {

    public final SettingsViewModelHolder store;
    public final Function0 onSaved;

    public SaveConfigAction(SettingsViewModelHolder store, Function0 onSaved) {
        this.store = store;
        this.onSaved = onSaved;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only unboxed as a Boolean; its value is not used.
        SipConfiguration newConfig = (SipConfiguration) p1;
        ((Boolean) p2).getClass();
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");

        SettingsViewModelHolder holder = store;
        SipCoreConfigurator vm = (SipCoreConfigurator) holder.viewModel;

        // The applier comes from the view model's lazy value, so it is created on first access.
        SipConfigurationApplier applier = (SipConfigurationApplier) vm.configuratorLazy.getValue();

        applier.getClass();
        Core analysisCore = applier.sipCoreManager.core;
        // With no core the method throws Exception("Core not initialized") without declaring it,
        // and nothing is applied, stored or signalled.
        if (analysisCore == null) {
            throw rethrowUnchecked(new Exception("Core not initialized"));
        }
        // Errors from applyConfig are not caught here, so they also skip the store write and
        // onSaved.
        applier.applyConfig(newConfig, analysisCore, true);

        SipConfigurationStore configurationStore = applier.store;
        Object result;
        // Serialization and send failures are captured as a Result failure instead of propagating.
        try {
            Json encoder = configurationStore.encoder;
            encoder.getClass();
            configurationStore.send(
                encoder.encodeToString(SipConfiguration.Companion.serializer(), newConfig),
                "linphone_configuration"
            );
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable it = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (it != null) {
            AppLogger.warn(configurationStore, it);
        }
        // Also runs after a failed write, so this callback alone does not show whether the
        // configuration was stored.
        onSaved.invoke();

        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrowUnchecked(...); the
        // method itself never returns.
        throw (T) thrown;
    }
}
