// Stands in for the Linphone SDK class org.linphone.core.LogCollectionState (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum LogCollectionState {
    Disabled, Enabled, EnabledWithoutPreviousLogHandler
}
