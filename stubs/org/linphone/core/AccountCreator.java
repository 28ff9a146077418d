// Stands in for the Linphone SDK class org.linphone.core.AccountCreator (not the real SDK; written from the app's callers).
package org.linphone.core;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Talks to an account server (XML-RPC) to create and check accounts. There is no such server here: requests are
 * refused (RequestFailed) and no answer comes.
 */
public class AccountCreator {
    public enum Status {
        RequestOk, RequestFailed, MissingArguments, MissingCallbacks, AccountCreated, AccountNotCreated, AccountExist,
        AccountExistWithAlias, AccountNotExist, AliasIsAccount, AliasExist, AliasNotExist, AccountActivated,
        AccountAlreadyActivated, AccountNotActivated, AccountLinked, AccountNotLinked, ServerError,
        PhoneNumberInvalid, WrongActivationCode, PhoneNumberOverused, AlgoNotSupported, UnexpectedError,
        NotImplementedError, RequestNotAuthorized, RequestTooManyRequests
    }

    private final String serverUrl;
    private final CopyOnWriteArrayList<AccountCreatorListener> listeners = new CopyOnWriteArrayList<>();

    AccountCreator(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void addListener(AccountCreatorListener listener) {
        listeners.addIfAbsent(listener);
    }

    /** Asks the server whether the account is linked to a phone number: refused, no server here. */
    public Status isAccountLinked() {
        return Status.RequestFailed;
    }
}
