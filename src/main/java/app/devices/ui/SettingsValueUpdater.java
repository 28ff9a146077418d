/*
 * One-argument change handlers for the call settings screens. Each takes the new value for one
 * setting, builds a copy of the captured SipConfiguration with that value, and hands the copy to
 * onChange. Every call copies from the snapshot taken at construction, not from any later
 * configuration. Kinds 12 to 14 work differently from the rest: they rebuild a device list and
 * mark the entry whose id matches the choice.
 */
package app.devices.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.sip.config.AdaptiveSettings;
import app.sip.config.AudioDevice2;
import app.sip.config.AvpfSettings;
import app.sip.config.Camera;
import app.sip.config.EchoSettings;
import app.sip.config.SipConfiguration;
import app.sip.config.VideoDefinition2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SettingsValueUpdater implements Function1 {
    public final int kind;
    public final Function1 onChange;
    public final SipConfiguration settings;

    public SettingsValueUpdater(int kind, Function1 onChange, SipConfiguration settings) {
        this.kind = kind;
        this.onChange = onChange;
        this.settings = settings;
    }

    // Each kind copies the configuration with one value replaced; the last argument of copy marks the defaulted fields.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxing throws if the argument is null or not a Boolean.
                boolean noiseSuppressionEnabled = (Boolean) obj;
                // The false placeholder is not taken, because mask 55 leaves its bit set; only the
                // noise suppression value replaces the current one.
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0,
                    EchoSettings.copy(this.settings.echoSettings, noiseSuppressionEnabled, false, 55),
                    0.0f, null, null, 64511);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean cancellationEnabled = (Boolean) obj;
                // Mirrors kind 0 with the roles swapped: mask 31 takes the second argument and
                // lets the false in the first slot fall back to the current value.
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0,
                    EchoSettings.copy(this.settings.echoSettings, false, cancellationEnabled, 31),
                    0.0f, null, null, 64511);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 2: {
                int mode = ((Integer) obj).intValue();
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0, null, 0.0f, null,
                    AvpfSettings.copy(this.settings.avpfSettings, null, mode, 1), 49151);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean adaptiveEnabled = (Boolean) obj;
                // Masks 62, 61, 59, 47 and 31 in kinds 3 to 7 each clear a different single bit,
                // so each kind replaces one adaptive value and keeps the rest, despite the false
                // and 0 placeholders.
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0, null, 0.0f,
                    AdaptiveSettings.copy(this.settings.adaptiveSettings, adaptiveEnabled, false, false, 0, 0, 62), null, 57343);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean scalingEnabled = (Boolean) obj;
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0, null, 0.0f,
                    AdaptiveSettings.copy(this.settings.adaptiveSettings, false, scalingEnabled, false, 0, 0, 61), null, 57343);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean groupCallEnabled = (Boolean) obj;
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0, null, 0.0f,
                    AdaptiveSettings.copy(this.settings.adaptiveSettings, false, false, groupCallEnabled, 0, 0, 59), null, 57343);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 6: {
                int minWidth = ((Integer) obj).intValue();
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0, null, 0.0f,
                    AdaptiveSettings.copy(this.settings.adaptiveSettings, false, false, false, minWidth, 0, 47), null, 57343);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 7: {
                int minHeight = ((Integer) obj).intValue();
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0, null, 0.0f,
                    AdaptiveSettings.copy(this.settings.adaptiveSettings, false, false, false, 0, minHeight, 31), null, 57343);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 8: {
                // The value arrives as an Integer and is widened to float, so 512 is stored as
                // 512.0. A Float argument would fail the cast.
                float bandwidth = ((Integer) obj).intValue();
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, 0, null, bandwidth, null, null, 61439);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 9: {
                List microphones = (List) obj;
                // Replaces the whole list with the one given; a null list throws before the copy
                // is made.
                Intrinsics.checkNotNullParameter(microphones, "it");
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, microphones, null, null, null, null, 0, null, 0.0f, null, null, 65533);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 10: {
                List cameras = (List) obj;
                Intrinsics.checkNotNullParameter(cameras, "it");
                // Mask 65534 clears bit 1 here, while kind 9 clears bit 2 with 65533, matching the
                // first and second arguments.
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, cameras, null, null, null, null, null, 0, null, 0.0f, null, null, 65534);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 11: {
                VideoDefinition2 definition = (VideoDefinition2) obj;
                Intrinsics.checkNotNullParameter(definition, "it");
                // The chosen definition replaces the current one; mask 65531 clears bit 4.
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, definition, null, null, null, 0, null, 0.0f, null, null, 65531);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
            case 12: {
                Camera selectedCamera = (Camera) obj;
                Intrinsics.checkNotNullParameter(selectedCamera, "selectedCamera");
                SipConfiguration settings = this.settings;
                Iterable availableCameras = (Iterable) settings.availableCameras;
                // Capacity is the size of the list, or 10 when the iterable is not a Collection.
                ArrayList newCameras = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableCameras, 10));
                Iterator it = availableCameras.iterator();
                while (it.hasNext()) {
                    Camera camera = (Camera) it.next();
                    // A camera is marked selected when its id equals the chosen one, using
                    // null-tolerant equality. With cameras a (selected) and b, choosing b leaves a
                    // unselected and b selected. An id found nowhere leaves all cameras
                    // unselected, and a repeated id marks each match.
                    boolean isSelected = Intrinsics.areEqual(camera.id, selectedCamera.id);
                    String id = camera.id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // Each entry is rebuilt from its id and the new flag alone.
                    newCameras.add(new Camera(id, isSelected));
                }
                // The rebuilt list goes into the fourth argument, and mask 65519 clears bit 16, so
                // every other field is kept.
                SipConfiguration settingsWithNewCamera = SipConfiguration.copy(settings, null, null, null, newCameras, null, null, 0, null, 0.0f, null, null, 65519);
                this.onChange.invoke(settingsWithNewCamera);
                return Unit.INSTANCE;
            }
            case 13: {
                AudioDevice2 selectedMicrophone = (AudioDevice2) obj;
                Intrinsics.checkNotNullParameter(selectedMicrophone, "selectedMicrophone");
                SipConfiguration settings = this.settings;
                Iterable microphones = (Iterable) settings.availableDefaultMicrophones;
                ArrayList newMicrophones = new ArrayList(CollectionsKt.collectionSizeOrDefault(microphones, 10));
                Iterator it = microphones.iterator();
                while (it.hasNext()) {
                    AudioDevice2 microphone = (AudioDevice2) it.next();
                    // Same id rule as for cameras, but each device is copied with the flag from
                    // the id match, keeping the list order.
                    newMicrophones.add(AudioDevice2.copy(microphone, Intrinsics.areEqual(microphone.id, selectedMicrophone.id)));
                }
                // Mask 65503 clears the bit of value 32, the slot that receives the rebuilt
                // microphone list.
                SipConfiguration settingsWithNewMicrophone = SipConfiguration.copy(settings, null, null, null, null, newMicrophones, null, 0, null, 0.0f, null, null, 65503);
                this.onChange.invoke(settingsWithNewMicrophone);
                return Unit.INSTANCE;
            }
            case 14: {
                AudioDevice2 selectedAudioOutput = (AudioDevice2) obj;
                Intrinsics.checkNotNullParameter(selectedAudioOutput, "selectedAudioOutput");
                SipConfiguration settings = this.settings;
                Iterable audioOutputs = (Iterable) settings.availableDefaultAudioOutputs;
                ArrayList newAudioOutputs = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioOutputs, 10));
                Iterator it = audioOutputs.iterator();
                while (it.hasNext()) {
                    AudioDevice2 audioOutput = (AudioDevice2) it.next();
                    // Output devices follow the same rule, so at most one stays marked when ids
                    // are unique.
                    newAudioOutputs.add(AudioDevice2.copy(audioOutput, Intrinsics.areEqual(audioOutput.id, selectedAudioOutput.id)));
                }
                // Mask 65471 clears the bit of value 64 for the rebuilt output list.
                SipConfiguration settingsWithNewAudioOutput = SipConfiguration.copy(settings, null, null, null, null, null, newAudioOutputs, 0, null, 0.0f, null, null, 65471);
                this.onChange.invoke(settingsWithNewAudioOutput);
                return Unit.INSTANCE;
            }
            // Reached by kind 15 and any other kind not listed above. The integer is stored as the
            // call control type with mask 65279, which clears bit 256.
            default: {
                int callControlType = ((Integer) obj).intValue();
                SipConfiguration newConfiguration = SipConfiguration.copy(this.settings, null, null, null, null, null, null, callControlType, null, 0.0f, null, null, 65279);
                this.onChange.invoke(newConfiguration);
                return Unit.INSTANCE;
            }
        }
    }
}
