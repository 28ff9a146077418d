package app.util;

import java.io.Serializable;

public final class Uuid implements Serializable {

    /**
     * The Uuid holding zeros in all bits.
     */
    public static final Uuid NIL;

    static {
        // Assign the 'NIL' value.
        NIL = new Uuid(0L, 0L);
    }

    /**
     * The least significant 64 bits of this UUID's 128 bit value.
     *
     * @serial
     */
    public final long leastSignificantBits;

    /**
     * The most significant 64 bits of this UUID's 128 bit value.
     *
     * @serial
     */
    public final long mostSignificantBits;

    /**
     * Constructs a new {@code Uuid} using the specified data.
     *
     * @param mostSigBits   the most significant bits of this UUID's 128 bit value
     * @param leastSigBits  the least significant bits of this UUID's 128 bit value
     */
    public Uuid(final long mostSigBits, final long leastSigBits) {
        this.mostSignificantBits = mostSigBits;
        this.leastSignificantBits = leastSigBits;
    }

    /**
     * Compares this object with the specified object for equality.
     *
     * <p>The result is {@code true} if and only if the argument is
     * not {@code null}, is a {@code Uuid} object and contains the same
     * value, bit for bit, as this {@code Uuid}.
     *
     * @param obj  the object to be compared
     * @return {@code true} if the objects are the same, {@code false} otherwise
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        final Uuid id = (Uuid) obj;
        return mostSignificantBits == id.mostSignificantBits &&
            leastSignificantBits == id.leastSignificantBits;
    }

    /**
     * Returns the hash code value for this {@code Uuid}.
     *
     * <p>The hash code is calculated as:
     * <pre>{@code
     * long bits = mostSignificantBits ^ leastSignificantBits;
     * hash = (((int) bits) ^ ((int) (bits >> 32)))
     * }</pre>
     *
     * @return  a hash code value for this {@code Uuid}
     */
    @Override
    public int hashCode() {
        final long hilo = mostSignificantBits ^ leastSignificantBits;
        return ((int)(hilo >> Integer.SIZE)) ^ (int) hilo;
    }

    @Override
    public String toString() {
        final byte[] buf = new byte[36];
        // Node
        long val = leastSignificantBits;
        K3.b_2.J(val, 24, buf, 6);
        buf[23] = (byte) '-';
        // Clock sequence
        K3.b_2.J(val >>> 48, 19, buf, 2);
        buf[18] = (byte) '-';
        // Time high and version
        val = mostSignificantBits;
        K3.b_2.J(val, 14, buf, 2);
        buf[13] = (byte) '-';
        // Time mid
        K3.b_2.J(val >>> 16, 9, buf, 2);
        buf[8] = (byte) '-';
        // Time low
        K3.b_2.J(val >>> 32, 0, buf, 4);
        return new String(buf, g5.a_2.a);
    }
}
