/*
 * Kotlin `Function0` that `WebViewFragment` hands to `lazy`: each call resolves a service from the
 * Koin scope of the stored fragment. `kind` 0 gives `SipCoreConfigurator` and 1 gives
 * `VlcMediaManager` from a `WebViewFragment`, and any other value gives `SipCoreConfigurator` from
 * a `VideoCallFragment`.
 */
package app.webview;

import androidx.fragment.app.Fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.media.di.VlcMediaManager;
import app.sip.listener.SipCoreConfigurator;
import app.videocall.VideoCallFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider
implements Function0 {
    public final int kind;
    public final Fragment factory;

    public ServiceProvider(int kind, Fragment factory) {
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
                // The fragment is cast to the type its `kind` expects, so a mismatched pairing
                // throws `ClassCastException` when invoked; `get` receives no qualifier or
                // parameters.
                service = AndroidKoinScopeExtKt.getKoinScope((WebViewFragment)this.factory).get(Reflection.getOrCreateKotlinClass(SipCoreConfigurator.class), null, null);
                break;
            }
            case 1: {
                service = AndroidKoinScopeExtKt.getKoinScope((WebViewFragment)this.factory).get(Reflection.getOrCreateKotlinClass(VlcMediaManager.class), null, null);
                break;
            }
            default: {
                service = AndroidKoinScopeExtKt.getKoinScope((VideoCallFragment)this.factory).get(Reflection.getOrCreateKotlinClass(SipCoreConfigurator.class), null, null);
            }
        }
        return service;
    }
}
