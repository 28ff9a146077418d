/*
 * Builds a new Linphone account from the credentials in a TransportHolder and starts its
 * registration in one pass that never suspends. The body sets SipAccount to Progress and calls
 * clearAccounts, then creates identity address, server address and auth info in turn; the first
 * one that cannot be made reports an error key, sets Failed and ends the run. On success it
 * configures account params, adds the account as the core default, stores account and auth info on
 * SipAccount, and sends the register request.
 */
package app.sip;

import app.ui.settings.CallSettingsScreens;

import app.transport.TransportHolder;
import app.logging.AppLogger;
import app.logging.level.ErrorLogCategory;
import app.logging.level.InfoLogCategory;
import app.settings.AppPreferences;
import app.sip.config.RefreshStatus;
import app.voip.log.StateLogMessage;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.NatPolicy;

// Suspend lambda that registers the configured SIP account with the Linphone core.
public final class RegisterAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The coroutine scope handed to create; the body itself never reads it.
     */
    public Object scope;

    public final SipAccount sipAccount;

    public final Core core;

    public final TransportHolder transportHolder;

    public RegisterAccountCoroutine(SipAccount sipAccount, Core core, TransportHolder transportHolder, Continuation continuation) {
        super(2, continuation);
        this.sipAccount = sipAccount;
        this.core = core;
        this.transportHolder = transportHolder;
    }

    /**
     * Builds a new instance through create and runs invokeSuspend directly; since the body never
     * suspends, it finishes before Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        RegisterAccountCoroutine coroutine = (RegisterAccountCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies the captured account, core and holder into a new instance bound to the given
     * continuation, so each launch keeps its own scope.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        Core core = this.core;
        TransportHolder transportHolder = this.transportHolder;
        RegisterAccountCoroutine coroutine = new RegisterAccountCoroutine(this.sipAccount, core, transportHolder, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogCategory errorCategory = ErrorLogCategory.ERROR;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        InfoLogCategory infoCategory = InfoLogCategory.INFO;
        SipAccount sipAccount = this.sipAccount;
        SharedPreferences preferences = AppPreferences.prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (preferences.getBoolean("ACCOUNT_LOG", false)) {
            AppLogger.log(sipAccount, "Starting registration...", infoCategory, null, "SipAccount");
        }
        sipAccount.setState(RefreshStatus.Progress);
        Core core = this.core;
        // clearAccounts runs before any validation, so it happens even when one of the later
        // checks fails.
        sipAccount.clearAccounts(core);
        TransportHolder holder = this.transportHolder;
        Address identityAddress;
        try {
            identityAddress = Factory.instance().createAddress("sip:" + (String) holder.username + "@" + (String) holder.domain);
        } catch (Exception e) {
            AppLogger.logWithDefaults(holder, "Failed to create identity address: " + e.getMessage(), errorCategory, null, null, 12);
            identityAddress = null;
        }
        Unit unit = Unit.INSTANCE;
        RefreshStatus failed = RefreshStatus.Failed;
        // Each failed step ends the same way: a distinct error key for reportError, the Failed
        // state, then Unit.
        if (identityAddress == null) {
            sipAccount.reportError("invalid_identity");
            sipAccount.setState(failed);
            return unit;
        }
        Address serverAddress;
        try {
            // The server address holds only the domain, with its transport set from the configured
            // transport string.
            serverAddress = Factory.instance().createAddress("sip:" + (String) holder.domain);
            if (serverAddress != null) {
                serverAddress.setTransport(CallSettingsScreens.parseTransportType((String) holder.transport));
            } else {
                serverAddress = null;
            }
        } catch (Exception e) {
            AppLogger.logWithDefaults(holder, "Failed to create server address: " + e.getMessage(), errorCategory, null, null, 12);
            serverAddress = null;
        }
        if (serverAddress == null) {
            sipAccount.reportError("invalid_server");
            sipAccount.setState(failed);
            return unit;
        }
        String username = (String) holder.username;
        AuthInfo authInfo;
        // Auth info is built only when a username is present; userid, ha1 and realm are passed as
        // null, and password and domain go in as given.
        if (username != null) {
            try {
                authInfo = Factory.instance().createAuthInfo(username, null, (String) holder.password, null, null, (String) holder.domain);
            } catch (Exception e) {
                AppLogger.logWithDefaults(holder, "Failed to create auth info: " + e.getMessage(), errorCategory, null, null, 12);
                authInfo = null;
            }
        } else {
            AppLogger.logWithDefaults(holder, "Auth info cannot be created: username is null", errorCategory, null, null, 12);
            authInfo = null;
        }
        if (authInfo == null) {
            sipAccount.reportError("invalid_credentials");
            sipAccount.setState(failed);
            return unit;
        }
        // The summary message is a lambda, so its text is built only if the ACCOUNT_LOG check
        // below passes.
        Function0 message = new StateLogMessage(identityAddress, serverAddress, holder, 8);
        SharedPreferences preferences2 = AppPreferences.prefs;
        if (preferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (preferences2.getBoolean("ACCOUNT_LOG", false)) {
            AppLogger.log(sipAccount, (String) message.invoke(), infoCategory, null, "SipAccount");
        }
        // Credentials are added to the core before the account is created and registered, so they
        // are in place when the register request goes out.
        core.addAuthInfo(authInfo);
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(identityAddress);
        params.setServerAddress(serverAddress);
        params.setRegisterEnabled(true);
        params.setExpires(120);
        params.setPublishExpires(120);
        NatPolicy policy = core.createNatPolicy();
        // STUN, TURN and ICE are all turned off, so no NAT traversal is attempted for this
        // account.
        policy.setStunEnabled(false);
        policy.setTurnEnabled(false);
        policy.setIceEnabled(false);
        params.setNatPolicy(policy);
        Account account = core.createAccount(params);
        Intrinsics.checkNotNullExpressionValue(account, "createAccount(...)");
        core.addAccount(account);
        core.setDefaultAccount(account);
        // Transport timeout of 15000 milliseconds, that is 15 seconds; the core is also marked
        // reachable and keep-alives enabled before registering.
        core.setSipTransportTimeout(15000);
        core.setNetworkReachable(true);
        core.setKeepAliveEnabled(true);
        // The new account is stored on SipAccount before refreshRegister, so a listener comparing
        // against sipAccount.account can match state changes from this first request.
        sipAccount.account = account;
        sipAccount.authInfo = authInfo;
        account.refreshRegister();
        SharedPreferences preferences3 = AppPreferences.prefs;
        if (preferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (preferences3.getBoolean("ACCOUNT_LOG", false)) {
            AppLogger.log(sipAccount, "Registration request sent", infoCategory, null, "SipAccount");
        }
        // Returns once the request is sent; the outcome of the registration is not awaited here.
        return unit;
    }
}
