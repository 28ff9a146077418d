// Stands in for the Linphone SDK class org.linphone.core.Event (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A SUBSCRIBE/PUBLISH dialog. The stand-in has no presence server, so none is ever created. */
public class Event {
    private final String name;
    private final Address from;
    private final Address to;

    Event(String name, Address from, Address to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }

    public String getName() {
        return name;
    }

    public Address getFrom() {
        return from;
    }

    public Address getTo() {
        return to;
    }

    public Address getResource() {
        return to;
    }

    /**
     * Returns the To address in this stub, whereas the SDK returns the address from the remote
     * Contact header.
     */
    public Address getRemoteContact() {
        return to;
    }

    public SubscriptionState getSubscriptionState() {
        return SubscriptionState.None;
    }

    public PublishState getPublishState() {
        return PublishState.None;
    }

    public Reason getReason() {
        return Reason.None;
    }

    public ErrorInfo getErrorInfo() {
        return null;
    }
}
