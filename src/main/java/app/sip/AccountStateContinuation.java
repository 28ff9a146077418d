/*
 * Holds the suspended state of SipAccount.unregisterAccount, with fields for the account, auth
 * info and core it works on. Its method n saves the resumed result, sets the sign bit of label,
 * and re-enters unregisterAccount with null for both leading arguments and itself as continuation.
 */
package app.sip;

import org.linphone.core.Account;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;

// Continuation state for SipAccount.unregisterAccount.
public final class AccountStateContinuation extends Q4.c_2 {

    public SipAccount self;

    public Account account;

    public AuthInfo authInfo;

    public Core core;

    public Object result;

    public int label;

    public final SipAccount owner;

    public AccountStateContinuation(SipAccount sipAccount, Q4.c_2 continuation) {
        super(continuation);
        this.owner = sipAccount;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unregisterAccount(null, null, this);
    }
}
