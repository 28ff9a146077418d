/*
 * Describes a text foreground as an alpha, a brush and a color held as a long.
 */
package style;

import androidx.compose.ui.graphics.Brush;

public interface ForegroundStyle {
    float getAlpha();

    Brush getBrush();

    long getColor();
}
