/*
 * Scheduling contract: resume a continuation after a given time, or run a Runnable on timeout and
 * get back a handle that cancels it.
 */
package coroutines;

import kotlinx.coroutines.CancellableContinuation;

public interface Delay {
    void scheduleResumeAfterDelay(long time, CancellableContinuation continuation);

    DisposableHandle invokeOnTimeout(long time, Runnable runnable, kotlin.coroutines.CoroutineContext context);
}
