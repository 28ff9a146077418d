package app.devices.ui;

import app.sip.config.SipConfiguration;
import app.ui.settings.CallSettingsScreens;

/**
 * Builds the content for ApplyResetButtons: cached actions passing false and true go first and
 * second, and onSelect goes third.
 */
public final class ToggleRowContent implements X4.f_2 {
    public final X4.e_2 callbackTarget;
    public final X4.a_2 onSelect;
    public final SipConfiguration settings;

    public ToggleRowContent(X4.e_2 biValueCallback, SipConfiguration sipConfiguration, X4.a_2 messageSupplier) {
        this.callbackTarget = biValueCallback;
        this.settings = sipConfiguration;
        this.onSelect = messageSupplier;
    }

    @Override
    public final Object c(Object scope, Object composerObj, Object flags) {
        x.c_2 itemScope = (x.c_2) scope;
        L.p_2 composer = (L.p_2) composerObj;
        int intValue = ((Number) flags).intValue();
        Y4.h_2.f(itemScope, "$this$item");
        // (flags & 17) == 16 needs bit 16 set and bit 1 clear; flags 16 qualifies, 17 doesn't.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // onSelect isn't captured by either cached action, so only target and configuration
            // are checked for changes; either one changing rebuilds both actions.
            composer.Q(-192834754);
            X4.e_2 target = this.callbackTarget;
            boolean changed = composer.f(target);
            SipConfiguration sipConfiguration = this.settings;
            boolean changed2 = changed | composer.h(sipConfiguration);
            Object cachedFalse = composer.G();
            if (changed2 || cachedFalse == L.l_2.a) {
                cachedFalse = new SetBooleanAction(target, sipConfiguration, 0);
                composer.a0(cachedFalse);
            }
            X4.a_2 setFalse = (X4.a_2) cachedFalse;
            composer.p(false);
            composer.Q(-192831875);
            boolean changed3 = composer.f(target) | composer.h(sipConfiguration);
            Object cachedTrue = composer.G();
            if (changed3 || cachedTrue == L.l_2.a) {
                cachedTrue = new SetBooleanAction(target, sipConfiguration, 1);
                composer.a0(cachedTrue);
            }
            X4.a_2 setTrue = (X4.a_2) cachedTrue;
            composer.p(false);
            CallSettingsScreens.ApplyResetButtons(setFalse, setTrue, this.onSelect, composer, 0);
        }
        return K4.z_2.a;
    }
}
