package sorting;

import K5.d_2;

import X4.c_2;

import java.util.Comparator;

/**
 * Compares with each selector in turn. The first non-zero result wins; all ties or an empty array
 * give 0.
 */
public final class CompositeComparator implements Comparator {
    public final c_2[] keySelectors;

    public CompositeComparator(c_2[] keySelectors) {
        this.keySelectors = keySelectors;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        for (c_2 selector : this.keySelectors) {
            // Keys are computed again for both objects on every call, with no caching.
            Comparable<Comparable<?>> left = (Comparable) selector.d(a);
            Comparable<Comparable<?>> right = (Comparable) selector.d(b);
            int cmp = d_2.k(left, right);
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }
}
