/*
 * Passes the stored item to onSelect and then runs onClick, in that order. Both switch branches do
 * the same thing, so index 0 (the row click in ListItemContent) and index 1 (its radio button)
 * behave alike.
 */
package app.devices.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the item to the selection callback, then runs the click action. */
public final class SelectItemAction implements Function0 {
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Object item;
    /**
     * Chooses the switch branch; every value leads to the same result.
     */
    public final int index;

    public SelectItemAction(Function1 valueCallback, Object selected, Function0 clickAction, int i) {
        this.index = i;
        this.onSelect = valueCallback;
        this.item = selected;
        this.onClick = clickAction;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                Function1 select = this.onSelect;
                Object item = this.item;
                select.invoke(item);
                this.onClick.invoke();
                break;
            default:
                Function1 select2 = this.onSelect;
                Object item2 = this.item;
                select2.invoke(item2);
                this.onClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
