/*
 * Empties its `entries` table in `c()`: when `f()` reports no entries, each slot of `n` below `o`
 * is nulled and `o` and `l` are reset; otherwise it throws.
 */
package app.cache;

import B1.Y_2;

import androidx.lifecycle.Q_2;

import p.G;

public class CacheViewModel extends Q_2 {
    public static final Y_2 SPEC = new Y_2(1);
    public final G entries = new G(0);

    @Override
    public final void c() {
        G array = this.entries;
        int count = array.f();
        // Only an empty table can be cleared; any stored entry fails the cast.
        if (count <= 0) {
            count = array.o;
            Object[] values = array.n;
            int index = 0;
            while (index < count) {
                // Nulling each slot, not just zeroing the count, drops the array's references to
                // the old values.
                values[index] = null;
                ++index;
            }
            array.o = 0;
            array.l = false;
        } else {
            array.g(0).getClass();
            ClassCastException classCastException = new ClassCastException();
            throw classCastException;
        }
    }
}
