/*
 * Maps the SIP library's refresh status onto the four states the page is told about. The method of
 * is the only conversion, and every RefreshStatus value has a branch.
 */
package sipstatus

import app.sip.config.RefreshStatus

/**
 * The phone's registration as the page sees it (SipAccount.registrationState): READY while the
 * account is registered, which PhoneController reports as a "registered" sip_phone_event.
 */
enum class SipCoreStatus {
    IDLE, REGISTERING, READY, FAILED;

    companion object {
        /** A refresh of a registered account stays READY, so it is not reported again. */
        @JvmStatic
        fun of(status: RefreshStatus): SipCoreStatus = when (status) {
            RefreshStatus.Ok, RefreshStatus.Refreshing -> READY
            // Progress is the only status that gives REGISTERING.
            RefreshStatus.Progress -> REGISTERING
            RefreshStatus.Failed -> FAILED
            // Having no status and having a cleared registration both count as IDLE, so the page
            // cannot tell them apart.
            RefreshStatus.None, RefreshStatus.Cleared -> IDLE
        }
    }
}
