package app.devices.ui;

import I.P0_2;
import I.V0_2;
import I.W0_2;
import I.a0_2;

import L.m0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.datastore.preferences.protobuf.N_2;

import java.util.List;

/** One selectable row of a list: a clickable row with a selection button and the item's label. */
public final class ListItemContent extends Y4.i_2 implements X4.g {
    public final List items;
    public final X4.c_2 onSelect;
    public final X4.a_2 onClick;
    public final Object selectedItem;
    public final X4.c_2 labelProvider;

    public ListItemContent(List list, X4.c_2 valueCallback, X4.a_2 clickAction, Object selected, X4.c_2 labelCallback) {
        super(4);
        this.items = list;
        this.onSelect = valueCallback;
        this.onClick = clickAction;
        this.selectedItem = selected;
        this.labelProvider = labelCallback;
    }

    @Override
    public final Object g(Object scope, Object indexObj, Object composerObj, Object flags) {
        x.c_2 itemScope = (x.c_2) scope;
        int index = ((Number) indexObj).intValue();
        L.p_2 composer = (L.p_2) composerObj;
        int changedFlags = ((Number) flags).intValue();
        // Bits 2 and 4 record whether f reported itemScope changed; they are filled in only when
        // the caller left both clear. Bits 16 and 32 do the same for index via d.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2. L() runs instead of drawing only when bits 2, 16
        // and 128 are set, bit 1 is clear and x() is true.
        if ((changedFlags & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // get throws IndexOutOfBoundsException if index is outside items.
            Object item = this.items.get(index);
            composer.Q(1901254771);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.Q(1169713234);
            X4.c_2 selectCallback = this.onSelect;
            boolean changed = composer.f(selectCallback) | composer.h(item);
            X4.a_2 clickAction = this.onClick;
            boolean changed2 = changed | composer.f(clickAction);
            Object cachedRowClick = composer.G();
            if (changed2 || cachedRowClick == L.l_2.a) {
                cachedRowClick = new SelectItemAction(selectCallback, item, clickAction, 0);
                composer.a0(cachedRowClick);
            }
            X4.a_2 rowClick = (X4.a_2) cachedRowClick;
            composer.p(false);
            X.l_2 clickableModifier = androidx.compose.foundation.a_2.c(fillElement, rowClick);
            float spacing = 8;
            X.l_2 rowModifier = androidx.compose.foundation.layout.b_2.c(clickableModifier, 0.0F, spacing, 1);
            X.c_2 alignment = X.a_2.v;
            ui.rowlayout.B_2 rowPolicy = ui.rowlayout.A_2.a(w.h_2.a, alignment, composer, 48);
            int compositeKey = composer.P;
            m0_2 localMap = composer.m();
            X.l_2 materializedModifier = X.m_2.c(composer, rowModifier);
            v0.h_2.k.getClass();
            v0.f_2 nodeFactory = v0.g.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.P(composer, v0.g.f, rowPolicy);
            L.d_2.P(composer, v0.g.e, localMap);
            v0.e_2 setCompositeKey = v0.g.g;
            if (composer.O || !Y4.h_2.a(composer.G(), compositeKey)) {
                N_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.P(composer, v0.g.d, materializedModifier);
            boolean checked = Y4.h_2.a(item, this.selectedItem);
            composer.Q(1181838609);
            X4.c_2 selectCallback2 = this.onSelect;
            boolean changed4 = composer.f(selectCallback2) | composer.h(item) | composer.f(this.onClick);
            Object cachedButtonClick = composer.G();
            if (changed4 || cachedButtonClick == L.l_2.a) {
                // The row and the button cache separate SelectItemAction instances, so tapping
                // either one selects the item and then runs onClick.
                cachedButtonClick = new SelectItemAction(selectCallback2, item, this.onClick, 1);
                composer.a0(cachedButtonClick);
            }
            X4.a_2 buttonClick = (X4.a_2) cachedButtonClick;
            composer.p(false);
            a0_2.a(checked, buttonClick, null, false, null, null, composer, 0);
            K3.b_2.H(composer, androidx.compose.foundation.layout.c_2.i(spacing));
            // labelProvider must return a String or null; any other type fails the cast with
            // ClassCastException.
            P0_2.b((String) this.labelProvider.d(item), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V0_2) composer.k(W0_2.a)).j, composer, 0, 0, 65534);
            // p(true) pairs with U() and p(false) with Q(1901254771); keep them balanced when
            // adding content.
            composer.p(true);
            composer.p(false);
        }
        return K4.z_2.a;
    }
}
