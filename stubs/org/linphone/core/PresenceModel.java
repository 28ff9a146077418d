// Stands in for the Linphone SDK class org.linphone.core.PresenceModel (not the real SDK; written from the app's callers).
package org.linphone.core;

/** This user's presence as published to others (open/closed, activity). */
public class PresenceModel {
    private PresenceBasicStatus basicStatus = PresenceBasicStatus.Open;

    PresenceModel() {
    }

    /** What the user is doing (e.g. "away"); null when not set. */
    public PresenceActivity getActivity() {
        return null;
    }

    public int setBasicStatus(PresenceBasicStatus status) {
        basicStatus = status;
        return 0;
    }
}
