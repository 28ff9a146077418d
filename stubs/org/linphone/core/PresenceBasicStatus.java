// Stands in for the Linphone SDK class org.linphone.core.PresenceBasicStatus (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum PresenceBasicStatus {
    Open, Closed
}
