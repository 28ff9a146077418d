// Stands in for the Linphone SDK class org.linphone.core.ChatMessageReaction (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A reaction to a chat message. Only named in CoreListener callbacks, which never fire here. */
public class ChatMessageReaction {
    ChatMessageReaction() {
    }
}
