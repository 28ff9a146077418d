package app.events

/** A registration error of SipAccount: "invalid_identity", "invalid_server", "invalid_credentials" or the server's message. */
data class ErrorEvent(val message: String)
