/*
 * Turns an integer index into one kotlinx.serialization serializer, or in one case a
 * LogConfigurator, and builds it when invoke() runs. Indexes 8 to 23 and 24 give standalone
 * serializers for object subtypes, while 7 and 25 give polymorphic serializers that nest those
 * same kinds of serializers for the IncomingEvent and MainProcessEvent hierarchies. The enum
 * entries, indexes 0, 4, 6 and 26 to 29, either map each constant to a custom wire name or keep
 * the constant's own name. Nothing is shared between instances or cached between calls, so the
 * index chosen at construction alone fixes what every call returns.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import app.sip.LogConfigurator;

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
import quarono.android.kiosk.eventing.events.main.v2.MainPauseEventDiscriminator;
import quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent;
import quarono.android.kiosk.eventing.events.main.v2.MainProcessEventDiscriminator;
import quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent;
import quarono.android.kiosk.eventing.events.main.v2.VideoPlayerEvent;
import quarono.android.kiosk.eventing.events.main.v2.VideoPlayerMediaInfoResponse;
import quarono.android.kiosk.eventing.events.main.v2.VolumeProcessEvent;
import quarono.android.kiosk.models.NetworkAdapter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazily builds the serializers for the kiosk's events and SIP settings; {@link #index} selects which one.
 */
public final class SerializerProvider implements Function0 {

    /**
     * Fixed for the life of the instance and read on every invoke(), so one provider always yields
     * the same kind of object; callers must know which index maps to which type, because the
     * result is returned as a plain Object.
     */
    public final int index;

    /**
     * The index is not range-checked: any value other than 0 to 28, including negatives, reaches
     * the default branch of invoke() and yields the VolumeProcessEvent.Type serializer.
     */
    public SerializerProvider(int i) {
        this.index = i;
    }

    /**
     * Each call constructs new serializer objects (only the $serializer, Serializer and INSTANCE
     * singletons it references are reused), so a caller that wants one shared instance has to keep
     * the first result itself.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // createMarkedEnumSerializer pairs the name array with NetworkAdapter.values() by
                // position, so the first constant is written and read as "eth0", the second as
                // "wlan0" and the third as "None"; both arrays need one entry per constant, and
                // null annotation entries mean no constant carries extra annotations.
                return EnumsKt.createMarkedEnumSerializer("quarono.android.kiosk.models.NetworkAdapter", NetworkAdapter.values(), new String[]{"eth0", "wlan0", "None"}, new Annotation[][]{null, null, null});
            case 1:
                // Indexes 1 and 2 never return a value; invoke() always throws for them.
                throw new IllegalStateException("Current Koin context is not found");
            case 2:
                throw new IllegalStateException("Current Koin context is not found");
            case 3:
                // Unlike every other branch this returns a LogConfigurator rather than a
                // KSerializer, so a caller casting the result to KSerializer for index 3 fails
                // with a ClassCastException.
                return new LogConfigurator();
            case 4:
                // A plain EnumSerializer takes no name array, so each AvpfMode constant is encoded
                // under its own Kotlin name; the first argument is only the descriptor's serial
                // name and does not need to match the Java package of AvpfMode.
                return new EnumSerializer("com.components.linphone.entity.account.SipConfiguration.AvpfSettings.AvpfMode", AvpfMode.values());
            case 5:
                // The subclass and serializer arrays pair by position: AudioCodec is handled by
                // CodecAudioSerializer and VideoCodec by CodecVideoSerializer. A Codec value of
                // any other class cannot be encoded through this serializer, and the empty
                // annotation array leaves the Codec descriptor without class annotations.
                return new SealedClassSerializer("com.components.linphone.entity.account.SipConfiguration.Codec", Reflection.getOrCreateKotlinClass(Codec.class), new KClass[]{Reflection.getOrCreateKotlinClass(AudioCodec.class), Reflection.getOrCreateKotlinClass(VideoCodec.class)}, new KSerializer[]{CodecAudioSerializer.INSTANCE, CodecVideoSerializer.INSTANCE}, new Annotation[0]);
            case 6:
                // Same form as index 4: MediaEncryption2 constants keep their own names on the
                // wire, and only the descriptor carries the given serial name.
                return new EnumSerializer("com.components.linphone.entity.account.SipConfiguration.EncryptionSettings.MediaEncryption", MediaEncryption2.values());
            case 7:
                IncomingEvent.Companion companion = IncomingEvent.Companion;
                // The base class is what the returned serializer accepts; at encode time the
                // value's runtime class is looked up among subclassArr, and a class not in that
                // array makes encoding fail with a SerializationException rather than being
                // written partially.
                KClass kClassOf = Reflection.getOrCreateKotlinClass(IncomingEvent.class);
                KClass[] subclassArr = {Reflection.getOrCreateKotlinClass(IncomingEvent.AddVideoCallPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.AnswerPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.CallPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.ClearCacheEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.DeviceInfoRequest.class), Reflection.getOrCreateKotlinClass(IncomingEvent.EventTriggerEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.FastForwardMediaEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.HangUpPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.HideSoftInputEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.LaunchExternalAppEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.PauseMediaEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.PlayMediaEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.PositionMediaEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.PositionWindowMediaEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.RebootEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.RejectPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.ReloadWebViewEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.RestartInputEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.RewindMediaEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.SendDTMFPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.SetAudioTrackEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.SetIdleImagePhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.SetSubtitleTrackEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.SipCallViewPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.SipVideoInfoEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.StartPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.StartPlayMediaEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.StopMediaEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.ToggleDialPadPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.ToggleMicPhoneEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.ToggleMuteEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.TogglePhoneRingerEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.VideoPlayerMediaInfoRequest.class), Reflection.getOrCreateKotlinClass(IncomingEvent.VirtualVisitEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.VolumeDownEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.VolumeRequestEvent.class), Reflection.getOrCreateKotlinClass(IncomingEvent.VolumeUpEvent.class)};
                // Empty, so the IncomingEvent descriptor carries no class-level annotations,
                // unlike the MainProcessEvent serializer at index 25, which attaches one.
                Annotation[] annotationArr = new Annotation[0];
                // This array pairs with subclassArr by position: entry k must serialize the class
                // at entry k. Both lists must keep the same length (37) and the same alphabetical
                // order. Subclasses that are objects get an ObjectSerializer built here, and its name must match
                // the one in that object's own case (8 to 23) so both paths describe the same
                // type. The other subclasses use their generated $serializer.
                return new SealedClassSerializer("quarono.android.kiosk.eventing.events.IncomingEvent", kClassOf, subclassArr, new KSerializer[]{IncomingEvent.AddVideoCallPhoneEvent.$serializer.INSTANCE, IncomingEvent.AnswerPhoneEvent.$serializer.INSTANCE, IncomingEvent.CallPhoneEvent.$serializer.INSTANCE, new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.ClearCacheEvent", IncomingEvent.ClearCacheEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.DeviceInfoRequest", IncomingEvent.DeviceInfoRequest.INSTANCE, new Annotation[0]), IncomingEvent.EventTriggerEvent.$serializer.INSTANCE, IncomingEvent.FastForwardMediaEvent.$serializer.INSTANCE, new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.HangUpPhoneEvent", IncomingEvent.HangUpPhoneEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.HideSoftInputEvent", IncomingEvent.HideSoftInputEvent.INSTANCE, new Annotation[0]), IncomingEvent.LaunchExternalAppEvent.$serializer.INSTANCE, new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.PauseMediaEvent", IncomingEvent.PauseMediaEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.PlayMediaEvent", IncomingEvent.PlayMediaEvent.INSTANCE, new Annotation[0]), IncomingEvent.PositionMediaEvent.$serializer.INSTANCE, IncomingEvent.PositionWindowMediaEvent.$serializer.INSTANCE, new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.RebootEvent", IncomingEvent.RebootEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.RejectPhoneEvent", IncomingEvent.RejectPhoneEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.ReloadWebViewEvent", IncomingEvent.ReloadWebViewEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.RestartInputEvent", IncomingEvent.RestartInputEvent.INSTANCE, new Annotation[0]), IncomingEvent.RewindMediaEvent.$serializer.INSTANCE, IncomingEvent.SendDTMFPhoneEvent.$serializer.INSTANCE, IncomingEvent.SetAudioTrackEvent.$serializer.INSTANCE, IncomingEvent.SetIdleImagePhoneEvent.$serializer.INSTANCE, IncomingEvent.SetSubtitleTrackEvent.$serializer.INSTANCE, IncomingEvent.SipCallViewPhoneEvent.$serializer.INSTANCE, IncomingEvent.SipVideoInfoEvent.$serializer.INSTANCE, IncomingEvent.StartPhoneEvent.$serializer.INSTANCE, IncomingEvent.StartPlayMediaEvent.$serializer.INSTANCE, new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.StopMediaEvent", IncomingEvent.StopMediaEvent.INSTANCE, new Annotation[0]), IncomingEvent.ToggleDialPadPhoneEvent.$serializer.INSTANCE, IncomingEvent.ToggleMicPhoneEvent.$serializer.INSTANCE, new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.ToggleMuteEvent", IncomingEvent.ToggleMuteEvent.INSTANCE, new Annotation[0]), IncomingEvent.TogglePhoneRingerEvent.$serializer.INSTANCE, new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.VideoPlayerMediaInfoRequest", IncomingEvent.VideoPlayerMediaInfoRequest.INSTANCE, new Annotation[0]), IncomingEvent.VirtualVisitEvent.$serializer.INSTANCE, new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeDownEvent", IncomingEvent.VolumeDownEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeRequestEvent", IncomingEvent.VolumeRequestEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeUpEvent", IncomingEvent.VolumeUpEvent.INSTANCE, new Annotation[0])}, annotationArr);
            case 8:
                // Cases 8 to 23 each return a fresh ObjectSerializer for one object subtype, in
                // the same alphabetical order in which those objects appear in the index 7 list.
                // An ObjectSerializer writes no fields and always decodes to the given INSTANCE,
                // so decoding with index 8 yields IncomingEvent.ClearCacheEvent.INSTANCE itself,
                // not a copy.
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.ClearCacheEvent", IncomingEvent.ClearCacheEvent.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.DeviceInfoRequest", IncomingEvent.DeviceInfoRequest.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.HangUpPhoneEvent", IncomingEvent.HangUpPhoneEvent.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.HideSoftInputEvent", IncomingEvent.HideSoftInputEvent.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.PauseMediaEvent", IncomingEvent.PauseMediaEvent.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.PlayMediaEvent", IncomingEvent.PlayMediaEvent.INSTANCE, new Annotation[0]);
            case 14:
                // Sixteen object subtypes are covered by cases 8 to 23, the same sixteen that get
                // inline ObjectSerializers in case 7; adding an object subtype to IncomingEvent
                // means updating both places.
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.RebootEvent", IncomingEvent.RebootEvent.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.RejectPhoneEvent", IncomingEvent.RejectPhoneEvent.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.ReloadWebViewEvent", IncomingEvent.ReloadWebViewEvent.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.RestartInputEvent", IncomingEvent.RestartInputEvent.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.StopMediaEvent", IncomingEvent.StopMediaEvent.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.ToggleMuteEvent", IncomingEvent.ToggleMuteEvent.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.VideoPlayerMediaInfoRequest", IncomingEvent.VideoPlayerMediaInfoRequest.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeDownEvent", IncomingEvent.VolumeDownEvent.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeRequestEvent", IncomingEvent.VolumeRequestEvent.INSTANCE, new Annotation[0]);
            case 23:
                // Last of the standalone IncomingEvent object serializers; index 24 switches to
                // the MainProcessEvent hierarchy.
                return new ObjectSerializer("quarono.android.kiosk.eventing.events.IncomingEvent.VolumeUpEvent", IncomingEvent.VolumeUpEvent.INSTANCE, new Annotation[0]);
            case 24:
                // The serial name here is "arc_pause_event" rather than the class name, so inside
                // a polymorphic encoding that short name is the value that identifies
                // MainPauseEvent. The attached MainPauseEventDiscriminator annotation is carried
                // on the descriptor for any code that reads descriptor annotations.
                return new ObjectSerializer("arc_pause_event", MainPauseEvent.INSTANCE, new Annotation[]{new MainPauseEventDiscriminator()});
            case 25:
                MainProcessEvent.Companion companion2 = MainProcessEvent.Companion;
                KClass kClassOf2 = Reflection.getOrCreateKotlinClass(MainProcessEvent.class);
                // Seven subclasses are paired by position with seven serializers. MainPauseEvent
                // is an object and gets an ObjectSerializer named "arc_pause_event", matching
                // index 24's serial name. SipPhoneEvent, VideoPlayerEvent and
                // VideoPlayerMediaInfoResponse use a nested Serializer object instead of
                // $serializer. The final annotation array puts MainProcessEventDiscriminator on
                // the sealed descriptor itself.
                return new SealedClassSerializer("quarono.android.kiosk.eventing.events.main.v2.MainProcessEvent", kClassOf2, new KClass[]{Reflection.getOrCreateKotlinClass(DeviceInfoResponse.class), Reflection.getOrCreateKotlinClass(KioskReadyEvent.class), Reflection.getOrCreateKotlinClass(MainPauseEvent.class), Reflection.getOrCreateKotlinClass(SipPhoneEvent.class), Reflection.getOrCreateKotlinClass(VideoPlayerEvent.class), Reflection.getOrCreateKotlinClass(VideoPlayerMediaInfoResponse.class), Reflection.getOrCreateKotlinClass(VolumeProcessEvent.class)}, new KSerializer[]{DeviceInfoResponse.$serializer.INSTANCE, KioskReadyEvent.$serializer.INSTANCE, new ObjectSerializer("arc_pause_event", MainPauseEvent.INSTANCE, new Annotation[]{new MainProcessEventDiscriminator()}), SipPhoneEvent.Serializer.INSTANCE, VideoPlayerEvent.Serializer.INSTANCE, VideoPlayerMediaInfoResponse.Serializer.INSTANCE, VolumeProcessEvent.$serializer.INSTANCE}, new Annotation[]{new MainProcessEventDiscriminator()});
            case 26:
                // Names pair with CALL_STATUS.values() by position, so with five constants the
                // fourth is written as "Micoff" and the fifth as "Micon"; reading a string outside
                // these five names fails to decode.
                return EnumsKt.createMarkedEnumSerializer("quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent.CALL_STATUS", SipPhoneEvent.CALL_STATUS.values(), new String[]{"Established", "Calling", "Terminated", "Micoff", "Micon"}, new Annotation[][]{null, null, null, null, null});
            case 27:
                // Ten wire names for SipPhoneEvent.EVENT_TYPE, matched to the constants by
                // position; for example the first constant is written as "placing_call" and the
                // tenth as "ring", and the null annotation array must also hold ten entries.
                return EnumsKt.createMarkedEnumSerializer("quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent.EVENT_TYPE", SipPhoneEvent.EVENT_TYPE.values(), new String[]{"placing_call", "incoming_call", "registered", "established", "disconnected", "mic_status", "error", "set_caller_id", "ready", "ring"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 28:
                // Seven names for VideoPlayerEvent.EVENT_TYPE in constant order, so the first
                // constant is written as "EndReached" and the last as "Error"; reordering the enum
                // constants without reordering this array would swap their wire names.
                return EnumsKt.createMarkedEnumSerializer("quarono.android.kiosk.eventing.events.main.v2.VideoPlayerEvent.EVENT_TYPE", VideoPlayerEvent.EVENT_TYPE.values(), new String[]{"EndReached", "Playing", "Paused", "Stopped", "Buffering", "Opening", "Error"}, new Annotation[][]{null, null, null, null, null, null, null});
            // Reached for index 29 and also for every index outside 0 to 28, so an index that is
            // off by one or negative silently yields this serializer instead of failing.
            default:
                // The two constants of VolumeProcessEvent.Type are written as "media" and
                // "communication" in declaration order, and only those two strings decode.
                return EnumsKt.createMarkedEnumSerializer("quarono.android.kiosk.eventing.events.main.v2.VolumeProcessEvent.Type", VolumeProcessEvent.Type.values(), new String[]{"media", "communication"}, new Annotation[][]{null, null});
        }
    }
}
