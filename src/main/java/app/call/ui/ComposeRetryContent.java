/*
 * Restart callback for one of two composables: given a Composer and a changed-flags Integer,
 * invoke calls SettingsContent when kind is 0 and SettingsTopBar for any other kind, each with the
 * captured content lambda.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.settings.CallSettingsScreens;

public final class ComposeRetryContent implements Function2 {
    public final Function0 content;
    /**
     * Flags captured from the original call; invoke sets bit 0 before updateChangedFlags, so a
     * captured 4 is passed on as 5, while the incoming changedArg is only unboxed.
     */
    public final int changed;
    public final int kind;

    public ComposeRetryContent(Function0 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Restarts the composable with updated change flags.
        switch (kind) {
            case 0:
                Function0 content = this.content;
                SettingsNavHostKt.SettingsContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Function0 content2 = this.content;
                CallSettingsScreens.SettingsTopBar(content2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
