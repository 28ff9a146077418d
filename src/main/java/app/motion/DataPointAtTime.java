package app.motion;

/**
 * Mutable on purpose: VelocityTracker reuses these objects in its ring buffer instead of
 * allocating new ones.
 */
public final class DataPointAtTime {
    public long time;

    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DataPointAtTime))
            return false;
        DataPointAtTime that = (DataPointAtTime) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, matching
        // Float.hashCode.
        return time == that.time &&
                Float.compare(dataPoint, that.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Depends on mutable fields, so changing an instance while it is in a hash set or map
        // loses it.
        return Float.hashCode(dataPoint) + Long.hashCode(time) * 31;
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + time + ", dataPoint=" + dataPoint + ')';
    }
}
