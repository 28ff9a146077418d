package app.webview;

import B1.A_2;

import app.media.di.VlcMediaManager;
import app.sip.SipService;
import app.videocall.VideoCallFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The kind picks the service: 0 gives SipService and 1 gives VlcMediaManager for a
 * WebViewFragment. Any other kind gives SipService for a VideoCallFragment.
 */
public final class ServiceProvider
implements Function0 {
    public final int kind;
    public final A_2 factory;

    public ServiceProvider(int kind, A_2 factory) {
        super();
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object service;
        switch (kind) {
            case 0: {
                service = K3.b_2.Z((WebViewFragment)this.factory).c(Reflection.getOrCreateKotlinClass(SipService.class), null, null);
                break;
            }
            case 1: {
                service = K3.b_2.Z((WebViewFragment)this.factory).c(Reflection.getOrCreateKotlinClass(VlcMediaManager.class), null, null);
                break;
            }
            // The factory must be a VideoCallFragment here, or the cast throws ClassCastException.
            default: {
                service = K3.b_2.Z((VideoCallFragment)this.factory).c(Reflection.getOrCreateKotlinClass(SipService.class), null, null);
            }
        }
        return service;
    }
}
