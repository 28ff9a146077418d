// Stands in for the Linphone SDK class org.linphone.core.SubscriptionState (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum SubscriptionState {
    None, OutgoingProgress, IncomingReceived, Pending, Active, Terminated, Error, Expiring
}
