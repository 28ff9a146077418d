/*
 * Holds a pair of indents, one for the first line and one for the rest, each as a long. Equality
 * compares each through O0.l_2.a, hashCode combines the raw longs with 31, and toString formats
 * each with O0.l_2.d. ZERO uses q3.a_2.q(0) for both.
 */
package style;

public final class TextIndent {
    public static final TextIndent ZERO = new TextIndent(q3.a_2.q(0), q3.a_2.q(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent that = (TextIndent) other;
        if (!O0.l_2.a(this.firstLine, that.firstLine)) {
            return false;
        }
        if (!O0.l_2.a(this.restLine, that.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        O0.m_2[] unitTypes = O0.l_2.b;
        int result = Long.hashCode(this.firstLine);
        // Both fields feed the hash, with the first line weighted by 31, so swapping them usually
        // changes it.
        return (result * 31) + Long.hashCode(this.restLine);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + O0.l_2.d(this.firstLine) + ", restLine=" + O0.l_2.d(this.restLine) + ')';
    }
}
