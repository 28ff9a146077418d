/*
 * Listens to Linphone core callbacks and forwards them to one SipAccount. Registration changes are
 * filtered to the account that SipAccount currently holds, copied into its RefreshStatus state,
 * optionally logged, and on success used to make that account the core's default. When the network
 * becomes reachable again, the callback asks for a fresh register. Every log call is gated on the
 * ACCOUNT_LOG preference, and each read of AppPreferences.prefs throws if that field has not been
 * set yet.
 */
package app.sip;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.logging.AppLogger;
import app.logging.level.ErrorLogCategory;
import app.logging.level.InfoLogCategory;
import app.logging.level.WarningLogCategory;
import app.settings.AppPreferences;
import app.sip.config.RefreshStatus;

import android.content.SharedPreferences;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

// Mirrors Linphone registration and network events into the owning SipAccount.
public final class AccountRegistrationListener extends CoreListenerStub {

    /**
     * The account whose state this listener updates; its account field is read on every callback,
     * so matching follows whatever account was last assigned to it.
     */
    public final SipAccount sipAccount;

    public AccountRegistrationListener(SipAccount sipAccount) {
        this.sipAccount = sipAccount;
    }

    @Override
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState registrationState, String str) {
        RefreshStatus refreshStatus;
        SharedPreferences sharedPreferences;
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(registrationState, "state");
        Intrinsics.checkNotNullParameter(str, "message");
        SipAccount sipAccount2 = this.sipAccount;
        // Events for any other account on the same core are ignored entirely.
        if (account.equals(sipAccount2.account)) {
            InfoLogCategory category = InfoLogCategory.INFO;
            SharedPreferences preferences = AppPreferences.prefs;
            // An unset prefs field raises an uninitialized-property exception rather than skipping
            // the log; the throw null after it is never reached.
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            } else if (preferences.getBoolean("ACCOUNT_LOG", false)) {
                AppLogger.log(sipAccount2, "Registration state: " + registrationState + ", message: " + str, category, null, "SipAccount");
            }
            // Maps each Linphone state to the RefreshStatus constant of the same name; a state not
            // listed here throws NoWhenBranchMatchedException before setState runs.
            switch (registrationState) {
                case Cleared:
                    refreshStatus = RefreshStatus.Cleared;
                    break;
                case Failed:
                    refreshStatus = RefreshStatus.Failed;
                    break;
                case None:
                    refreshStatus = RefreshStatus.None;
                    break;
                case Ok:
                    refreshStatus = RefreshStatus.Ok;
                    break;
                case Progress:
                    refreshStatus = RefreshStatus.Progress;
                    break;
                case Refreshing:
                    refreshStatus = RefreshStatus.Refreshing;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The state is stored before the per-state handling below, so Progress, Refreshing and
            // None also reach SipAccount, although they then return at the default branch.
            sipAccount2.setState(refreshStatus);
            switch (registrationState) {
                case Cleared:
                    str = "Registration cleared";
                    category = InfoLogCategory.INFO;
                    sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    } else if (sharedPreferences.getBoolean("ACCOUNT_LOG", false)) {
                        AppLogger.log(sipAccount2, str, category, null, "SipAccount");
                        return;
                    } else {
                        return;
                    }
                case Failed:
                    // reportError receives the raw server message, because str is only prefixed
                    // afterwards; for example a message of Unauthorized is reported as
                    // Unauthorized and logged as Registration failed: Unauthorized.
                    sipAccount2.reportError(str);
                    str = "Registration failed: " + str;
                    ErrorLogCategory errorCategory = ErrorLogCategory.ERROR;
                    sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    } else if (sharedPreferences.getBoolean("ACCOUNT_LOG", false)) {
                        AppLogger.log(sipAccount2, str, errorCategory, null, "SipAccount");
                        return;
                    } else {
                        return;
                    }
                // Only the Ok case breaks out of the switch instead of returning, so it alone
                // reaches the default-account step below.
                case Ok:
                    str = "Registration successful";
                    category = InfoLogCategory.INFO;
                    sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    } else if (sharedPreferences.getBoolean("ACCOUNT_LOG", false)) {
                        AppLogger.log(sipAccount2, str, category, null, "SipAccount");
                        break;
                    }
                    break;
                default:
                    return;
            }
            // The account is set as core default only when it is not already, so repeated
            // successful refreshes leave the default untouched.
            if (!Intrinsics.areEqual(core.getDefaultAccount(), account)) {
                core.setDefaultAccount(account);
            }
        }
    }

    @Override
    public void onNetworkReachable(Core core, boolean reachable) {
        SharedPreferences sharedPreferences;
        Intrinsics.checkNotNullParameter(core, "core");
        SipAccount sipAccount = this.sipAccount;
        // When the network comes back a new register is requested at once; if no account has been
        // created yet, only the log line is written.
        if (reachable) {
            InfoLogCategory category = InfoLogCategory.INFO;
            sipAccount.getClass();
            SharedPreferences preferences = AppPreferences.prefs;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            } else if (preferences.getBoolean("ACCOUNT_LOG", false)) {
                AppLogger.log(sipAccount, "Network reachable, refreshing registration", category, null, "SipAccount");
            }
            Account account = sipAccount.account;
            if (account != null) {
                account.refreshRegister();
            }
        } else {
            // Losing the network only logs a warning; no state is changed here.
            WarningLogCategory category2 = WarningLogCategory.WARNING;
            sipAccount.getClass();
            sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            } else if (sharedPreferences.getBoolean("ACCOUNT_LOG", false)) {
                AppLogger.log(sipAccount, "Network unreachable", category2, null, "SipAccount");
            }
        }
    }
}
