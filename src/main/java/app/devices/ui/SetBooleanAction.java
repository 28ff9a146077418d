package app.devices.ui;

import app.sip.config.SipConfiguration;

/** Passes {@code false} (index 0) or {@code true} (otherwise) for the configuration to the callback. */
public final class SetBooleanAction implements X4.a_2 {
    public final int index;
    public final X4.e_2 callbackTarget;
    public final SipConfiguration settings;

    public SetBooleanAction(X4.e_2 biValueCallback, SipConfiguration sipConfiguration, int i) {
        this.index = i;
        this.callbackTarget = biValueCallback;
        this.settings = sipConfiguration;
    }

    @Override
    public final Object a() {
        // Only index 0 passes false; 1 and every other value, negatives included, pass true. The
        // configuration always goes first and the Boolean second.
        switch (index) {
            case 0:
                X4.e_2 target = this.callbackTarget;
                SipConfiguration s = this.settings;
                Boolean value = false;
                target.h(s, value);
                break;
            default:
                X4.e_2 target2 = this.callbackTarget;
                SipConfiguration s2 = this.settings;
                Boolean value2 = true;
                target2.h(s2, value2);
                break;
        }
        return K4.z_2.a;
    }
}
