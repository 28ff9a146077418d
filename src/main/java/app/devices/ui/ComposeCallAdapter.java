/*
 * Restart callback that redraws one of two settings composables with the arguments it was first
 * drawn with. The constructor used fixes the variant: the one taking a SipConfiguration gives
 * variant 1 and SettingsContent, and the one taking two lists gives variant 0 and
 * CodecPickerDialog. The shared fields are loosely typed because they hold different things per
 * variant, and invoke casts them back, so each field must keep the type its constructor stored.
 */
package app.devices.ui;

import app.sip.config.SipConfiguration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.settings.CallSettingsScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeCallAdapter implements Function2 {

    /**
     * The bandwidth callback is stored in onBandwidthChanged and the disable-video action in
     * onDisableVideo; the default branch of invoke later casts them back to Function2 and
     * Function0.
     */
    public ComposeCallAdapter(SipConfiguration config, Function1 changedHandler, Function2 callback, Function0 onDone, Function0 onDisableVideo, int i) {
        this.variant = 1;
        this.config = config;
        this.onChanged = changedHandler;
        this.onBandwidthChanged = callback;
        this.onDone = onDone;
        this.onDisableVideo = onDisableVideo;
        this.changedBits = i;
    }

    // Restart lambda: re-invokes the composable with updated change flags.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                // The incoming flag argument is unboxed but otherwise unused; the callee receives
                // the stored changedBits instead.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is always set before the flags go on, e.g. changedBits 6 becomes 7 before
                // it is passed to updateChangedFlags.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // In this variant config and onBandwidthChanged hold the two lists and
                // onDisableVideo holds a Function1, matching the two-list constructor.
                CallSettingsScreens.CodecPickerDialog(
                        (List) config,
                        (List) onBandwidthChanged,
                        onChanged,
                        (Function1) onDisableVideo,
                        onDone,
                        composer, updated
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CallSettingsScreens.SettingsContent(
                        (SipConfiguration) config,
                        onChanged,
                        (Function2) onBandwidthChanged,
                        onDone,
                        (Function0) onDisableVideo,
                        composer, updated
                );
                return Unit.INSTANCE;
            }
        }
    }

    public final Object config;
    public final Function1 onChanged;
    public final Object onBandwidthChanged;
    public final Function0 onDone;
    public final Function onDisableVideo;
    public final int changedBits;
    public final int variant;



    /**
     * Two-list form: the lists go into config and onBandwidthChanged, so CodecPickerDialog
     * receives them in that order, followed by callback, cb and onDone in the order it expects.
     */
    public ComposeCallAdapter(List list, List list2, Function1 callback, Function1 cb, Function0 onDone, int i) {
        this.variant = 0;
        this.config = list;
        this.onBandwidthChanged = list2;
        this.onChanged = callback;
        this.onDisableVideo = cb;
        this.onDone = onDone;
        this.changedBits = i;
    }
}
