package app.model;

import java.util.Arrays;

/**
 * Standard implementation of AbstractByteKey which just stores a byte[].
 */
public final class ByteKey extends AbstractByteKey {
    public final byte[] bytes;

    public ByteKey(final byte[] bytes) {
        // The superclass only receives the first 25 bytes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
