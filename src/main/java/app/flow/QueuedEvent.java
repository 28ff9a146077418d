/*
 * Either builds a log message on demand or runs a settings action, chosen by kind. Kind 3
 * describes received chat messages, kind 1 clears the stored configuration and calls the finish
 * callback and then returns null, and every other kind describes a subscription change. invoke
 * casts subject and detail by kind alone, so the constructor used must match the kind.
 */
package app.flow;

import app.devices.ui.SettingsViewModelHolder;
import app.sip.listener.MainCoreListener;
import app.sip.listener.SipCoreConfigurator;
import app.voip.log.LogFormatter;

import kotlin.jvm.functions.Function0;

import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Event;
import org.linphone.core.SubscriptionState;

/**
 * DEV_LOG messages of MainCoreListener that are built only when logged: received chat messages
 * (kind 3) and subscription state changes (kind 0).
 */
public final class QueuedEvent implements Function0<String> {
    public final int kind;
    public final Object subject;
    public final Object detail;

    // Messages received in a chat room
    public QueuedEvent(ChatRoom chatRoom, int kind, ChatMessage[] messages) {
        this.kind = kind;
        this.subject = chatRoom;
        this.detail = messages;
    }

    // Subscription state change of an event; the listener is not stored
    public QueuedEvent(MainCoreListener listener, Event event, SubscriptionState state) {
        this.kind = 0;
        this.subject = event;
        this.detail = state;
    }

    // The call settings' "Reset and reload": the stored configuration is dropped and the screen
    // closes, so it shows the core's own settings when it opens again
    public QueuedEvent(SettingsViewModelHolder viewModel, int kind, Function0 onFinish) {
        this.kind = kind;
        this.subject = viewModel;
        this.detail = onFinish;
    }

    @Override
    public String invoke() {
        if (kind == 1) {
            SipCoreConfigurator core = ((SettingsViewModelHolder) subject).viewModel;
            // configuratorLazy creates the configurator on first use if it does not exist yet.
            // apply writes to disk asynchronously, so onFinish may run before the removal is
            // persisted, though in-memory reads already miss the key.
            core.configuratorLazy.getValue().store.preferences.edit().remove("linphone_configuration").apply();
            ((Function0) detail).invoke();
            return null;
        }
        if (kind == 3) {
            // The count is the array length, for example count=2 for two messages, and the room
            // prints through its toString.
            return "Messages received: chatRoom=" + subject + ", count=" + ((ChatMessage[]) detail).length;
        }
        // Every kind other than 1 and 3 lands here, so subject must be an Event and detail the new
        // state.
        return "Subscription state changed:\n"
                + "- State: " + detail + "\n"
                + LogFormatter.describeSubscriptionNotificationDetails((Event) subject);
    }
}
