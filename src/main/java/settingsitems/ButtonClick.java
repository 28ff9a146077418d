/*
 * Adapts a Kotlin () -> Unit: invoke runs onClick and returns Unit, and kind never changes what
 * happens.
 */
package settingsitems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The top bar's back icon (kind 3) and title (kind 4): both run the back action. */
public final class ButtonClick implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public ButtonClick(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
