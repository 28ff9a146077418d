package app.call.ui;

import K4.z_2;

import K5.l_2;

import Y4.h_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import androidx.datastore.preferences.protobuf.N_2;

import app.call.IncomingCall;
import app.call.OutgoingCall;
import app.devices.ui.PolymorphicDescriptorBuilder;
import app.logging.AppConfiguration;
import app.sip2.CallParamsConfigurator;
import app.sip3.RefreshAudioDevicesTask;
import app.sip3.SipAudioManager;
import app.webview.VideoContainerController;
import app.webview.WebViewFragment;

import audio.AudioContextHolder;

import com.telsalia.alto.settings.ui.SettingsActivity;

import coroutines.y_2;

import logger.AppLogger;

import logtype.InfoLogCategory;

import org.json.JSONObject;
import org.linphone.core.AudioDevice;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.MediaEncryption;
import org.linphone.core.VideoDefinition;

import preferences.AppPreferences;

import w5.g;

import y5.Q_2;

/**
 * Supplier whose result depends on kind: each case casts target to a different type, so kind and
 * target must be created together to match. Any kind outside 0–8 treats target as a w5.h_2.
 */
public final class CallParamsJsonSupplier implements X4.a_2 {
    public final int kind;
    public final Object target;

    public CallParamsJsonSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always selects kind 5, the call-params JSON dump; only callParams is stored as the target.
     */
    public CallParamsJsonSupplier(CallParamsConfigurator configurator, CallParams callParams) {
        this.kind = 5;
        this.target = callParams;
    }

    @Override
    public final Object a() {
        // Every case runs inside this try, so checked exceptions such as JSONException from
        // toString(4) leave a() unchanged and undeclared.
        try {
            int kind = this.kind;
            Object value = this.target;
            switch (kind) {
                case 0:
                    ((SettingsActivity) value).finish();
                    return z_2.a;
                case 1:
                    WebViewFragment webViewFragment = (WebViewFragment) value;
                    return new VideoContainerController(webViewFragment);
                case 2:
                    return (AudioManager) b1.b_2.b(((AudioContextHolder) value).context, AudioManager.class);
                case 3:
                    Context context = ((IncomingCall) value).context;
                    return new CallParamsConfigurator();
                case 4:
                    Context context2 = ((OutgoingCall) value).context;
                    return new CallParamsConfigurator();
                case 5:
                    CallParams callParams = (CallParams) value;
                    JSONObject json = new JSONObject();
                    // Each field is written on its own so that one failing getter does not abort the dump.
                    try {
                        value = json.put("Audio Enabled", Boolean.valueOf(callParams.isAudioEnabled()));
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    // A non-null throwable here means the getter or put above threw; its message
                    // is handed to N_2.w together with the JSON object and this field's key.
                    Throwable audioError = K4.m_2.a(value);
                    if (audioError != null) {
                        N_2.w("Error logging field: ", audioError.getMessage(), json, "Audio Enabled");
                    }
                    try {
                        value = json.put("Video Enabled", Boolean.valueOf(callParams.isVideoEnabled()));
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable videoError = K4.m_2.a(value);
                    if (videoError != null) {
                        N_2.w("Error logging field: ", videoError.getMessage(), json, "Video Enabled");
                    }
                    try {
                        value = json.put("AVPF Enabled", Boolean.valueOf(callParams.isAvpfEnabled()));
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable avpfError = K4.m_2.a(value);
                    if (avpfError != null) {
                        N_2.w("Error logging field: ", avpfError.getMessage(), json, "AVPF Enabled");
                    }
                    try {
                        value = json.put("Privacy", Integer.valueOf(callParams.getPrivacy()));
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable privacyError = K4.m_2.a(value);
                    if (privacyError != null) {
                        N_2.w("Error logging field: ", privacyError.getMessage(), json, "Privacy");
                    }
                    try {
                        MediaEncryption mediaEncryption = callParams.getMediaEncryption();
                        // A null encryption leaves the key out and sets value to null, which is
                        // not treated as an error.
                        value = mediaEncryption != null ? json.put("Media Encryption", mediaEncryption) : null;
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable encryptionError = K4.m_2.a(value);
                    if (encryptionError != null) {
                        N_2.w("Error logging field: ", encryptionError.getMessage(), json, "Media Encryption");
                    }
                    try {
                        AudioDevice inputAudioDevice = callParams.getInputAudioDevice();
                        // A missing device or device name leaves "Input Device" out of the dump
                        // without an error entry.
                        String deviceName = inputAudioDevice != null ? inputAudioDevice.getDeviceName() : null;
                        value = deviceName != null ? json.put("Input Device", deviceName) : null;
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable inputError = K4.m_2.a(value);
                    if (inputError != null) {
                        N_2.w("Error logging field: ", inputError.getMessage(), json, "Input Device");
                    }
                    try {
                        AudioDevice outputAudioDevice = callParams.getOutputAudioDevice();
                        String deviceName2 = outputAudioDevice != null ? outputAudioDevice.getDeviceName() : null;
                        value = deviceName2 != null ? json.put("Output Device", deviceName2) : null;
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable outputError = K4.m_2.a(value);
                    if (outputError != null) {
                        N_2.w("Error logging field: ", outputError.getMessage(), json, "Output Device");
                    }
                    try {
                        // The direction itself has no null guard; a null result throws here and is
                        // handled by the catch like any other failure for this key.
                        String name = callParams.getVideoDirection().name();
                        value = name != null ? json.put("Video Direction", name) : null;
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable directionError = K4.m_2.a(value);
                    if (directionError != null) {
                        N_2.w("Error logging field: ", directionError.getMessage(), json, "Video Direction");
                    }
                    try {
                        VideoDefinition sentVideoDefinition = callParams.getSentVideoDefinition();
                        String name2 = sentVideoDefinition != null ? sentVideoDefinition.getName() : null;
                        value = name2 != null ? json.put("Sent Video Definition", name2) : null;
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable sentError = K4.m_2.a(value);
                    if (sentError != null) {
                        N_2.w("Error logging field: ", sentError.getMessage(), json, "Sent Video Definition");
                    }
                    try {
                        VideoDefinition receivedVideoDefinition = callParams.getReceivedVideoDefinition();
                        String name3 = receivedVideoDefinition != null ? receivedVideoDefinition.getName() : null;
                        value = name3 != null ? json.put("Received Video Definition", name3) : null;
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable receivedError = K4.m_2.a(value);
                    if (receivedError != null) {
                        N_2.w("Error logging field: ", receivedError.getMessage(), json, "Received Video Definition");
                    }
                    try {
                        String recordFile = callParams.getRecordFile();
                        value = recordFile != null ? json.put("Record File", recordFile) : null;
                    } catch (Throwable t) {
                        value = K4.a_2.b(t);
                    }
                    Throwable recordError = K4.m_2.a(value);
                    if (recordError != null) {
                        N_2.w("Error logging field: ", recordError.getMessage(), json, "Record File");
                    }
                    // Indents nested output by 4 spaces per level. A JSONException here is not
                    // caught per field and leaves a() through the outer catch.
                    String text = json.toString(4);
                    h_2.e(text, "toString(...)");
                    return text;
                case 6:
                    SipAudioManager sipAudioManager = (SipAudioManager) value;
                    sipAudioManager.getClass();
                    InfoLogCategory infoLogCategory = InfoLogCategory.INSTANCE;
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    // prefs must be set before this case runs; if it is null, this path throws
                    // instead of refreshing.
                    if (sharedPreferences == null) {
                        h_2.k("prefs");
                        throw null;
                    }
                    // The log line is written only when AUDIO_LOG is true, and the key defaults to
                    // false.
                    if (sharedPreferences.getBoolean("AUDIO_LOG", false)) {
                        AppLogger.log(sipAudioManager, "USB device changed, refreshing audio devices", infoLogCategory, null, "SipAudioManager");
                    }
                    Core core = sipAudioManager.coreManager.core;
                    // With no core, no refresh is started and the case still returns normally.
                    if (core != null) {
                        y_2.r(sipAudioManager, null, null, new RefreshAudioDevicesTask(core, sipAudioManager, null), 3);
                    }
                    return z_2.a;
                case 7:
                    u5.d_2 serializer = (u5.d_2) value;
                    return new w5.b_2(l_2.f("kotlinx.serialization.Polymorphic", w5.c_2.m, new g[0], new PolymorphicDescriptorBuilder(2, serializer)), serializer.a);
                case 8:
                    n4.d_2 result = new n4.d_2(1);
                    // Logging is initialized before logConfig is touched; the returned value does
                    // not depend on the configuration.
                    AppLogger.ensureInitialized();
                    ((AppConfiguration) value).logConfig.getClass();
                    return result;
                default:
                    w5.h_2 descriptor = (w5.h_2) value;
                    return Q_2.e(descriptor, descriptor.k);
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is, not wrapped. The throw keyword only
            // satisfies flow analysis, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail and the caller receives the exact
        // throwable.
        throw (T) thrown;
    }
}
