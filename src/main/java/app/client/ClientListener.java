/*
 * Adds a single onFinished callback to SipSession.
 */
package app.client;

import app.sip.core.SipSession;

public interface ClientListener extends SipSession {
    void onFinished();
}
