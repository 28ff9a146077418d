/*
 * Holds an immutable text transform made of a horizontal scale and skew, with IDENTITY as scale 1
 * and skew 0. equals compares both floats with the primitive != operator, and hashCode folds them
 * with 31.
 */
package style;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        // With the primitive comparison, a NaN field makes an instance unequal to every other
        // instance, even one with the same fields.
        if (this.scaleX != that.scaleX || this.skewX != that.skewX) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.scaleX);
        // Example: scaleX 1.0 and skewX 0.0 give Float.hashCode(1.0f) * 31 + 0.
        return (result * 31) + Float.hashCode(this.skewX);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX=").append(this.skewX).append(')').toString();
    }
}
