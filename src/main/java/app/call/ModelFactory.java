package app.call;

public final class ModelFactory implements X4.a_2 {
    public final int kind;
    public final SipCallManager owner;

    public ModelFactory(SipCallManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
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
