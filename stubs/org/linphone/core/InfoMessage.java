// Stands in for the Linphone SDK class org.linphone.core.InfoMessage (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A SIP INFO message received during a call (CoreListener.onInfoReceived, which never fires here). */
public class InfoMessage {
    InfoMessage() {
    }

    /**
     * Always null in this stub, whereas the SDK returns the body of the INFO message.
     */
    public Content getContent() {
        return null;
    }

    public Object getUserData() {
        return null;
    }
}
