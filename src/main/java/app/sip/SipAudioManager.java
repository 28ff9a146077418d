/*
 * Owns audio-side state for SIP calls. This includes a coroutine scope on the main dispatcher, the
 * core configurator, a ringtone file path and a ring player. updateAudioDevices reads the Core's
 * extended audio devices and splits them by record and play capability. It runs
 * AudioDeviceSelector on each list with the input and output driver preferences from audioConfig,
 * and applies each result to the Core as both the default and the current device. When the
 * AUDIO_LOG preference is set, each choice is logged.
 */
package app.sip;

import app.audio.AudioSelection;
import app.audio.DriverPreference;
import app.logging.AppLogger;
import app.logging.level.InfoLogCategory;
import app.settings.AppPreferences;
import app.receiver.ReceiverRegistration;
import app.sip.listener.SipCoreConfigurator;
import app.call.ui.CallParamsJsonSupplier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.linphone.core.AudioDevice;
import org.linphone.core.Core;

public final class SipAudioManager implements CoroutineScope {
    public final Context context;
    public final SipCoreConfigurator coreManager;
    public final ReceiverRegistration ringPlayer;
    public final String ringtonePath;
    public final CoroutineContext scope;

    /**
     * May be null, in which case both selections run without a preference, using the default
     * driver order and type priority.
     */
    public AudioSelection audioConfig;

    public SipAudioManager(Context context, SipCoreConfigurator sipCoreManager) {
        Intrinsics.checkNotNullParameter(sipCoreManager, "sipCoreManager");
        this.context = context;
        this.coreManager = sipCoreManager;
        // A SupervisorJob keeps one failing child coroutine from cancelling its siblings. The Main
        // dispatcher runs them on the main thread.
        this.scope = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        // The ringtone path is resolved under the app's private files directory.
        this.ringtonePath = context.getFilesDir().getAbsolutePath() + "/share/sounds/linphone/rings/notes_of_the_optimistic.mkv";
        this.ringPlayer = new ReceiverRegistration(context, new CallParamsJsonSupplier(6, this));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }

    public final void updateAudioDevices(Core core) {
        Iterable allDevices = (Iterable) ArraysKt.asList(core.getExtendedAudioDevices());
        ArrayList inputDevices = new ArrayList();
        for (Object item : allDevices) {
            // A device with both record and play capability is placed in both lists and can be
            // chosen for both directions.
            if (((AudioDevice) item).hasCapability(AudioDevice.Capabilities.CapabilityRecord)){
                inputDevices.add((AudioDevice) item);
            }
        }
        DriverPreference preference;
        preference = audioConfig != null ? audioConfig.driverPreference : null;
        AudioDevice selectedInputDevice = AudioDeviceSelector.selectDevice(inputDevices, preference, true);
        ArrayList outputDevices = new ArrayList();
        for (Object item : allDevices) {
            if (((AudioDevice) item).hasCapability(AudioDevice.Capabilities.CapabilityPlay)){
                outputDevices.add((AudioDevice) item);
            }
        }
        DriverPreference preference2;
        preference2 = audioConfig != null ? audioConfig.outputPreference : null;
        AudioDevice selectedOutputDevice = AudioDeviceSelector.selectDevice(outputDevices, preference2, false);

        final InfoLogCategory category = InfoLogCategory.DEFAULT;
        if (selectedInputDevice != null) {
            // Setting both the default and the current device applies the choice now and also to
            // later audio streams that use the defaults.
            core.setDefaultInputAudioDevice(selectedInputDevice);
            core.setInputAudioDevice(selectedInputDevice);

            // AppPreferences.prefs must be initialised before any device is selected. Otherwise
            // this throws UninitializedPropertyAccessException after the Core has already been
            // updated.
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (sharedPreferences.getBoolean("AUDIO_LOG", false)) {
                final String logMessage = "Selected input: " + selectedInputDevice.getDeviceName() + "_" + selectedInputDevice.getDriverName();
                AppLogger.log(this, logMessage, category, null, "SipAudioManager");
            }
        }
        // If no output device is found, the Core's output settings are left as they were.
        if (selectedOutputDevice != null) {
            core.setDefaultOutputAudioDevice(selectedOutputDevice);
            core.setOutputAudioDevice(selectedOutputDevice);
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (sharedPreferences.getBoolean("AUDIO_LOG", false)) {
                final String logMessage = "Selected output: " + selectedOutputDevice.getDeviceName() + "_" + selectedOutputDevice.getDriverName();
                AppLogger.log(this, logMessage, category, null, "SipAudioManager");
            }
        }
    }
}
