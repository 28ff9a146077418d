/*
 * Handle with one dispose method, implemented by DelayedTask and DisposableFutureHandle.
 */
package coroutines;

public interface DisposableHandle {
    void dispose();
}
