package app.devices.ui;

import java.util.List;

import app.sip.config.SipConfiguration;
import app.sip.config.VideoDefinition2;
import app.ui.settings.CallSettingsScreens;

/** Lazy list item content for the call settings; {@code selector} chooses which setting is shown. */
public final class SettingsItemContent implements X4.f_2 {
    public final int selector;
    public final X4.c_2 onChange;
    public final SipConfiguration state;

    public SettingsItemContent(int i, X4.c_2 valueCallback, SipConfiguration sipConfiguration) {
        this.selector = i;
        this.state = sipConfiguration;
        this.onChange = valueCallback;
    }

    /**
     * Selectors 0 to 8 each draw one setting; any other value, negative ones included, reaches the
     * default branch and draws the bandwidth slider. All branches repeat the same flag test and
     * caching steps, so a change to that pattern belongs in every branch.
     */
    @Override
    public final Object c(Object scope, Object composerObj, Object flags) {
        switch (selector) {
            case 0:
                x.c_2 itemScope = (x.c_2) scope;
                L.p_2 composer = (L.p_2) composerObj;
                int intValue = ((Number) flags).intValue();
                Y4.h_2.f(itemScope, "$this$item");
                // 17 is 16 | 1, so the test holds only when bit 16 is set and bit 1 is clear:
                // flags 16 passes, while 17 and 0 do not. Only then, and only if x() is also true,
                // does L() run instead of drawing.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // These settings take state and onChange as they are; no callback object is
                    // built or cached for them.
                    CallSettingsScreens.AdaptiveSettings(this.state, this.onChange, composer, 0);
                }
                break;
            case 1:
                x.c_2 itemScope2 = (x.c_2) scope;
                L.p_2 composer2 = (L.p_2) composerObj;
                int intValue2 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    CallSettingsScreens.AvpfSettings(this.state, this.onChange, composer2, 0);
                }
                break;
            case 2:
                x.c_2 itemScope3 = (x.c_2) scope;
                L.p_2 composer3 = (L.p_2) composerObj;
                int intValue3 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    CallSettingsScreens.EchoSettings(this.state, this.onChange, composer3, 0);
                }
                break;
            case 3:
                x.c_2 itemScope4 = (x.c_2) scope;
                L.p_2 composer4 = (L.p_2) composerObj;
                int intValue4 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    SipConfiguration config = this.state;
                    // If the stored rate is fractional, the cast truncates toward zero, so 29.97
                    // shows as 29.
                    int value = (int) config.preferredFrameRate;
                    // The bounds 12 and 60 are fixed here; a stored rate outside them is still
                    // passed to the slider unchanged.
                    d5.d_2 range = new d5.d_2(12, 60, 1);
                    // Each Q call is closed by the p(false) before the widget call; keep them
                    // paired if steps are added between.
                    composer4.Q(-192953915);
                    X4.c_2 callback = this.onChange;
                    // A plain | keeps both f and h running every time, even after f has already
                    // reported a change.
                    boolean changed = composer4.f(callback) | composer4.h(config);
                    Object cached = composer4.G();
                    // A new updater is built only when callback or config changed or G() returns
                    // the L.l_2.a marker; otherwise the stored one is reused and the slider keeps
                    // the same callback object.
                    if (changed || cached == L.l_2.a) {
                        cached = new SettingsValueUpdater(8, callback, config);
                        composer4.a0(cached);
                    }
                    X4.c_2 onFrameRateChanged = (X4.c_2) cached;
                    composer4.p(false);
                    CallSettingsScreens.SliderSetting("Preferred Framerate", value, range, onFrameRateChanged, 0, composer4, 6);
                }
                break;
            case 4:
                x.c_2 itemScope5 = (x.c_2) scope;
                L.p_2 composer5 = (L.p_2) composerObj;
                int intValue5 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope5, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.x()) {
                    composer5.L();
                } else {
                    SipConfiguration config2 = this.state;
                    List audioCodecs = config2.availableAudioCodecs;
                    composer5.Q(-192942087);
                    X4.c_2 callback2 = this.onChange;
                    boolean changed2 = composer5.f(callback2) | composer5.h(config2);
                    Object cachedAudio = composer5.G();
                    if (changed2 || cachedAudio == L.l_2.a) {
                        cachedAudio = new SettingsValueUpdater(9, callback2, config2);
                        composer5.a0(cachedAudio);
                    }
                    X4.c_2 onAudioCodecChanged = (X4.c_2) cachedAudio;
                    composer5.p(false);
                    // The video callback gets its own Q/p pair and change check on the same
                    // callback and config, so either input changing rebuilds both callbacks.
                    composer5.Q(-192938432);
                    boolean changed4 = composer5.f(callback2) | composer5.h(config2);
                    Object cachedVideo = composer5.G();
                    if (changed4 || cachedVideo == L.l_2.a) {
                        cachedVideo = new SettingsValueUpdater(10, callback2, config2);
                        composer5.a0(cachedVideo);
                    }
                    X4.c_2 onVideoCodecChanged = (X4.c_2) cachedVideo;
                    composer5.p(false);
                    CallSettingsScreens.CodecSettings(audioCodecs, config2.availableVideoEncoderCodecs, onAudioCodecChanged, onVideoCodecChanged, composer5, 0);
                }
                break;
            case 5:
                x.c_2 itemScope6 = (x.c_2) scope;
                L.p_2 composer6 = (L.p_2) composerObj;
                int intValue6 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope6, "$this$item");
                if ((intValue6 & 17) == 16 && composer6.x()) {
                    composer6.L();
                } else {
                    SipConfiguration config3 = this.state;
                    // preferredResolution is passed even if it isn't in availableResolutions;
                    // nothing here checks that.
                    VideoDefinition2 preferredResolution = config3.preferredResolution;
                    composer6.Q(-192927912);
                    X4.c_2 callback3 = this.onChange;
                    boolean changed6 = composer6.f(callback3) | composer6.h(config3);
                    Object cachedResolution = composer6.G();
                    if (changed6 || cachedResolution == L.l_2.a) {
                        cachedResolution = new SettingsValueUpdater(11, callback3, config3);
                        composer6.a0(cachedResolution);
                    }
                    X4.c_2 onResolutionChanged = (X4.c_2) cachedResolution;
                    composer6.p(false);
                    CallSettingsScreens.ResolutionSelector(preferredResolution, config3.availableResolutions, onResolutionChanged, composer6, 0);
                }
                break;
            case 6:
                x.c_2 itemScope7 = (x.c_2) scope;
                L.p_2 composer7 = (L.p_2) composerObj;
                int intValue7 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope7, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.x()) {
                    composer7.L();
                } else {
                    SipConfiguration config4 = this.state;
                    List cameras = config4.availableCameras;
                    composer7.Q(-192919808);
                    X4.c_2 callback4 = this.onChange;
                    boolean changed7 = composer7.f(callback4) | composer7.h(config4);
                    Object cachedCamera = composer7.G();
                    if (changed7 || cachedCamera == L.l_2.a) {
                        cachedCamera = new SettingsValueUpdater(12, callback4, config4);
                        composer7.a0(cachedCamera);
                    }
                    X4.c_2 onCameraSelected = (X4.c_2) cachedCamera;
                    composer7.p(false);
                    // Only the camera list and callback are passed; no current selection comes
                    // from this item.
                    CallSettingsScreens.CameraSelector(cameras, onCameraSelected, composer7, 0);
                }
                break;
            case 7:
                x.c_2 itemScope8 = (x.c_2) scope;
                L.p_2 composer8 = (L.p_2) composerObj;
                int intValue8 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope8, "$this$item");
                if ((intValue8 & 17) == 16 && composer8.x()) {
                    composer8.L();
                } else {
                    SipConfiguration config5 = this.state;
                    List microphones = config5.availableDefaultMicrophones;
                    composer8.Q(-192900098);
                    X4.c_2 callback5 = this.onChange;
                    boolean changed8 = composer8.f(callback5) | composer8.h(config5);
                    Object cachedMicrophone = composer8.G();
                    if (changed8 || cachedMicrophone == L.l_2.a) {
                        cachedMicrophone = new SettingsValueUpdater(13, callback5, config5);
                        composer8.a0(cachedMicrophone);
                    }
                    X4.c_2 onMicrophoneSelected = (X4.c_2) cachedMicrophone;
                    composer8.p(false);
                    // The labels are fixed English strings passed straight to the selector.
                    CallSettingsScreens.MicrophoneSelector("Audio Default Microphone", microphones, onMicrophoneSelected, composer8, 6);
                }
                break;
            case 8:
                x.c_2 itemScope9 = (x.c_2) scope;
                L.p_2 composer9 = (L.p_2) composerObj;
                int intValue9 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope9, "$this$item");
                if ((intValue9 & 17) == 16 && composer9.x()) {
                    composer9.L();
                } else {
                    SipConfiguration config6 = this.state;
                    List options = config6.availableDefaultAudioOutputs;
                    composer9.Q(-192879454);
                    X4.c_2 callback6 = this.onChange;
                    boolean changed10 = composer9.f(callback6) | composer9.h(config6);
                    Object cachedOutput = composer9.G();
                    if (changed10 || cachedOutput == L.l_2.a) {
                        cachedOutput = new SettingsValueUpdater(14, callback6, config6);
                        composer9.a0(cachedOutput);
                    }
                    X4.c_2 onAudioOutputSelected = (X4.c_2) cachedOutput;
                    composer9.p(false);
                    CallSettingsScreens.AudioOutputSelector("Audio Default Output", options, onAudioOutputSelected, composer9, 6);
                }
                break;
            // This branch catches every selector outside 0 to 8, so an unexpected value shows the
            // bandwidth slider instead of nothing.
            default:
                x.c_2 itemScope10 = (x.c_2) scope;
                L.p_2 composer10 = (L.p_2) composerObj;
                int intValue10 = ((Number) flags).intValue();
                Y4.h_2.f(itemScope10, "$this$item");
                if ((intValue10 & 17) == 16 && composer10.x()) {
                    composer10.L();
                } else {
                    SipConfiguration config7 = this.state;
                    int value2 = config7.bandwidth;
                    // Bandwidth spans 1000 to 10000 here; a stored value outside that is passed
                    // unchanged.
                    d5.d_2 range2 = new d5.d_2(1000, 10000, 1);
                    composer10.Q(-192856626);
                    X4.c_2 callback7 = this.onChange;
                    boolean changed12 = composer10.f(callback7) | composer10.h(config7);
                    Object cachedBandwidth = composer10.G();
                    if (changed12 || cachedBandwidth == L.l_2.a) {
                        cachedBandwidth = new SettingsValueUpdater(15, callback7, config7);
                        composer10.a0(cachedBandwidth);
                    }
                    X4.c_2 onBandwidthChanged = (X4.c_2) cachedBandwidth;
                    composer10.p(false);
                    CallSettingsScreens.SliderSetting("Bandwidth", value2, range2, onBandwidthChanged, 0, composer10, 6);
                }
                break;
        }
        return K4.z_2.a;
    }
}
