/*
 * Adapts a Kotlin (Composer, Int) -> Unit that reruns one call-settings item with the stored value
 * and onChange callback. The Int argument is ignored, and the flags come from changedBits instead.
 * The type of value must match kind: AudioCodec for 1, VideoCodec for 2 and a List otherwise.
 */
package settingsitems;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sip.config.AudioCodec;
import app.sip.config.VideoCodec;
import app.ui.settings.CallSettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a call-settings item with updated change flags: kind 1 AudioCodecItem, kind 2
 * VideoCodecItem, any other kind CameraSelector.
 */
public final class SettingsItemContent implements Function2 {
    public final Object value;
    public final Function1 onChange;
    public final int changedBits;
    public final int kind;

    public SettingsItemContent(Object value, Function1 onChange, int changedBits, int kind) {
        this.value = value;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1 forces the item to run rather than skip, and updateChangedFlags turns the
        // stored per-argument change bits into ones valid for a restarted call.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        switch (this.kind) {
            case 1:
                CallSettingsScreens.AudioCodecItem((AudioCodec) this.value, this.onChange, composer, updated);
                break;
            case 2:
                CallSettingsScreens.VideoCodecItem((VideoCodec) this.value, this.onChange, composer, updated);
                break;
            default:
                CallSettingsScreens.CameraSelector((List) this.value, this.onChange, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
