// Stands in for the Linphone SDK class org.linphone.core.MessageWaitingIndication (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A voicemail indication. Only named in CoreListener callbacks, which never fire here. */
public class MessageWaitingIndication {
    MessageWaitingIndication() {
    }
}
