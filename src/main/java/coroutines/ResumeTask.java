/*
 * DelayedTask that, when run, calls E on the stored continuation with the owning O_2. toString
 * appends the continuation to the base Delayed[nanos=...] text.
 */
package coroutines;

import coroutines.O_2;
import coroutines.i_2;

public final class ResumeTask extends DelayedTask {
    public final i_2 continuation;
    public final O_2 task;

    public ResumeTask(O_2 task, long time, i_2 continuation) {
        super(time);
        this.task = task;
        this.continuation = continuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.continuation.E(this.task);
    }

    @Override // coroutines.DelayedTask
    public final String toString() {
        return super.toString() + this.continuation;
    }
}
