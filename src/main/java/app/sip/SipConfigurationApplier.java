/*
 * Pushes a SipConfiguration onto a linphone Core: the selected camera always, and the selected
 * default microphone and audio output only when isActiveCalls is true. In each list the first
 * entry marked isSelected is applied only if a matching device is reported, so an unmatched choice
 * is skipped without any error. Audio devices are looked up through the SipCoreConfigurator's
 * audio manager and its own core, not the core argument. Logging is gated by the CORE_LOG and
 * AUDIO_LOG preferences, and every preference read throws if AppPreferences.prefs was never set.
 */
package app.sip;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.logging.AppLogger;
import app.logging.level.InfoLogCategory;
import app.settings.AppPreferences;
import app.sip.storage.SipConfigurationStore;
import app.sip.listener.SipCoreConfigurator;

import app.sip.config.AudioDevice2;
import app.sip.config.Camera;
import app.sip.config.SipConfiguration;



import java.util.List;

import org.linphone.core.AudioDevice;
import org.linphone.core.Core;

public final class SipConfigurationApplier {
    /**
     * Supplies the audio manager whose core receives the microphone and output changes.
     */
    public final SipCoreConfigurator sipCoreManager;
    public final SipConfigurationStore store;

    public SipConfigurationApplier(SipCoreConfigurator sipCoreManager, SipConfigurationStore store) {
        Intrinsics.checkNotNullParameter(sipCoreManager, "sipCoreManager");
        this.sipCoreManager = sipCoreManager;
        this.store = store;
    }

    /**
     * The core argument is used only for the camera step; isActiveCalls decides whether the audio
     * steps run at all.
     */
    public final void applyConfig(SipConfiguration config, Core core, boolean isActiveCalls) {
        SharedPreferences prefs;
        SharedPreferences prefs2;
        InfoLogCategory category = InfoLogCategory.INSTANCE;

        SharedPreferences prefs3 = AppPreferences.prefs;
        if (prefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (prefs3.getBoolean("CORE_LOG", false)) {
            AppLogger.log(this, "Apply new changes: " + config, category, null, "SipConfiguration");
        }

        // --- Camera ---
        List<Camera> cameras = config.availableCameras;
        Camera camera = null;
        // The first selected camera wins; with none selected the current video device is left as
        // it is.
        for (Object obj2 : cameras) {
            if (((Camera) obj2).isSelected) {
                camera = (Camera) obj2;
                break;
            }
        }
        if (camera != null) {
            String[] videoDevices = core.getVideoDevicesList();
            Intrinsics.checkNotNullExpressionValue(videoDevices, "getVideoDevicesList(...)");
            // The id is applied only if the core currently lists it, so an id the core no longer
            // reports leaves the video device unchanged.
            if (ArraysKt.indexOf(videoDevices, camera.id) >= 0) {
                core.setVideoDevice(camera.id);
            }
        }

        if (isActiveCalls) {
            // --- Microphone ---
            List<AudioDevice2> microphones = config.availableDefaultMicrophones;
            AudioDevice2 microphone = null;
            for (Object obj4 : microphones) {
                if (((AudioDevice2) obj4).isSelected) {
                    microphone = (AudioDevice2) obj4;
                    break;
                }
            }
            if (microphone != null) {
                SipCoreConfigurator sipCoreConfigurator = this.sipCoreManager;
                SipAudioManager audioManager = sipCoreConfigurator.getAudioManager();
                String deviceId = microphone.id;
                // Throws if the selected microphone has a null id.
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                Core core2 = audioManager.coreManager.core;
                // If the audio manager's core is null the microphone choice is dropped without any
                // log line.
                if (core2 != null) {
                    AudioDevice[] extendedAudioDevices = core2.getExtendedAudioDevices();
                    Intrinsics.checkNotNullExpressionValue(extendedAudioDevices, "getExtendedAudioDevices(...)");
                    AudioDevice audioDevice = null;
                    for (AudioDevice device : extendedAudioDevices) {
                        // A matching id is not enough: the device must also be able to record, so
                        // a play-only device with that id is passed over.
                        if (Intrinsics.areEqual(device.getId(), deviceId)
                                && device.hasCapability(AudioDevice.Capabilities.CapabilityRecord)) {
                            audioDevice = device;
                            break;
                        }
                    }
                    if (audioDevice != null) {
                        core2.setDefaultInputAudioDevice(audioDevice);
                        prefs2 = AppPreferences.prefs;
                        if (prefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        if (prefs2.getBoolean("AUDIO_LOG", false)) {
                            AppLogger.log(
                                    audioManager,
                                    "Input device set: "
                                            + audioDevice.getDeviceName(),
                                    category,
                                    null,
                                    "SipAudioManager");
                        }
                    }
                }
            }

            // --- Audio output ---
            List<AudioDevice2> audioOutputs = config.availableDefaultAudioOutputs;
            AudioDevice2 audioOutput = null;
            // Same first-selected rule as for the microphone.
            for (Object obj6 : audioOutputs) {
                if (((AudioDevice2) obj6).isSelected) {
                    audioOutput = (AudioDevice2) obj6;
                    break;
                }
            }
            if (audioOutput != null) {
                SipCoreConfigurator sipCoreConfigurator2 = this.sipCoreManager;
                SipAudioManager audioManager2 = sipCoreConfigurator2.getAudioManager();
                String deviceId2 = audioOutput.id;
                Intrinsics.checkNotNullParameter(deviceId2, "deviceId");
                Core core3 = audioManager2.coreManager.core;
                if (core3 != null) {
                    AudioDevice[] extendedAudioDevices2 = core3.getExtendedAudioDevices();
                    Intrinsics.checkNotNullExpressionValue(extendedAudioDevices2, "getExtendedAudioDevices(...)");
                    AudioDevice audioDevice2 = null;
                    for (AudioDevice device : extendedAudioDevices2) {
                        if (Intrinsics.areEqual(device.getId(), deviceId2)
                                && device.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                            audioDevice2 = device;
                            break;
                        }
                    }
                    if (audioDevice2 != null) {
                        core3.setDefaultOutputAudioDevice(audioDevice2);
                        prefs = AppPreferences.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        if (prefs.getBoolean("AUDIO_LOG", false)) {
                            AppLogger.log(
                                    audioManager2,
                                    "Output device set: "
                                            + audioDevice2.getDeviceName(),
                                    category,
                                    null,
                                    "SipAudioManager");
                        }
                    }
                }
            }
        }

        SharedPreferences prefs4 = AppPreferences.prefs;
        if (prefs4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Logged even when a selection was skipped, because none of the steps above report whether
        // they changed anything.
        if (prefs4.getBoolean("CORE_LOG", false)) {
            AppLogger.log(this, "Changes applied", category, null, "SipConfiguration");
        }
    }
}
