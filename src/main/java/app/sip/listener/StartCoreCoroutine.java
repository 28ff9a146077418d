/*
 * Carries the configurator and the core across the suspension point and calls startCore with them,
 * while label records whether that call has already been made. invoke makes a fresh instance
 * through create for the given continuation and runs it with Unit, so every launch starts at label
 * 0. When startCore suspends, the same instance is resumed and returns Unit without repeating the
 * call.
 */
package app.sip.listener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.linphone.core.Core;

/**
 * The suspend lambda MainCoreListener launches when the core reaches GlobalState.On: it picks the
 * audio devices and registers the account that start_phone left pending
 * (SipCoreConfigurator.startCore).
 */
public final class StartCoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SipCoreConfigurator service;
    /**
     * Kept in a field so that the resumed run and every copy made by create work on the core this
     * coroutine was launched with, not whatever the configurator holds later.
     */
    public final Core core;
    public int label;

    public StartCoreCoroutine(SipCoreConfigurator service, Core core, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.core = core;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartCoreCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new StartCoreCoroutine(service, core, continuation);
    }

    // Label 0 starts the work; label 1 is where it resumes after suspending.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resumption, such as an exception from the registration after a
        // suspension, is thrown from here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is advanced before the call, so a resumption returns Unit instead of picking
            // devices and registering again.
            label = 1;
            Object outcome = service.startCore(core, this);
            // On suspension the marker goes back to the caller; any other value means startCore
            // finished inline and the coroutine completes now.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
