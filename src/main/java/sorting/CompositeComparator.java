/*
 * Compares two objects key by key: each selector in turn maps both to a Comparable, and the first
 * unequal pair decides.
 */
package sorting;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final Function1[] keySelectors;

    public CompositeComparator(Function1[] keySelectors) {
        this.keySelectors = keySelectors;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        for (Function1 selector : this.keySelectors) {
            Comparable<Comparable<?>> left = (Comparable) selector.invoke(a);
            Comparable<Comparable<?>> right = (Comparable) selector.invoke(b);
            // compareValues puts a null key before any non-null one. Equal keys move on to the
            // next selector, and an empty selector array makes every pair equal.
            int cmp = ComparisonsKt.compareValues(left, right);
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }
}
