package coroutines;

public final class TaskHeap extends o5.v_2 {
    /**
     * Lowest time a newly added task can have. addToHeap only moves it forward while tasks are
     * queued.
     */
    public long lastTime;
}
