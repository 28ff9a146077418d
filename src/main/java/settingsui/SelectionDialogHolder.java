/*
 * A restart lambda for the generic selection dialog. It keeps the title, the items, the selected
 * item and three callbacks from the first call. Each time Compose asks for the dialog again, it
 * passes them unchanged, together with a Composer.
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

/** Restarts SelectionDialog with updated change flags. */
public final class SelectionDialogHolder implements Function2 {
    /**
     * These are the flags of the first call, reused for every restart. The flags that Compose
     * passes to invoke are not read.
     */
    public final int changedBits;
    public final Function0 onDismissRequest;
    public final Function1 onItemSelected;
    public final Function1 getItemLabel;
    public final Object selectedItem;
    public final String title;
    public final List items;

    public SelectionDialogHolder(int changedBits, Function0 onDismissRequest, Function1 onItemSelected, Function1 getItemLabel, Object selectedItem,
            String title, List items) {
        this.changedBits = changedBits;
        this.onDismissRequest = onDismissRequest;
        this.onItemSelected = onItemSelected;
        this.getItemLabel = getItemLabel;
        this.selectedItem = selectedItem;
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The low bit set here marks the restart as forced, so SelectionDialog does not skip its
        // body. The stored selectedItem is passed as it was at the first call.
        CallSettingsScreens.SelectionDialog(this.title, this.items, this.selectedItem, this.onItemSelected, this.getItemLabel, this.onDismissRequest,
                (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
