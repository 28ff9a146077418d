/*
 * Kotlin one-argument function whose behaviour is picked by `variant`, with one shared instance
 * per variant: `EMPTY_LIST` (0) takes a list and returns `Unit` without using it, and `FAILING`
 * (1) casts its argument to `InputAction` and then throws.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListFunction
extends Lambda
implements Function1 {
    public static final ListFunction EMPTY_LIST;
    public static final ListFunction FAILING;
    public final int variant;

    static {
        ListFunction listFunction = new ListFunction(1, 0);
        EMPTY_LIST = listFunction;
        listFunction = new ListFunction(1, 1);
        FAILING = listFunction;
    }

    public ListFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                // A non-list argument fails this cast; a null one passes it.
                List list = (List)object;
                return Unit.INSTANCE;
            }
            default: {
                InputAction action = (InputAction)object;
                throw null;
            }
        }
    }
}
