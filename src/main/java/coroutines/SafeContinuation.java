/*
 * Continuation that tracks a decision value atomically. C moves the value from 0 to 2 and returns.
 * At 1 it calls o5.a_2.j with values built from field o and the argument. Any other value throws
 * "Already resumed". A routes through C, so both entry points follow the same rules.
 */
package coroutines;

import coroutines.y_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SafeContinuation extends o5.r_2 {
    public static final AtomicIntegerFieldUpdater decisionUpdater;
    // Looked up by name through decisionUpdater.
    private volatile int _decision$volatile;

    static {
        // The name must match the declared field exactly, or newUpdater fails when the class
        // initialises.
        AtomicIntegerFieldUpdater newUpdater = AtomicIntegerFieldUpdater.newUpdater(SafeContinuation.class, "_decision$volatile");
        decisionUpdater = newUpdater;
    }

    public SafeContinuation(O4.d_2 delegate, O4.i_2 context) {
        super(delegate, context);
    }

    @Override
    public final void C(Object obj) {
        // Retries when another thread changes the decision between the read and compareAndSet.
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // A call that finds 2, left by an earlier C, throws here, so the 0 to 2 step
                // happens at most once.
                if (i != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                o5.a_2.j(Y3.u0_2.y(this.o), y_2.t(obj));
                return;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }

    @Override
    public final void A(Object obj) {
        C(obj);
    }
}
