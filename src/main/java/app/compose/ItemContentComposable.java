/*
 * Captures a fixed set of arguments and, when invoked with a p_2 and a number, passes them all to
 * a.a_2.b, with the p_2 inserted before the last two values. The number is only unboxed and then
 * ignored, so a non-Number makes the cast throw.
 */
package app.compose;

import K4.z_2;

import Y4.i_2;

import X4.e_2;
import X4.c_2;

import X.l_2;
import X.b_2;

import ui.rowlayout.w_2;
import ui.rowlayout.f_2;

import u.m_2;

import L.p_2;
import L.d_2;

import app.compose.v_2;

public final class ItemContentComposable extends i_2 implements e_2 {
    public final l_2 layoutState;
    public final v_2 stateHolder;
    public final w_2 measurePolicy;
    public final boolean isVisible;
    public final f_2 colorScheme;
    public final b_2 textStyle;
    public final m_2 paddingValues;
    public final boolean isSelected;
    public final c_2 slot;
    public final int itemIndex;
    public final int itemCount;

    /**
     * Each argument is stored by position, whatever its parameter name: the first, named
     * colorScheme, lands in layoutState, and the tenth, named isVisible, lands in itemIndex.
     */
    public ItemContentComposable(l_2 colorScheme, v_2 textStyle, w_2 paddingValues, boolean isSelected, f_2 slot, b_2 itemIndex, m_2 itemCount, boolean selected, c_2 measurePolicy, int isVisible, int colorScheme2) {
        super(2);
        this.layoutState = colorScheme;
        this.stateHolder = textStyle;
        this.measurePolicy = paddingValues;
        this.isVisible = isSelected;
        this.colorScheme = slot;
        this.textStyle = itemIndex;
        this.paddingValues = itemCount;
        this.isSelected = selected;
        this.slot = measurePolicy;
        this.itemIndex = isVisible;
        this.itemCount = colorScheme2;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        p_2 launcher = (p_2) arg1;
        ((Number) arg2).intValue();
        // itemIndex has its lowest bit forced on before d_2.S sees it (6 becomes 7, 7 stays 7),
        // while itemCount is passed unchanged.
        a.a_2.b(this.layoutState,
                this.stateHolder,
                this.measurePolicy,
                this.isVisible,
                this.colorScheme,
                this.textStyle,
                this.paddingValues,
                this.isSelected,
                this.slot,
                launcher,
                d_2.S(this.itemIndex | 1),
                this.itemCount);
        return z_2.a;
    }
}
