package style;

import e0.H_2;
import e0.t_2;

/**
 * Shared singleton. Its alpha is NaN, so test it with Float.isNaN rather than ==.
 */
public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle UNSPECIFIED = new UnspecifiedStyle();

    @Override
    public final float getAlpha() {
        return Float.NaN;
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
}
