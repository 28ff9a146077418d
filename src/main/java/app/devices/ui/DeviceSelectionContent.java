/*
 * Supplies three composable slots that each read one SipConfiguration: a button label showing the
 * AVPF mode, a list item that hands the whole configuration to the video display settings, and a
 * list item showing the capture device. The variant passed at construction selects the slot, and 2
 * or any other value above 1 gives the capture device label. LazyListBuilder uses variants 1 and 2
 * as rows of its settings column.
 */
package app.devices.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.ui.settings.ComposeCalls;
import app.sip.config.SipConfiguration;
import app.ui.settings.CallSettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectionContent implements Function3 {

    public final SipConfiguration config;

    /**
     * Field values are read during invoke rather than here, so the text reflects the
     * configuration's state at each draw.
     */
    public DeviceSelectionContent(SipConfiguration config, int i) {
        this.variant = i;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The masked flags equal to 16 together with a skipping composer mean the earlier
                // output is kept and nothing below is re-read.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Java string concatenation prints a null mode as "null"; a null avpfSettings
                    // would throw before the text is built.
                    String text = "Select AVPF Mode: " + this.config.avpfSettings.avpfMode;
                    ComposeCalls.Text(
                            text, null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The whole configuration goes to VideoDisplaySettings; this slot adds no text
                    // of its own.
                    CallSettingsScreens.VideoDisplaySettings(config, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SipConfiguration cfg = config;
                    // Concatenation turns a null captureDevice into "Capture device: null", not
                    // the "None" fallback used by the camera and device labels.
                    String labelText = "Capture device: " + cfg.captureDevice;
                    ComposeCalls.Text(
                            labelText, null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int variant;

}
