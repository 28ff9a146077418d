/*
 * Coroutine whose P depends on kind: kind 1 passes field n and the throwable to y_2.m and returns
 * true, and every other kind defers to the superclass.
 */
package coroutines;

import coroutines.a_2;
import coroutines.y_2;

public class HandlerCoroutine extends a_2 {
    public final int kind;

    public HandlerCoroutine(O4.i_2 context, boolean active, int kind) {
        super(context, active);
        this.kind = kind;
    }

    @Override
    public boolean P(Throwable t) {
        switch (this.kind) {
            case 1:
                y_2.m(this.n, t);
                return true;
            default:
                return super.P(t);
        }
    }
}
