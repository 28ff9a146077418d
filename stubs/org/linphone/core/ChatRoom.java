// Stands in for the Linphone SDK class org.linphone.core.ChatRoom (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A chat room. The stand-in has no chat: the app only receives it in CoreListener callbacks that never fire here. */
public class ChatRoom {
    public enum State {
        None, Instantiated, CreationPending, Created, CreationFailed, TerminationPending, Terminated, TerminationFailed,
        Deleted
    }

    ChatRoom() {
    }
}
