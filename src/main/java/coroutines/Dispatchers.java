/*
 * Holds the Default dispatcher reference, taken from e_2.o when the class loads.
 */
package coroutines;

import q5.e_2;

public abstract class Dispatchers {
    public static final e_2 Default = e_2.o;

    static {
        int initValue = j5.t0_2.n;
    }
}
