/*
 * Composes one lazy-list row for the item at the given index: a full-width clickable row holding a
 * radio button, an 8-wide spacer and the item's label in bodyLarge. A click on the row and a click
 * on the radio button each run a SelectItemAction, which passes the item to onSelect and then runs
 * onClick. Each action is remembered and rebuilt only when onSelect, the item or onClick changes.
 * The radio button is checked when the item equals selectedItem.
 */
package app.devices.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.settings.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/** One selectable row of a list: a clickable row with a selection button and the item's label. */
public final class ListItemContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Object selectedItem;
    /**
     * Must return a String for each item, because the result is cast when the label is built.
     */
    public final Function1 labelProvider;

    public ListItemContent(List list, Function1 valueCallback, Function0 clickAction, Object selected, Function1 labelCallback) {
        // Arity 4 covers the scope, the index, the composer and the changed flags.
        super(4);
        this.items = list;
        this.onSelect = valueCallback;
        this.onClick = clickAction;
        this.selectedItem = selected;
        this.labelProvider = labelCallback;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object flags) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changedFlags = ((Number) flags).intValue();
        // Bits under mask 6 describe the scope argument. When the caller left them unset, the
        // composer is asked and records 4 for changed or 2 for same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        // Bits under mask 48 do the same for the index: 32 when it changed, 16 when it did not.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // 146 contains both "same" bits (2 and 16). Only then, and only when the composer allows
        // it, is the whole row skipped.
        if ((changedFlags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within items, or get throws.
            Object item = this.items.get(index);
            composer.startReplaceGroup(1901254771);
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(1169713234);
            Function1 selectCallback = this.onSelect;
            // The non-short-circuit | makes every changed() call run, so the composer compares
            // each input on every pass.
            boolean changed = composer.changed(selectCallback) | composer.changed(item);
            Function0 clickAction = this.onClick;
            boolean changed2 = changed | composer.changed(clickAction);
            Object cachedRowClick = composer.rememberedValue();
            // Empty means nothing has been remembered yet, as on the first composition.
            if (changed2 || cachedRowClick == Composer.Companion.getEmpty()) {
                cachedRowClick = new SelectItemAction(selectCallback, item, clickAction, 0);
                composer.updateRememberedValue(cachedRowClick);
            }
            Function0 rowClick = (Function0) cachedRowClick;
            composer.endReplaceGroup();
            Modifier clickableModifier = ComposeCalls.clickable(fillElement, rowClick);
            // Used both for the row's padding and for the spacer between the button and the label.
            float spacing = 8;
            Modifier rowModifier = ComposeCalls.padding(clickableModifier, 0, spacing);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The row node is created on first insertion and reused afterwards. The set calls
            // below refresh its measure policy, locals, key hash and modifier on each pass.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, setCompositeKey, Integer.valueOf(compositeKey));
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Null-safe equality, so a null item matches a null selection.
            boolean checked = Intrinsics.areEqual(item, this.selectedItem);
            // The radio button gets its own remembered action with index 1. That action does the
            // same as the row's, so tapping either one selects the item.
            composer.startReplaceGroup(1181838609);
            Function1 selectCallback2 = this.onSelect;
            boolean changed4 = composer.changed(selectCallback2) | composer.changed(item) | composer.changed(this.onClick);
            Object cachedButtonClick = composer.rememberedValue();
            if (changed4 || cachedButtonClick == Composer.Companion.getEmpty()) {
                cachedButtonClick = new SelectItemAction(selectCallback2, item, this.onClick, 1);
                composer.updateRememberedValue(cachedButtonClick);
            }
            Function0 buttonClick = (Function0) cachedButtonClick;
            composer.endReplaceGroup();
            RadioButtonKt.RadioButton(checked, buttonClick, null, true, null, null, composer, 0, 60);
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, spacing), composer, 0);
            ComposeCalls.Text((String) this.labelProvider.invoke(item), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 65534);
            // Closes the row node first, then the group opened at the start of the else branch.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
