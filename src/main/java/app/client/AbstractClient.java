/*
 * Declares an abstract factory for SipSession objects: each subclass implements createClient,
 * which receives the Android context, a looper, a receiver registration, untyped options, and the
 * state and event callbacks.
 */
package app.client;

import registry.ReceiverRegistration;

import api.BaseBuilder;

import android.content.Context;
import android.os.Looper;

import app.sip.core.EventListener;
import app.sip.core.SipSession;
import app.sip.core.StateCallback;

public abstract class AbstractClient extends BaseBuilder {
    public abstract SipSession createClient(Context context, Looper looper, ReceiverRegistration receiverRegistration, Object options, StateCallback stateCallback, EventListener eventListener);

    protected AbstractClient() {
        super(0);
    }
}
