/*
 * Draws a button label for an audio device list: the given label, a colon, and the name of the
 * first selected device, or "None". With the usual skip check, the text is rebuilt only when the
 * composer is not skipping.
 */
package app.devices.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.ui.settings.ComposeCalls;
import app.sip.config.AudioDevice2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SelectedDeviceButtonContent implements Function3 {

    public final String label;
    public final List devices;

    public SelectedDeviceButtonContent(int i, String label, List devices) {
        this.variant = i;
        this.label = label;
        this.devices = devices;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope buttonScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();

        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List devices = this.devices;
            Iterator it = ((Iterable) devices).iterator();
            Object selected = null;
            // Stops at the first device with isSelected set, so with two selected devices the
            // label names the earlier one.
            while (it.hasNext()) {
                Object next = it.next();
                if (((AudioDevice2) next).isSelected) {
                    selected = next;
                    break;
                }
            }
            AudioDevice2 selected2 = (AudioDevice2) selected;
            // No selected device and a selected device with a null name both give "None", e.g.
            // "Microphone: None" when label is "Microphone".
            String text = selected2 == null || (selected2.name == null) ? "None" : selected2.name;
            String label2 = this.label;
            ComposeCalls.Text(label2+": "+text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    public final int variant;

}
