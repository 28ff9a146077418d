// Stands in for the Linphone SDK class org.linphone.core.Conference (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A conference. The stand-in never creates one, so Core.getConference() is always null. */
public class Conference {
    public enum State {
        None, Instantiated, CreationPending, Created, CreationFailed, TerminationPending, Terminated, TerminationFailed,
        Deleted
    }

    Conference() {
    }
}
