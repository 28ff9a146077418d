// Stands in for the Linphone SDK class org.linphone.core.PresenceActivity (not the real SDK; written from the app's callers).
package org.linphone.core;

/** An activity in a presence model ("away", "on-the-phone", ...). The stand-in's models have none. */
public class PresenceActivity {
    PresenceActivity() {
    }
}
