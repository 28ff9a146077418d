/*
 * Holds the state of an outgoing call: the Android context, the SIP core configurator, the current
 * Call, a lazily built CallParamsConfigurator and an OutgoingCallListener bound to this object.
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

public final class OutgoingCall {
    public final Context context;
    public final SipCoreConfigurator sipCoreManager;
    public Call call;
    public final Lazy<CallParamsConfigurator> deferred;
    public final OutgoingCallListener outgoingListener;

    public OutgoingCall(Context context, SipCoreConfigurator sipCoreManager) {
        // Only sipCoreManager is checked; a null context is accepted.
        Intrinsics.checkNotNullParameter(sipCoreManager, "sipCoreManager");
        this.context = context;
        this.sipCoreManager = sipCoreManager;
        // Built on the first read of deferred, then reused; 4 is passed through to the supplier
        // together with this object.
        this.deferred = LazyKt.lazy(new CallParamsJsonSupplier(4, this));
        // Created last, so the listener receives this object with its final fields already
        // assigned.
        this.outgoingListener = new OutgoingCallListener(this);
    }
}
