package app.devices.ui;

import L.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Builds up to two keyed sections, each preceded by its own lambda, with emptyCodecItemLambda
 * between them.
 */
public final class LazySectionsBuilder implements Function1 {

    public final List firstItems;
    public final List secondItems;
    public final b0_2 firstState;
    public final b0_2 secondState;

    public LazySectionsBuilder(List firstItems, List secondItems, b0_2 firstState, b0_2 secondState) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object p1) {
        x.g lazyColumn = (x.g) p1;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List firstItems = this.firstItems;
        // Emptiness is tested on the constructor lists, but rows come from the current state
        // values. If they differ, a section can be opened with zero rows, or its rows can be left
        // out.
        if (!firstItems.isEmpty()) {
            x.g.a(lazyColumn, ComposableLambdas.audioCodecsListLambda);
            b0_2 firstState = this.firstState;
            List firstItemsValue = (List) firstState.getValue();
            int size = firstItemsValue.size();
            // Index 0 here and 1 below pair the key provider and row content with the first or
            // second section.
            ItemKeyProvider key = new ItemKeyProvider(0, firstItemsValue);
            SectionItemContent content = new SectionItemContent(firstItemsValue, firstState, 0);
            T.a_2 item = new T.a_2(-632812321, content, true);
            d3.i_2 section = new d3.i_2(null, key, item);
            lazyColumn.a.a(size, section);
        }
        // Added only when both constructor lists are non-empty.
        if (!firstItems.isEmpty() && !((Collection) secondItems).isEmpty()) {
            x.g.a(lazyColumn, ComposableLambdas.emptyCodecItemLambda);
        }
        if (!((Collection) secondItems).isEmpty()) {
            x.g.a(lazyColumn, ComposableLambdas.videoCodecsListLambda);
            b0_2 secondState = this.secondState;
            List secondItemsValue = (List) secondState.getValue();
            int size2 = secondItemsValue.size();
            ItemKeyProvider key2 = new ItemKeyProvider(1, secondItemsValue);
            SectionItemContent content2 = new SectionItemContent(secondItemsValue, secondState, 1);
            T.a_2 item2 = new T.a_2(-632812321, content2, true);
            d3.i_2 section2 = new d3.i_2(null, key2, item2);
            lazyColumn.a.a(size2, section2);
        }
        return Unit.INSTANCE;
    }
}
