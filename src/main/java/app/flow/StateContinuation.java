/*
 * Captures a suspended StateSource.fetch call for the coroutine runtime: host is handed back to
 * fetch on resume, result holds the resumed value, and flags carries state bits.
 */
package app.flow;

import java.util.LinkedHashMap;

import coroutine.Completion;
import coroutine.Continuation;

import model.Config;

public final class StateContinuation extends Continuation {
    public String key;
    public LinkedHashMap entries;
    public Config config;
    public StateSource owner;
    public Object result;
    public int flags;
    public final StateSource host;

    public StateContinuation(StateSource host, Completion completion) {
        super(completion);
        this.host = host;
    }

    // Stores the resumed result, marks the state as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of flags as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return StateSource.fetch(this.host, null, this);
    }
}
