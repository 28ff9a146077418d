/*
 * A restart lambda that Compose calls with a Composer to run one of three call-settings dialogs
 * again. It keeps the arguments of the first call in untyped fields and casts them back by kind
 * when it runs. The kind decides which types first, second and fourth must have.
 */
package settingsui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.settings.CallSettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.sip.config.Camera;
import app.sip.config.VideoDefinition2;

/**
 * Restarts a call-settings composable with updated change flags: kind 0 CodecSettings, kind 1
 * ResolutionDialog, any other kind CameraDialog.
 */
public final class SelectionDialogContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Function1 onChange;
    public final Object fourth;
    /**
     * These are the change flags of the first call. Every restart starts from them, and the
     * changedArg passed to invoke is never read.
     */
    public final int changedBits;
    public final int kind;

    public SelectionDialogContent(Object first, Object second, Function1 onChange, Object fourth, int changedBits, int kind) {
        this.first = first;
        this.second = second;
        this.onChange = onChange;
        this.fourth = fourth;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the low bit marks the restart as forced, so the dialog runs its body again
        // instead of skipping it.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        switch (this.kind) {
            case 0:
                // Kind 0 needs first and second to be lists and fourth to be a one-argument
                // callback. A field of the wrong type fails here with a ClassCastException.
                CallSettingsScreens.CodecSettings((List) this.first, (List) this.second, this.onChange, (Function1) this.fourth, composer, updated);
                break;
            case 1:
                // Kind 1 and every other kind take a no-argument callback as fourth. Here the
                // second field must be a VideoDefinition2, and in the default branch below it must
                // be a Camera.
                CallSettingsScreens.ResolutionDialog((List) this.first, (VideoDefinition2) this.second, this.onChange, (Function0) this.fourth, composer, updated);
                break;
            default:
                CallSettingsScreens.CameraDialog((List) this.first, (Camera) this.second, this.onChange, (Function0) this.fourth, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
