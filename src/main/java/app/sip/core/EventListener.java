/*
 * Single-method callback that receives a SipEvent through any.
 */
package app.sip.core;

import app.model.SipEvent;

public interface EventListener {
    void any(SipEvent event);
}
