// Stands in for the Linphone SDK class org.linphone.core.PublishState (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum PublishState {
    None, IncomingReceived, Ok, Error, Expiring, Cleared, Terminating, OutgoingProgress, Refreshing
}
