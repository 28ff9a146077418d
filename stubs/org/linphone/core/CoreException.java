// Stands in for the Linphone SDK class org.linphone.core.CoreException (not the real SDK; written from the app's callers).
package org.linphone.core;

public class CoreException extends Exception {
    public CoreException(String message) {
        super(message);
    }
}
