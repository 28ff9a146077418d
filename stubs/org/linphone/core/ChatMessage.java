// Stands in for the Linphone SDK class org.linphone.core.ChatMessage (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A chat message. The stand-in has no chat: the app only receives it in CoreListener callbacks that never fire here. */
public class ChatMessage {
    ChatMessage() {
    }
}
