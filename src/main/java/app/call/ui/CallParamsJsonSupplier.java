/*
 * Packs nine small deferred jobs into one Function0 object: invoke switches on kind, casts target
 * to the type that branch needs and returns that branch's result. The longest branch turns a
 * linphone CallParams into an indented JSON string. It writes each field separately and records a
 * field's exception message in place of its value. Other branches finish an activity, build
 * controllers or configurators, look up the AudioManager, start an audio device refresh coroutine,
 * or read serializer descriptors. Any throwable, including a ClassCastException from a mismatched
 * kind and target, leaves invoke unchanged through sneakyThrow.
 */
package app.call.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.call.IncomingCall;
import app.call.OutgoingCall;
import app.logging.AppConfiguration;
import app.sip.CallParamsConfigurator;
import app.sip.RefreshAudioDevicesTask;
import app.sip.SipAudioManager;
import app.webview.VideoContainerController;

import audio.AudioContextHolder;

import com.elvishew.xlog.Logger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.logging.AppLogger;

import app.logging.level.InfoLogCategory;

import org.json.JSONObject;
import org.linphone.core.AudioDevice;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.MediaEncryption;
import org.linphone.core.VideoDefinition;

import app.settings.AppPreferences;

import kotlinx.serialization.PolymorphicSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Supplier whose result depends on kind: each case casts target to a different type, so kind and
 * target must be created together to match. Any kind outside 0–8 treats target as a SerialDescriptor.
 */
public final class CallParamsJsonSupplier implements Function0 {
    /**
     * Branch selector read on every invoke; both fields are final, so the pairing is fixed at
     * construction.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type must match the branch's cast, otherwise
     * invoke throws ClassCastException.
     */
    public final Object target;

    public CallParamsJsonSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always yields the call parameter dump (kind 5) for callParams; the configurator argument is
     * not stored and plays no part in the result.
     */
    public CallParamsJsonSupplier(CallParamsConfigurator configurator, CallParams callParams) {
        this.kind = 5;
        this.target = callParams;
    }

    @Override
    public final Object invoke() {
        // The try wraps the whole switch so that checked exceptions such as JSONException from put
        // can leave invoke, which cannot declare them.
        try {
            int kind = this.kind;
            Object value = this.target;
            switch (kind) {
                case 0:
                    ((Activity) value).finish();
                    return Unit.INSTANCE;
                case 1:
                    Fragment webViewFragment = (Fragment) value;
                    // Each invoke returns a new controller around the fragment; nothing is cached
                    // here.
                    return new VideoContainerController(webViewFragment);
                case 2:
                    // ContextCompat looks the service up by class on the holder's context; the
                    // result can be null when no such service is available.
                    return (AudioManager) ContextCompat.getSystemService(((AudioContextHolder) value).context, AudioManager.class);
                case 3:
                    Context context = ((IncomingCall) value).context;
                    // Cases 3 and 4 each return a fresh CallParamsConfigurator from its
                    // no-argument constructor on every call.
                    return new CallParamsConfigurator();
                case 4:
                    Context context2 = ((OutgoingCall) value).context;
                    return new CallParamsConfigurator();
                case 5:
                    CallParams callParams = (CallParams) value;
                    // From here value no longer holds the CallParams but the per-field outcome:
                    // the JSONObject that put returns on success, null when a getter yields null,
                    // or the caught Throwable.
                    JSONObject json = new JSONObject();
                    // Each field is written on its own so that one failing getter does not abort the dump.
                    try {
                        value = json.put("Audio Enabled", Boolean.valueOf(callParams.isAudioEnabled()));
                    } catch (Throwable t) {
                        value = t;
                    }
                    // A non-null throwable here means the getter or put above threw; its message
                    // is stored under this field's key instead.
                    Throwable audioError = value instanceof Throwable ? (Throwable) value : null;
                    if (audioError != null) {
                        // For example, if isAudioEnabled throws with message "x", the output holds
                        // "Audio Enabled": "Error logging field: x"; this fallback put sits
                        // outside the try, so a failure here reaches the outer catch.
                        json.put("Audio Enabled", "Error logging field: " + audioError.getMessage());
                    }
                    try {
                        value = json.put("Video Enabled", Boolean.valueOf(callParams.isVideoEnabled()));
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable videoError = value instanceof Throwable ? (Throwable) value : null;
                    if (videoError != null) {
                        json.put("Video Enabled", "Error logging field: " + videoError.getMessage());
                    }
                    try {
                        value = json.put("AVPF Enabled", Boolean.valueOf(callParams.isAvpfEnabled()));
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable avpfError = value instanceof Throwable ? (Throwable) value : null;
                    if (avpfError != null) {
                        json.put("AVPF Enabled", "Error logging field: " + avpfError.getMessage());
                    }
                    try {
                        value = json.put("Privacy", Integer.valueOf(callParams.getPrivacy()));
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable privacyError = value instanceof Throwable ? (Throwable) value : null;
                    if (privacyError != null) {
                        json.put("Privacy", "Error logging field: " + privacyError.getMessage());
                    }
                    try {
                        MediaEncryption mediaEncryption = callParams.getMediaEncryption();
                        // A null encryption leaves value null, so the key is left out rather than
                        // written as an error; put receives the enum object itself.
                        value = mediaEncryption != null ? json.put("Media Encryption", mediaEncryption) : null;
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable encryptionError = value instanceof Throwable ? (Throwable) value : null;
                    if (encryptionError != null) {
                        json.put("Media Encryption", "Error logging field: " + encryptionError.getMessage());
                    }
                    try {
                        AudioDevice inputAudioDevice = callParams.getInputAudioDevice();
                        // A missing device and a device without a name both leave value null and
                        // omit "Input Device"; the output device below follows the same rule.
                        String deviceName = inputAudioDevice != null ? inputAudioDevice.getDeviceName() : null;
                        value = deviceName != null ? json.put("Input Device", deviceName) : null;
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable inputError = value instanceof Throwable ? (Throwable) value : null;
                    if (inputError != null) {
                        json.put("Input Device", "Error logging field: " + inputError.getMessage());
                    }
                    try {
                        AudioDevice outputAudioDevice = callParams.getOutputAudioDevice();
                        String deviceName2 = outputAudioDevice != null ? outputAudioDevice.getDeviceName() : null;
                        value = deviceName2 != null ? json.put("Output Device", deviceName2) : null;
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable outputError = value instanceof Throwable ? (Throwable) value : null;
                    if (outputError != null) {
                        json.put("Output Device", "Error logging field: " + outputError.getMessage());
                    }
                    try {
                        // getVideoDirection is dereferenced without a null check, so a null
                        // direction surfaces as a caught NullPointerException and this key
                        // receives an error string.
                        String name = callParams.getVideoDirection().name();
                        value = name != null ? json.put("Video Direction", name) : null;
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable directionError = value instanceof Throwable ? (Throwable) value : null;
                    if (directionError != null) {
                        json.put("Video Direction", "Error logging field: " + directionError.getMessage());
                    }
                    try {
                        VideoDefinition sentVideoDefinition = callParams.getSentVideoDefinition();
                        String name2 = sentVideoDefinition != null ? sentVideoDefinition.getName() : null;
                        value = name2 != null ? json.put("Sent Video Definition", name2) : null;
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable sentError = value instanceof Throwable ? (Throwable) value : null;
                    if (sentError != null) {
                        json.put("Sent Video Definition", "Error logging field: " + sentError.getMessage());
                    }
                    try {
                        VideoDefinition receivedVideoDefinition = callParams.getReceivedVideoDefinition();
                        String name3 = receivedVideoDefinition != null ? receivedVideoDefinition.getName() : null;
                        value = name3 != null ? json.put("Received Video Definition", name3) : null;
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable receivedError = value instanceof Throwable ? (Throwable) value : null;
                    if (receivedError != null) {
                        json.put("Received Video Definition", "Error logging field: " + receivedError.getMessage());
                    }
                    try {
                        String recordFile = callParams.getRecordFile();
                        value = recordFile != null ? json.put("Record File", recordFile) : null;
                    } catch (Throwable t) {
                        value = t;
                    }
                    Throwable recordError = value instanceof Throwable ? (Throwable) value : null;
                    if (recordError != null) {
                        json.put("Record File", "Error logging field: " + recordError.getMessage());
                    }
                    // Indents by four spaces per level; the audio, video, AVPF and privacy keys
                    // are always present, as a value or an error string, while the other keys
                    // appear only when their getters yield something or throw.
                    String text = json.toString(4);
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    return text;
                case 6:
                    SipAudioManager sipAudioManager = (SipAudioManager) value;
                    // getClass only forces a NullPointerException if the manager is null.
                    sipAudioManager.getClass();
                    InfoLogCategory infoLogCategory = InfoLogCategory.INSTANCE;
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    // prefs is a late-initialized property: reading it before it is set throws
                    // UninitializedPropertyAccessException, and the throw null that follows only
                    // satisfies the compiler, since that call never returns.
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    // Logging is opt-in; with no AUDIO_LOG entry the default false skips the
                    // message.
                    if (sharedPreferences.getBoolean("AUDIO_LOG", false)) {
                        AppLogger.log(sipAudioManager, "USB device changed, refreshing audio devices", infoLogCategory, null, "SipAudioManager");
                    }
                    // Without a core nothing is refreshed, and the branch still returns Unit.
                    Core core = sipAudioManager.coreManager.core;
                    if (core != null) {
                        // sipAudioManager serves as the coroutine scope, so the refresh task runs
                        // in its scope and invoke returns without waiting for it.
                        BuildersKt.launch(sipAudioManager, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAudioDevicesTask(core, sipAudioManager, null));
                    }
                    return Unit.INSTANCE;
                case 7:
                    PolymorphicSerializer serializer = (PolymorphicSerializer) value;
                    return serializer.getDescriptor();
                case 8:
                    Logger.Builder result = new Logger.Builder();
                    ((AppConfiguration) value).logConfig.getClass();
                    return result;
                default:
                    SerialDescriptor descriptor = (SerialDescriptor) value;
                    // Every kind not matched above lands here and returns the descriptor's hash
                    // code boxed as an Integer.
                    return descriptor.hashCode();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the cast is unchecked at runtime and
        // the original throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
