package app.devices.ui;

/** Passes the item to the selection callback, then runs the click action. */
public final class SelectItemAction implements X4.a_2 {
    public final X4.a_2 onClick;
    public final X4.c_2 onSelect;
    public final Object item;
    public final int index;

    public SelectItemAction(X4.c_2 valueCallback, Object selected, X4.a_2 clickAction, int i) {
        this.index = i;
        this.onSelect = valueCallback;
        this.item = selected;
        this.onClick = clickAction;
    }

    @Override
    public final Object a() {
        // Both indexes behave the same: the item reaches onSelect before onClick runs. The index
        // only tells the row's cached instance (0) from the button's (1).
        switch (index) {
            case 0:
                X4.c_2 select = this.onSelect;
                Object item = this.item;
                select.d(item);
                this.onClick.a();
                break;
            default:
                X4.c_2 select2 = this.onSelect;
                Object item2 = this.item;
                select2.d(item2);
                this.onClick.a();
                break;
        }
        return K4.z_2.a;
    }
}
