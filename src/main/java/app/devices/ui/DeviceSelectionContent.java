package app.devices.ui;

import I.P0_2;
import app.sip.config.SipConfiguration;
import app.ui.settings.CallSettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 expects a button scope, and variants 1 and 2 an item scope. LazyListBuilder uses 2 for
 * the capture device label and 1 for VideoSettings.
 */
public final class DeviceSelectionContent implements Function3 {

    public final SipConfiguration config;

    public DeviceSelectionContent(SipConfiguration config, int i) {
        this.variant = i;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0: {
                ui.rowlayout.C_2 buttonScope = (ui.rowlayout.C_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Skipped only when changed & 17 equals 16 and composer.x() is true. For example,
                // 48 & 17 is 16, while 17 or 0 always build the text.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // mode is joined by plain string concatenation, so a null mode shows as
                    // "null", not "None" as in the other labels.
                    String text = "Select AVPF Mode: " + this.config.avpfSettings.mode;
                    P0_2.b(
                            text, null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                x.c_2 itemScope = (x.c_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    CallSettingsScreens.VideoSettings(config, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                x.c_2 itemScope = (x.c_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    SipConfiguration cfg = config;
                    String labelText = M1.a_2.r("Capture device: ", cfg.captureDevice);
                    P0_2.b(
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
