package app.compose;

import Y4.i_2;

import X4.c_2;

/**
 * Base for c_2 implementations; every subclass reaches i_2 with the argument 0.
 */
public abstract class AbstractItemProvider extends i_2 implements c_2
{
    protected AbstractItemProvider()
    {
        super(0);
    }
}
