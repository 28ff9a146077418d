/*
 * A one-argument callback for the items of a selection dialog. It shares the expanded state with
 * the dialog that shows it, so writing false there closes that dialog.
 */
package settingsui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A selection dialog's choice (kind 0 audio output, 1 resolution, 2 microphone, 3 camera): passes
 * the chosen item on, then closes the dialog.
 */
public final class SelectHandler implements Function1 {
    public final Function1 onSelected;
    public final MutableState expanded;
    public final int kind;

    public SelectHandler(Function1 onSelected, MutableState expanded, int kind) {
        this.onSelected = onSelected;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        this.onSelected.invoke(item);
        // This runs only after onSelected returns, so the choice is handed on before the dialog
        // closes. If onSelected throws, the dialog stays open.
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
