/*
 * Implements ForegroundStyle backed by a single color long. Alpha is derived from it by t_2.d, the
 * brush is always null, and equals, hashCode and toString all go through that one value.
 */
package style;

import e0.H_2;
import e0.t_2;

public final class ColorStyle implements ForegroundStyle {
    public final long color;

    public ColorStyle(long value) {
        this.color = value;
        // The value 16 is refused; the field is set first, but the exception means no instance is
        // returned.
        if (value == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return t_2.d(this.color);
    }

    @Override
    public final long getColor() {
        return this.color;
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
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        ColorStyle that = (ColorStyle) other;
        // Equality goes through t_2.c, while hashCode uses the raw long.
        return t_2.c(this.color, that.color);
    }

    @Override
    public final int hashCode() {
        // read only for its side effect on the color class
        int ignored = t_2.h;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + t_2.i(this.color) + ')';
    }
}
