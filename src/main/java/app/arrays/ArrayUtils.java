package app.arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Defines static utility methods for arrays.
 */
public abstract class ArrayUtils {

    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Performs a binary search in the given integer [array] for the given [value].
     *
     * If the value is present in the array, returns the index of the matched slot.
     * If the value is not present in the array, returns the bitwise inverse of
     * the first slot containing the greater value, or the logical size of the array
     * if all values in the array are less than the given value.
     */
    public static final int binarySearchInt(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int start = 0;
        int end = size - 1;
        while (start <= end) {
            // Unsigned shift keeps the midpoint non-negative even if start + end overflows int.
            int middle = (start + end) >>> 1;
            int current = array[middle];
            if (current < value)
                start = middle + 1;
            else if (current > value)
                end = middle - 1;
            else
                return middle;
        }
        // Negative whenever the value is absent. For example, searching 5 in {1, 3, 7} with size 3
        // ends with start 2 and returns ~2 = -3.
        return ~start;
    }

    /**
     * Performs a binary search in the given long [array] for the given [value].
     *
     * If the value is present in the array, returns the index of the matched slot.
     * If the value is not present in the array, returns the bitwise inverse of
     * the first slot containing the greater value, or the logical size of the array
     * if all values in the array are less than the given value.
     */
    public static final int binarySearchLong(long[] array, int value, long size) {
        // Going by the code, the second parameter bounds the search and the third is the value
        // searched for.
        Intrinsics.checkNotNullParameter(array, "array");
        int start = 0;
        int end = value - 1;
        while (start <= end) {
            int middle = (start + end) >>> 1;
            long current = array[middle];
            if (current < size)
                start = middle + 1;
            else if (current > size)
                end = middle - 1;
            else
                return middle;
        }
        return ~start;
    }

	public static final void throwIllegalArgument(String message){
        Intrinsics.checkNotNullParameter(message, "message");

        throw new IllegalArgumentException(message);
	}
}
