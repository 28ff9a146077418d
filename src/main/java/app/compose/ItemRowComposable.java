/*
 * Stores fourteen arguments and, when invoked with a p_2 and a number, forwards twelve of them in
 * order to a5.a_2.b. The p_2 follows itemContent, and two values derived from itemIndex and
 * itemCount come last. The number is only unboxed and ignored, so a non-Number makes the cast
 * throw.
 */
package app.compose;

import K4.z_2;

import Y4.i_2;

import X4.e_2;

import X.l_2;
import X.b_2;
import X.c_2;

import ui.rowlayout.w_2;
import ui.rowlayout.f_2;

import u.m_2;

import L.p_2;
import L.d_2;

import app.compose.v_2;

public final class ItemRowComposable extends i_2 implements e_2 {
    public final l_2 layoutState;
    public final v_2 stateHolder;
    public final w_2 measurePolicy;
    public final boolean isVisible;
    public final m_2 scrollState;
    public final boolean reverseLayout;
    public final int spacing;
    public final b_2 alignment;
    public final f_2 arrangement;
    public final c_2 horizontal;
    public final w.c_2 contentPadding;
    public final X4.c_2 itemContent;
    public final int itemIndex;
    public final int itemCount;

    public ItemRowComposable(
            l_2 layoutState,
            v_2 stateHolder,
            w_2 measurePolicy,
            boolean isVisible,
            m_2 scrollState,
            boolean reverseLayout,
            int spacing,
            b_2 alignment,
            f_2 arrangement,
            c_2 horizontal,
            w.c_2 contentPadding,
            X4.c_2 itemContent,
            int itemIndex,
            int itemCount) {
        super(2);
        this.layoutState = layoutState;
        this.stateHolder = stateHolder;
        this.measurePolicy = measurePolicy;
        this.isVisible = isVisible;
        this.scrollState = scrollState;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.horizontal = horizontal;
        this.contentPadding = contentPadding;
        this.itemContent = itemContent;
        this.itemIndex = itemIndex;
        this.itemCount = itemCount;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        p_2 launcher = (p_2) arg1;
        ((Number) arg2).intValue();
        // The lowest bit of itemIndex is forced on before d_2.S, so 4 becomes 5. itemCount,
        // further down, goes through d_2.S with no bit forced, so the two values are handled
        // differently.
        int changed = d_2.S(this.itemIndex | 1);
        // These locals hold the same references as the fields, so passing them equals passing the
        // fields directly.
        b_2 alignment = this.alignment;
        c_2 horizontal = this.horizontal;

        a5.a_2.b(
                this.layoutState,
                this.stateHolder,
                this.measurePolicy,
                this.isVisible,
                this.scrollState,
                this.reverseLayout,
                this.spacing,
                alignment,
                this.arrangement,
                horizontal,
                this.contentPadding,
                this.itemContent,
                launcher,
                changed,
                d_2.S(this.itemCount));
        return z_2.a;
    }
}
