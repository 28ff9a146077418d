// Stands in for the Linphone SDK class org.linphone.core.CallListenerStub (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A CallListener that ignores every callback; subclasses override the ones they need. */
public class CallListenerStub implements CallListener {
    @Override
    public void onStateChanged(Call call, Call.State state, String message) {
    }
}
