/*
 * Composes one list item at a time and answers count, content-type and key queries by index. It
 * reads these from the installer's table and from a second t_2 given to the constructor.
 * composeItem fills in flag groups the caller left unset, then skips or forwards to the item
 * content, and leaves an ItemSlotContent that calls it again. Equality and hashing depend only on
 * the installer.
 */
package app.compose;

import A5.t_2;

import L.p_2;
import L.r0_2;

import app.compose.c_2;
import app.compose.v_2;

import y.f_2;
import y.h_2;

public final class LazyItemComposer {
    public final v_2 state;
    public final ItemSlotInstaller itemProvider;
    public final c_2 measurePolicy;
    public final t_2 slotTable;

    public LazyItemComposer(v_2 state, ItemSlotInstaller itemProvider, c_2 measurePolicy, t_2 slotTable) {
        this.state = state;
        this.itemProvider = itemProvider;
        this.measurePolicy = measurePolicy;
        this.slotTable = slotTable;
    }

    public final void composeItem(int index, Object key, p_2 launcher, int changedFlags) {
        launcher.S(-462424778);

        int changed = changedFlags;
        // Each test fills its two-bit group only when the caller left it zero. With changedFlags
        // 0, a true launcher.d(index) and false h and f, changed becomes 4|16|128 = 148.
        if ((changedFlags & 6) == 0) {
            changed |= launcher.d(index) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= launcher.h(key) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= launcher.f(this) ? 256 : 128;
        }

        // Skips the item when nothing it depends on has changed.
        if ((changed & 0x93) == 146 && launcher.x()) {
            launcher.L();
        } else {
            // The key's group moves down and the index's group moves up, matching the
            // key-before-index argument order. With changed 146 this gives 2|0xC00|16 = 3090.
            int thisChanged = (changed >> 3 & 14) | 0xC00 | ((changed << 3) & 0x70);
            android.support.v4.media.session.a_2.d(key, index, this.state.q, T.f_2.b(-824725566, new K1.o_2(index, 4, this), launcher), launcher, thisChanged);
        }

        r0_2 scope = launcher.r();
        if (scope != null) {
            // The original changedFlags are kept here, not the filled-in value.
            scope.d = new ItemSlotContent(this, index, key, changedFlags);
        }
    }

    public final Object getItemType(int index) {
        h_2 slot = this.itemProvider.slotTable.f(index);
        // index - slot.a makes the index relative to the slot's start, so index 13 in a slot
        // starting at 10 asks for entry 3.
        return ((X4.c_2) (Y4.i_2) slot.c.m).d(index - slot.a);
    }

    public final int getItemCount() {
        return this.itemProvider.slotTable.m_3;
    }

    public final Object getItemAt(int index) {
        t_2 table = this.slotTable;
        // With m_3 5 and three slots, index 6 reads slots[1]. Index 4 or 8 falls outside and, like
        // a null entry, gets a new f_2(index).
        int relativeIndex = index - table.m_3;
        Object slot = null;
        if (relativeIndex >= 0) {
            Object[] slots = (Object[]) table.n;
            if (relativeIndex <= slots.length - 1) {
                slot = slots[relativeIndex];
            }
        }

        if (slot == null) {
            // The lookup also checks that the index lies within the items.
            int intervalStart = this.itemProvider.slotTable.f(index).a;
            slot = new f_2(index);
        }
        return slot;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only itemProvider is compared, as in hashCode, so two composers sharing an installer are
        // equal whatever their state or tables.
        return this == obj || ((obj instanceof LazyItemComposer) && Y4.h_2.a(this.itemProvider, ((LazyItemComposer) obj).itemProvider));
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
