/*
 * Implements ForegroundStyle but keeps only an alpha: its color is always t_2.g and its brush
 * always null. Equality checks the type and compares alpha with Float.compare, and toString prints
 * the value as null.
 */
package style;

import androidx.datastore.preferences.protobuf.N_2;

import e0.H_2;
import e0.p_2;
import e0.t_2;

import Y4.h_2;

public final class BrushStyle implements ForegroundStyle {
    public final float alpha;

    public BrushStyle(p_2 value, float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        // read only for its side effect on the color class
        int ignored = t_2.h;
        return t_2.g;
    }

    @Override
    public final H_2 getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushStyle)) {
            return false;
        }
        BrushStyle that = (BrushStyle) other;
        if (!h_2.a(null, null)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Float.compare(this.alpha, that.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return N_2.l(new StringBuilder("BrushStyle(value=").append((Object) null).append(", alpha="), this.alpha, ')');
    }
}
