package app.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Base for Function1 implementations; every subclass reaches Lambda with the argument 0.
 */
public abstract class AbstractItemProvider extends Lambda implements Function1
{
    protected AbstractItemProvider()
    {
        super(0);
    }
}
