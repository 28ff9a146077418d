/*
 * Measures one list item by index. It takes the item's key and content type from the
 * LazyItemComposer, measures the item's content once through the t_2 source and caches the result
 * per index. It then wraps everything in an o_2 along with the layout settings kept from
 * construction. The source is held in two fields that refer to the same object.
 */
package app.compose;

import Y3.u0_2;

import O0.a_2;

import y.t_2;

import X.b_2;
import X.c_2;

import X4.e_2;

import t0.D_2;

import app.compose.o_2;
import app.compose.v_2;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemMeasurer {
    public final t_2 itemsSource;
    public final int lastIndex;
    public final int spanCount;
    public final b_2 arrangement;
    public final c_2 alignment;
    public final boolean reverse;
    public final int startPadding;
    public final int endPadding;
    public final long seed;
    public final v_2 layoutInfo;
    public final LazyItemComposer itemProvider;
    public final t_2 itemCache;
    public final long constraints;

    public LazyItemMeasurer(
            long selectedItemConstraints,
            LazyItemComposer visibleItems,
            t_2 itemsSource,
            int lastIndex,
            int spanCount,
            b_2 arrangement,
            c_2 alignment,
            boolean reverse,
            int startPadding,
            int endPadding,
            long seed,
            v_2 layoutInfo) {
        this.itemsSource = itemsSource;
        this.lastIndex = lastIndex;
        this.spanCount = spanCount;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.reverse = reverse;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.seed = seed;
        this.layoutInfo = layoutInfo;
        this.itemProvider = visibleItems;
        // itemCache is the same object as itemsSource, so the cache and the layout direction read
        // in measureItem come from one source.
        this.itemCache = itemsSource;
        this.constraints = u0_2.g(
                a_2.h(selectedItemConstraints),
                Integer.MAX_VALUE,
                5);
    }

    public final o_2 measureItem(int index, long constraints) {
        Object key = this.itemProvider.getItemAt(index);
        Object contentType = this.itemProvider.getItemType(index);


        t_2 itemsSource = this.itemCache;
        List list = (List)itemsSource.o.get(index);
        // Measures the item's content once and caches the result by index.
        if (list == null) {
            // On a miss, the item and its type are read again from the source's own composer n,
            // which need not be the itemProvider used above.
            Object item = itemsSource.n.getItemAt(index);
            Object p5 = itemsSource.n.getItemType(index);
            e_2 slotItem1 = itemsSource.l.a(item, index, p5);
            List placeables = itemsSource.m.w(item, slotItem1);
            List destination = new ArrayList(placeables.size());
            for(int i = 0; i < placeables.size(); ++i) {
                // Each piece is measured with this call's constraints. A later call for the same
                // index returns the cached list, whatever constraints it passes.
                destination.add(((D_2)placeables.get(i)).y(constraints));
            }
            list = destination;
            itemsSource.o.put(index, destination);
        }

        int span;
        // Only the entry at lastIndex - 1 gets 0: with lastIndex 5, index 4 gets 0 while index 3
        // gets spanCount.
        if (index == this.lastIndex - 1) {
            span = 0;
        }
        else {
            span = this.spanCount;
        }

        return new o_2(index, list, this.arrangement, this.alignment, this.itemsSource.m.getLayoutDirection(), reverse, this.startPadding, this.endPadding, span, this.seed, key, contentType, layoutInfo.m, constraints);
    }
}
