/*
 * Represents an options value that carries no settings, with DEFAULT as a shared instance; equals
 * and hashCode are built so that every instance matches every other.
 */
package app.client;

import java.util.Arrays;

import com.google.common.base.Objects;

public final class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();

    // No option is ever set, so any two instances are equal.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        // Each Objects.equal(null, null) call returns true, so any object that passes the type
        // check is equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a fixed array, so every instance gets the same hash, which agrees
        // with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
