package ui.rowlayout;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Creates a {@link LayoutWeightElement} modifier with a weight of 1 that fills the allocated space.
 */
public final class RowWeightModifiers {

    public static final RowWeightModifiers INSTANCE = new RowWeightModifiers();

    /**
     * Weight is fixed at 1 with fill enabled; the check enforces weights above zero, which 1
     * always meets.
     */
    public static androidx.compose.ui.Modifier defaultWeight() {
        float f = 1.0f;
        boolean fill = true;
        if (!(f > 0.0f)) {
            throw new IllegalArgumentException("invalid weight " + f + "; must be greater than zero");
        }
        return new LayoutWeightElement(1.0f, fill);
    }

}
