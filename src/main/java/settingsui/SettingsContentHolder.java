/*
 * A restart lambda for two device pickers that take the same arguments: the selected device name,
 * the device list and the selection callback. The kind alone decides which picker runs again.
 */
package settingsui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.settings.CallSettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a device selector with updated change flags: kind 0 AudioOutputSelector, any other kind
 * MicrophoneSelector.
 */
public final class SettingsContentHolder implements Function2 {
    public final String selectedDeviceName;
    public final List devices;
    public final Function1 onSelected;
    public final int changedBits;
    /**
     * 0 gives the audio output picker. Every other value, not only 1, gives the microphone picker.
     */
    public final int kind;

    public SettingsContentHolder(String selectedDeviceName, List devices, Function1 onSelected, int changedBits, int kind) {
        this.selectedDeviceName = selectedDeviceName;
        this.devices = devices;
        this.onSelected = onSelected;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the low bit marks the restart as forced. The stored flags, not changedArg, are
        // the starting point.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        if (this.kind == 0) {
            CallSettingsScreens.AudioOutputSelector(this.selectedDeviceName, this.devices, this.onSelected, composer, updated);
        } else {
            CallSettingsScreens.MicrophoneSelector(this.selectedDeviceName, this.devices, this.onSelected, composer, updated);
        }
        return Unit.INSTANCE;
    }
}
