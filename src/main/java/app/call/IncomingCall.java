/*
 * Groups what an incoming call needs: the Android context, the SIP core configurator, the current
 * Call, a lazily built CallParamsConfigurator and a listener bound to this object.
 */
package app.call;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.call.ui.CallParamsJsonSupplier;
import app.sip.CallParamsConfigurator;
import app.sip.listener.SipCoreConfigurator;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import org.linphone.core.Call;

public final class IncomingCall {
    public final Context context;
    public final SipCoreConfigurator sipCoreManager;
    public Call call;
    public final Lazy<CallParamsConfigurator> deferred;
    public final IncomingCallListener incomingListener;

    public IncomingCall(Context context, SipCoreConfigurator sipCoreManager) {
        // Only sipCoreManager is checked; a null context is accepted.
        Intrinsics.checkNotNullParameter(sipCoreManager, "sipCoreManager");
        this.context = context;
        this.sipCoreManager = sipCoreManager;
        // Nothing is built until the first read of deferred; after that the same value is
        // returned.
        this.deferred = LazyKt.lazy(new CallParamsJsonSupplier(3, this));
        // Created last, so the listener receives this object with every final field already set.
        this.incomingListener = new IncomingCallListener(this);
    }
}
