/*
 * Captures the paint, text direction, break strategy and hyphenation frequency of a
 * PrecomputedText.Params so they can be compared, hashed and printed as a value. Equality is
 * decided by the paint's text metrics and style settings plus the three layout fields, and
 * toString prints a brace-wrapped list of those settings.
 */
package app.text;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;

    /**
     * Reads all four values once at construction; params must not be null.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        TextLayoutParams textLayoutParams = this;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams2 = (TextLayoutParams) obj;
        // Any mismatch among break strategy, hyphenation, size, scale X, skew X, letter spacing,
        // font feature settings, paint flags or locales ends the check with false; font features
        // go through TextUtils.equals, so two null settings count as equal.
        if (!(textLayoutParams.breakStrategy == textLayoutParams2.breakStrategy && textLayoutParams.hyphenationFrequency == textLayoutParams2.hyphenationFrequency && textLayoutParams.paint.getTextSize() == textLayoutParams2.paint.getTextSize() && textLayoutParams.paint.getTextScaleX() == textLayoutParams2.paint.getTextScaleX() && textLayoutParams.paint.getTextSkewX() == textLayoutParams2.paint.getTextSkewX() && textLayoutParams.paint.getLetterSpacing() == textLayoutParams2.paint.getLetterSpacing() && TextUtils.equals(textLayoutParams.paint.getFontFeatureSettings(), textLayoutParams2.paint.getFontFeatureSettings()) && textLayoutParams.paint.getFlags() == textLayoutParams2.paint.getFlags() && textLayoutParams.paint.getTextLocales().equals(textLayoutParams2.paint.getTextLocales()))) {
            return false;
        }
        // Typefaces are compared null-safely, and text direction heuristics by reference, so two
        // distinct heuristic objects with the same behaviour are unequal.
        return (textLayoutParams.paint.getTypeface() == null ? textLayoutParams2.paint.getTypeface() == null : textLayoutParams.paint.getTypeface().equals(textLayoutParams2.paint.getTypeface())) && textLayoutParams.textDirection == textLayoutParams2.textDirection;
    }

    @Override
    public final int hashCode() {
        // Hashes eleven values in a fixed order through Objects.hash, which also accepts null
        // entries such as a missing typeface.
        Object[] objArr = new Object[11];
        objArr[0] = Float.valueOf(this.paint.getTextSize());
        objArr[1] = Float.valueOf(this.paint.getTextScaleX());
        objArr[2] = Float.valueOf(this.paint.getTextSkewX());
        objArr[3] = Float.valueOf(this.paint.getLetterSpacing());
        objArr[4] = Integer.valueOf(this.paint.getFlags());
        objArr[5] = this.paint.getTextLocales();
        objArr[6] = this.paint.getTypeface();
        objArr[7] = Boolean.valueOf(this.paint.isElegantTextHeight());
        objArr[8] = this.textDirection;
        objArr[9] = Integer.valueOf(this.breakStrategy);
        objArr[10] = Integer.valueOf(this.hyphenationFrequency);
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        // Produces text such as {textSize=14.0, textScaleX=1.0, ..., hyphenationFrequency=0},
        // where each part after the first begins with a comma and space.
        String str = "textSize=" + this.paint.getTextSize();
        String str2 = ", textScaleX=" + this.paint.getTextScaleX();
        String str3 = ", textSkewX=" + this.paint.getTextSkewX();
        String str4 = ", letterSpacing=" + this.paint.getLetterSpacing();
        String str5 = ", elegantTextHeight=" + this.paint.isElegantTextHeight();
        str5 = str5 + ", textLocale=" + this.paint.getTextLocales();
        String str6 = ", typeface=" + this.paint.getTypeface();
        str6 = str6 + ", variationSettings=" + this.paint.getFontVariationSettings();
        return "{" + str + str2 + str3 + str4 + str5 + str6 + (", textDir=" + this.textDirection) + (", breakStrategy=" + this.breakStrategy) + (", hyphenationFrequency=" + this.hyphenationFrequency) + "}";
    }
}
