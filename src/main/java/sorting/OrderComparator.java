/*
 * Compares Comparable values in natural order (order 0) or in reverse (any other order), with one
 * shared instance for each.
 */
package sorting;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator NATURAL = new OrderComparator(0);
    public static final OrderComparator REVERSED = new OrderComparator(1);
    public final int order;

    public OrderComparator(int order) {
        this.order = order;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0: {
                Comparable left = (Comparable) a;
                Comparable right = (Comparable) b;
                // Null arguments are rejected here, naming a or b, before compareTo is called.
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                return left.compareTo(right);
            }
            default: {
                Comparable left = (Comparable) a;
                Comparable right = (Comparable) b;
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                // Swapping the operands, rather than negating the result, reverses the order
                // without overflow when compareTo returns Integer.MIN_VALUE.
                return right.compareTo(left);
            }
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // Returns the other shared instance instead of wrapping this one, so any non-zero order
        // reverses to NATURAL.
        switch (this.order) {
            case 0:
                return REVERSED;
            default:
                return NATURAL;
        }
    }
}
