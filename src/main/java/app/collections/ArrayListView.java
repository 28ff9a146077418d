/*
 * Adapts a GrowableArray to java.util.List by forwarding each call to the shared backing object,
 * so a change made through the view or through the array is seen by both. Single-element
 * operations go to the array's own insert, remove and search methods, while lastIndexOf, retainAll
 * and set work directly on its elements array and size field. Iteration and sub-lists sit on top:
 * ListCursor and SubListView call back into this view's List methods, so every path ends in the
 * same backing storage.
 */
package app.collections;

import runtime.CollectionArrays;
import runtime.RuntimeChecks;
import markers.MutableListLike;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Mutable {@link List} view of {@link GrowableArray}
 */
public final class ArrayListView implements List, MutableListLike {
    /**
     * The array that owns the storage. GrowableArray.asList caches one view per array, so repeated
     * calls share the object this field points to.
     */
    public final GrowableArray backing;

    public ArrayListView(GrowableArray growableArray) {
        this.backing = growableArray;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        this.backing.add(obj);
        return true;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        this.backing.insertAt(i, obj);
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        GrowableArray growableArray = this.backing;
        // Appending is done as an insert at the current size, so insertCollection skips its shift
        // step. It returns false only for an empty argument.
        return growableArray.insertCollection(growableArray.size, collection);
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        return this.backing.insertCollection(i, collection);
    }

    @Override // java.util.Collection
    public final void clear() {
        this.backing.clear();
    }

    public final boolean contains(Object obj) {
        return this.backing.contains(obj);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        GrowableArray growableArray = this.backing;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!growableArray.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        android.support.v4.media.session.a_2.f(i, this);
        // Reads straight from the elements array. The array's capacity may exceed its size, so
        // index i holds a live element only below backing.size.
        return this.backing.elements[i];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return this.backing.indexOf(obj);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // The iterator goes through this view's get and size, so it sees additions made while
        // iterating.
        return new ListCursor(0, this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        GrowableArray growableArray = this.backing;
        int count = growableArray.size;
        // An empty array returns -1 without touching the elements array.
        if (count <= 0) {
            return -1;
        }
        int index = count - 1;
        Object[] array = growableArray.elements;
        // Scans from the end toward index 0, and the index == 0 test stops the loop before it
        // would step to -1. Example: size 3 with a match only at 0 checks indexes 2, 1 and 0, then
        // returns 0.
        while (true) {
            if (RuntimeChecks.areEqual(obj, array[index])) {
                return index;
            }
            int previous = index - 1;
            if (index == 0) {
                return -1;
            }
            index = previous;
        }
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
        return this.backing.remove(obj);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        android.support.v4.media.session.a_2.f(i, this);
        return this.backing.removeAt(i);
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        GrowableArray growableArray = this.backing;
        // An empty argument returns false at once. Otherwise each element of the argument removes
        // the first equal entry, and the result compares the size before and after, so it is true
        // if anything was removed.
        if (!collection.isEmpty()) {
            int oldSize = growableArray.size;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                growableArray.remove(it.next());
            }
            if (oldSize != growableArray.size) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        GrowableArray growableArray = this.backing;
        int oldSize = growableArray.size;
        // Walks from the last index down so that removeAt, which shifts later elements left, never
        // moves an unchecked element into a slot already passed. Example: [a,b,c] retaining {a}:
        // index 2 removes c, index 1 removes b, index 0 keeps a, and the result is true.
        for (int index = oldSize - 1; -1 < index; index--) {
            if (!collection.contains(growableArray.elements[index])) {
                growableArray.removeAt(index);
            }
        }
        return oldSize != growableArray.size;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        android.support.v4.media.session.a_2.f(i, this);
        // Overwrites the slot in place without changing size, and returns the element that was
        // there.
        Object[] array = this.backing.elements;
        Object previous = array[i];
        array[i] = obj;
        return previous;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.backing.size;
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        android.support.v4.media.session.a_2.g(this, fromIndex, toIndex);
        // The sub-list keeps this view as its parent, so its changes reach the backing array
        // through the methods above.
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray() {
        // Array conversion is handed to CollectionArrays, with this view as the source.
        return CollectionArrays.toArray(this);
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArray(this, array);
    }
}
