/*
 * Abstract base class with no members that implements `EventReceiver` for subclasses.
 */
package app.eventing;

public abstract class AbstractEventSubscriber
implements EventReceiver {
}
