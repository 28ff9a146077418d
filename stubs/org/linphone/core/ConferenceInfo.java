// Stands in for the Linphone SDK class org.linphone.core.ConferenceInfo (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A conference invitation. Only named in CoreListener callbacks, which never fire here. */
public class ConferenceInfo {
    ConferenceInfo() {
    }
}
