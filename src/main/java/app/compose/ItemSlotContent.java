/*
 * Re-runs LazyItemComposer.composeItem for one remembered index and key. composeItem creates it
 * with its own incoming flags and stores it in the d field of the p_2's r() result.
 */
package app.compose;

import K4.z_2;

import Y4.i_2;

import X4.e_2;

import L.p_2;
import L.d_2;

public final class ItemSlotContent extends i_2 implements e_2 {
    public final LazyItemComposer content;
    public final int index;
    public final Object key;
    public final int changed;

    public ItemSlotContent(LazyItemComposer content, int index, Object key, int changedFlags) {
        super(2);
        this.content = content;
        this.index = index;
        this.key = key;
        this.changed = changedFlags;
    }

    @Override
    public final Object h(Object item, Object state) {
        p_2 launcher = (p_2) item;
        ((Number) state).intValue();
        // The lowest bit is forced on before d_2.S, so flags 0 become 1.
        int thisChanged = this.changed | 1;
        content.composeItem(index, key, launcher, d_2.S(thisChanged));
        return z_2.a;
    }
}
