/*
 * Holds one v_2 reference, fixed at construction.
 */
package app.compose;

import app.compose.v_2;

public final class StateHolder
{
    public final v_2 stateHolder;

    public StateHolder(v_2 stateHolder)
    {
        this.stateHolder = stateHolder;
    }
}
