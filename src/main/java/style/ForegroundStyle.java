package style;

import e0.H_2;

/**
 * Implementations report an alpha, a brush that may be null, and a long color.
 */
public interface ForegroundStyle {
    float getAlpha();

    H_2 getBrush();

    long getColor();
}
