package app.serialization;

import Y4.d_2;
import Y4.t_2;

import e5.b_2;

import java.lang.annotation.Annotation;

import app.sip2.LogConfigurator;

import app.sip.config.MediaEncryption2;
import app.sip.config.AvpfMode;
import app.sip.config.CodecAudioSerializer;
import app.sip.config.AudioCodec;
import app.sip.config.CodecVideoSerializer;
import app.sip.config.Codec;
import app.sip.config.VideoCodec;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.main.v2.DeviceInfoResponse;
import quarono.android.kiosk.eventing.events.main.v2.KioskReadyEvent;
import quarono.android.kiosk.eventing.events.main.v2.MainPauseEvent;
import quarono.android.kiosk.eventing.events.main.v2.MainPauseEvent$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0;
import quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent;
import quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0;
import quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent;
import quarono.android.kiosk.eventing.events.main.v2.VideoPlayerEvent;
import quarono.android.kiosk.eventing.events.main.v2.VideoPlayerMediaInfoResponse;
import quarono.android.kiosk.eventing.events.main.v2.VolumeProcessEvent;
import quarono.android.kiosk.models.NetworkAdapter;

import u5.f_2;

import y5.Q_2;
import y5.w_2;

/**
 * Lazily builds the serializers for the kiosk's events and SIP settings; {@link #index} selects which one.
 */
public final class SerializerProvider implements X4.a_2 {

    /**
     * The index is fixed at construction. a() keeps no result, so every call builds its value
     * again.
     */
    public final int index;

    public SerializerProvider(int i) {
        this.index = i;
    }

    /**
     * Returns the value for index as Object, so callers cast to the type they expect.
     */
    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                // Serial names pair with NetworkAdapter.values() by position, so reordering the
                // enum constants changes which string each one reads and writes. The annotation
                // array needs one slot per constant, here three.
                return Q_2.d("quarono.android.kiosk.models.NetworkAdapter", NetworkAdapter.values(), new String[]{"eth0", "wlan0", "None"}, new Annotation[][]{null, null, null});
            case 1:
                // Indexes 1 and 2 never return a value; a() always throws a6.a_2 for them.
                throw new a6.a_2();
            case 2:
                throw new a6.a_2();
            case 3:
                // Index 3 returns a new LogConfigurator on every call.
                return new LogConfigurator();
            case 4:
                // The serial name keeps the com.components.linphone path even though AvpfMode is
                // imported from app.sip.config. Editing the string to follow the class changes the
                // descriptor name.
                return new w_2("com.components.linphone.entity.account.SipConfiguration.AvpfSettings.AvpfMode", AvpfMode.values());
            case 5:
                // Subclasses and serializers pair by position: AudioCodec with
                // CodecAudioSerializer, and VideoCodec with CodecVideoSerializer.
                return new f_2("com.components.linphone.entity.account.SipConfiguration.Codec", t_2.a(Codec.class), new b_2[]{t_2.a(AudioCodec.class), t_2.a(VideoCodec.class)}, new u5.a_2[]{CodecAudioSerializer.INSTANCE, CodecVideoSerializer.INSTANCE}, new Annotation[0]);
            case 6:
                // As in case 4, the name stays on the linphone path rather than the class's
                // package.
                return new w_2("com.components.linphone.entity.account.SipConfiguration.EncryptionSettings.MediaEncryption", MediaEncryption2.values());
            case 7:
                IncomingEvent.Companion companion = IncomingEvent.Companion;
                d_2 kClassOf = t_2.a(IncomingEvent.class);
                b_2[] subclassArr = {t_2.a(IncomingEvent.AddVideoCallPhoneEvent.class), t_2.a(IncomingEvent.AnswerPhoneEvent.class), t_2.a(IncomingEvent.CallPhoneEvent.class), t_2.a(IncomingEvent.ClearCacheEvent.class), t_2.a(IncomingEvent.DeviceInfoRequest.class), t_2.a(IncomingEvent.EventTriggerEvent.class), t_2.a(IncomingEvent.FastForwardMediaEvent.class), t_2.a(IncomingEvent.HangUpPhoneEvent.class), t_2.a(IncomingEvent.HideSoftInputEvent.class), t_2.a(IncomingEvent.LaunchExternalAppEvent.class), t_2.a(IncomingEvent.PauseMediaEvent.class), t_2.a(IncomingEvent.PlayMediaEvent.class), t_2.a(IncomingEvent.PositionMediaEvent.class), t_2.a(IncomingEvent.PositionWindowMediaEvent.class), t_2.a(IncomingEvent.RebootEvent.class), t_2.a(IncomingEvent.RejectPhoneEvent.class), t_2.a(IncomingEvent.ReloadWebViewEvent.class), t_2.a(IncomingEvent.RestartInputEvent.class), t_2.a(IncomingEvent.RewindMediaEvent.class), t_2.a(IncomingEvent.SendDTMFPhoneEvent.class), t_2.a(IncomingEvent.SetAudioTrackEvent.class), t_2.a(IncomingEvent.SetIdleImagePhoneEvent.class), t_2.a(IncomingEvent.SetSubtitleTrackEvent.class), t_2.a(IncomingEvent.SipCallViewPhoneEvent.class), t_2.a(IncomingEvent.SipVideoInfoEvent.class), t_2.a(IncomingEvent.StartPhoneEvent.class), t_2.a(IncomingEvent.StartPlayMediaEvent.class), t_2.a(IncomingEvent.StopMediaEvent.class), t_2.a(IncomingEvent.ToggleDialPadPhoneEvent.class), t_2.a(IncomingEvent.ToggleMicPhoneEvent.class), t_2.a(IncomingEvent.ToggleMuteEvent.class), t_2.a(IncomingEvent.TogglePhoneRingerEvent.class), t_2.a(IncomingEvent.VideoPlayerMediaInfoRequest.class), t_2.a(IncomingEvent.VirtualVisitEvent.class), t_2.a(IncomingEvent.VolumeDownEvent.class), t_2.a(IncomingEvent.VolumeRequestEvent.class), t_2.a(IncomingEvent.VolumeUpEvent.class)};
                Annotation[] annotationArr = new Annotation[0];
                // This array pairs with subclassArr by position: entry k must serialize the class
                // at entry k. Both lists must keep the same length (37) and the same alphabetical
                // order. Subclasses that are objects get a w_2 built here, and its name must match
                // the one in that object's own case (8 to 23) so both paths describe the same
                // type. The other subclasses use their generated $serializer.
                return new f_2("quarono.android.kiosk.eventing.events.IncomingEvent", kClassOf, subclassArr, new u5.a_2[]{IncomingEvent.AddVideoCallPhoneEvent.$serializer.INSTANCE, IncomingEvent.AnswerPhoneEvent.$serializer.INSTANCE, IncomingEvent.CallPhoneEvent.$serializer.INSTANCE, new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.ClearCacheEvent", IncomingEvent.ClearCacheEvent.INSTANCE, new Annotation[0]), new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.DeviceInfoRequest", IncomingEvent.DeviceInfoRequest.INSTANCE, new Annotation[0]), IncomingEvent.EventTriggerEvent.$serializer.INSTANCE, IncomingEvent.FastForwardMediaEvent.$serializer.INSTANCE, new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.HangUpPhoneEvent", IncomingEvent.HangUpPhoneEvent.INSTANCE, new Annotation[0]), new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.HideSoftInputEvent", IncomingEvent.HideSoftInputEvent.INSTANCE, new Annotation[0]), IncomingEvent.LaunchExternalAppEvent.$serializer.INSTANCE, new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.PauseMediaEvent", IncomingEvent.PauseMediaEvent.INSTANCE, new Annotation[0]), new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.PlayMediaEvent", IncomingEvent.PlayMediaEvent.INSTANCE, new Annotation[0]), IncomingEvent.PositionMediaEvent.$serializer.INSTANCE, IncomingEvent.PositionWindowMediaEvent.$serializer.INSTANCE, new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.RebootEvent", IncomingEvent.RebootEvent.INSTANCE, new Annotation[0]), new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.RejectPhoneEvent", IncomingEvent.RejectPhoneEvent.INSTANCE, new Annotation[0]), new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.ReloadWebViewEvent", IncomingEvent.ReloadWebViewEvent.INSTANCE, new Annotation[0]), new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.RestartInputEvent", IncomingEvent.RestartInputEvent.INSTANCE, new Annotation[0]), IncomingEvent.RewindMediaEvent.$serializer.INSTANCE, IncomingEvent.SendDTMFPhoneEvent.$serializer.INSTANCE, IncomingEvent.SetAudioTrackEvent.$serializer.INSTANCE, IncomingEvent.SetIdleImagePhoneEvent.$serializer.INSTANCE, IncomingEvent.SetSubtitleTrackEvent.$serializer.INSTANCE, IncomingEvent.SipCallViewPhoneEvent.$serializer.INSTANCE, IncomingEvent.SipVideoInfoEvent.$serializer.INSTANCE, IncomingEvent.StartPhoneEvent.$serializer.INSTANCE, IncomingEvent.StartPlayMediaEvent.$serializer.INSTANCE, new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.StopMediaEvent", IncomingEvent.StopMediaEvent.INSTANCE, new Annotation[0]), IncomingEvent.ToggleDialPadPhoneEvent.$serializer.INSTANCE, IncomingEvent.ToggleMicPhoneEvent.$serializer.INSTANCE, new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.ToggleMuteEvent", IncomingEvent.ToggleMuteEvent.INSTANCE, new Annotation[0]), IncomingEvent.TogglePhoneRingerEvent.$serializer.INSTANCE, new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.VideoPlayerMediaInfoRequest", IncomingEvent.VideoPlayerMediaInfoRequest.INSTANCE, new Annotation[0]), IncomingEvent.VirtualVisitEvent.$serializer.INSTANCE, new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeDownEvent", IncomingEvent.VolumeDownEvent.INSTANCE, new Annotation[0]), new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeRequestEvent", IncomingEvent.VolumeRequestEvent.INSTANCE, new Annotation[0]), new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeUpEvent", IncomingEvent.VolumeUpEvent.INSTANCE, new Annotation[0])}, annotationArr);
            case 8:
                // Cases 8 to 23 each build the object serializer for one IncomingEvent singleton.
                // Each name must match the one used for that object in case 7.
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.ClearCacheEvent", IncomingEvent.ClearCacheEvent.INSTANCE, new Annotation[0]);
            case 9:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.DeviceInfoRequest", IncomingEvent.DeviceInfoRequest.INSTANCE, new Annotation[0]);
            case 10:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.HangUpPhoneEvent", IncomingEvent.HangUpPhoneEvent.INSTANCE, new Annotation[0]);
            case 11:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.HideSoftInputEvent", IncomingEvent.HideSoftInputEvent.INSTANCE, new Annotation[0]);
            case 12:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.PauseMediaEvent", IncomingEvent.PauseMediaEvent.INSTANCE, new Annotation[0]);
            case 13:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.PlayMediaEvent", IncomingEvent.PlayMediaEvent.INSTANCE, new Annotation[0]);
            case 14:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.RebootEvent", IncomingEvent.RebootEvent.INSTANCE, new Annotation[0]);
            case 15:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.RejectPhoneEvent", IncomingEvent.RejectPhoneEvent.INSTANCE, new Annotation[0]);
            case 16:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.ReloadWebViewEvent", IncomingEvent.ReloadWebViewEvent.INSTANCE, new Annotation[0]);
            case 17:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.RestartInputEvent", IncomingEvent.RestartInputEvent.INSTANCE, new Annotation[0]);
            case 18:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.StopMediaEvent", IncomingEvent.StopMediaEvent.INSTANCE, new Annotation[0]);
            case 19:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.ToggleMuteEvent", IncomingEvent.ToggleMuteEvent.INSTANCE, new Annotation[0]);
            case 20:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.VideoPlayerMediaInfoRequest", IncomingEvent.VideoPlayerMediaInfoRequest.INSTANCE, new Annotation[0]);
            case 21:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeDownEvent", IncomingEvent.VolumeDownEvent.INSTANCE, new Annotation[0]);
            case 22:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeRequestEvent", IncomingEvent.VolumeRequestEvent.INSTANCE, new Annotation[0]);
            case 23:
                return new w_2("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeUpEvent", IncomingEvent.VolumeUpEvent.INSTANCE, new Annotation[0]);
            case 24:
                // The serial name is "arc_pause_event", not the class name, and must stay equal to
                // the MainPauseEvent entry inside case 25.
                return new w_2("arc_pause_event", MainPauseEvent.INSTANCE, new Annotation[]{new MainPauseEvent$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()});
            case 25:
                MainProcessEvent.Companion companion2 = MainProcessEvent.Companion;
                d_2 kClassOf2 = t_2.a(MainProcessEvent.class);
                // The MainPauseEvent entry reuses the name "arc_pause_event" from case 24, so the
                // sealed serializer and the standalone one agree. The trailing annotation puts a
                // JsonClassDiscriminator on MainProcessEvent. That annotation, not the Json
                // default, sets the JSON key that names the subtype.
                return new f_2("quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent", kClassOf2, new b_2[]{t_2.a(DeviceInfoResponse.class), t_2.a(KioskReadyEvent.class), t_2.a(MainPauseEvent.class), t_2.a(SipPhoneEvent.class), t_2.a(VideoPlayerEvent.class), t_2.a(VideoPlayerMediaInfoResponse.class), t_2.a(VolumeProcessEvent.class)}, new u5.a_2[]{DeviceInfoResponse.$serializer.INSTANCE, KioskReadyEvent.$serializer.INSTANCE, new w_2("arc_pause_event", MainPauseEvent.INSTANCE, new Annotation[]{new MainProcessEvent$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()}), SipPhoneEvent.$serializer.INSTANCE, VideoPlayerEvent.$serializer.INSTANCE, VideoPlayerMediaInfoResponse.$serializer.INSTANCE, VolumeProcessEvent.$serializer.INSTANCE}, new Annotation[]{new MainProcessEvent$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()});
            case 26:
                // Names map to CALL_STATUS.values() in declaration order. For example, constant 0
                // reads and writes "Established" and constant 4 reads and writes "Micon". Five
                // names need five annotation slots.
                return Q_2.d("quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent.CALL_STATUS", SipPhoneEvent.CALL_STATUS.values(), new String[]{"Established", "Calling", "Terminated", "Micoff", "Micon"}, new Annotation[][]{null, null, null, null, null});
            case 27:
                // There are ten constants, ten names and ten null annotation slots. These strings
                // are the wire values and must stay aligned with EVENT_TYPE's declaration order.
                return Q_2.d("quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent.EVENT_TYPE", SipPhoneEvent.EVENT_TYPE.values(), new String[]{"placing_call", "incoming_call", "registered", "established", "disconnected", "mic_status", "error", "set_caller_id", "ready", "ring"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 28:
                // There are seven names for seven constants, matched by position in
                // VideoPlayerEvent.EVENT_TYPE.
                return Q_2.d("quarono.android.kiosk.eventing.events.main.v2.VideoPlayerEvent.EVENT_TYPE", VideoPlayerEvent.EVENT_TYPE.values(), new String[]{"EndReached", "Playing", "Paused", "Stopped", "Buffering", "Opening", "Error"}, new Annotation[][]{null, null, null, null, null, null, null});
            // Every index not matched above, including negatives and anything above 28, lands here
            // and gets the VolumeProcessEvent.Type serializer.
            default:
                return Q_2.d("quarono.android.kiosk.eventing.events.main.v2.VolumeProcessEvent.Type", VolumeProcessEvent.Type.values(), new String[]{"media", "communication"}, new Annotation[][]{null, null});
        }
    }
}
