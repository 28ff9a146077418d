// Stands in for the Linphone SDK class org.linphone.core.GlobalState (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum GlobalState {
    Off, Startup, On, Shutdown, Configuring, Ready
}
