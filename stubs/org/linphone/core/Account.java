// Stands in for the Linphone SDK class org.linphone.core.Account (not the real SDK; written from the app's callers).
package org.linphone.core;

/**
 * A SIP account of a Core (Core.createAccount, then Core.addAccount). While its params have register enabled and the
 * core is on and reachable, it registers: Progress, then Ok when the core holds an AuthInfo for its identity, else
 * Core.onAuthenticationRequested and Failed (401). Disabling register or removing the account unregisters it
 * (Progress, Cleared). Each state change goes to the core's listeners (onAccountRegistrationStateChanged and, for the
 * older API, onRegistrationStateChanged with the account's ProxyConfig), on the core's thread.
 */
public class Account {
    private final Core core;
    private AccountParams params;
    private RegistrationState state = RegistrationState.None;
    private ErrorInfo errorInfo;
    private ProxyConfig proxyConfig;
    /** Counts scheduled register/unregister runs, so a later request replaces an earlier one. */
    private final java.util.concurrent.atomic.AtomicInteger pendingRun = new java.util.concurrent.atomic.AtomicInteger();

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params.clone();
    }

    public Core getCore() {
        return core;
    }

    /** The account's params; change a clone and set it back with setParams. */
    public AccountParams getParams() {
        return params;
    }

    /** Replaces the params; a change of the register switch, identity, registrar or expiry re-registers. */
    public int setParams(AccountParams newParams) {
        AccountParams old = params;
        params = newParams.clone();
        if (core.hasAccount(this) && !old.sameRegistration(params)) {
            if (params.isRegisterEnabled()) {
                scheduleRegister(RegistrationState.Progress);
            } else if (state != RegistrationState.None && state != RegistrationState.Cleared) {
                scheduleUnregister();
            }
        }
        return 0;
    }

    public RegistrationState getState() {
        return state;
    }

    /** Why the last registration failed, or null. */
    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    /** Registers again now: Refreshing then Ok when registered, else Progress then Ok/Failed. */
    public void refreshRegister() {
        if (!params.isRegisterEnabled() || !core.hasAccount(this)) {
            return;
        }
        if (state == RegistrationState.Progress) {
            return;
        }
        scheduleRegister(state == RegistrationState.Ok ? RegistrationState.Refreshing : RegistrationState.Progress);
    }

    /** The ProxyConfig view of this account (the SDK keeps one per account for the older API). */
    ProxyConfig proxyConfig() {
        if (proxyConfig == null) {
            proxyConfig = new ProxyConfig(this);
        }
        return proxyConfig;
    }

    void attach(ProxyConfig config) {
        proxyConfig = config;
    }

    /** Starts registering when the params ask for it (the core calls this on add, on start and on reachable). */
    void registerIfEnabled() {
        if (params.isRegisterEnabled() && state != RegistrationState.Ok && state != RegistrationState.Progress) {
            scheduleRegister(RegistrationState.Progress);
        }
    }

    void scheduleRegister(RegistrationState first) {
        final int run = pendingRun.incrementAndGet();
        core.post(() -> {
            if (run != pendingRun.get() || !core.hasAccount(this) || !core.canReachNetwork()) {
                return;
            }
            setState(first, first == RegistrationState.Refreshing ? "Refresh registration" : "Registration in progress");
            core.post(() -> {
                if (run != pendingRun.get() || !core.hasAccount(this)) {
                    return;
                }
                finishRegister();
            });
        });
    }

    private void finishRegister() {
        Address identity = params.getIdentityAddress();
        if (identity == null || identity.getUsername() == null) {
            errorInfo = new ErrorInfo(Reason.BadEvent, 400, "Bad identity");
            setState(RegistrationState.Failed, "Bad identity");
            return;
        }
        if (core.findAuthInfo(null, identity.getUsername(), identity.getDomain()) == null) {
            AuthInfo wanted = Factory.instance().createAuthInfo(identity.getUsername(), null, null, null,
                    identity.getDomain(), identity.getDomain());
            core.notifyAuthenticationRequested(wanted);
        }
        if (core.findAuthInfo(null, identity.getUsername(), identity.getDomain()) == null) {
            errorInfo = new ErrorInfo(Reason.Unauthorized, 401, "Unauthorized");
            setState(RegistrationState.Failed, "Unauthorized");
            return;
        }
        errorInfo = null;
        setState(RegistrationState.Ok, "Registration successful");
    }

    /** Unregisters: Progress, then Cleared. */
    void scheduleUnregister() {
        final int run = pendingRun.incrementAndGet();
        final boolean wasRegistered = state == RegistrationState.Ok || state == RegistrationState.Refreshing;
        core.post(() -> {
            if (run != pendingRun.get()) {
                return;
            }
            if (wasRegistered) {
                setState(RegistrationState.Progress, "Unregistration in progress");
            }
            core.post(() -> {
                if (run == pendingRun.get()) {
                    setState(RegistrationState.Cleared, "Unregistration done");
                }
            });
        });
    }

    private void setState(RegistrationState newState, String message) {
        state = newState;
        core.notifyRegistrationState(this, newState, message);
    }
}
