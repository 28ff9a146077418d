/*
 * Bridges an Android OutcomeReceiver callback to a Kotlin Continuation. Its own AtomicBoolean
 * state serves as a once-only gate, so whichever of onResult or onError arrives first resumes the
 * continuation.
 */
package app.locale;

import android.os.OutcomeReceiver;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 Forwards an {@link OutcomeReceiver} callback exactly once into a {@link Continuation}.
 Any callback after the first is ignored.
 */
public final class ContinuationReceiver extends AtomicBoolean implements OutcomeReceiver
{
    public final Continuation continuation;

    public ContinuationReceiver(final Continuation continuation)
    {
        super(false);
        this.continuation = continuation;
        return;
    }

    public @Override void onResult(final Object result)
    {
        // compareAndSet flips false to true atomically, so only one callback wins even if two race
        // on different threads.
        if (this.compareAndSet(false,true)) {
            // The plain result object is passed as a successful Result value.
            this.continuation.resumeWith(result);
        }
        return;
    }

    public @Override void onError(final Throwable e)
    {
        if (this.compareAndSet(false,true)) {
            // createFailure wraps the throwable as a Kotlin Result failure, which resumeWith
            // delivers as an exception at the suspension point.
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
        return;
    }

    public @Override String toString()
    {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
