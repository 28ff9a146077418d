// Stands in for the Linphone SDK class org.linphone.core.Friend (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A contact. Only named in CoreListener callbacks, which never fire here. */
public class Friend {
    Friend() {
    }
}
