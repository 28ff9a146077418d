/*
 * Pairs a fixed int kind with a service reference that starts null and is set later by its owner.
 */
package services;

/** Holds one of the app's long-lived services; AppContext keeps the agent link here. */
public final class ServiceHolder {

    public final int kind;
    public Object service;

    public ServiceHolder(int kind) {
        this.kind = kind;
    }
}
