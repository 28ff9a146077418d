/*
 * No-argument action that reports the current contents of up to two list states and then signals
 * completion. Each enabled flag decides whether its callback receives the current value of its
 * state, and onDone runs last.
 */
package app.devices.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListChangeNotifier implements Function0 {

    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * Both branches of invoke do the same thing, so the final int does not change the outcome.
     */
    public ListChangeNotifier(boolean b, Function1 callback, boolean b1, Function1 cb, Function0 onDone, MutableState firstState, MutableState secondState, int i) {
        this.variant = i;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstEnabled = b;
        this.firstCallback = callback;
        this.secondEnabled = b1;
        this.secondCallback = cb;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                State firstState = this.firstState;
                State secondState = this.secondState;
                // Values are read at call time, not when the action was built, so the callbacks
                // see the lists as edited so far. The order is fixed: first callback, second
                // callback, then onDone. If a callback throws, the later steps do not run.
                if (firstEnabled) {
                    java.util.List value = (java.util.List) firstState.getValue();
                    firstCallback.invoke(value);
                }
                if (secondEnabled) {
                    java.util.List value = (java.util.List) secondState.getValue();
                    secondCallback.invoke(value);
                }
                // Runs even when both flags are false, so a notifier with nothing enabled only
                // signals completion.
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                State firstState = this.firstState;
                State secondState = this.secondState;
                if (firstEnabled) {
                    java.util.List value = (java.util.List) firstState.getValue();
                    firstCallback.invoke(value);
                }
                if (secondEnabled) {
                    java.util.List value = (java.util.List) secondState.getValue();
                    secondCallback.invoke(value);
                }
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public final boolean firstEnabled;
    public final Function1 firstCallback;
    public final boolean secondEnabled;
    public final Function1 secondCallback;
    public final Function0 onDone;
    public final int variant;
}
