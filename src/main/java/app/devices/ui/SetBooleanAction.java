/*
 * Calls callbackTarget with the stored SipConfiguration and a Boolean: false when index is 0 and
 * true for any other value. ToggleRowContent builds one action of each kind and passes both to
 * ApplyResetButtons.
 */
package app.devices.ui;

import app.sip.config.SipConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Passes {@code false} (index 0) or {@code true} (otherwise) for the configuration to the callback. */
public final class SetBooleanAction implements Function0 {
    /**
     * Only 0 selects false; every other number, negatives included, selects true.
     */
    public final int index;
    public final Function2 callbackTarget;
    public final SipConfiguration settings;

    public SetBooleanAction(Function2 biValueCallback, SipConfiguration sipConfiguration, int i) {
        this.index = i;
        this.callbackTarget = biValueCallback;
        this.settings = sipConfiguration;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                Function2 target = this.callbackTarget;
                SipConfiguration s = this.settings;
                // Boxed to Boolean because Function2 takes objects.
                Boolean value = false;
                target.invoke(s, value);
                break;
            default:
                Function2 target2 = this.callbackTarget;
                SipConfiguration s2 = this.settings;
                Boolean value2 = true;
                target2.invoke(s2, value2);
                break;
        }
        return Unit.INSTANCE;
    }
}
