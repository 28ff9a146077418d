/*
 * Stores elements in an Object array that grows on demand, with size counting the live prefix;
 * clear, removeAt and removeRange null out the slots past size. Every insertion calls
 * ensureCapacity first, then shifts the tail right to open a gap before writing. Removals shift
 * the tail left and null the slot they vacate. asList exposes the same storage as a List through
 * one cached ArrayListView.
 */
package app.collections;

import arrayutil.ArrayCopier;
import arrayutil.ExceptionHelper;

import runtime.RuntimeChecks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableArray implements RandomAccess {
    /**
     * The backing storage. ensureCapacity replaces it with a larger copy, so a reference held
     * across an insert may point to the old array.
     */
    public Object[] elements;
    /**
     * Number of live elements, kept at most elements.length by the ensureCapacity calls before
     * each growth.
     */
    public int size;
    public ArrayListView view;

    public GrowableArray(Object[] initialElements) {
        this.elements = initialElements;
        this.size = 0;
    }

    /**
     * Inserting at i == size is an append and skips the shift. Example: insertAt(1, x) on [a,b,c]
     * moves b and c one slot right, then writes x, giving [a,x,b,c].
     */
    public final void insertAt(int i, Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int oldSize = this.size;
        if (i != oldSize) {
            ArrayCopier.copyInto(i + 1, i, oldSize, array, array);
        }
        array[i] = element;
        this.size++;
    }

    public final void add(Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int i = this.size;
        array[i] = element;
        this.size = i + 1;
    }

    public final void insertAll(int i, GrowableArray growableArray) {
        if (growableArray.isEmpty()) {
            return;
        }
        // Capacity is reserved before the shift so the moved tail fits. An empty source has
        // already returned early and leaves this array untouched.
        ensureCapacity(this.size + growableArray.size);
        Object[] array = this.elements;
        int oldSize = this.size;
        if (i != oldSize) {
            // Moves the tail that starts at i right by the source's size, then copies the source's
            // live elements into the gap.
            ArrayCopier.copyInto(growableArray.size + i, i, oldSize, array, array);
        }
        ArrayCopier.copyInto(i, 0, growableArray.size, growableArray.elements, array);
        this.size += growableArray.size;
    }

    public final void insertList(int i, List list) {
        if (list.isEmpty()) {
            return;
        }
        int oldSize = this.size;
        ensureCapacity(list.size() + oldSize);
        Object[] array = this.elements;
        if (i != this.size) {
            ArrayCopier.copyInto(list.size() + i, i, this.size, array, array);
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            // Copies by index with list.get, so any List implementation works here.
            array[index + i] = list.get(index);
        }
        // Size is set from the count captured before the insert plus the list's length.
        this.size = list.size() + oldSize;
    }

    /**
     * Returns false with no change for an empty collection, and true otherwise.
     */
    public final boolean insertCollection(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = this.size;
        ensureCapacity(collection.size() + oldSize);
        Object[] array = this.elements;
        if (i != this.size) {
            ArrayCopier.copyInto(collection.size() + i, i, this.size, array, array);
        }
        int index = 0;
        for (Object element : collection) {
            int nextIndex = index + 1;
            // A negative counter means the count wrapped past Integer.MAX_VALUE. That case goes to
            // ExceptionHelper.throwIndexOverflow instead of writing into the array.
            if (index < 0) {
                ExceptionHelper.throwIndexOverflow();
                throw null;
            }
            array[index + i] = element;
            index = nextIndex;
        }
        this.size = collection.size() + oldSize;
        return true;
    }

    public final List asList() {
        // Returns the cached view when there is one, so every call yields the same ArrayListView
        // object.
        ArrayListView arrayListView = this.view;
        if (arrayListView != null) {
            return arrayListView;
        }
        ArrayListView created = new ArrayListView(this);
        this.view = created;
        return created;
    }

    public final void clear() {
        Object[] array = this.elements;
        // Nulls each used slot so the array stops referencing removed objects, then resets size.
        // Capacity is kept.
        for (int i = this.size - 1; -1 < i; i--) {
            array[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object element) {
        int last = this.size - 1;
        if (last >= 0) {
            // Loops until an equal element is found; reaching index last without a match returns
            // false. An empty array returns false before touching elements.
            for (int index = 0; !RuntimeChecks.areEqual(this.elements[index], element); index++) {
                if (index == last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void ensureCapacity(int capacity) {
        Object[] array = this.elements;
        if (array.length < capacity) {
            // Grows to the larger of the request and double the current length. Example: length 4
            // needing 5 becomes 8, length 4 needing 11 becomes 11, and length 0 needing 1 becomes
            // 1.
            Object[] copyOf = Arrays.copyOf(array, Math.max(capacity, array.length * 2));
            this.elements = copyOf;
        }
    }

    public final int indexOf(Object element) {
        int count = this.size;
        if (count <= 0) {
            return -1;
        }
        Object[] array = this.elements;
        int index = 0;
        do {
            if (RuntimeChecks.areEqual(element, array[index])) {
                return index;
            }
            index++;
        } while (index < count);
        return -1;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean remove(Object element) {
        // Removes only the first equal element, found by indexOf.
        int indexOf = indexOf(element);
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }

    public final Object removeAt(int i) {
        Object[] array = this.elements;
        Object removed = array[i];
        int oldSize = this.size;
        int next = i + 1;
        // Removing the last element needs no shift. Either way the old last slot is nulled before
        // size drops.
        if (i != oldSize - 1) {
            ArrayCopier.copyInto(i, next, oldSize, array, array);
        }
        array[this.size - 1] = null;
        this.size--;
        return removed;
    }

    public final void removeRange(int start, int end) {
        // An empty or reversed range does nothing. Example: size 6, start 1, end 3: elements from
        // index 3 move down to 1, newSize is 4, and slots 4 and 5 are nulled.
        if (end > start) {
            int count = end - start;
            int oldSize = this.size;
            if (end < oldSize) {
                Object[] array = this.elements;
                ArrayCopier.copyInto(start, count + start, oldSize, array, array);
            }
            int newSize = this.size - count;
            int last = this.size - 1;
            if (newSize <= last) {
                int index = newSize;
                while (true) {
                    this.elements[index] = null;
                    if (index == last) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
            this.size = newSize;
        }
    }

    public final void sort(Comparator comparator) {
        // Sorts only the live prefix, so the null slots past size never reach the comparator.
        Arrays.sort(this.elements, 0, this.size, comparator);
    }
}
