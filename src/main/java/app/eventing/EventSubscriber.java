/*
 * Interface extending `EventReceiver` that declares no members of its own.
 */
package app.eventing;

public interface EventSubscriber
extends EventReceiver {
}
