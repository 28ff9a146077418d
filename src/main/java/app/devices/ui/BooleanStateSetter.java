/*
 * A no-argument callback that writes a fixed boolean into a Compose MutableState and returns Unit,
 * so it fits anywhere a Kotlin () -> Unit is expected. The value depends only on kind, set at
 * construction, so an instance writes the same value every time it runs.
 */
package app.devices.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements Function0 {
    /**
     * Selects the value written: kinds 0, 2, 4, 6, 8, 9 and 12 write true, and kinds 1, 3, 5, 7,
     * 10 and 11 write false.
     */
    public final int kind;
    /**
     * The holder is shared with the code that built the setter, which sees the new value on its
     * next read.
     */
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(true);
                return Unit.INSTANCE;
            // Any kind outside 0 to 12, negatives included, writes false instead of failing.
            default:
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
