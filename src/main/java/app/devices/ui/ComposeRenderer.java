/*
 * Restart callback for the two audio device dialogs. It redraws either the audio output dialog or
 * the microphone dialog with the device list, current selection, selection handler and dismissal
 * callback captured at construction. Variant 0 picks the output dialog, and every other value
 * picks the microphone dialog.
 */
package app.devices.ui;

import app.sip.config.AudioDevice2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.settings.CallSettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeRenderer implements Function2 {

    /**
     * Argument order matters here: i is the saved change flags and the final int is the variant,
     * unlike CameraSelectionContent where the variant comes first.
     */
    public ComposeRenderer(List list, AudioDevice2 selected, Function1 callback, Function0 onDone, int i, int variant) {
        this.variant = variant;
        this.list = list;
        this.selected = selected;
        this.handler = callback;
        this.onDone = onDone;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on in the saved flags before updateChangedFlags adjusts them;
                // the incoming flag argument is read but not used.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CallSettingsScreens.AudioOutputDialog(
                        list,
                        selected,
                        handler,
                        onDone,
                        composer,
                        updated
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CallSettingsScreens.MicrophoneDialog(
                        list,
                        selected,
                        handler,
                        onDone,
                        composer,
                        updated
                );
                return Unit.INSTANCE;
            }
        }
    }

    public final List list;
    public final AudioDevice2 selected;
    public final Function1 handler;
    public final Function0 onDone;
    public final int changedBits;
    public final int variant;

}
