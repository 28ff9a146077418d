/*
 * Composes the settings list item with the apply and reset buttons. It builds two SetBooleanAction
 * objects over the same callbackTarget and configuration, one passing false and one passing true.
 * Each action is remembered in its own replace group and rebuilt only when the callback or the
 * configuration changes. Both actions go to ApplyResetButtons together with onSelect.
 */
package app.devices.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.sip.config.SipConfiguration;
import app.ui.settings.CallSettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleRowContent implements Function3 {
    public final Function2 callbackTarget;
    public final Function0 onSelect;
    public final SipConfiguration settings;

    /**
     * messageSupplier is stored as onSelect and given to ApplyResetButtons as its third argument.
     */
    public ToggleRowContent(Function2 biValueCallback, SipConfiguration sipConfiguration, Function0 messageSupplier) {
        this.callbackTarget = biValueCallback;
        this.settings = sipConfiguration;
        this.onSelect = messageSupplier;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flags) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) flags).intValue();
        // Fails fast with an exception if the scope is null.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips only when the flags read 16 under mask 17 and the composer allows it.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-192834754);
            Function2 target = this.callbackTarget;
            // Every changed() call runs because the non-short-circuit | is used, so both inputs
            // are compared on each pass.
            boolean changed = composer.changed(target);
            SipConfiguration sipConfiguration = this.settings;
            boolean changed2 = changed | composer.changed(sipConfiguration);
            Object cachedFalse = composer.rememberedValue();
            if (changed2 || cachedFalse == Composer.Companion.getEmpty()) {
                cachedFalse = new SetBooleanAction(target, sipConfiguration, 0);
                composer.updateRememberedValue(cachedFalse);
            }
            Function0 setFalse = (Function0) cachedFalse;
            composer.endReplaceGroup();
            // A separate group gives the true action its own remembered slot, apart from the false
            // action's.
            composer.startReplaceGroup(-192831875);
            boolean changed3 = composer.changed(target) | composer.changed(sipConfiguration);
            Object cachedTrue = composer.rememberedValue();
            if (changed3 || cachedTrue == Composer.Companion.getEmpty()) {
                cachedTrue = new SetBooleanAction(target, sipConfiguration, 1);
                composer.updateRememberedValue(cachedTrue);
            }
            Function0 setTrue = (Function0) cachedTrue;
            composer.endReplaceGroup();
            // The false action goes first and the true action second.
            CallSettingsScreens.ApplyResetButtons(setFalse, setTrue, this.onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
