/*
 * Lays out up to two titled sections in a LazyColumn. Each section is a header row followed by one
 * keyed row per entry of its state list, and a divider row goes between them only when both are
 * shown. The plain lists given at construction decide whether a section appears, while the rows
 * come from the current value of the matching MutableState. Section indices 0 and 1 tell the key
 * provider and the row content which section they serve.
 */
package app.devices.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class LazySectionsBuilder implements Function1 {

    public final List firstItems;
    public final List secondItems;
    public final MutableState firstState;
    public final MutableState secondState;

    public LazySectionsBuilder(List firstItems, List secondItems, MutableState firstState, MutableState secondState) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope lazyColumn = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List firstItems = this.firstItems;
        // Emptiness is tested on the constructor list. A section whose state list is empty still
        // shows its header, and one whose constructor list is empty shows nothing even if its
        // state holds entries.
        if (!firstItems.isEmpty()) {
            lazyColumn.item(null, null, (Function3) ComposableLambdas.audioCodecsListLambda);
            MutableState firstState = this.firstState;
            // Size and key provider both use this same snapshot of the state value, so three
            // entries give exactly three rows.
            List firstItemsValue = (List) firstState.getValue();
            int size = firstItemsValue.size();
            ItemKeyProvider key = new ItemKeyProvider(0, firstItemsValue);
            SectionItemContent content = new SectionItemContent(firstItemsValue, firstState, 0);
            ComposableLambda item = ComposableLambdaKt.composableLambdaInstance(-632812321, true, content);
            lazyColumn.items(size, null, key, (Function4) item);
        }
        // The divider appears only when both sections are present; when either is empty, the other
        // stands alone.
        if (!firstItems.isEmpty() && !((Collection) secondItems).isEmpty()) {
            lazyColumn.item(null, null, (Function3) ComposableLambdas.emptyCodecItemLambda);
        }
        if (!((Collection) secondItems).isEmpty()) {
            lazyColumn.item(null, null, (Function3) ComposableLambdas.videoCodecsListLambda);
            MutableState secondState = this.secondState;
            List secondItemsValue = (List) secondState.getValue();
            int size2 = secondItemsValue.size();
            ItemKeyProvider key2 = new ItemKeyProvider(1, secondItemsValue);
            // Section index 1 selects the second section's behaviour in both the key provider and
            // the row content.
            SectionItemContent content2 = new SectionItemContent(secondItemsValue, secondState, 1);
            ComposableLambda item2 = ComposableLambdaKt.composableLambdaInstance(-632812321, true, content2);
            lazyColumn.items(size2, null, key2, (Function4) item2);
        }
        return Unit.INSTANCE;
    }
}
