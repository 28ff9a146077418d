/*
 * Base for tasks scheduled at a time value and kept in a TaskHeap. The heap field tracks
 * ownership: null before placement, the holding heap while queued, and the marker y_2.b after
 * dispose. Once the marker is set, addToHeap returns 2 and setHeap throws. dispose and addToHeap
 * both lock the task before the heap, so the two always take their locks in the same order.
 */
package coroutines;

import coroutines.O_2;
import coroutines.y_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    private volatile Object heap;
    /**
     * Slot in the heap, -1 until the task is placed; dispose passes it to the heap's b.
     */
    public int index;
    public long time;

    public DelayedTask(long time) {
        this.time = time;
        this.index = -1;
    }

    public final void setHeap(TaskHeap delayedTaskQueue) {
        // Throws IllegalArgumentException when the task was already disposed, so a removed task is
        // never attached again.
        if (!(this.heap != y_2.b)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.heap = delayedTaskQueue;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by the sign of the difference, so times that wrapped around still compare
        // correctly. For example, this.time Long.MIN_VALUE against Long.MAX_VALUE gives a
        // difference of 1, so this task counts as later.
        long j = this.time - ((DelayedTask) obj).time;
        return j > 0 ? 1 : j < 0 ? -1 : 0;
    }

    @Override // coroutines.DisposableHandle
    public final void dispose() {
        synchronized (this) {
            Object obj = this.heap;
            V3.z_2 removedMarker = y_2.b;
            // A repeated dispose returns here and does nothing.
            if (obj == removedMarker) {
                return;
            }
            o5.v_2 taskHeap = obj instanceof TaskHeap ? (TaskHeap) obj : null;
            if (taskHeap != null) {
                synchronized (taskHeap) {
                    Object obj2 = this.heap;
                    if ((obj2 instanceof o5.v_2 ? (o5.v_2) obj2 : null) != null) {
                        taskHeap.b(this.index);
                    }
                }
            }
            // The marker is set even when no heap held the task, which blocks any later placement.
            this.heap = removedMarker;
        }
    }

    public String toString() {
        return "Delayed[nanos=" + this.time + ']';
    }

    // Returns 0 once added, 1 if the event loop refuses new tasks, 2 if this task was already disposed.
    public final int addToHeap(long now, TaskHeap delayedTaskQueue, O_2 eventLoopImplBase) {
        synchronized (this) {
            if (this.heap == y_2.b) {
                return 2;
            }
            synchronized (delayedTaskQueue) {
                DelayedTask[] delayedTaskArr = delayedTaskQueue.a;
                DelayedTask delayedTask = delayedTaskArr != null ? delayedTaskArr[0] : null;
                AtomicReferenceFieldUpdater queueUpdater = O_2.r;
                if (O_2.t.get(eventLoopImplBase) != 0) {
                    return 1;
                }
                // For an empty queue, lastTime becomes now. Otherwise now is capped at the first
                // task's time, and lastTime only moves forward. With lastTime 100, first task 150
                // and now 120, lastTime becomes 120.
                if (delayedTask == null) {
                    delayedTaskQueue.lastTime = now;
                } else {
                    long firstTime = delayedTask.time;
                    if (firstTime - now < 0) {
                        now = firstTime;
                    }
                    if (now - delayedTaskQueue.lastTime > 0) {
                        delayedTaskQueue.lastTime = now;
                    }
                }
                long ownTime = this.time;
                long lastTime = delayedTaskQueue.lastTime;
                // A task due before lastTime is moved up to it: time 80 with lastTime 100 becomes
                // 100.
                if (ownTime - lastTime < 0) {
                    this.time = lastTime;
                }
                delayedTaskQueue.a(this);
                return 0;
            }
        }
    }
}
