/*
 * Wraps one of several targets as a c0_2 handler and picks the action by kind when l runs. Kind 0
 * disposes a DisposableHandle. Kind 1 passes the throwable to the target's d. Any other kind reads
 * the current state of the job from j() and resumes a d0_2 continuation with it. The state is
 * wrapped by K4.a_2.b when it is a q_2, and by y_2.y otherwise.
 */
package coroutines;

import coroutines.c0_2;
import coroutines.d0_2;
import coroutines.g0_2;
import coroutines.q_2;
import coroutines.y_2;

public final class HandlerAdapter extends c0_2 {
    public final int kind;
    public final Object target;

    public HandlerAdapter(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // j5.g0_2
    public final boolean k() {
        return false;
    }

    @Override // j5.g0_2
    public final void l(Throwable th) {
        // kind must match the target's actual type, or the cast in that branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((DisposableHandle) this.target).dispose();
                return;
            case 1:
                ((X4.c_2) this.target).d(th);
                return;
            default:
                g0_2 job = j();
                Object obj = g0_2.l.get(job);
                boolean z = obj instanceof q_2;
                d0_2 continuation = (d0_2) this.target;
                if (z) {
                    continuation.i(K4.a_2.b(((q_2) obj).a));
                    return;
                } else {
                    continuation.i(y_2.y(obj));
                    return;
                }
        }
    }
}
