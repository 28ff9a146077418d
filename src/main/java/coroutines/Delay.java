package coroutines;

import coroutines.i_2;

/**
 * Schedules either a continuation resume or a runnable after a delay. invokeOnTimeout returns a
 * handle for disposing it.
 */
public interface Delay {
    void scheduleResumeAfterDelay(long time, i_2 continuation);

    DisposableHandle invokeOnTimeout(long time, Runnable runnable, O4.i_2 context);
}
