/*
 * Tracks the SIP registration of one account on a Linphone core and removes the account again. The
 * registration state is held in a StateFlow of RefreshStatus. setState changes it only when the
 * value differs, and registrationState maps it to SipCoreStatus for observers. Errors are logged
 * and offered to a private shared flow. unregister works on snapshots of the stored account and
 * auth info: it disables registering, waits half a second, removes both from the core, marks the
 * state Cleared, then removes every account and auth info the core still has. All logging is
 * skipped unless the ACCOUNT_LOG preference is true.
 */
package app.sip

import app.events.ErrorEvent
import app.logging.level.DebugLogCategory
import app.logging.level.ErrorLogCategory
import app.logging.level.InfoLogCategory
import app.logging.level.WarningLogCategory
import app.logging.AppLogger
import app.settings.AppPreferences as Prefs
import app.sip.config.RefreshStatus
import app.sip.listener.SipCoreConfigurator
import app.transport.TransportHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import org.linphone.core.Account
import org.linphone.core.AuthInfo
import org.linphone.core.Core
import sipstatus.SipCoreStatus

class SipAccount (
    val sipCoreManager: SipCoreConfigurator
) : CoroutineScope {

    /**
     * SupervisorJob means that one failing child coroutine does not cancel the others or this
     * scope, and children run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    /**
     * Starts at None; because it is a StateFlow, collectors only see distinct values and always
     * get the latest one first.
     */
    private val state = MutableStateFlow<RefreshStatus>(RefreshStatus.None)
    /**
     * No replay and one spare slot: tryEmit succeeds while that slot is free, returns false and
     * drops the event once it is full, and with no collector the event is simply discarded.
     */
    private val events = MutableSharedFlow<ErrorEvent>(extraBufferCapacity = 1)

    /**
     * Exposed as plain Java fields; clearAccounts sets both back to null.
     */
    @JvmField var account: Account? = null
    @JvmField var authInfo: AuthInfo? = null
    /** The account start_phone sent before the core existed; registered once the core is on. */
    var pendingTask: TransportHolder? = null

    val listener = AccountRegistrationListener(this)

    /** The registration as the page sees it; READY while the account is registered. */
    val registrationState: Flow<SipCoreStatus> = state.map { SipCoreStatus.of(it) }

    /** Registers the account with the core (the body is RegisterAccountCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun registerAccount(core: Core, config: TransportHolder) {
        // coroutineScope suspends until the body and every child it launches finish, and a failure
        // in any of them cancels the rest and is rethrown to the caller.
        coroutineScope(RegisterAccountCoroutine(this, core, config, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun unregister() {
        if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
            this@SipAccount,
            "Unregistering from SIP server", InfoLogCategory,
            tag = "SipAccount"
        )

        // Local copies keep one consistent account and auth pair across the suspensions below,
        // even if the mutable fields are changed meanwhile.
        val currentAccount = account
        val auth = authInfo

        if (currentAccount == null) {
            if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
                this@SipAccount,
                "No account to unregister", InfoLogCategory,
                tag = "SipAccount"
            )
            // Without an account the state drops to None and the core is left untouched, so
            // clearAccounts is not run on this path.
            setState(RefreshStatus.None)
            return
        }

        unregisterAccount(currentAccount, auth)

        // Wait up to 5 s for the state to reach Cleared
        val waitResult = withTimeoutOrNull(5000) {
            // unregisterAccount normally sets Cleared before it returns, so this usually completes
            // at once. If the core was null, Cleared is never set here, so the wait runs the full
            // 5000 ms unless another caller sets it.
            state.first { it == RefreshStatus.Cleared }
        }
        if (waitResult == null) {
            if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
                this@SipAccount,
                "Unregister timeout, forcing cleanup", WarningLogCategory,
                tag = "SipAccount"
            )
            // After a timeout, the state is forced to None rather than left at its previous value.
            setState(RefreshStatus.None)
        }

        // Removes every account and auth info on the core, not only this one; with no core, the
        // account and authInfo fields keep their values.
        sipCoreManager.core?.let { core ->
            clearAccounts(core)
        }
    }

    private suspend fun unregisterAccount(account: Account, auth: AuthInfo?) {
        // No core means nothing is sent and the state is left unchanged, which makes unregister
        // wait out its timeout.
        val core = sipCoreManager.core ?: run {
            return
        }

        if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
            this@SipAccount,
            "Sending UNREGISTER (Expires:0)", InfoLogCategory,
            tag = "SipAccount"
        )

        // Linphone account params are changed on a clone and assigned back; the assignment is what
        // applies the change.
        val p = account.params.clone()
        p.setRegisterEnabled(false)
        account.params = p

        // Give the core time to send the unregister request
        delay(500)
        core.removeAccount(account)
        // The auth info is optional; without it, only the account is removed.
        auth?.let { core.removeAuthInfo(it) }

        // This is the value that the wait in unregister is watching for.
        setState(RefreshStatus.Cleared)

        if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
            this@SipAccount,
            "Account removed", InfoLogCategory,
            tag = "SipAccount"
        )
    }

    fun clearAccounts(core: Core) {
        // Each account is logged by its identity address before removal; the address may be null
        // and then prints as null.
        core.accountList.forEach {
            if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
                this@SipAccount,
                "Removing account: ${it.params.identityAddress?.asString()}", DebugLogCategory,
                tag = "SipAccount"
            )
            core.removeAccount(it)
        }
        core.authInfoList.forEach {
            if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
                this@SipAccount,
                "Removing auth: ${it.username}@${it.domain}", DebugLogCategory,
                tag = "SipAccount"
            )
            core.removeAuthInfo(it)
        }

        // The fields are cleared even if the stored objects were not in the core's lists.
        this.account = null
        this.authInfo = null
    }

    fun reportError(message: String) {
        if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
            this@SipAccount,
            "Error: $message", ErrorLogCategory,
            tag = "SipAccount"
        )
        // Does not suspend; see the buffer rule on events for when the event is lost.
        events.tryEmit(ErrorEvent(message))
    }

    fun setState(new: RefreshStatus) {
        val current = state.value
        // Equal states are ignored, so repeated calls neither log nor notify.
        if (current != new) {
            if (Prefs.prefs.getBoolean("ACCOUNT_LOG", false)) AppLogger.log(
                this@SipAccount,
                "State: ${state.value} \u2192 $new", InfoLogCategory,
                tag = "SipAccount"
            )
            state.update { new }
        }
    }
}
