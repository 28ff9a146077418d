// Stands in for the Linphone SDK class org.linphone.core.Alert (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A quality alert. Only named in CoreListener callbacks, which never fire here. */
public class Alert {
    Alert() {
    }
}
