/*
 * Implements the row contract of t0.E_2 and AxisMeasurePolicy from two final settings. The
 * HorizontalArrangement supplies the spacing used in every size sum and the arrange call that
 * positions children in b. The vertical alignment takes part in equals and hashCode. c and g add
 * child values along the row, scaling weighted children to a common per-weight unit, while h and j
 * size unweighted children first, share the leftover width among weighted ones and take the
 * largest result. e hands this policy and the constraints to B2.b_2.x, and i builds the placement
 * block given to scope.m.
 */
package ui.rowlayout;

import Y3.u0_2;

import java.util.List;

import t0.M_2;

import Y4.Intrinsics;

/**
 * Measure policy that places children in a horizontal row, spaced by a {@link HorizontalArrangement} and aligned
 * vertically.
 */
public final class RowMeasurePolicy implements t0.E_2, AxisMeasurePolicy {
    /**
     * Both fields are final and set only by the constructor, so equality and hash never change for
     * an instance.
     */
    public final HorizontalArrangement horizontalArrangement;
    public final X.c_2 verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, X.c_2 verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final int a(M_2 placeable) {
        return placeable.l;
    }

    /**
     * Results come back through outPositions, filled by the arrangement from sizes and the scope's
     * layout direction.
     */
    @Override
    public final void b(int width, t0.G scope, int[] sizes, int[] outPositions) {
        this.horizontalArrangement.arrange(scope, width, sizes, scope.getLayoutDirection(), outPositions);
    }

    /**
     * Sums child values along the row: weight-0 children add d2.s as is, weighted children need a
     * per-weight unit, and spacing is added once per gap. Example: values 30 (weight 0), 20
     * (weight 1) and 60 (weight 2) with spacing 8 give min 30, unit max(20, 30) = 30, total weight
     * 3, so 30 + 90 + 2 * 8 = 136.
     */
    @Override
    public final int c(t0.m_2 density, List node, int availableHeight) {
        int total = 0;
        int result2 = 0;
        int min = 0;
        float totalWeight = 0f;
        int weightUnitSpace = 0;
        int widthSum;

        widthSum = density.Z(this.horizontalArrangement.spacing());

        // An empty list returns 0 without adding any spacing.
        if (!node.isEmpty()) {
            int i = 0;
            int nodeSize = node.size();

            while (i < nodeSize) {
                int weightUnitSpace2 = weightUnitSpace;
                int min2 = min;
                float totalWeight2 = totalWeight;
                t0.D_2 d2 = (t0.D_2) node.get(i);
                float weight = L4.F.o(L4.F.n(d2));
                int availableWidth = d2.s(availableHeight);
                // A negative weight matches neither branch, so that child adds nothing.
                if (weight == 0.0f) {
                    min2 += availableWidth;
                } else if (weight > 0.0f) {
                    // Keeping the largest value/weight means each weighted child gets at least its
                    // own value once the unit is multiplied back by its weight.
                    weightUnitSpace2 = Math.max(weightUnitSpace2, Math.round(availableWidth / weight));
                    totalWeight2 += weight;
                }
                i = i + 1;
                weightUnitSpace = weightUnitSpace2;
                min = min2;
                totalWeight = totalWeight2;
            }
            result2 = min + Math.round(weightUnitSpace * totalWeight);
            // n children have n - 1 gaps, so a single child gets no spacing.
            total = (node.size() - 1) * widthSum + result2;
        }
        return total;
    }

    @Override
    public final int d(M_2 placeable) {
        return placeable.m;
    }

    /**
     * A new empty M_2 array sized to the item count is passed on every call, together with the
     * count itself.
     */
    @Override
    public final t0.F e(t0.G scope, List item, long constraints) {
        return B2.b_2.x(
                this,
                O0.a_2.j(constraints),
                O0.a_2.i(constraints),
                O0.a_2.h(constraints),
                O0.a_2.g(constraints),
                scope.Z(this.horizontalArrangement.spacing()),
                scope,
                item,
                new M_2[item.size()],
                item.size());
    }

    /**
     * Policies are equal only when both the arrangement and the alignment match; because the class
     * is final, no subclass can take part.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy other = (RowMeasurePolicy) o;
        if (!Intrinsics.areEqual(this.horizontalArrangement, other.horizontalArrangement)) {
            return false;
        }
        if (!verticalAlignment.equals(other.verticalAlignment)) {
            return false;
        }
        return true;
    }

    /**
     * Without clamping, the main-axis pair passes through and the cross axis runs from 0 to
     * crossAxisMax. With clamping, the minimum and a bounded maximum are capped at 0x3fffe, an
     * unbounded maximum stays Integer.MAX_VALUE, and the cross bound comes from u0_2.i of the
     * maximum, or of the minimum when the maximum is unbounded.
     */
    @Override
    public final long f(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean clampMainAxis) {
        if (!clampMainAxis) {
            return u0_2.c(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }
        int minWidth = Math.min(mainAxisMin, 0x3fffe);
        int maxWidth;
        if (mainAxisMax == Integer.MAX_VALUE) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Math.min(mainAxisMax, 0x3fffe);
        }
        int maxHeightLimit = u0_2.i(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        int maxHeight = crossAxisMax != Integer.MAX_VALUE ? Math.min(maxHeightLimit, crossAxisMax) : Integer.MAX_VALUE;
        // Math.min(maxHeightLimit, 0) is never above 0, and an unbounded crossAxisMax keeps
        // Integer.MAX_VALUE.
        return u0_2.c(minWidth, maxWidth, Math.min(maxHeightLimit, 0), maxHeight);
    }

    /**
     * Same sum as c, but each child's value comes from d2.v instead of d2.s, so any change to one
     * loop must be made in both.
     */
    @Override
    public final int g(t0.m_2 density, List node, int availableHeight) {
        int total = 0;
        int result2 = 0;
        int min = 0;
        float totalWeight = 0f;
        int weightUnitSpace = 0;
        int widthSum;

        widthSum = density.Z(this.horizontalArrangement.spacing());

        if (!node.isEmpty()) {
            int i = 0;
            int nodeSize = node.size();

            while (i < nodeSize) {
                int weightUnitSpace2 = weightUnitSpace;
                int min2 = min;
                float totalWeight2 = totalWeight;
                t0.D_2 d2 = (t0.D_2) node.get(i);
                float weight = L4.F.o(L4.F.n(d2));
                int availableWidth = d2.v(availableHeight);
                if (weight == 0.0f) {
                    min2 += availableWidth;
                } else if (weight > 0.0f) {
                    weightUnitSpace2 = Math.max(weightUnitSpace2, Math.round(availableWidth / weight));
                    totalWeight2 += weight;
                }
                i = i + 1;
                weightUnitSpace = weightUnitSpace2;
                min = min2;
                totalWeight = totalWeight2;
            }
            result2 = min + Math.round(weightUnitSpace * totalWeight);
            total = (node.size() - 1) * widthSum + result2;
        }
        return total;
    }

    /**
     * Returns the largest d2.d result over all children. Example: availableWidth 200, spacing 10,
     * child A unweighted with d2.v 50, B weight 1, C weight 3. Spacing reserves 20, A is measured
     * with min(50, 180) = 50, leaving 130 for weight 4; the unit is round(32.5) = 33, so B gets 33
     * and C round(3 * 33) = 99.
     */
    @Override
    public final int h(t0.m_2 density, List items, int availableWidth) {
        int widthSum;
        float sumWeight;
        int maxHeight;
        int mainAxisSpace;
        int childWidth;
        int itemCount;

        widthSum = density.Z(this.horizontalArrangement.spacing());
        if (!items.isEmpty()) {
            // The reserved spacing is capped at availableWidth so the remaining space never starts
            // below zero.
            mainAxisSpace = Math.min((items.size() - 1) * widthSum, availableWidth);
            maxHeight = 0;
            itemCount = items.size();
            sumWeight = 0.0f;
            // children without weight are measured first with the remaining space
            for (int j2 = 0; j2 < itemCount; j2++) {
                t0.D_2 d2 = (t0.D_2) items.get(j2);

                float weight = L4.F.o(L4.F.n(d2));
                if (weight == 0.0f) {
                    // Children earlier in the list take space first, so later unweighted children
                    // see only what is left.
                    int maxOccupied = availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableWidth - mainAxisSpace;

                    int availableToMeasure = Math.min(d2.v(Integer.MAX_VALUE), maxOccupied);

                    mainAxisSpace += availableToMeasure;

                    maxHeight = Math.max(maxHeight, d2.d(availableToMeasure));

                } else if (weight > 0.0f) {
                    sumWeight += weight;
                }
            }
            // With no weighted children the share is 0, and unbounded space passes
            // Integer.MAX_VALUE on instead of dividing it.
            if (sumWeight == 0.0f) {
                childWidth = 0;
            } else if (availableWidth == Integer.MAX_VALUE) {
                childWidth = Integer.MAX_VALUE;
            } else {
                // The share is rounded before being multiplied back by each weight, so results can
                // exceed the exact split.
                childWidth = Math.round(Math.max(availableWidth - mainAxisSpace, 0) / sumWeight);
            }
            int size = items.size();
            // weighted children share the space left over
            for (int k = 0; k < size; k++) {
                t0.D_2 d2 = (t0.D_2) items.get(k);
                float f = L4.F.o(L4.F.n(d2));
                if (f > 0.0f) {
                    maxHeight = Math.max(maxHeight, d2.d(childWidth != Integer.MAX_VALUE ? Math.round(f * childWidth) : Integer.MAX_VALUE));
                }
            }
            return maxHeight;
        }
        return 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalAlignment.a) + (horizontalArrangement.hashCode() * 31);
    }

    /**
     * The placement block captures the placeables, this policy, height and heights; width reaches
     * only scope.m.
     */
    @Override
    public final t0.F i(M_2[] placeables, t0.G scope, int[] heights, int width, int height) {
        L.E_2 placementBlock = new L.E_2(placeables, this, height, heights, 3);

        return scope.m(width, height, L4.v_2.l, placementBlock);
    }

    /**
     * Same as h, but each child's result comes from d2.L instead of d2.d; the first pass still
     * sizes unweighted children with d2.v.
     */
    @Override
    public final int j(t0.m_2 density, List items, int availableWidth) {
        int widthSum;
        float sumWeight;
        int maxHeight;
        int mainAxisSpace;
        int childWidth;
        int itemCount;

        widthSum = density.Z(this.horizontalArrangement.spacing());
        if (!items.isEmpty()) {
            mainAxisSpace = Math.min((items.size() - 1) * widthSum, availableWidth);
            maxHeight = 0;
            itemCount = items.size();
            sumWeight = 0.0f;
            // children without weight are measured first with the remaining space
            for (int j2 = 0; j2 < itemCount; j2++) {
                t0.D_2 d2 = (t0.D_2) items.get(j2);

                float weight = L4.F.o(L4.F.n(d2));
                if (weight == 0.0f) {
                    int maxOccupied = availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableWidth - mainAxisSpace;

                    int availableToMeasure = Math.min(d2.v(Integer.MAX_VALUE), maxOccupied);

                    mainAxisSpace += availableToMeasure;

                    maxHeight = Math.max(maxHeight, d2.L(availableToMeasure));

                } else if (weight > 0.0f) {
                    sumWeight += weight;
                }
            }
            if (sumWeight == 0.0f) {
                childWidth = 0;
            } else if (availableWidth == Integer.MAX_VALUE) {
                childWidth = Integer.MAX_VALUE;
            } else {
                childWidth = Math.round(Math.max(availableWidth - mainAxisSpace, 0) / sumWeight);
            }
            int size = items.size();
            // weighted children share the space left over
            for (int k = 0; k < size; k++) {
                t0.D_2 d2 = (t0.D_2) items.get(k);
                float f = L4.F.o(L4.F.n(d2));
                if (f > 0.0f) {
                    maxHeight = Math.max(maxHeight, d2.L(childWidth != Integer.MAX_VALUE ? Math.round(f * childWidth) : Integer.MAX_VALUE));
                }
            }
            return maxHeight;
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
