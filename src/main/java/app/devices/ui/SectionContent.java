package app.devices.ui;

import I.K0_2;
import I.P0_2;
import I.V0_2;
import I.W0_2;
import I.c0_2;

import L.m0_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.datastore.preferences.protobuf.N_2;

import java.util.List;

/** A titled section with a list of options; kind 0 is the inner column, otherwise the surrounding card. */
public final class SectionContent implements X4.e_2 {
    public final int kind;
    public final String title;
    public final List options;
    public final X4.c_2 onSelect;
    public final X4.a_2 onClick;
    public final Object selectedValue;
    public final X4.c_2 onOptionChanged;

    /**
     * Argument order differs from field order: clickAction comes before the two value callbacks,
     * onSelect first and onOptionChanged second. Both callbacks share a type, so a swap still
     * compiles.
     */
    public SectionContent(int i, X4.a_2 clickAction, X4.c_2 valueCallback, X4.c_2 valueCallback2, Object selected, String string, List list) {
        this.kind = i;
        this.title = string;
        this.options = list;
        this.onSelect = valueCallback;
        this.onClick = clickAction;
        this.selectedValue = selected;
        this.onOptionChanged = valueCallback2;
    }

    @Override
    public final Object h(Object composerObj, Object flags) {
        switch (kind) {
            case 0:
                L.p_2 composer = (L.p_2) composerObj;
                int intValue = ((Number) flags).intValue();
                // (flags & 3) == 2 needs bit 2 set and bit 1 clear; flags 2 qualifies, while 3 and
                // 0 don't.
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    X.l_2 columnModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.a, 16);
                    w.e_2 arrangement = w.h_2.a;
                    w.q_2 columnPolicy = w.o_2.a(composer);
                    int compositeKey = composer.P;
                    m0_2 localMap = composer.m();
                    X.l_2 materializedModifier = X.m_2.c(composer, columnModifier);
                    v0.h_2.k.getClass();
                    v0.f_2 nodeFactory = v0.g.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.P(composer, v0.g.f, columnPolicy);
                    L.d_2.P(composer, v0.g.e, localMap);
                    v0.e_2 setCompositeKey = v0.g.g;
                    if (composer.O || !Y4.h_2.a(composer.G(), compositeKey)) {
                        N_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    L.d_2.P(composer, v0.g.d, materializedModifier);
                    D0.C_2 titleStyle = ((V0_2) composer.k(W0_2.a)).f;
                    P0_2.b(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    X.l_2 listModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(), 0.0F, 8, 1);
                    composer.Q(-1744648224);
                    List list = this.options;
                    // The list builder is rebuilt when options, either callback, onClick or the
                    // selected value changes. title isn't captured by it, so it isn't checked.
                    boolean changed = composer.h(list);
                    X4.c_2 selectCallback = this.onSelect;
                    boolean changed2 = changed | composer.f(selectCallback);
                    X4.a_2 clickAction = this.onClick;
                    boolean changed3 = changed2 | composer.f(clickAction);
                    Object selected = this.selectedValue;
                    boolean changed4 = changed3 | composer.h(selected);
                    X4.c_2 optionCallback = this.onOptionChanged;
                    boolean changed5 = changed4 | composer.f(optionCallback);
                    Object cachedContent = composer.G();
                    if (changed5 || cachedContent == L.l_2.a) {
                        cachedContent = new LazyListBuilder(list, selectCallback, clickAction, selected, optionCallback);
                        composer.a0(cachedContent);
                    }
                    X4.c_2 listContent = (X4.c_2) cachedContent;
                    composer.p(false);
                    a.a_2.b(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
                    // The button below the list runs the same onClick that each row runs after
                    // selecting.
                    c0_2.a(clickAction, new HorizontalAlignElement(), false, null, null, null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 508);
                    composer.p(true);
                }
                break;
            // Any kind other than 0, negatives included, builds the card.
            default:
                L.p_2 composer2 = (L.p_2) composerObj;
                int intValue2 = ((Number) flags).intValue();
                if ((intValue2 & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    X.l_2 cardModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.a, 16);
                    B.d_2 shape = B.e_2.a(8);
                    String title2 = this.title;
                    Object selected2 = this.selectedValue;
                    X4.c_2 optionCallback2 = this.onOptionChanged;
                    List list2 = this.options;
                    X4.c_2 selectCallback2 = this.onSelect;
                    // The card always wraps a new kind 0 instance, so any non-zero kind draws a
                    // card around the column and nesting stops at one level. The same 16 is passed
                    // to both the card and column modifiers.
                    K0_2.a(cardModifier, shape, 0L, 0L, 0.0F, 0.0F, T.f_2.b(-79948575, new SectionContent(0, this.onClick, selectCallback2, optionCallback2, selected2, title2, list2), composer2), composer2, 12582918, 124);
                }
                break;
        }
        return K4.z_2.a;
    }
}
