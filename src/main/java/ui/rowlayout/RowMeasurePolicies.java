package ui.rowlayout;

import Y4.Intrinsics;

/**
 * Provides helpers for resolving the appropriate {@link RowMeasurePolicy} based on horizontal arrangement and vertical
 * alignment.
 */
public abstract class RowMeasurePolicies {

    /**
     * Row measure policy for the default horizontal arrangement and vertical alignment, shared instead of creating a
     * new one.
     */
    public static final RowMeasurePolicy defaultPolicy = new RowMeasurePolicy(ArrangementDefaults.HORIZONTAL, X.a_2.u);

    /**
     * The default arrangement paired with the default alignment always gets the shared policy; any
     * other pair is remembered and rebuilt only when an argument changes.
     */
    public static final RowMeasurePolicy rememberRowMeasurePolicy(HorizontalArrangement horizontalArrangement, X.c_2 verticalAlignment, L.p_2 composerInput, int changed) {
        Object value;
        if (Intrinsics.areEqual(horizontalArrangement, ArrangementDefaults.HORIZONTAL) && verticalAlignment.equals(X.a_2.u)) {
            composerInput.Q(-849081669);
            composerInput.p(false);
            return defaultPolicy;
        }
        L.p_2 composer = composerInput;
        composer.Q(-849030798);
        // the remembered policy is recreated when either argument changed
        boolean invalid = ((((changed & 14) ^ 6) > 4 && composer.f(horizontalArrangement)) || (changed & 6) == 4) | ((((changed & 112) ^ 48) > 32 && composer.f(verticalAlignment)) || (changed & 48) == 32);
        Object cached = composer.G();
        if (!invalid) {
            // While nothing changed, any cached value other than the L.l_2.a marker is reused.
            if (cached != L.l_2.a) {
                value = cached;
                composer.p(false);
                return (RowMeasurePolicy) value;
            }
        }
        RowMeasurePolicy policy = new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
        composer.a0(policy);
        value = policy;
        composer.p(false);
        return (RowMeasurePolicy) value;
    }
}
