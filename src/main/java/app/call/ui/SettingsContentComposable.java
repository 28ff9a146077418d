package app.call.ui;

import I.d0_2;

import K4.z_2;

import L.l_2;
import L.m0_2;
import L.p_2;

import X.i_2;
import X.m_2;

import androidx.datastore.preferences.protobuf.N_2;

import com.telsalia.alto.settings.ui.SettingsActivity;

import logger.AppLogger;

import t0.E_2;

import theme.AppThemeKt;

import v0.g;
import v0.h_2;

/**
 * Kind 0 and kind 1 expect a SettingsActivity target, and any other kind expects a T.a_2 content
 * lambda. Kind 1 wraps kind 0 in AppTheme.
 */
public final class SettingsContentComposable implements X4.e_2 {
    public final int kind;
    public final Object target;

    public SettingsContentComposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // This Q call and the p(false) after the remembered value form a pair; keep
                    // them together when moving code between them.
                    composer.Q(981270929);
                    SettingsActivity activity = (SettingsActivity) target;
                    boolean activityChanged = composer.f(activity);
                    Object remembered = composer.G();
                    // A new finish action is built only when the activity differs or nothing
                    // usable was stored. Otherwise the stored instance is reused, so
                    // SettingsContent gets a stable callback.
                    if (activityChanged || remembered == l_2.a) {
                        CallParamsJsonSupplier finishAction = new CallParamsJsonSupplier(0, activity);
                        composer.a0(finishAction);
                        remembered = finishAction;
                    }
                    X4.a_2 onClose = (X4.a_2) remembered;
                    composer.p(false);
                    AppLogger.SettingsContent(onClose, composer, 0);
                }
                return z_2.a;
            case 1:
                p_2 composer2 = (p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    AppThemeKt.AppTheme(false, T.f_2.b(858543738, new SettingsContentComposable(0, (SettingsActivity) this.target), composer2), composer2, 48);
                }
                return z_2.a;
            default:
                p_2 composer3 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // Box-style layout node that provides the theme value to its content.
                    i_2 modifier = i_2.a;
                    E_2 measurePolicy = w.l_2.e(X.a_2.l, false);
                    int compositeKeyHash = composer3.P;
                    m0_2 localMap = composer3.m();
                    X.l_2 materializedModifier = m_2.c(composer3, modifier);
                    h_2.k.getClass();
                    v0.f_2 nodeFactory = g.b;
                    composer3.U();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.d0();
                    }
                    L.d_2.P(composer3, g.f, measurePolicy);
                    L.d_2.P(composer3, g.e, localMap);
                    v0.e_2 setCompositeKeyHash = g.g;
                    // The key hash is written only when composer3.O is set or the stored value
                    // differs from compositeKeyHash.
                    if (composer3.O || !Y4.h_2.a(composer3.G(), Integer.valueOf(compositeKeyHash))) {
                        N_2.s(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.P(composer3, g.d, materializedModifier);
                    // The cast requires a T.a_2 target for any kind other than 0 and 1.
                    L.d_2.a(d0_2.b.a(AppThemeKt.providedValue), (T.a_2) this.target, composer3, 8);
                    composer3.p(true);
                }
                return z_2.a;
        }
    }
}
