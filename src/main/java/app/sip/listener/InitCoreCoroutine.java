/*
 * invoke builds a fresh instance through create and runs it at once. With no suspension point,
 * initCore runs in one step on the scope's thread, and the lambda completes with Unit.
 */
package app.sip.listener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The suspend lambda the web fragment launches in the core's scope when its view is created: it
 * creates and starts the SIP core (SipCoreConfigurator.initCore).
 */
public final class InitCoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SipCoreConfigurator sipCore;

    public InitCoreCoroutine(SipCoreConfigurator sipCore, Continuation continuation) {
        super(2, continuation);
        this.sipCore = sipCore;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitCoreCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new InitCoreCoroutine(sipCore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failure passed in on start is rethrown here; an exception from initCore
        // propagates to the launching scope.
        ResultKt.throwOnFailure(result);
        sipCore.initCore();
        return Unit.INSTANCE;
    }
}
