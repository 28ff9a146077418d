/*
 * Composes a section of selectable options in two layers chosen by kind. Any kind other than 0
 * draws a full-width Surface with 16 padding and 8 corners, and the Surface's content is a new
 * SectionContent of kind 0 carrying the same fields. Kind 0 lays out a column holding the title in
 * headlineSmall, a LazyColumn fed by a remembered LazyListBuilder, and a Button at the end that
 * runs onClick. The options, both callbacks, onClick and the selected value pass through to the
 * list builder unchanged, and the builder is rebuilt only when one of them changes.
 */
package app.devices.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.settings.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

/** A titled section with a list of options; kind 0 is the inner column, otherwise the surrounding card. */
public final class SectionContent implements Function2 {
    /**
     * 0 draws the inner column; any other value draws the card that wraps a kind-0 instance.
     */
    public final int kind;
    public final String title;
    public final List options;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Object selectedValue;
    public final Function1 onOptionChanged;

    /**
     * The arguments come in a different order from the fields: valueCallback becomes onSelect,
     * valueCallback2 becomes onOptionChanged, string becomes the title and list becomes the
     * options.
     */
    public SectionContent(int i, Function0 clickAction, Function1 valueCallback, Function1 valueCallback2, Object selected, String string, List list) {
        this.kind = i;
        this.title = string;
        this.options = list;
        this.onSelect = valueCallback;
        this.onClick = clickAction;
        this.selectedValue = selected;
        this.onOptionChanged = valueCallback2;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) flags).intValue();
                // Skips when the low two flag bits read 2 and the composer permits skipping. The
                // card branch uses the same test.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full width with 16 of padding around the column.
                    Modifier columnModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The column node is created on first insertion and reused afterwards; the
                    // four set calls then refresh it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set(composer, setCompositeKey, Integer.valueOf(compositeKey));
                    ComposeCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                    ComposeCalls.Text(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    Modifier listModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0, 8);
                    // All five inputs are compared with the non-short-circuit |, so each one is
                    // checked every pass. A change in any of them builds a new LazyListBuilder.
                    composer.startReplaceGroup(-1744648224);
                    List list = this.options;
                    boolean changed = composer.changed(list);
                    Function1 selectCallback = this.onSelect;
                    boolean changed2 = changed | composer.changed(selectCallback);
                    Function0 clickAction = this.onClick;
                    boolean changed3 = changed2 | composer.changed(clickAction);
                    Object selected = this.selectedValue;
                    boolean changed4 = changed3 | composer.changed(selected);
                    Function1 optionCallback = this.onOptionChanged;
                    boolean changed5 = changed4 | composer.changed(optionCallback);
                    Object cachedContent = composer.rememberedValue();
                    if (changed5 || cachedContent == Composer.Companion.getEmpty()) {
                        // The builder receives the options, both callbacks, onClick and the
                        // selection, and LazyColumn uses it as its content.
                        cachedContent = new LazyListBuilder(list, selectCallback, clickAction, selected, optionCallback);
                        composer.updateRememberedValue(cachedContent);
                    }
                    Function1 listContent = (Function1) cachedContent;
                    composer.endReplaceGroup();
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, listContent, composer, 6, 510);
                    // Runs the same onClick that the list items receive. ColumnScopeInstance
                    // aligns the button to the column's end, and closeButtonLambda supplies the
                    // button's content.
                    ButtonKt.Button(clickAction, ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getEnd()), true, null, null, null, null, null, null, (Function3) ComposableLambdas.closeButtonLambda, composer, 805306368, 508);
                    // Closes the column node opened by startReusableNode.
                    composer.endNode();
                }
                break;
            default:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) flags).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier cardModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
                    // Corner size 8 for the card.
                    RoundedCornerShape shape = ComposeCalls.RoundedCornerShape(8);
                    String title2 = this.title;
                    Object selected2 = this.selectedValue;
                    Function1 optionCallback2 = this.onOptionChanged;
                    List list2 = this.options;
                    Function1 selectCallback2 = this.onSelect;
                    // The Surface's content is this same class with kind 0 and identical fields,
                    // wrapped by rememberComposableLambda under a fixed key, so the card and its
                    // column share one implementation.
                    ComposeCalls.Surface(cardModifier, shape, 0L, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-79948575, true, new SectionContent(0, this.onClick, selectCallback2, optionCallback2, selected2, title2, list2), composer2, 54), composer2, 12582918, 124);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
