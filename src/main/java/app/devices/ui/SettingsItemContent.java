/*
 * Composes one item of the call settings list, and selector chooses which setting it shows. Values
 * 0 to 2 delegate to AdaptiveSettings, AvpfSettings and EchoSettings with the raw onChange. 3 is a
 * frame-rate slider over 12..60, 4 lists audio and video codecs, 5 picks a resolution, 6 a camera,
 * 7 a microphone and 8 an audio output. Any other value is a bandwidth slider over 1000..10000.
 * From 3 on, each branch wraps onChange and the configuration in a SettingsValueUpdater with its
 * own mode number from 8 to 15, remembered per branch.
 */
package app.devices.ui;

import java.util.List;

import app.sip.config.SipConfiguration;
import app.sip.config.VideoDefinition2;
import app.ui.settings.CallSettingsScreens;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/** Lazy list item content for the call settings; {@code selector} chooses which setting is shown. */
public final class SettingsItemContent implements Function3 {
    /**
     * Values 0 to 8 pick fixed branches; any other value, negative included, lands on the
     * bandwidth slider.
     */
    public final int selector;
    public final Function1 onChange;
    public final SipConfiguration state;

    /**
     * state supplies the current values shown and is also handed to every updater together with
     * onChange.
     */
    public SettingsItemContent(int i, Function1 valueCallback, SipConfiguration sipConfiguration) {
        this.selector = i;
        this.state = sipConfiguration;
        this.onChange = valueCallback;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flags) {
        switch (selector) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) flags).intValue();
                // Fails fast with an exception if the item scope is null. Every branch starts this
                // way.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skips only when the flags read 16 under mask 17 and the composer allows it;
                // otherwise the setting is composed.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The first three branches need no remembered wrapper, because the setting
                    // composable gets onChange directly.
                    CallSettingsScreens.AdaptiveSettings(this.state, this.onChange, composer, 0);
                }
                break;
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) scope;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    CallSettingsScreens.AvpfSettings(this.state, this.onChange, composer2, 0);
                }
                break;
            case 2:
                LazyItemScope itemScope3 = (LazyItemScope) scope;
                Composer composer3 = (Composer) composerObj;
                int intValue3 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    CallSettingsScreens.EchoSettings(this.state, this.onChange, composer3, 0);
                }
                break;
            case 3:
                LazyItemScope itemScope4 = (LazyItemScope) scope;
                Composer composer4 = (Composer) composerObj;
                int intValue4 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    SipConfiguration config = this.state;
                    // The stored frame rate is narrowed to int with a cast, since the slider works
                    // in whole numbers.
                    int value = (int) config.preferredFrameRate;
                    // Inclusive bounds, so both 12 and 60 can be reached.
                    IntRange range = new IntRange(12, 60);
                    composer4.startReplaceGroup(-192953915);
                    Function1 callback = this.onChange;
                    // The non-short-circuit | means both inputs are compared on every pass.
                    boolean changed = composer4.changed(callback) | composer4.changed(config);
                    Object cached = composer4.rememberedValue();
                    // A new updater is built only when callback or config changed or G() returns
                    // the Composer.Empty marker; otherwise the stored one is reused and the slider keeps
                    // the same callback object.
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        // Mode 8 belongs to this slider. Each other branch uses its own number
                        // from 9 to 15, so no two settings share an updater.
                        cached = new SettingsValueUpdater(8, callback, config);
                        composer4.updateRememberedValue(cached);
                    }
                    Function1 onFrameRateChanged = (Function1) cached;
                    composer4.endReplaceGroup();
                    CallSettingsScreens.SliderSetting("Preferred Framerate", value, range, onFrameRateChanged, 0, composer4, 6);
                }
                break;
            case 4:
                LazyItemScope itemScope5 = (LazyItemScope) scope;
                Composer composer5 = (Composer) composerObj;
                int intValue5 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    SipConfiguration config2 = this.state;
                    // The audio codec list is passed as stored, and its updater uses mode 9.
                    List audioCodecs = config2.availableAudioCodecs;
                    composer5.startReplaceGroup(-192942087);
                    Function1 callback2 = this.onChange;
                    boolean changed2 = composer5.changed(callback2) | composer5.changed(config2);
                    Object cachedAudio = composer5.rememberedValue();
                    // Same rebuild rule as the frame-rate branch: a new updater only when onChange
                    // or the configuration changed, or when nothing is stored yet.
                    if (changed2 || cachedAudio == Composer.Companion.getEmpty()) {
                        cachedAudio = new SettingsValueUpdater(9, callback2, config2);
                        composer5.updateRememberedValue(cachedAudio);
                    }
                    Function1 onAudioCodecChanged = (Function1) cachedAudio;
                    composer5.endReplaceGroup();
                    // The video updater sits in its own replace group, so its remembered slot is
                    // kept apart from the audio one. Both are rebuilt under the same conditions.
                    composer5.startReplaceGroup(-192938432);
                    boolean changed4 = composer5.changed(callback2) | composer5.changed(config2);
                    Object cachedVideo = composer5.rememberedValue();
                    if (changed4 || cachedVideo == Composer.Companion.getEmpty()) {
                        cachedVideo = new SettingsValueUpdater(10, callback2, config2);
                        composer5.updateRememberedValue(cachedVideo);
                    }
                    Function1 onVideoCodecChanged = (Function1) cachedVideo;
                    composer5.endReplaceGroup();
                    // The video list comes from availableVideoEncoderCodecs, and each list gets
                    // its own updater.
                    CallSettingsScreens.CodecSettings(audioCodecs, config2.availableVideoEncoderCodecs, onAudioCodecChanged, onVideoCodecChanged, composer5, 0);
                }
                break;
            case 5:
                LazyItemScope itemScope6 = (LazyItemScope) scope;
                Composer composer6 = (Composer) composerObj;
                int intValue6 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope6, "$this$item");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    SipConfiguration config3 = this.state;
                    // The current resolution is shown alongside the available ones, and a pick
                    // goes through mode 11.
                    VideoDefinition2 preferredResolution = config3.preferredResolution;
                    composer6.startReplaceGroup(-192927912);
                    Function1 callback3 = this.onChange;
                    boolean changed6 = composer6.changed(callback3) | composer6.changed(config3);
                    Object cachedResolution = composer6.rememberedValue();
                    if (changed6 || cachedResolution == Composer.Companion.getEmpty()) {
                        cachedResolution = new SettingsValueUpdater(11, callback3, config3);
                        composer6.updateRememberedValue(cachedResolution);
                    }
                    Function1 onResolutionChanged = (Function1) cachedResolution;
                    composer6.endReplaceGroup();
                    CallSettingsScreens.ResolutionSelector(preferredResolution, config3.availableResolutions, onResolutionChanged, composer6, 0);
                }
                break;
            case 6:
                LazyItemScope itemScope7 = (LazyItemScope) scope;
                Composer composer7 = (Composer) composerObj;
                int intValue7 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope7, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    SipConfiguration config4 = this.state;
                    // Only the camera list is passed, with no separate current value. A pick goes
                    // through mode 12.
                    List cameras = config4.availableCameras;
                    composer7.startReplaceGroup(-192919808);
                    Function1 callback4 = this.onChange;
                    boolean changed7 = composer7.changed(callback4) | composer7.changed(config4);
                    Object cachedCamera = composer7.rememberedValue();
                    if (changed7 || cachedCamera == Composer.Companion.getEmpty()) {
                        cachedCamera = new SettingsValueUpdater(12, callback4, config4);
                        composer7.updateRememberedValue(cachedCamera);
                    }
                    Function1 onCameraSelected = (Function1) cachedCamera;
                    composer7.endReplaceGroup();
                    CallSettingsScreens.CameraSelector(cameras, onCameraSelected, composer7, 0);
                }
                break;
            case 7:
                LazyItemScope itemScope8 = (LazyItemScope) scope;
                Composer composer8 = (Composer) composerObj;
                int intValue8 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope8, "$this$item");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    SipConfiguration config5 = this.state;
                    // The microphone list uses mode 13 and a fixed label.
                    List microphones = config5.availableDefaultMicrophones;
                    composer8.startReplaceGroup(-192900098);
                    Function1 callback5 = this.onChange;
                    boolean changed8 = composer8.changed(callback5) | composer8.changed(config5);
                    Object cachedMicrophone = composer8.rememberedValue();
                    if (changed8 || cachedMicrophone == Composer.Companion.getEmpty()) {
                        cachedMicrophone = new SettingsValueUpdater(13, callback5, config5);
                        composer8.updateRememberedValue(cachedMicrophone);
                    }
                    Function1 onMicrophoneSelected = (Function1) cachedMicrophone;
                    composer8.endReplaceGroup();
                    CallSettingsScreens.MicrophoneSelector("Audio Default Microphone", microphones, onMicrophoneSelected, composer8, 6);
                }
                break;
            case 8:
                LazyItemScope itemScope9 = (LazyItemScope) scope;
                Composer composer9 = (Composer) composerObj;
                int intValue9 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope9, "$this$item");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    SipConfiguration config6 = this.state;
                    // The audio output list uses mode 14 and a fixed label.
                    List options = config6.availableDefaultAudioOutputs;
                    composer9.startReplaceGroup(-192879454);
                    Function1 callback6 = this.onChange;
                    boolean changed10 = composer9.changed(callback6) | composer9.changed(config6);
                    Object cachedOutput = composer9.rememberedValue();
                    if (changed10 || cachedOutput == Composer.Companion.getEmpty()) {
                        cachedOutput = new SettingsValueUpdater(14, callback6, config6);
                        composer9.updateRememberedValue(cachedOutput);
                    }
                    Function1 onAudioOutputSelected = (Function1) cachedOutput;
                    composer9.endReplaceGroup();
                    CallSettingsScreens.AudioOutputSelector("Audio Default Output", options, onAudioOutputSelected, composer9, 6);
                }
                break;
            default:
                LazyItemScope itemScope10 = (LazyItemScope) scope;
                Composer composer10 = (Composer) composerObj;
                int intValue10 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope10, "$this$item");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    SipConfiguration config7 = this.state;
                    // Bandwidth is read as an int and shown on a slider bounded to 1000..10000
                    // inclusive. Changes go through mode 15.
                    int value2 = config7.bandwidth;
                    IntRange range2 = new IntRange(1000, 10000);
                    composer10.startReplaceGroup(-192856626);
                    Function1 callback7 = this.onChange;
                    boolean changed12 = composer10.changed(callback7) | composer10.changed(config7);
                    Object cachedBandwidth = composer10.rememberedValue();
                    if (changed12 || cachedBandwidth == Composer.Companion.getEmpty()) {
                        cachedBandwidth = new SettingsValueUpdater(15, callback7, config7);
                        composer10.updateRememberedValue(cachedBandwidth);
                    }
                    Function1 onBandwidthChanged = (Function1) cachedBandwidth;
                    composer10.endReplaceGroup();
                    // Same slider composable as the frame-rate branch, differing only in label,
                    // value, bounds and updater.
                    CallSettingsScreens.SliderSetting("Bandwidth", value2, range2, onBandwidthChanged, 0, composer10, 6);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
