// Stands in for the Linphone SDK class org.linphone.core.RegistrationState (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed, Refreshing
}
