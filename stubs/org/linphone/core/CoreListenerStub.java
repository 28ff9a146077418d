// Stands in for the Linphone SDK class org.linphone.core.CoreListenerStub (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A CoreListener that ignores every callback; subclasses override the ones they need. */
public class CoreListenerStub implements CoreListener {
}
