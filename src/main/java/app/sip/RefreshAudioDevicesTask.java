/*
 * invoke makes a fresh copy through create for each run, so label state is never shared between
 * runs. invokeSuspend calls reloadAudioDevices once; if it suspends, the suspension marker goes
 * back to the caller. The resume then re-enters with label 1 and finishes.
 */
package app.sip;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.linphone.core.Core;

/**
 * The suspend lambda SipAudioManager launches when a USB device is attached or detached: it picks
 * the core's audio devices again once the new device is listed
 * (SipCoreConfigurator.reloadAudioDevices).
 */
public final class RefreshAudioDevicesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Core core;
    public final SipAudioManager audioManager;
    public int label;

    public RefreshAudioDevicesTask(Core core, SipAudioManager audioManager, Continuation continuation) {
        super(2, continuation);
        this.core = core;
        this.audioManager = audioManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshAudioDevicesTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RefreshAudioDevicesTask(core, audioManager, continuation);
    }

    // Label 0 starts the work; label 1 is where it resumes after the wait.
    @Override
    public final Object invokeSuspend(Object result) {
        // On resume after a failure, the exception carried in result is rethrown here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before the call, so a resume after suspension skips the work and only
            // returns Unit.
            label = 1;
            Object outcome = audioManager.coreManager.reloadAudioDevices(core, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
