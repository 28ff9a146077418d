/*
 * DelayedTask whose run simply calls the wrapped Runnable. toString appends the runnable's text to
 * the base Delayed[nanos=...] prefix.
 */
package coroutines;

public final class DelayedRunnableTask extends DelayedTask {
    public final Runnable runnable;

    public DelayedRunnableTask(Runnable runnable, long time) {
        super(time);
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runnable.run();
    }

    @Override // coroutines.DelayedTask
    public final String toString() {
        return super.toString() + this.runnable;
    }
}
