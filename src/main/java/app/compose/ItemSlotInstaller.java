/*
 * Owns a t_2 table that installContent adds entries to, each wrapping content in a d3.i_2.
 */
package app.compose;

import A5.t_2;

import K0.c_2;
import T.a_2;

public final class ItemSlotInstaller {
    public final t_2 slotTable;

    public ItemSlotInstaller(X4.c_2 callback) {
        this.slotTable = new t_2();
        // slotTable is assigned first, so the callback can call installContent on this object
        // before the constructor returns.
        callback.d(this);
    }

    public static void installContent(ItemSlotInstaller installer, a_2 content) {
        // throw null raises a NullPointerException before the table is touched.
        if (installer == null) throw null;
        t_2 table = installer.slotTable;
        d3.i_2 slotData = new d3.i_2(
                null,
                new V.a_2(2, null),
                new a_2(-1010194746, new c_2(1, content), true)
        );
        table.a(1, slotData);
    }
}
