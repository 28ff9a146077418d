/*
 * Walks a List through its own get, size, add, remove and set methods, keeping only an integer
 * cursor that sits between elements. next reads at the cursor and advances, and previous steps
 * back and then reads. remove and set always act on index cursor − 1, with no record of which move
 * came last.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMutableListIterator;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, KMutableListIterator {
    /**
     * Held as Object and cast to List on every call.
     */
    public final Object list;
    public int cursor;

    public ListCursor(int i, List list) {
        this.list = list;
        this.cursor = i;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        ((List) this.list).add(this.cursor, obj);
        // Moving past the inserted element means the next call to next returns the element that
        // was after the insertion point.
        this.cursor++;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < ((List) this.list).size();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.cursor;
        this.cursor = i + 1;
        return ((List) this.list).get(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int i = this.cursor - 1;
        this.cursor = i;
        return ((List) this.list).get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.cursor - 1;
        // After next, cursor − 1 is the element just returned. Stepping back keeps the following
        // next on the element that slides into that slot.
        this.cursor = i;
        ((List) this.list).remove(i);
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        ((List) this.list).set(this.cursor - 1, obj);
    }
}
