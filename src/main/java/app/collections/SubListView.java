/*
 * Presents a window of a parent List by translating indexes: parent positions from offset up to
 * the field named size are the visible range, and view index i maps to offset + i. Every change
 * goes through the parent's List methods, and the end field is adjusted by the same amount so the
 * window keeps covering the same elements. A nested sub-list uses this view as its parent, so the
 * translations stack.
 */
package app.collections;

import runtime.CollectionArrays;
import runtime.RuntimeChecks;
import markers.MutableListLike;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, MutableListLike {
    /**
     * Any List, held as Object and cast on each use. ArrayListView and SubListView both create
     * views over themselves.
     */
    public final Object parent;
    /**
     * Parent index of the view's first element. It never changes.
     */
    public final int offset;
    /**
     * Despite its name, this holds the exclusive end index in the parent, not a count; size()
     * returns it minus offset. Example: subList(2, 5) stores offset 2 and 5 here, so size() is 3.
     */
    public int size;

    public SubListView(List list, int start, int end) {
        this.parent = list;
        this.offset = start;
        this.size = end;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        List list = (List) this.parent;
        // Appends at the parent position just past the window, so the new element lands inside it.
        // The end is moved by one before the parent call.
        int i = this.size;
        this.size = i + 1;
        list.add(i, obj);
        return true;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        ((List) this.parent).add(this.offset + i, obj);
        this.size++;
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        ((List) this.parent).addAll(this.size, collection);
        // The end grows by the argument's length. The return value only reports whether that
        // length was nonzero.
        this.size = collection.size() + this.size;
        return collection.size() > 0;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        ((List) this.parent).addAll(this.offset + i, collection);
        this.size = collection.size() + this.size;
        return collection.size() > 0;
    }

    @Override // java.util.Collection
    public final void clear() {
        int end = this.size;
        // Removes from the end of the window back to offset so that each parent removal does not
        // shift elements still to be visited. Afterward the end equals offset and the view is
        // empty.
        for (int index = end - 1; this.offset <= index; index--) {
            ((List) this.parent).remove(index);
        }
        this.size = this.offset;
    }

    public final boolean contains(Object obj) {
        int end = this.size;
        // The search runs over parent indexes and compares with RuntimeChecks.areEqual.
        for (int index = this.offset; index < end; index++) {
            if (RuntimeChecks.areEqual(((List) this.parent).get(index), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        android.support.v4.media.session.a_2.f(i, this);
        return ((List) this.parent).get(this.offset + i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        int end = this.size;
        int start = this.offset;
        for (int index = start; index < end; index++) {
            if (RuntimeChecks.areEqual(((List) this.parent).get(index), obj)) {
                // Converts the parent index back to a view index by subtracting offset.
                return index - start;
            }
        }
        return -1;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        // The view is empty once the end has come back down to offset.
        return this.size == this.offset;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // ListCursor calls this view's get and size, so iteration uses view indexes.
        return new ListCursor(0, this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        int end = this.size;
        for (int index = end - 1; this.offset <= index; index--) {
            if (RuntimeChecks.areEqual(((List) this.parent).get(index), obj)) {
                return index - this.offset;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ListCursor(0, this);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new ListCursor(i, this);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        int end = this.size;
        for (int index = this.offset; index < end; index++) {
            // Removes only the first match inside the window. Matches in the parent outside the
            // window are ignored.
            if (RuntimeChecks.areEqual(((List) this.parent).get(index), obj)) {
                ((List) this.parent).remove(index);
                this.size--;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        android.support.v4.media.session.a_2.f(i, this);
        Object remove = ((List) this.parent).remove(this.offset + i);
        this.size--;
        return remove;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        int oldEnd = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each element of the argument removes at most one match. The result compares the end
            // index before and after.
            remove(it.next());
        }
        return oldEnd != this.size;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        int oldEnd = this.size;
        // Walks backward from the window's end for the same reason as clear: parent removals shift
        // later elements left.
        for (int index = oldEnd - 1; this.offset <= index; index--) {
            if (!collection.contains(((List) this.parent).get(index))) {
                ((List) this.parent).remove(index);
                this.size--;
            }
        }
        return oldEnd != this.size;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        android.support.v4.media.session.a_2.f(i, this);
        // Replacing an element does not change the window's bounds.
        return ((List) this.parent).set(this.offset + i, obj);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.size - this.offset;
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        android.support.v4.media.session.a_2.g(this, fromIndex, toIndex);
        // The nested view's offset and end are relative to this view, and its calls are translated
        // again by this view's methods.
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArray(this, array);
    }
}
