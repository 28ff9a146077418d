/*
 * Creates a call model for the owning manager on demand. Kind 0 gives an OutgoingCall and any
 * other value an IncomingCall; both are built from the manager's context and sipCoreManager.
 */
package app.call;

import kotlin.jvm.functions.Function0;

public final class ModelFactory implements Function0 {
    public final int kind;
    public final SipCallManager owner;

    public ModelFactory(SipCallManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SipCallManager manager = this.owner;
        switch (kind) {
            case 0:
                return new OutgoingCall(manager.context, manager.sipCoreManager);

            default:
                return new IncomingCall(manager.context, manager.sipCoreManager);
        }
    }
}
