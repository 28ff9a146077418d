// Stands in for the Linphone SDK class org.linphone.core.CallListener (not the real SDK; written from the app's callers).
package org.linphone.core;

/** Callbacks of one Call (Call.addListener), on the core's thread, before the core listeners hear the same change. */
public interface CallListener {
    /**
     * This interface has only the state callback, whereas the SDK's CallListener also reports
     * received DTMF, stats updates, transfer states and encryption changes.
     */
    void onStateChanged(Call call, Call.State state, String message);
}
