/*
 * Chooses the Delay shared by coroutine code, once at class load. The main dispatcher is used only
 * when the kotlinx.coroutines.main.delay property parses as true, case-insensitively, and that
 * dispatcher implements Delay. Otherwise z_2.u is used.
 */
package coroutines;

import coroutines.z_2;
import k5.d_2;
import o5.u_2;
import q5.e_2;

public abstract class DefaultDelay {
    public static final Delay delay;

    static {
        int initValue = u_2.a;
        String property = null;
        try {
            // A SecurityException leaves property null, and the check below treats null as false.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        Delay result;
        // The main dispatcher is used as delay only when the property is set to true.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            result = z_2.u;
        } else {
            e_2 defaultDispatcher = Dispatchers.Default;
            d_2 mainDispatcher = o5.n_2.a;
            d_2 immediate = mainDispatcher.q;
            result = !(mainDispatcher instanceof Delay) ? z_2.u : (Delay) mainDispatcher;
        }
        delay = result;
    }
}
