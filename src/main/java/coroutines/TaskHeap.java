/*
 * ThreadSafeHeap that also keeps lastTime, which DelayedTask.addToHeap reads and moves forward.
 */
package coroutines;

public final class TaskHeap extends kotlinx.coroutines.internal.ThreadSafeHeap {
    public long lastTime;
}
