/*
 * One-argument callbacks for the codec and AVPF controls, picked by kind, each of which reports a
 * rebuilt value through onUpdate. Kind 0 and the default case flip a held boolean and pass on a
 * copy of the captured audio or video codec whose checked flag equals the flipped value. Kind 1
 * passes on a copy of the captured configuration with the chosen AvpfMode and then sets the held
 * flag to false.
 */
package app.devices.ui;

import androidx.compose.runtime.MutableState;

import app.sip.config.AudioCodec;
import app.sip.config.AudioCodecCompanion;
import app.sip.config.AvpfMode;
import app.sip.config.AvpfSettings;
import app.sip.config.SipConfiguration;
import app.sip.config.VideoCodec;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SettingsStateUpdater implements Function1 {
    public final int kind;
    public final Function1 onUpdate;
    /**
     * An AudioCodec for kind 0, a SipConfiguration for kind 1 and a VideoCodec for any other kind.
     * It is only read and copied here, never modified.
     */
    public final Object value;
    public final MutableState stateHolder;

    public SettingsStateUpdater(Function1 onUpdate, Object value, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.value = value;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                boolean currentValue = ((Boolean) obj).booleanValue();
                MutableState stateHolder = this.stateHolder;
                // The state is flipped and then read back, so the codec's flag follows the held
                // state: false becomes true and is sent as true, and a second call sends false.
                stateHolder.setValue(!((Boolean) stateHolder.getValue()).booleanValue());
                boolean isChecked = ((Boolean) stateHolder.getValue()).booleanValue();
                AudioCodec codec = (AudioCodec) this.value;
                String name = codec.name;
                AudioCodecCompanion companion = AudioCodec.Companion;
                Intrinsics.checkNotNullParameter(name, "name");
                String mimeType = codec.mimeType;
                Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                int number = codec.number;
                String recvFmtp = codec.recvFmtp;
                int channels = codec.channels;
                int clockRate = codec.clockRate;
                String description = codec.description;
                String encoderDescription = codec.encoderDescription;
                boolean usable = codec.usable;
                boolean vbr = codec.vbr;
                int normalBitrate = codec.normalBitrate;
                String sendFmtp = codec.sendFmtp;
                int type = codec.type;
                // Every field is carried over from the captured codec except the final argument,
                // which takes the flipped flag. The constructor order differs from the order of
                // the reads above, so keep positions in step when editing.
                this.onUpdate.invoke(new AudioCodec(name, mimeType, channels, clockRate, description, encoderDescription, usable, vbr, normalBitrate, number, recvFmtp, sendFmtp, type, isChecked));
                return unit;
            }
            case 1: {
                AvpfMode selectedMode = (AvpfMode) obj;
                Intrinsics.checkNotNullParameter(selectedMode, "selectedMode");
                SipConfiguration config = (SipConfiguration) this.value;
                // Only the AVPF mode changes. The AvpfSettings mask 2 keeps the second value from
                // the current settings, and 49151 is 65535 with just bit 16384 cleared, so the
                // configuration keeps every other field.
                SipConfiguration newSettings = SipConfiguration.copy(config, null, null, null, null, null, null, 0, null, 0.0f, null,
                    AvpfSettings.copy(config.avpfSettings, selectedMode, 0, 2), 49151);
                this.onUpdate.invoke(newSettings);
                // The held flag is cleared only after onUpdate returns, so the new configuration
                // is reported first.
                this.stateHolder.setValue(false);
                return unit;
            }
            default: {
                boolean currentValue = ((Boolean) obj).booleanValue();
                MutableState stateHolder = this.stateHolder;
                stateHolder.setValue(!((Boolean) stateHolder.getValue()).booleanValue());
                boolean isChecked = ((Boolean) stateHolder.getValue()).booleanValue();
                VideoCodec codec = (VideoCodec) this.value;
                String name = codec.name;
                Intrinsics.checkNotNullParameter(name, "name");
                String mimeType = codec.mimeType;
                Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                Object companion = VideoCodec.Companion;
                String sendFmtp = codec.sendFmtp;
                int type = codec.type;
                boolean usable = codec.usable;
                int clockRate = codec.clockRate;
                int normalBitrate = codec.normalBitrate;
                int number = codec.number;
                String recvFmtp = codec.recvFmtp;
                String description = codec.description;
                String encoderDescription = codec.encoderDescription;
                // The flipped flag goes in the tenth position, between type and the descriptions,
                // rather than last as it does for audio.
                this.onUpdate.invoke(new VideoCodec(name, mimeType, usable, clockRate, normalBitrate, number, recvFmtp, sendFmtp, type, isChecked, description, encoderDescription));
                return unit;
            }
        }
    }
}
