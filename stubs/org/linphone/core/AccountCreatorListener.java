// Stands in for the Linphone SDK class org.linphone.core.AccountCreatorListener (not the real SDK; written from the app's callers).
package org.linphone.core;

/** Answers of an account server to an AccountCreator's requests. */
public interface AccountCreatorListener {
    void onIsAccountExist(AccountCreator creator, AccountCreator.Status status, String response);

    void onCreateAccount(AccountCreator creator, AccountCreator.Status status, String response);

    void onActivateAccount(AccountCreator creator, AccountCreator.Status status, String response);

    void onLinkAccount(AccountCreator creator, AccountCreator.Status status, String response);

    void onActivateAlias(AccountCreator creator, AccountCreator.Status status, String response);

    void onIsAliasUsed(AccountCreator creator, AccountCreator.Status status, String response);

    void onIsAccountLinked(AccountCreator creator, AccountCreator.Status status, String response);

    void onRecoverAccount(AccountCreator creator, AccountCreator.Status status, String response);

    void onIsAccountActivated(AccountCreator creator, AccountCreator.Status status, String response);

    void onUpdateAccount(AccountCreator creator, AccountCreator.Status status, String response);

    void onLoginLinphoneAccount(AccountCreator creator, AccountCreator.Status status, String response);

    void onSendToken(AccountCreator creator, AccountCreator.Status status, String response);

    void onAccountCreationRequestToken(AccountCreator creator, AccountCreator.Status status, String response);

    void onAccountCreationTokenUsingRequestToken(AccountCreator creator, AccountCreator.Status status,
            String response);
}
