/*
 * Holds the suspended state of SipAccount.unregister; its resume method n stores the incoming
 * result, sets the sign bit of label and calls unregister again with itself.
 */
package app.sip;

// Continuation state for SipAccount.unregister.
public final class AccountRefreshContinuation extends Q4.c_2 {

    public SipAccount self;

    public Object result;

    public int label;

    public final SipAccount owner;

    public AccountRefreshContinuation(SipAccount sipAccount, Q4.c_2 continuation) {
        super(continuation);
        this.owner = sipAccount;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unregister(this);
    }
}
