/*
 * Runs SipCoreConfigurator.releaseCore as a two-argument suspend lambda whose progress is held in
 * label. invoke builds a fresh copy through create, bound to the given continuation, and starts it
 * with Unit. If releaseCore suspends, the same instance is resumed through invokeSuspend, finds
 * label already at 1 and finishes with Unit.
 */
package app.sip.listener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The suspend lambda the web fragment launches in the core's scope when its view is destroyed: it
 * releases the SIP core (SipCoreConfigurator.releaseCore), which waits for the account to
 * unregister.
 */
public final class ReleaseCoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SipCoreConfigurator sipCore;
    public int label;

    public ReleaseCoreCoroutine(SipCoreConfigurator sipCore, Continuation continuation) {
        super(2, continuation);
        this.sipCore = sipCore;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored, and every invoke runs a new instance, so each run starts
        // with label at 0.
        return ((ReleaseCoreCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ReleaseCoreCoroutine(sipCore, continuation);
    }

    // Label 0 starts the release; label 1 is where it resumes after suspending.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resumption, such as an exception thrown by releaseCore after it
        // suspended, is rethrown here instead of being treated as success.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is advanced before the call, so a resumption skips the call instead of
            // releasing the core a second time.
            label = 1;
            Object outcome = sipCore.releaseCore(this);
            // The suspension marker goes back to the caller, which waits; any other value means
            // releaseCore finished without suspending.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
