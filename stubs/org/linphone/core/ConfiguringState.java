// Stands in for the Linphone SDK class org.linphone.core.ConfiguringState (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum ConfiguringState {
    Successful, Failed, Skipped
}
