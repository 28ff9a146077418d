/*
 * Base for a pending coroutine resumption that a dispatcher runs as a scheduler Task. run treats
 * the delegate as a DispatchedContinuation and installs that continuation's thread-context
 * elements. It then takes the stored state and resumes the continuation with either a failure or a
 * success, and finally restores the previous thread context. Subclasses supply the delegate and
 * takeState. They may override how a state splits into a value or an exception, and what happens
 * on cancellation. Anything thrown out of this machinery is wrapped as an internal error and
 * passed to the context's exception handler.
 */
package kotlinx.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.Task

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task(0L, false) {

    public abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    public open fun <T> getSuccessfulResult(state: Any?): T {
        @Suppress("UNCHECKED_CAST")
        return state as T
    }

    /**
     * Only a CompletedExceptionally state yields an exception; every other state counts as
     * success.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Called when this task was cancelled.
     */
    internal open fun onCancellation(cause: CancellationException?) {}

    public final override fun run() {
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // The returned old value is what restoreThreadContext needs to put the thread back as
            // it was.
            val oldValue = updateThreadContext(context, countOrElement)
            // Only an undispatched completion decides whether the thread context gets restored
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val continuationContext = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                // The job is consulted only for a successful state in a cancellable mode; an
                // exceptional state keeps its own exception.
                val job = if (exception == null && resumeMode.isCancellableMode) continuationContext[Job] else null
                // For example, a stored value of 42 with an already cancelled job resumes with the
                // job's CancellationException instead of 42, after onCancellation has run.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                }
            } finally {
                // The context is restored when no undispatched completion exists, or when that
                // completion reports that it should be cleared here.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Any throwable from unwrapping, resuming or restoring ends up here instead of
            // propagating to the dispatcher thread.
            handleFatalException(e)
        }
    }

    internal fun handleFatalException(exception: Throwable) {
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        handleCoroutineException(delegate.context, reason)
    }
}
