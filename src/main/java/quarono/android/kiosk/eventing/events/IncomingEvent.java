/*
 * Holds every kind of incoming event as a subclass of IncomingEvent, together with the
 * kotlinx.serialization code that reads and writes each one. A subclass with fields has three
 * parts: a static writeSelf, a nested $serializer singleton that owns the element descriptor, and
 * a Companion whose serializer() returns that singleton. A subclass with no fields is a single
 * INSTANCE whose serializer is built lazily by SerializerProvider. Decoding reads elements by
 * index in any order and sets one bit of an int mask per element seen. The constructor then puts
 * the field's default in place of every element whose bit is clear. Encoding writes an element
 * only when the encoder asks for defaults or the value differs from that same default, and every
 * element is declared optional, so an element left out on write reads back as its default.
 */
package quarono.android.kiosk.eventing.events;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import app.serialization.SerializerProvider;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

/**
 * Abstract base for every event type below. It declares no fields and no abstract methods, so all
 * payload lives in the nested subclasses and callers tell events apart with instanceof checks or
 * by serial name.
 */
@Serializable
public abstract class IncomingEvent {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    /**
     * Built on the first getValue from a SerializerProvider constructed with 7. With PUBLICATION
     * mode, threads racing on first access may each run the initializer, but all of them read back
     * the one value that was published first.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(7));

    /**
     * Returns the Lazy holder itself, not the serializer, so a caller must still call getValue.
     * The Companion below is the only caller shown.
     */
    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    public static final class Companion {
        /**
         * The first call forces the lazy value and later calls return the same cached serializer.
         * The cast is unchecked, so it relies on the provider producing a KSerializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) IncomingEvent.getCachedSerializer().getValue();
        }
    }
    /**
     * Carries one boolean, isVideoCall, whose default is false. It is element 0 of its descriptor
     * under the serial name isVideoCall.
     */
    @Serializable
    public static final class AddVideoCallPhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private boolean isVideoCall;

        /**
         * Bit 0 of mask (value 1) records whether isVideoCall was present. With mask 0 the
         * argument is ignored and the field is false; with mask 1 it is copied. So new
         * AddVideoCallPhoneEvent(0, true) gives isVideoCall false.
         */
        public AddVideoCallPhoneEvent(int mask, boolean isVideoCall) {
            if ((mask & 1) == 0) {
                this.isVideoCall = false;
            } else {
                this.isVideoCall = isVideoCall;
            }
        }

        /**
         * Must run between beginStructure and endStructure on the same descriptor, as serialize
         * does. When the encoder asks for defaults, the flag is written and the method returns.
         * Otherwise it is written only when true, so a false flag leaves no element and reads back
         * as false because its mask bit stays clear.
         */
        public static final void writeSelf(AddVideoCallPhoneEvent addVideoCallPhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeBooleanElement(serialDescriptor, 0, addVideoCallPhoneEvent.isVideoCall);
                return;
            }
            if (addVideoCallPhoneEvent.isVideoCall) {
                encoder.encodeBooleanElement(serialDescriptor, 0, addVideoCallPhoneEvent.isVideoCall);
            }
        }

        public final boolean getIsVideoCall() {
            return this.isVideoCall;
        }

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false, so equal events hash alike, as
         * equals needs.
         */
        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isVideoCall);
        }

        @Override
        public final String toString() {
            return "AddVideoCallPhoneEvent(isVideoCall=" + this.isVideoCall + ")";
        }

        /**
         * Compares only isVideoCall. The instanceof check makes any other subclass unequal,
         * including an AnswerPhoneEvent with the same flag.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AddVideoCallPhoneEvent)) {
                return false;
            }
            AddVideoCallPhoneEvent addVideoCallPhoneEvent = (AddVideoCallPhoneEvent) object;
            return this.isVideoCall == addVideoCallPhoneEvent.isVideoCall;
        }

        /**
         * Stateless singleton that encodes and decodes the enclosing class. INSTANCE is declared
         * above the static block because statics run in textual order and the descriptor
         * constructor receives INSTANCE; a later declaration would hand it null.
         */
        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            /**
             * Reads elements in whatever order they arrive. Index -1 ends the loop and 0 is
             * isVideoCall. Any other index throws UnknownFieldException, so endStructure is not reached and no
             * partial object is returned.
             */
            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                // Every element read and the closing endStructure go through this scoped decoder,
                // never the outer one.
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                // Starts at 0, so any element the loop never meets keeps its default when the
                // constructor checks the bits.
                int mask = 0;
                boolean isVideoCall = false;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // A repeated element overwrites the earlier value and sets the same
                            // bit again, so the last occurrence wins.
                            isVideoCall = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // Reached only after index -1, so the decoder finishes the structure before the
                // object exists.
                compositeDecoder.endStructure(serialDescriptor);
                return new AddVideoCallPhoneEvent(mask, isVideoCall);
            }

            @Override
            public KSerializer[] childSerializers() {
                // Slot i must describe element i of the descriptor. BooleanSerializer goes in
                // without getNullable because isVideoCall is a primitive that cannot hold null.
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                // The cast runs before the null check. A value of the wrong type fails here with
                // ClassCastException, while null passes the cast and is then rejected by
                // checkNotNullParameter.
                AddVideoCallPhoneEvent addVideoCallPhoneEvent = (AddVideoCallPhoneEvent) object;
                Intrinsics.checkNotNullParameter(addVideoCallPhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                AddVideoCallPhoneEvent.writeSelf(addVideoCallPhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // The serial name is this dotted string. The element count of 1 must equal the
                // number of addElement calls that follow.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.AddVideoCallPhoneEvent", INSTANCE, 1);
                // The true argument marks the element optional, so input without isVideoCall
                // decodes to the default instead of failing as a missing field.
                pluginGeneratedSerialDescriptor.addElement("isVideoCall", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        /**
         * Hands out the shared $serializer, so each lookup through the Companion gets the same
         * instance.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return AddVideoCallPhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Same single-boolean shape as AddVideoCallPhoneEvent, but under its own serial name and
     * class. The two never compare equal, even when their flags match.
     */
    @Serializable
    public static final class AnswerPhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private boolean isVideoCall;

        /**
         * Mask bit 1 selects the argument. Any even mask, such as 0 or 2, leaves isVideoCall false
         * whatever value is passed.
         */
        public AnswerPhoneEvent(int mask, boolean isVideoCall) {
            if ((mask & 1) == 0) {
                this.isVideoCall = false;
            } else {
                this.isVideoCall = isVideoCall;
            }
        }

        /**
         * A true flag is always written. A false flag is written only when the encoder asks for
         * defaults, because false is what an absent element decodes to.
         */
        public static final void writeSelf(AnswerPhoneEvent answerPhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeBooleanElement(serialDescriptor, 0, answerPhoneEvent.isVideoCall);
                return;
            }
            if (answerPhoneEvent.isVideoCall) {
                encoder.encodeBooleanElement(serialDescriptor, 0, answerPhoneEvent.isVideoCall);
            }
        }

        public final boolean getIsVideoCall() {
            return this.isVideoCall;
        }

        @Override
        public final int hashCode() {
            // Depends only on the flag, giving 1231 or 1237. A true AnswerPhoneEvent and a true
            // AddVideoCallPhoneEvent therefore share a hash but are still unequal.
            return Boolean.hashCode(this.isVideoCall);
        }

        @Override
        public final String toString() {
            return "AnswerPhoneEvent(isVideoCall=" + this.isVideoCall + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AnswerPhoneEvent)) {
                return false;
            }
            AnswerPhoneEvent answerPhoneEvent = (AnswerPhoneEvent) object;
            // Field-wise comparison after the type check, so this holds only between two
            // AnswerPhoneEvent objects.
            return this.isVideoCall == answerPhoneEvent.isVideoCall;
        }

        /**
         * INSTANCE must stay above the static block that passes it into the descriptor, or the
         * descriptor would receive null.
         */
        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            /**
             * The loop exits on index -1, decodes index 0 as a boolean, and throws UnknownFieldException for
             * anything else before endStructure.
             */
            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                // The matching endStructure further down uses this same descriptor. A different
                // descriptor on either side would break the pairing the decoder expects.
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                int mask = 0;
                boolean isVideoCall = false;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Duplicates overwrite the earlier value. The mask only records that
                            // the element appeared, not how many times.
                            isVideoCall = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // When index 0 never arrived, mask is 0 and the constructor gives false no matter
                // what the local holds.
                return new AnswerPhoneEvent(mask, isVideoCall);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One slot, because the descriptor declares one element. A primitive boolean needs
                // no nullable wrapper.
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                // Cast first, null check second, then writeSelf between beginStructure and
                // endStructure. Skipping endStructure would leave the structure open in the
                // encoder.
                AnswerPhoneEvent answerPhoneEvent = (AnswerPhoneEvent) object;
                Intrinsics.checkNotNullParameter(answerPhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                AnswerPhoneEvent.writeSelf(answerPhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // One element is declared, and the static block assigns descriptor only after that
                // element is added.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.AnswerPhoneEvent", INSTANCE, 1);
                // Optional, so an AnswerPhoneEvent with no elements at all decodes to isVideoCall
                // false.
                pluginGeneratedSerialDescriptor.addElement("isVideoCall", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        /**
         * Returns the same $serializer singleton on every call.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return AnswerPhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries a primitive isVideoCall that defaults to false and a nullable callerId that defaults
     * to null. They are elements 0 and 1.
     */
    @Serializable
    public static final class CallPhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private boolean isVideoCall;

        private String callerId;

        /**
         * Mask bits follow descriptor index, not parameter order: bit 1 is isVideoCall (index 0)
         * and bit 2 is callerId (index 1), even though callerId is the first value argument. For
         * example, mask 2 keeps callerId and forces isVideoCall to false, and mask 3 keeps both.
         */
        public CallPhoneEvent(int mask, String callerId, boolean isVideoCall) {
            this.isVideoCall = (mask & 1) == 0 ? false : isVideoCall;
            if ((mask & 2) == 0) {
                this.callerId = null;
            } else {
                this.callerId = callerId;
            }
        }

        /**
         * Each element is decided on its own, so output may hold callerId but not isVideoCall, or
         * neither. Only the last branch returns early, and that is harmless because nothing
         * follows it.
         */
        public static final void writeSelf(CallPhoneEvent callPhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeBooleanElement(serialDescriptor, 0, callPhoneEvent.isVideoCall);
            } else if (callPhoneEvent.isVideoCall) {
                encoder.encodeBooleanElement(serialDescriptor, 0, callPhoneEvent.isVideoCall);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                // The element's type allows null, so the nullable form is used. With defaults
                // requested, a null callerId is written as an explicit null rather than left out.
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, callPhoneEvent.callerId);
                return;
            }
            // Without defaults, null is the value that gets skipped, because an absent element
            // decodes back to null.
            if (callPhoneEvent.callerId != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, callPhoneEvent.callerId);
            }
        }

        public final String getCallerId() {
            return this.callerId;
        }

        public final boolean getIsVideoCall() {
            return this.isVideoCall;
        }

        @Override
        public final int hashCode() {
            // Combines fields as videoHash * 31 + callerIdHash. For example, isVideoCall true and
            // callerId null give 1231 * 31 + 0 = 38161.
            int videoHash = Boolean.hashCode(this.isVideoCall);
            String callerId = this.callerId;
            // A null callerId counts as 0, which matches equals treating two null callerIds as
            // equal.
            int callerIdHash = callerId == null ? 0 : callerId.hashCode();
            return videoHash * 31 + callerIdHash;
        }

        @Override
        public final String toString() {
            return "CallPhoneEvent(isVideoCall=" + this.isVideoCall + ", callerId=" + this.callerId + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CallPhoneEvent)) {
                return false;
            }
            CallPhoneEvent callPhoneEvent = (CallPhoneEvent) object;
            // The cheap primitive check comes first, so callerId is compared only when the flags
            // match.
            if (this.isVideoCall != callPhoneEvent.isVideoCall) {
                return false;
            }
            // Intrinsics.areEqual is null-safe: two nulls are equal, and a null is never equal to
            // a non-null String.
            if (!Intrinsics.areEqual(this.callerId, callPhoneEvent.callerId)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // Starts null and is handed to the decoder as the previous value. The returned
                // value replaces it, so the last occurrence wins.
                String callerId = null;
                boolean reading = true;
                int mask = 0;
                boolean isVideoCall = false;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            isVideoCall = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            // An explicit null in the input still sets bit 2, and it yields the
                            // same object as an absent callerId.
                            callerId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, callerId);
                            mask |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Arguments are mask, callerId, then isVideoCall. Swapping the last two would not
                // compile, because one is a String and the other a boolean.
                return new CallPhoneEvent(mask, callerId, isVideoCall);
            }

            /**
             * Index 0 uses BooleanSerializer directly, and index 1 passes StringSerializer through
             * getNullable. This follows the file-wide split between primitive fields and fields that
             * may be null.
             */
            @Override
            public KSerializer[] childSerializers() {
                KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
                return new KSerializer[]{BooleanSerializer.INSTANCE, nullableString};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                CallPhoneEvent callPhoneEvent = (CallPhoneEvent) object;
                Intrinsics.checkNotNullParameter(callPhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                CallPhoneEvent.writeSelf(callPhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares two elements. Their order here fixes the indices that writeSelf,
                // deserialize and childSerializers all rely on.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.CallPhoneEvent", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("isVideoCall", true);
                // Optional, like isVideoCall, so input may carry either element, both or neither.
                pluginGeneratedSerialDescriptor.addElement("callerId", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return CallPhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Event without payload, represented by the single INSTANCE. Its serializer comes from
     * SerializerProvider rather than from a nested $serializer.
     */
    @Serializable
    public static final class ClearCacheEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final ClearCacheEvent INSTANCE = new ClearCacheEvent();
        /**
         * Created on first use from a SerializerProvider built with 8. It is private to this class
         * and is read only through serializer().
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(8));

        /**
         * Returns true for any ClearCacheEvent, so an instance created apart from INSTANCE still
         * equals it. The fixed hash below keeps hashCode consistent with that.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ClearCacheEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1695136529;
        }

        /**
         * An instance method, unlike the Companion serializer() of the classes with fields, so
         * callers reach it through INSTANCE. Each call returns the same lazily built serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            // Just the class name, without the parentheses the data-carrying events put around
            // their fields.
            return "ClearCacheEvent";
        }
    }
    /**
     * Request without payload, held as a single INSTANCE whose serializer is built lazily.
     */
    @Serializable
    public static final class DeviceInfoRequest extends IncomingEvent {
        public static final int $stable = 0;
        public static final DeviceInfoRequest INSTANCE = new DeviceInfoRequest();
        /**
         * Built on first getValue by a SerializerProvider constructed with 9. PUBLICATION mode
         * means every caller sees one published value.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(9));

        /**
         * Any two DeviceInfoRequest objects are equal, so comparing against INSTANCE works even
         * for a second instance.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DeviceInfoRequest)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -236634667;
        }

        /**
         * Reached through INSTANCE, and each call returns the one cached serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "DeviceInfoRequest";
        }
    }
    /**
     * Pairs an optional event name with an optional nested Event. In encoded form their element
     * names are event_name and event_params, not the field names.
     */
    @Serializable
    public static final class EventTriggerEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String eventName;

        /**
         * Encoded as a nested structure through Event.$serializer, so its three strings sit inside
         * this event's element 1 rather than beside the name.
         */
        private Event eventParams;

        /**
         * Bit 1 keeps eventName and bit 2 keeps eventParams. Mask 2, for example, yields a null
         * name with the given parameters.
         */
        public EventTriggerEvent(int mask, String eventName, Event eventParams) {
            if ((mask & 1) == 0) {
                this.eventName = null;
            } else {
                this.eventName = eventName;
            }
            if ((mask & 2) == 0) {
                this.eventParams = null;
            } else {
                this.eventParams = eventParams;
            }
        }

        /**
         * Both elements go through encodeNullableSerializableElement. Without defaults, each is
         * written only when non-null, and the nested Event, once written, applies the same rule to
         * its own three fields.
         */
        public static final void writeSelf(EventTriggerEvent eventTriggerEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, eventTriggerEvent.eventName);
            } else if (eventTriggerEvent.eventName != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, eventTriggerEvent.eventName);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                // Passes Event.$serializer, so the nested object is encoded by that serializer's
                // own serialize and writeSelf.
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, Event.$serializer.INSTANCE, eventTriggerEvent.eventParams);
                return;
            }
            if (eventTriggerEvent.eventParams != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, Event.$serializer.INSTANCE, eventTriggerEvent.eventParams);
            }
        }

        /**
         * Returns the nested Event as stored, so changes a caller makes through its reference
         * would be seen here too.
         */
        public final Event getEventParams() {
            return this.eventParams;
        }

        @Override
        public final int hashCode() {
            String eventName = this.eventName;
            int nameHash = eventName == null ? 0 : eventName.hashCode();
            Event eventParams = this.eventParams;
            int paramsHash = eventParams == null ? 0 : eventParams.hashCode();
            // Computed as nameHash * 31 + paramsHash. When both fields are null the result is 0,
            // the same as for a name and parameters that happen to hash to 0 and 0.
            return nameHash * 31 + paramsHash;
        }

        @Override
        public final String toString() {
            // The nested Event's own toString supplies the text, or "null" when eventParams is
            // absent.
            return "EventTriggerEvent(eventName=" + this.eventName + ", eventParams=" + this.eventParams + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof EventTriggerEvent)) {
                return false;
            }
            EventTriggerEvent eventTriggerEvent = (EventTriggerEvent) object;
            // Both comparisons use areEqual, so nulls match each other and the nested Event is
            // compared with its own equals.
            if (!Intrinsics.areEqual(this.eventName, eventTriggerEvent.eventName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eventParams, eventTriggerEvent.eventParams)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // The eventName and event locals both start null, so absence and an explicit null
                // give the same object.
                String eventName = null;
                boolean reading = true;
                int mask = 0;
                Event event = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // The serial name here is event_name, but the index is what arrives,
                            // so the mapping from name to index happens inside the decoder.
                            eventName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, eventName);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            // Decodes a whole nested Event through its $serializer. An explicit
                            // null sets bit 2 and still leaves eventParams null.
                            event = (Event) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, Event.$serializer.INSTANCE, event);
                            mask |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The mask built in the loop decides, field by field, whether each decoded local
                // or its null default is kept.
                return new EventTriggerEvent(mask, eventName, event);
            }

            @Override
            public KSerializer[] childSerializers() {
                // Both entries are passed through getNullable, matching the two fields that may be
                // null.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Event.$serializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                EventTriggerEvent eventTriggerEvent = (EventTriggerEvent) object;
                Intrinsics.checkNotNullParameter(eventTriggerEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                EventTriggerEvent.writeSelf(eventTriggerEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // The two element names differ from the Java field names. Changing either string
                // changes which input keys are recognised, while the fields keep their names.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.EventTriggerEvent", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("event_name", true);
                pluginGeneratedSerialDescriptor.addElement("event_params", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return EventTriggerEvent.$serializer.INSTANCE;
            }
        }
        /**
         * Three optional strings, type, value and name, each defaulting to null. EventTriggerEvent
         * uses it as the type of its event_params element.
         */
        @Serializable
        public static final class Event {
            public static final int $stable = 8;
            public static final Companion Companion = new Companion();

            private String type;

            private String value;

            private String name;

            /**
             * Unlike the other constructors here, mask is the second parameter, after type. Bits
             * 1, 2 and 4 belong to type, value and name. Mask 5, for example, keeps type and name
             * and forces value to null.
             */
            public Event(String type, int mask, String value, String name) {
                if ((mask & 1) == 0) {
                    this.type = null;
                } else {
                    this.type = type;
                }
                if ((mask & 2) == 0) {
                    this.value = null;
                } else {
                    this.value = value;
                }
                if ((mask & 4) == 0) {
                    this.name = null;
                } else {
                    this.name = name;
                }
            }

            /**
             * Each of the three elements is written when defaults are requested or when it is
             * non-null. Only the last one returns early, so all three are always considered in
             * index order.
             */
            public static final void writeSelf(Event event, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
                if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                    encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, event.type);
                } else if (event.type != null) {
                    encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, event.type);
                }
                if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                    encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, event.value);
                } else if (event.value != null) {
                    encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, event.value);
                }
                if (encoder.shouldEncodeElementDefault(serialDescriptor, 2)) {
                    encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, event.name);
                    return;
                }
                if (event.name != null) {
                    encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, event.name);
                }
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Event)) {
                    return false;
                }
                Event event = (Event) object;
                // Compares type, value and name in that order with null-safe areEqual, stopping at
                // the first mismatch.
                if (!Intrinsics.areEqual(this.type, event.type)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, event.value)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.name, event.name)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String type = this.type;
                int typeHash = type == null ? 0 : type.hashCode();
                String value = this.value;
                int valueHash = value == null ? 0 : value.hashCode();
                String name = this.name;
                int nameHash = name == null ? 0 : name.hashCode();
                // Folds left to right with factor 31. For example, type "a" and the other two null
                // give (97 * 31 + 0) * 31 + 0 = 93217.
                return (typeHash * 31 + valueHash) * 31 + nameHash;
            }

            @Override
            public final String toString() {
                String type = this.type;
                String value = this.value;
                String name = this.name;
                // StringBuilder.append writes a null field as "null", so an Event with all fields
                // absent prints as Event(type=null, value=null, name=null).
                return new StringBuilder("Event(type=").append(type).append(", value=").append(value)
                        .append(", name=").append(name).append(")").toString();
            }

            public static final class $serializer implements GeneratedSerializer {

                public static final int $stable = 8;
                public static final $serializer INSTANCE = new $serializer();
                private static final SerialDescriptor descriptor;

                @Override
                public Object deserialize(Decoder decoder) {
                    SerialDescriptor serialDescriptor = descriptor;
                    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                    // The type, value and name locals all start null. Only those whose bits end up
                    // set reach the fields.
                    String type = null;
                    boolean reading = true;
                    int mask = 0;
                    String value = null;
                    String name = null;
                    while (reading) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1: {
                                reading = false;
                                break;
                            }
                            case 0: {
                                // Each string element passes its current local as the previous
                                // value, and the decoded value replaces it.
                                type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
                                mask |= 1;
                                break;
                            }
                            case 1: {
                                value = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value);
                                mask |= 2;
                                break;
                            }
                            case 2: {
                                // Sets bit 4, the highest bit used by Event. A mask of 7 means all
                                // three elements arrived.
                                name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                                mask |= 4;
                                break;
                            }
                            default: {
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                    compositeDecoder.endStructure(serialDescriptor);
                    // Argument order is type, mask, value, name, matching the unusual constructor
                    // signature rather than the mask-first order of the other classes.
                    return new Event(type, mask, value, name);
                }

                @Override
                public KSerializer[] childSerializers() {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // The one StringSerializer is reused three times, each passed through
                    // getNullable, in index order type, value, name.
                    return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public void serialize(Encoder encoder, Object object) {
                    Event event = (Event) object;
                    Intrinsics.checkNotNullParameter(event, "value");
                    SerialDescriptor serialDescriptor = descriptor;
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                    Event.writeSelf(event, compositeEncoder, serialDescriptor);
                    compositeEncoder.endStructure(serialDescriptor);
                }

                static {
                    // Declares three optional elements, in the order type, value, name.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.EventTriggerEvent.Event", INSTANCE, 3);
                    pluginGeneratedSerialDescriptor.addElement("type", true);
                    pluginGeneratedSerialDescriptor.addElement("value", true);
                    pluginGeneratedSerialDescriptor.addElement("name", true);
                    descriptor = pluginGeneratedSerialDescriptor;
                }
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    return Event.$serializer.INSTANCE;
                }
            }
        }
    }
    /**
     * Carries two doubles, rate and frameDisplayTime, each defaulting to 0.0.
     */
    @Serializable
    public static final class FastForwardMediaEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private double rate;

        private double frameDisplayTime;

        /**
         * Bit 1 keeps rate and bit 2 keeps frameDisplayTime. Mask 1, for example, keeps the given
         * rate and resets frameDisplayTime to 0.0.
         */
        public FastForwardMediaEvent(int mask, double rate, double frameDisplayTime) {
            if ((mask & 1) == 0) {
                this.rate = 0.0;
            } else {
                this.rate = rate;
            }
            if ((mask & 2) == 0) {
                this.frameDisplayTime = 0.0;
            } else {
                this.frameDisplayTime = frameDisplayTime;
            }
        }

        /**
         * Uses Double.compare against 0.0 rather than !=. So -0.0, which == 0.0 would treat as
         * zero, counts as different and is written, and NaN is written too. Plain 0.0 is skipped
         * unless the encoder asks for defaults.
         */
        public static final void writeSelf(FastForwardMediaEvent fastForwardMediaEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeDoubleElement(serialDescriptor, 0, fastForwardMediaEvent.rate);
            } else if (Double.compare(fastForwardMediaEvent.rate, 0.0d) != 0) {
                encoder.encodeDoubleElement(serialDescriptor, 0, fastForwardMediaEvent.rate);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                encoder.encodeDoubleElement(serialDescriptor, 1, fastForwardMediaEvent.frameDisplayTime);
                return;
            }
            if (Double.compare(fastForwardMediaEvent.frameDisplayTime, 0.0d) != 0) {
                encoder.encodeDoubleElement(serialDescriptor, 1, fastForwardMediaEvent.frameDisplayTime);
            }
        }

        public final double getFrameDisplayTime() {
            return this.frameDisplayTime;
        }

        public final double getRate() {
            return this.rate;
        }

        /**
         * Double.hashCode folds the value's bit pattern. With both fields 0.0 the result is 0 * 31
         * + 0 = 0, while -0.0 hashes differently from 0.0.
         */
        @Override
        public final int hashCode() {
            int rateHash = Double.hashCode(this.rate);
            return rateHash * 31 + Double.hashCode(this.frameDisplayTime);
        }

        @Override
        public final String toString() {
            return "FastForwardMediaEvent(rate=" + this.rate + ", frameDisplayTime=" + this.frameDisplayTime + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof FastForwardMediaEvent)) {
                return false;
            }
            FastForwardMediaEvent fastForwardMediaEvent = (FastForwardMediaEvent) object;
            // Double.compare makes NaN equal to NaN and -0.0 unequal to 0.0. That matches
            // Double.hashCode, so equal events always share a hash.
            if (Double.compare(this.rate, fastForwardMediaEvent.rate) != 0) {
                return false;
            }
            return Double.compare(this.frameDisplayTime, fastForwardMediaEvent.frameDisplayTime) == 0;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // The rate and frameDisplayTime locals start at 0.0, the same defaults the
                // constructor uses for clear bits.
                int mask = 0;
                double rate = 0.0;
                double frameDisplayTime = 0.0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // A primitive double read with decodeDoubleElement. No previous value
                            // is passed, because there is nothing to merge.
                            rate = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            frameDisplayTime = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Arguments are mask, rate, frameDisplayTime, matching the descriptor's index
                // order.
                return new FastForwardMediaEvent(mask, rate, frameDisplayTime);
            }

            @Override
            public KSerializer[] childSerializers() {
                // Two plain DoubleSerializer slots without a nullable wrapper, because both fields
                // are primitives.
                return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                FastForwardMediaEvent fastForwardMediaEvent = (FastForwardMediaEvent) object;
                Intrinsics.checkNotNullParameter(fastForwardMediaEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                FastForwardMediaEvent.writeSelf(fastForwardMediaEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares two optional elements, rate then frameDisplayTime. These indices are
                // the ones writeSelf and deserialize use.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.FastForwardMediaEvent", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("rate", true);
                pluginGeneratedSerialDescriptor.addElement("frameDisplayTime", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return FastForwardMediaEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class HangUpPhoneEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final HangUpPhoneEvent INSTANCE = new HangUpPhoneEvent();
        /**
         * Lazily built by SerializerProvider with 10, and shared by all callers once published.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(10));

        /**
         * Every HangUpPhoneEvent equals every other. Together with the constant hash, this makes
         * any instance interchangeable with INSTANCE.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof HangUpPhoneEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1210700017;
        }

        /**
         * An instance method that returns the one cached serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "HangUpPhoneEvent";
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class HideSoftInputEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final HideSoftInputEvent INSTANCE = new HideSoftInputEvent();
        /**
         * Lazily built by SerializerProvider with 11 and read through serializer().
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(11));

        /**
         * Type check only, so any two HideSoftInputEvent objects are equal.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof HideSoftInputEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 678570962;
        }

        /**
         * Each call returns the same lazily created serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "HideSoftInputEvent";
        }
    }
    /**
     * Carries two optional strings, url and packageName, each defaulting to null. They are
     * elements 0 and 1 under their field names.
     */
    @Serializable
    public static final class LaunchExternalAppEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String url;

        private String packageName;

        /**
         * Bit 1 keeps url and bit 2 keeps packageName. Mask 0 yields an event with both fields
         * null, whatever arguments are passed.
         */
        public LaunchExternalAppEvent(int mask, String url, String packageName) {
            if ((mask & 1) == 0) {
                this.url = null;
            } else {
                this.url = url;
            }
            if ((mask & 2) == 0) {
                this.packageName = null;
            } else {
                this.packageName = packageName;
            }
        }

        /**
         * Writes url, then packageName. Without defaults, a null field leaves no element, and
         * because null is also the decoded default the round trip is unchanged.
         */
        public static final void writeSelf(LaunchExternalAppEvent launchExternalAppEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, launchExternalAppEvent.url);
            } else if (launchExternalAppEvent.url != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, launchExternalAppEvent.url);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, launchExternalAppEvent.packageName);
                return;
            }
            if (launchExternalAppEvent.packageName != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, launchExternalAppEvent.packageName);
            }
        }

        public final String getPackageName() {
            return this.packageName;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public final int hashCode() {
            String url = this.url;
            int urlHash = url == null ? 0 : url.hashCode();
            String packageName = this.packageName;
            int packageHash = packageName == null ? 0 : packageName.hashCode();
            // Computed as urlHash * 31 + packageHash, with null counting as 0, so the order of the
            // two fields matters.
            return urlHash * 31 + packageHash;
        }

        @Override
        public final String toString() {
            return "LaunchExternalAppEvent(url=" + this.url + ", packageName=" + this.packageName + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LaunchExternalAppEvent)) {
                return false;
            }
            LaunchExternalAppEvent launchExternalAppEvent = (LaunchExternalAppEvent) object;
            // url is compared first. Both checks are null-safe, so two events with both fields
            // null are equal.
            if (!Intrinsics.areEqual(this.url, launchExternalAppEvent.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packageName, launchExternalAppEvent.packageName)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // The url and packageName locals start null, and each is used only when its mask
                // bit is set.
                String url = null;
                boolean reading = true;
                int mask = 0;
                String packageName = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // An explicit null or a missing element both leave url null. Only the
                            // mask tells them apart, and the constructor treats them alike.
                            url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            packageName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, packageName);
                            mask |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Mask decides which of the two decoded strings reach the fields.
                return new LaunchExternalAppEvent(mask, url, packageName);
            }

            @Override
            public KSerializer[] childSerializers() {
                // The same StringSerializer is passed through getNullable for both elements, in index
                // order.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                LaunchExternalAppEvent launchExternalAppEvent = (LaunchExternalAppEvent) object;
                Intrinsics.checkNotNullParameter(launchExternalAppEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                LaunchExternalAppEvent.writeSelf(launchExternalAppEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares two optional elements, url then packageName. Their serial names match
                // the field names.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.LaunchExternalAppEvent", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("url", true);
                pluginGeneratedSerialDescriptor.addElement("packageName", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return LaunchExternalAppEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class PauseMediaEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final PauseMediaEvent INSTANCE = new PauseMediaEvent();
        /**
         * Lazily built by SerializerProvider with 12.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(12));

        /**
         * Any two PauseMediaEvent objects are equal, and the constant hash is consistent with
         * that.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PauseMediaEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -880270794;
        }

        /**
         * Returns the same cached serializer on every call.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "PauseMediaEvent";
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class PlayMediaEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final PlayMediaEvent INSTANCE = new PlayMediaEvent();
        /**
         * Lazily built by SerializerProvider with 13.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(13));

        /**
         * Type check only, so equality does not depend on identity.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PlayMediaEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 638755744;
        }

        /**
         * Each call returns the one cached serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "PlayMediaEvent";
        }
    }
    /**
     * Carries one optional string, position, defaulting to null. It is kept as text, and nothing
     * in this class parses it as a number.
     */
    @Serializable
    public static final class PositionMediaEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String position;

        /**
         * Mask bit 1 keeps position; any even mask leaves it null.
         */
        public PositionMediaEvent(int mask, String position) {
            if ((mask & 1) == 0) {
                this.position = null;
            } else {
                this.position = position;
            }
        }

        /**
         * With defaults requested, position is written even when null, and the method returns.
         * Otherwise only a non-null position is written.
         */
        public static final void writeSelf(PositionMediaEvent positionMediaEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, positionMediaEvent.position);
                return;
            }
            if (positionMediaEvent.position != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, positionMediaEvent.position);
            }
        }

        public final String getPosition() {
            return this.position;
        }

        @Override
        public final int hashCode() {
            String position = this.position;
            // Equals position's own hash, or 0 when it is null.
            return position == null ? 0 : position.hashCode();
        }

        @Override
        public final String toString() {
            return "PositionMediaEvent(position=" + this.position + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PositionMediaEvent)) {
                return false;
            }
            PositionMediaEvent positionMediaEvent = (PositionMediaEvent) object;
            // Null-safe, so two events with a null position are equal.
            if (!Intrinsics.areEqual(this.position, positionMediaEvent.position)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String position = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // The previous value of position is handed back to the decoder, and
                            // the result replaces it.
                            position = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, position);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Returns an event whose position is null when bit 1 is clear.
                return new PositionMediaEvent(mask, position);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One nullable String slot for the single element.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                PositionMediaEvent positionMediaEvent = (PositionMediaEvent) object;
                Intrinsics.checkNotNullParameter(positionMediaEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                PositionMediaEvent.writeSelf(positionMediaEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares the single optional element named position.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.PositionMediaEvent", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("position", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return PositionMediaEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries four boxed Floats, x, y, height and width. Null means absent, which is kept distinct
     * from 0.0.
     */
    @Serializable
    public static final class PositionWindowMediaEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private Float x;

        private Float y;

        private Float height;

        private Float width;

        /**
         * Starts with all four fields null. The setters and resets below then fill some of them
         * in.
         */
        public PositionWindowMediaEvent() {
            this.x = null;
            this.y = null;
            this.height = null;
            this.width = null;
        }

        /**
         * Bits 1, 2, 4 and 8 map to x, y, height and width. Mask 12 (8 + 4), for example, keeps
         * height and width and forces x and y to null.
         */
        public PositionWindowMediaEvent(int mask, Float x, Float y, Float height, Float width) {
            if ((mask & 1) == 0) {
                this.x = null;
            } else {
                this.x = x;
            }
            if ((mask & 2) == 0) {
                this.y = null;
            } else {
                this.y = y;
            }
            if ((mask & 4) == 0) {
                this.height = null;
            } else {
                this.height = height;
            }
            if ((mask & 8) == 0) {
                this.width = null;
            } else {
                this.width = width;
            }
        }

        /**
         * Writes each of the four elements when defaults are requested or the value is non-null. A
         * field set to 0.0f is non-null and therefore written.
         */
        public static final void writeSelf(PositionWindowMediaEvent positionWindowMediaEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, positionWindowMediaEvent.x);
            } else if (positionWindowMediaEvent.x != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, positionWindowMediaEvent.x);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, positionWindowMediaEvent.y);
            } else if (positionWindowMediaEvent.y != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, positionWindowMediaEvent.y);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 2)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, positionWindowMediaEvent.height);
            } else if (positionWindowMediaEvent.height != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, positionWindowMediaEvent.height);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, positionWindowMediaEvent.width);
                return;
            }
            if (positionWindowMediaEvent.width != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, positionWindowMediaEvent.width);
            }
        }

        public final Float getHeight() {
            return this.height;
        }

        public final Float getWidth() {
            return this.width;
        }

        public final Float getX() {
            return this.x;
        }

        public final Float getY() {
            return this.y;
        }

        @Override
        public final int hashCode() {
            // One local is reused for all four fields, and each null counts as 0. The result is
            // ((xHash * 31 + yHash) * 31 + heightHash) * 31 + widthHash.
            Float value = this.x;
            int xHash = value == null ? 0 : value.hashCode();
            value = this.y;
            int yHash = value == null ? 0 : value.hashCode();
            value = this.height;
            int heightHash = value == null ? 0 : value.hashCode();
            value = this.width;
            int widthHash = value == null ? 0 : value.hashCode();
            return ((xHash * 31 + yHash) * 31 + heightHash) * 31 + widthHash;
        }

        @Override
        public final String toString() {
            return "PositionWindowMediaEvent(x=" + this.x + ", y=" + this.y + ", height=" + this.height + ", width=" + this.width + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PositionWindowMediaEvent)) {
                return false;
            }
            PositionWindowMediaEvent positionWindowMediaEvent = (PositionWindowMediaEvent) object;
            // Float.equals, used through areEqual, treats NaN as equal to NaN and 0.0f as unequal
            // to -0.0f.
            if (!Intrinsics.areEqual(this.x, positionWindowMediaEvent.x)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.y, positionWindowMediaEvent.y)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.height, positionWindowMediaEvent.height)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.width, positionWindowMediaEvent.width)) {
                return false;
            }
            return true;
        }

        /**
         * Sets x to 0.0f rather than null. After a reset the element is non-null, so writeSelf
         * emits x even when defaults are not requested.
         */
        public final void resetX() {
            this.x = 0.0f;
        }

        /**
         * Same as resetX for y: the field becomes non-null 0.0f and is then written on every
         * encode.
         */
        public final void resetY() {
            this.y = 0.0f;
        }

        /**
         * Accepts null, which puts height back in the absent state that writeSelf skips.
         */
        public final void setHeight(Float height) {
            this.height = height;
        }

        /**
         * Accepts null as well; a null width is not written unless the encoder asks for defaults.
         */
        public final void setWidth(Float width) {
            this.width = width;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // All four Float locals start null, and any element not seen stays null through
                // the mask check.
                int mask = 0;
                Float x = null;
                Float y = null;
                Float height = null;
                Float width = null;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Element 0 is x. A format that supplies a number fills it, and an
                            // explicit null sets bit 1 but leaves x null.
                            x = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, x);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            y = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, y);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            height = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, height);
                            mask |= 4;
                            break;
                        }
                        case 3: {
                            // Sets bit 8, the highest bit used here. Mask 15 means all four
                            // elements arrived.
                            width = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, width);
                            mask |= 8;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The argument order x, y, height, width matches descriptor indices 0 to 3.
                return new PositionWindowMediaEvent(mask, x, y, height, width);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One FloatSerializer is passed through getNullable four times, in index order x, y,
                // height, width.
                FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                PositionWindowMediaEvent positionWindowMediaEvent = (PositionWindowMediaEvent) object;
                Intrinsics.checkNotNullParameter(positionWindowMediaEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                PositionWindowMediaEvent.writeSelf(positionWindowMediaEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares four optional elements. Their order fixes indices 0 to 3 for x, y,
                // height and width.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.PositionWindowMediaEvent", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("x", true);
                pluginGeneratedSerialDescriptor.addElement("y", true);
                pluginGeneratedSerialDescriptor.addElement("height", true);
                pluginGeneratedSerialDescriptor.addElement("width", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return PositionWindowMediaEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class RebootEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final RebootEvent INSTANCE = new RebootEvent();
        /**
         * Lazily built by SerializerProvider with 14.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(14));

        /**
         * Any RebootEvent equals any other. The constant hash keeps hashCode consistent with that.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RebootEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -678913665;
        }

        /**
         * Returns the one cached serializer on each call.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "RebootEvent";
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class RejectPhoneEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final RejectPhoneEvent INSTANCE = new RejectPhoneEvent();
        /**
         * Lazily built by SerializerProvider with 15.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(15));

        /**
         * Type check only, so every RejectPhoneEvent matches INSTANCE.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RejectPhoneEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1237525889;
        }

        /**
         * The same lazily built serializer comes back on every call.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "RejectPhoneEvent";
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class ReloadWebViewEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final ReloadWebViewEvent INSTANCE = new ReloadWebViewEvent();
        /**
         * Lazily built by SerializerProvider with 16.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(16));

        /**
         * Any two ReloadWebViewEvent objects are equal.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ReloadWebViewEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -459050128;
        }

        /**
         * Returns the cached serializer through INSTANCE.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "ReloadWebViewEvent";
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class RestartInputEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final RestartInputEvent INSTANCE = new RestartInputEvent();
        /**
         * Lazily built by SerializerProvider with 17.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(17));

        /**
         * Type check only, consistent with the fixed hash below.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RestartInputEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1717785495;
        }

        /**
         * Each call yields the same cached serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "RestartInputEvent";
        }
    }
    /**
     * Same two-double shape as FastForwardMediaEvent, rate and frameDisplayTime each defaulting to
     * 0.0, but a separate type with its own serial name.
     */
    @Serializable
    public static final class RewindMediaEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private double rate;

        private double frameDisplayTime;

        /**
         * Bit 1 keeps rate and bit 2 keeps frameDisplayTime. A cleared bit gives 0.0, not the
         * argument.
         */
        public RewindMediaEvent(int mask, double rate, double frameDisplayTime) {
            if ((mask & 1) == 0) {
                this.rate = 0.0;
            } else {
                this.rate = rate;
            }
            if ((mask & 2) == 0) {
                this.frameDisplayTime = 0.0;
            } else {
                this.frameDisplayTime = frameDisplayTime;
            }
        }

        /**
         * Double.compare against 0.0 means only positive zero counts as the default that is
         * skipped. -0.0 and NaN are both written.
         */
        public static final void writeSelf(RewindMediaEvent rewindMediaEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeDoubleElement(serialDescriptor, 0, rewindMediaEvent.rate);
            } else if (Double.compare(rewindMediaEvent.rate, 0.0d) != 0) {
                encoder.encodeDoubleElement(serialDescriptor, 0, rewindMediaEvent.rate);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                encoder.encodeDoubleElement(serialDescriptor, 1, rewindMediaEvent.frameDisplayTime);
                return;
            }
            if (Double.compare(rewindMediaEvent.frameDisplayTime, 0.0d) != 0) {
                encoder.encodeDoubleElement(serialDescriptor, 1, rewindMediaEvent.frameDisplayTime);
            }
        }

        public final double getFrameDisplayTime() {
            return this.frameDisplayTime;
        }

        public final double getRate() {
            return this.rate;
        }

        @Override
        public final int hashCode() {
            // Both fields at 0.0 give 0. Equal events always hash alike, because equals uses the
            // same Double.compare rule.
            int rateHash = Double.hashCode(this.rate);
            return rateHash * 31 + Double.hashCode(this.frameDisplayTime);
        }

        @Override
        public final String toString() {
            return "RewindMediaEvent(rate=" + this.rate + ", frameDisplayTime=" + this.frameDisplayTime + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewindMediaEvent)) {
                return false;
            }
            RewindMediaEvent rewindMediaEvent = (RewindMediaEvent) object;
            // NaN is equal to NaN here, and -0.0 is not equal to 0.0, unlike a comparison with ==.
            if (Double.compare(this.rate, rewindMediaEvent.rate) != 0) {
                return false;
            }
            return Double.compare(this.frameDisplayTime, rewindMediaEvent.frameDisplayTime) == 0;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // The mask and both 0.0 locals mirror the defaults that the constructor applies.
                int mask = 0;
                double rate = 0.0;
                double frameDisplayTime = 0.0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Primitive read. A repeated rate overwrites the earlier one, and bit
                            // 1 stays set.
                            rate = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            frameDisplayTime = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Arguments are mask, rate, frameDisplayTime, in descriptor order.
                return new RewindMediaEvent(mask, rate, frameDisplayTime);
            }

            @Override
            public KSerializer[] childSerializers() {
                // Two plain DoubleSerializer slots, because neither field can hold null.
                return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                RewindMediaEvent rewindMediaEvent = (RewindMediaEvent) object;
                Intrinsics.checkNotNullParameter(rewindMediaEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                RewindMediaEvent.writeSelf(rewindMediaEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares two optional elements, rate then frameDisplayTime.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.RewindMediaEvent", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("rate", true);
                pluginGeneratedSerialDescriptor.addElement("frameDisplayTime", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return RewindMediaEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries one optional string, key, defaulting to null.
     */
    @Serializable
    public static final class SendDTMFPhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String key;

        /**
         * Bit 1 keeps key; mask 0 gives a null key whatever is passed.
         */
        public SendDTMFPhoneEvent(int mask, String key) {
            if ((mask & 1) == 0) {
                this.key = null;
            } else {
                this.key = key;
            }
        }

        /**
         * A null key is written only when the encoder asks for defaults. Otherwise it is left out
         * and decodes back to null.
         */
        public static final void writeSelf(SendDTMFPhoneEvent sendDTMFPhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sendDTMFPhoneEvent.key);
                return;
            }
            if (sendDTMFPhoneEvent.key != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sendDTMFPhoneEvent.key);
            }
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public final int hashCode() {
            String key = this.key;
            // Equals key's hash, or 0 for a null key.
            return key == null ? 0 : key.hashCode();
        }

        @Override
        public final String toString() {
            return "SendDTMFPhoneEvent(key=" + this.key + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SendDTMFPhoneEvent)) {
                return false;
            }
            SendDTMFPhoneEvent sendDTMFPhoneEvent = (SendDTMFPhoneEvent) object;
            // Null-safe comparison, so two events with no key are equal.
            if (!Intrinsics.areEqual(this.key, sendDTMFPhoneEvent.key)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String key = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // A repeated key element overwrites the earlier one, and the last
                            // value wins.
                            key = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, key);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The mask decides whether the decoded key or null is stored.
                return new SendDTMFPhoneEvent(mask, key);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One nullable String slot, because key may be null.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                SendDTMFPhoneEvent sendDTMFPhoneEvent = (SendDTMFPhoneEvent) object;
                Intrinsics.checkNotNullParameter(sendDTMFPhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                SendDTMFPhoneEvent.writeSelf(sendDTMFPhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares the single optional element named key.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.SendDTMFPhoneEvent", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("key", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return SendDTMFPhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries trackNumber as an optional String defaulting to null. It holds text, not an int, and
     * no parsing happens here.
     */
    @Serializable
    public static final class SetAudioTrackEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String trackNumber;

        /**
         * Bit 1 keeps trackNumber; otherwise the field is null.
         */
        public SetAudioTrackEvent(int mask, String trackNumber) {
            if ((mask & 1) == 0) {
                this.trackNumber = null;
            } else {
                this.trackNumber = trackNumber;
            }
        }

        /**
         * Without defaults, a null trackNumber is left out. Any non-null string, even an empty
         * one, is written.
         */
        public static final void writeSelf(SetAudioTrackEvent setAudioTrackEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, setAudioTrackEvent.trackNumber);
                return;
            }
            if (setAudioTrackEvent.trackNumber != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, setAudioTrackEvent.trackNumber);
            }
        }

        public final String getTrackNumber() {
            return this.trackNumber;
        }

        @Override
        public final int hashCode() {
            String trackNumber = this.trackNumber;
            // Equals trackNumber's hash, or 0 when it is null.
            return trackNumber == null ? 0 : trackNumber.hashCode();
        }

        @Override
        public final String toString() {
            return "SetAudioTrackEvent(trackNumber=" + this.trackNumber + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SetAudioTrackEvent)) {
                return false;
            }
            SetAudioTrackEvent setAudioTrackEvent = (SetAudioTrackEvent) object;
            // String comparison, so "1" and "01" are different tracks here.
            if (!Intrinsics.areEqual(this.trackNumber, setAudioTrackEvent.trackNumber)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String trackNumber = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Passes the current trackNumber as the previous value, and the
                            // decoded result replaces it.
                            trackNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, trackNumber);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Stores null unless bit 1 was set in the loop.
                return new SetAudioTrackEvent(mask, trackNumber);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One nullable String slot for trackNumber.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                SetAudioTrackEvent setAudioTrackEvent = (SetAudioTrackEvent) object;
                Intrinsics.checkNotNullParameter(setAudioTrackEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                SetAudioTrackEvent.writeSelf(setAudioTrackEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares one optional element under the same name the subtitle event uses,
                // trackNumber.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.SetAudioTrackEvent", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("trackNumber", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return SetAudioTrackEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries an optional image string and a boxed Boolean that can be null, true or false. The
     * default for both is null.
     */
    @Serializable
    public static final class SetIdleImagePhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String image;

        private Boolean bool;

        /**
         * Bit 1 keeps image and bit 2 keeps bool. Mask 2, for example, gives a null image and the
         * passed Boolean, which may be false.
         */
        public SetIdleImagePhoneEvent(int mask, String image, Boolean bool) {
            if ((mask & 1) == 0) {
                this.image = null;
            } else {
                this.image = image;
            }
            if ((mask & 2) == 0) {
                this.bool = null;
            } else {
                this.bool = bool;
            }
        }

        /**
         * Unlike the primitive-boolean events, the default here is null rather than false. So bool
         * false is written, and only a null bool is left out when defaults are not requested.
         */
        public static final void writeSelf(SetIdleImagePhoneEvent setIdleImagePhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, setIdleImagePhoneEvent.image);
            } else if (setIdleImagePhoneEvent.image != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, setIdleImagePhoneEvent.image);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                // Goes through the nullable form with BooleanSerializer, so a null bool can be
                // encoded as an explicit null.
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, setIdleImagePhoneEvent.bool);
                return;
            }
            if (setIdleImagePhoneEvent.bool != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, setIdleImagePhoneEvent.bool);
            }
        }

        @Override
        public final int hashCode() {
            String image = this.image;
            int imageHash = image == null ? 0 : image.hashCode();
            Boolean bool = this.bool;
            // Boolean.hashCode gives 1231 or 1237, and null counts as 0. The result is imageHash *
            // 31 + boolHash.
            int boolHash = bool == null ? 0 : bool.hashCode();
            return imageHash * 31 + boolHash;
        }

        @Override
        public final String toString() {
            return "SetIdleImagePhoneEvent(image=" + this.image + ", bool=" + this.bool + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SetIdleImagePhoneEvent)) {
                return false;
            }
            SetIdleImagePhoneEvent setIdleImagePhoneEvent = (SetIdleImagePhoneEvent) object;
            // image then bool, both null-safe, so a null bool differs from false.
            if (!Intrinsics.areEqual(this.image, setIdleImagePhoneEvent.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bool, setIdleImagePhoneEvent.bool)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // The image and bool locals start null, matching the constructor's defaults.
                String image = null;
                boolean reading = true;
                int mask = 0;
                Boolean bool = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            image = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, image);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            // Decoded as a nullable Boolean, so an explicit null stays null and
                            // still sets bit 2.
                            bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                            mask |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Argument order is mask, image, bool.
                return new SetIdleImagePhoneEvent(mask, image, bool);
            }

            @Override
            public KSerializer[] childSerializers() {
                // BooleanSerializer is passed through getNullable here, unlike in the classes whose
                // boolean field is primitive, where it is used directly.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                SetIdleImagePhoneEvent setIdleImagePhoneEvent = (SetIdleImagePhoneEvent) object;
                Intrinsics.checkNotNullParameter(setIdleImagePhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                SetIdleImagePhoneEvent.writeSelf(setIdleImagePhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares two optional elements, image then bool.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.SetIdleImagePhoneEvent", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("image", true);
                pluginGeneratedSerialDescriptor.addElement("bool", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return SetIdleImagePhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries trackNumber as an optional String defaulting to null, the same shape as
     * SetAudioTrackEvent but a separate type.
     */
    @Serializable
    public static final class SetSubtitleTrackEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String trackNumber;

        /**
         * Bit 1 keeps trackNumber; mask 0 gives null.
         */
        public SetSubtitleTrackEvent(int mask, String trackNumber) {
            if ((mask & 1) == 0) {
                this.trackNumber = null;
            } else {
                this.trackNumber = trackNumber;
            }
        }

        /**
         * Writes the element when defaults are requested or trackNumber is non-null, and skips it
         * otherwise.
         */
        public static final void writeSelf(SetSubtitleTrackEvent setSubtitleTrackEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, setSubtitleTrackEvent.trackNumber);
                return;
            }
            if (setSubtitleTrackEvent.trackNumber != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, setSubtitleTrackEvent.trackNumber);
            }
        }

        public final String getTrackNumber() {
            return this.trackNumber;
        }

        @Override
        public final int hashCode() {
            String trackNumber = this.trackNumber;
            // Equals trackNumber's hash, or 0 for null.
            return trackNumber == null ? 0 : trackNumber.hashCode();
        }

        @Override
        public final String toString() {
            return "SetSubtitleTrackEvent(trackNumber=" + this.trackNumber + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SetSubtitleTrackEvent)) {
                return false;
            }
            SetSubtitleTrackEvent setSubtitleTrackEvent = (SetSubtitleTrackEvent) object;
            // Null-safe comparison of the one field. A SetAudioTrackEvent with the same number is
            // unequal because of the instanceof check.
            if (!Intrinsics.areEqual(this.trackNumber, setSubtitleTrackEvent.trackNumber)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String trackNumber = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // The previous value goes in and the decoded value comes out. The last
                            // occurrence wins.
                            trackNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, trackNumber);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The mask picks between the decoded trackNumber and null.
                return new SetSubtitleTrackEvent(mask, trackNumber);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One nullable String slot.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                SetSubtitleTrackEvent setSubtitleTrackEvent = (SetSubtitleTrackEvent) object;
                Intrinsics.checkNotNullParameter(setSubtitleTrackEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                SetSubtitleTrackEvent.writeSelf(setSubtitleTrackEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares one optional element named trackNumber, under this class's own serial
                // name.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.SetSubtitleTrackEvent", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("trackNumber", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return SetSubtitleTrackEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries one primitive boolean, show, defaulting to false.
     */
    @Serializable
    public static final class SipCallViewPhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private boolean show;

        /**
         * Bit 1 keeps show; without it the field is false whatever is passed.
         */
        public SipCallViewPhoneEvent(int mask, boolean show) {
            if ((mask & 1) == 0) {
                this.show = false;
            } else {
                this.show = show;
            }
        }

        /**
         * show true is always written. show false is written only when defaults are requested,
         * because absence decodes to false.
         */
        public static final void writeSelf(SipCallViewPhoneEvent sipCallViewPhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeBooleanElement(serialDescriptor, 0, sipCallViewPhoneEvent.show);
                return;
            }
            if (sipCallViewPhoneEvent.show) {
                encoder.encodeBooleanElement(serialDescriptor, 0, sipCallViewPhoneEvent.show);
            }
        }

        public final boolean getShow() {
            return this.show;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.show);
        }

        @Override
        public final String toString() {
            return "SipCallViewPhoneEvent(show=" + this.show + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SipCallViewPhoneEvent)) {
                return false;
            }
            SipCallViewPhoneEvent sipCallViewPhoneEvent = (SipCallViewPhoneEvent) object;
            // Plain primitive comparison after the type check.
            return this.show == sipCallViewPhoneEvent.show;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                int mask = 0;
                boolean show = false;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Primitive read; a repeated show element overwrites the earlier one.
                            show = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                return new SipCallViewPhoneEvent(mask, show);
            }

            @Override
            public KSerializer[] childSerializers() {
                // A primitive field uses BooleanSerializer directly, without a nullable wrapper.
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                SipCallViewPhoneEvent sipCallViewPhoneEvent = (SipCallViewPhoneEvent) object;
                Intrinsics.checkNotNullParameter(sipCallViewPhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                SipCallViewPhoneEvent.writeSelf(sipCallViewPhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares one optional element named show.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.SipCallViewPhoneEvent", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("show", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return SipCallViewPhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries four int margins, mrgLeft, mrgRight, mrgTop and mrgBottom, each defaulting to 0.
     */
    @Serializable
    public static final class SipVideoInfoEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private int mrgLeft;

        private int mrgRight;

        private int mrgTop;

        private int mrgBottom;

        /**
         * Bits 1, 2, 4 and 8 map to left, right, top and bottom. Mask 5, for example, keeps left
         * and top and zeroes right and bottom.
         */
        public SipVideoInfoEvent(int mask, int mrgLeft, int mrgRight, int mrgTop, int mrgBottom) {
            if ((mask & 1) == 0) {
                this.mrgLeft = 0;
            } else {
                this.mrgLeft = mrgLeft;
            }
            if ((mask & 2) == 0) {
                this.mrgRight = 0;
            } else {
                this.mrgRight = mrgRight;
            }
            if ((mask & 4) == 0) {
                this.mrgTop = 0;
            } else {
                this.mrgTop = mrgTop;
            }
            if ((mask & 8) == 0) {
                this.mrgBottom = 0;
            } else {
                this.mrgBottom = mrgBottom;
            }
        }

        /**
         * Each margin is written when defaults are requested or when it is not 0. Negative values
         * are not 0, so they are written too.
         */
        public static final void writeSelf(SipVideoInfoEvent sipVideoInfoEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeIntElement(serialDescriptor, 0, sipVideoInfoEvent.mrgLeft);
            } else if (sipVideoInfoEvent.mrgLeft != 0) {
                encoder.encodeIntElement(serialDescriptor, 0, sipVideoInfoEvent.mrgLeft);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                encoder.encodeIntElement(serialDescriptor, 1, sipVideoInfoEvent.mrgRight);
            } else if (sipVideoInfoEvent.mrgRight != 0) {
                encoder.encodeIntElement(serialDescriptor, 1, sipVideoInfoEvent.mrgRight);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 2)) {
                encoder.encodeIntElement(serialDescriptor, 2, sipVideoInfoEvent.mrgTop);
            } else if (sipVideoInfoEvent.mrgTop != 0) {
                encoder.encodeIntElement(serialDescriptor, 2, sipVideoInfoEvent.mrgTop);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
                encoder.encodeIntElement(serialDescriptor, 3, sipVideoInfoEvent.mrgBottom);
                return;
            }
            if (sipVideoInfoEvent.mrgBottom != 0) {
                encoder.encodeIntElement(serialDescriptor, 3, sipVideoInfoEvent.mrgBottom);
            }
        }

        public final int getMrgBottom() {
            return this.mrgBottom;
        }

        public final int getMrgLeft() {
            return this.mrgLeft;
        }

        public final int getMrgRight() {
            return this.mrgRight;
        }

        public final int getMrgTop() {
            return this.mrgTop;
        }

        @Override
        public final int hashCode() {
            // Arranged differently but equal to ((left * 31 + right) * 31 + top) * 31 + bottom,
            // since Integer.hashCode(v) is v. For margins 1, 2, 3 and 4 that is ((31 + 2) * 31 +
            // 3) * 31 + 4 = 31810.
            return Integer.hashCode(this.mrgBottom) + ((Integer.hashCode(this.mrgLeft) * 31 + Integer.hashCode(this.mrgRight)) * 31 + Integer.hashCode(this.mrgTop)) * 31;
        }

        @Override
        public final String toString() {
            int mrgLeft = this.mrgLeft;
            int mrgRight = this.mrgRight;
            int mrgTop = this.mrgTop;
            int mrgBottom = this.mrgBottom;
            // Each int is appended with StringBuilder, in the order left, right, top, bottom.
            return new StringBuilder("SipVideoInfoEvent(mrgLeft=").append(mrgLeft).append(", mrgRight=").append(mrgRight).append(", mrgTop=").append(mrgTop).append(", mrgBottom=").append(mrgBottom).append(")").toString();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SipVideoInfoEvent)) {
                return false;
            }
            SipVideoInfoEvent sipVideoInfoEvent = (SipVideoInfoEvent) object;
            // Compares left, right and top in turn and returns on the first difference. Bottom's
            // comparison is the result.
            if (this.mrgLeft != sipVideoInfoEvent.mrgLeft) {
                return false;
            }
            if (this.mrgRight != sipVideoInfoEvent.mrgRight) {
                return false;
            }
            if (this.mrgTop != sipVideoInfoEvent.mrgTop) {
                return false;
            }
            return this.mrgBottom == sipVideoInfoEvent.mrgBottom;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                int mask = 0;
                // All four locals start at 0, the same default the constructor uses for clear
                // bits.
                int mrgLeft = 0;
                int mrgRight = 0;
                int mrgTop = 0;
                int mrgBottom = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Primitive int read for index 0. A repeated element overwrites the
                            // earlier one.
                            mrgLeft = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            mrgRight = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            mrgTop = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        }
                        case 3: {
                            // Sets bit 8. Mask 15 means all four margins were present.
                            mrgBottom = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The argument order left, right, top, bottom matches descriptor indices 0 to 3.
                return new SipVideoInfoEvent(mask, mrgLeft, mrgRight, mrgTop, mrgBottom);
            }

            @Override
            public KSerializer[] childSerializers() {
                // Fills four slots with the one IntSerializer. The explicit array with per-slot
                // assignment gives the same result as an array literal.
                KSerializer[] serializers = new KSerializer[4];
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                serializers[0] = intSerializer;
                serializers[1] = intSerializer;
                serializers[2] = intSerializer;
                serializers[3] = intSerializer;
                return serializers;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                SipVideoInfoEvent sipVideoInfoEvent = (SipVideoInfoEvent) object;
                Intrinsics.checkNotNullParameter(sipVideoInfoEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                SipVideoInfoEvent.writeSelf(sipVideoInfoEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares four optional elements, and their order fixes the indices used above.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.SipVideoInfoEvent", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("mrgLeft", true);
                pluginGeneratedSerialDescriptor.addElement("mrgRight", true);
                pluginGeneratedSerialDescriptor.addElement("mrgTop", true);
                pluginGeneratedSerialDescriptor.addElement("mrgBottom", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return SipVideoInfoEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries username, defaulting to the empty string and never null from decoding, plus
     * password, domain and transport, which default to null.
     */
    @Serializable
    public static final class StartPhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String username;

        private String password;

        private String domain;

        private String transport;

        /**
         * Bit 1 keeps username and otherwise stores "", not null. Bits 2, 4 and 8 keep password,
         * domain and transport. Mask 0, for example, gives username "" and the other three null.
         * hashCode and writeSelf call methods on username without a null check, so a caller
         * setting bit 1 must pass a non-null username.
         */
        public StartPhoneEvent(int mask, String username, String password, String domain, String transport) {
            this.username = (mask & 1) == 0 ? "" : username;
            if ((mask & 2) == 0) {
                this.password = null;
            } else {
                this.password = password;
            }
            if ((mask & 4) == 0) {
                this.domain = null;
            } else {
                this.domain = domain;
            }
            if ((mask & 8) == 0) {
                this.transport = null;
            } else {
                this.transport = transport;
            }
        }

        /**
         * username uses encodeStringElement, which takes no null, and is skipped only when it
         * equals "", its default. The other three use the nullable form and are skipped when null.
         */
        public static final void writeSelf(StartPhoneEvent startPhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeStringElement(serialDescriptor, 0, startPhoneEvent.username);
            } else if (!Intrinsics.areEqual(startPhoneEvent.username, "")) {
                encoder.encodeStringElement(serialDescriptor, 0, startPhoneEvent.username);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, startPhoneEvent.password);
            } else if (startPhoneEvent.password != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, startPhoneEvent.password);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 2)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, startPhoneEvent.domain);
            } else if (startPhoneEvent.domain != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, startPhoneEvent.domain);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, startPhoneEvent.transport);
                return;
            }
            if (startPhoneEvent.transport != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, startPhoneEvent.transport);
            }
        }

        public final String getDomain() {
            return this.domain;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getTransport() {
            return this.transport;
        }

        public final String getUsername() {
            return this.username;
        }

        @Override
        public final int hashCode() {
            // username is hashed directly, while the other three count as 0 when null. They are
            // folded with factor 31 in field order.
            int usernameHash = this.username.hashCode();
            String value = this.password;
            int passwordHash = value == null ? 0 : value.hashCode();
            value = this.domain;
            int domainHash = value == null ? 0 : value.hashCode();
            value = this.transport;
            int transportHash = value == null ? 0 : value.hashCode();
            return ((usernameHash * 31 + passwordHash) * 31 + domainHash) * 31 + transportHash;
        }

        @Override
        public final String toString() {
            return "StartPhoneEvent(username=" + this.username + ", password=" + this.password + ", domain=" + this.domain + ", transport=" + this.transport + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof StartPhoneEvent)) {
                return false;
            }
            StartPhoneEvent startPhoneEvent = (StartPhoneEvent) object;
            // Compares username, password, domain and transport in that order, null-safely,
            // stopping at the first difference.
            if (!Intrinsics.areEqual(this.username, startPhoneEvent.username)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, startPhoneEvent.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.domain, startPhoneEvent.domain)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.transport, startPhoneEvent.transport)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                int mask = 0;
                // Starts null, but reaches the constructor only when bit 1 is set, and then it
                // holds what decodeStringElement returned.
                String username = null;
                String password = null;
                String domain = null;
                String transport = null;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Read with decodeStringElement, not the nullable form, so this
                            // element is decoded as a non-null String.
                            username = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            // Nullable read with the previous value passed in. An explicit null
                            // sets bit 2 and leaves password null.
                            password = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, password);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            domain = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, domain);
                            mask |= 4;
                            break;
                        }
                        case 3: {
                            transport = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, transport);
                            mask |= 8;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Argument order is mask, username, password, domain, transport, matching indices
                // 0 to 3.
                return new StartPhoneEvent(mask, username, password, domain, transport);
            }

            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Element 0 is StringSerializer used directly, while elements 1 to 3 go through
                // getNullable. Throughout this file, fields that may hold null are passed through
                // getNullable and the others are not, so keep that split if username's type changes.
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                StartPhoneEvent startPhoneEvent = (StartPhoneEvent) object;
                Intrinsics.checkNotNullParameter(startPhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                StartPhoneEvent.writeSelf(startPhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares four optional elements, username, password, domain and transport, in
                // index order.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.StartPhoneEvent", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("username", true);
                pluginGeneratedSerialDescriptor.addElement("password", true);
                pluginGeneratedSerialDescriptor.addElement("domain", true);
                pluginGeneratedSerialDescriptor.addElement("transport", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return StartPhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries seven optional values, url, x, y, height, width, player and mediaTimePosition, each
     * defaulting to null.
     */
    @Serializable
    public static final class StartPlayMediaEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String url;

        private Float x;

        private Float y;

        private Float height;

        private Float width;

        private String player;

        private Long mediaTimePosition;

        /**
         * Starts with all seven fields null. The setters and resets below fill in some of them.
         */
        public StartPlayMediaEvent() {
            this.url = null;
            this.x = null;
            this.y = null;
            this.height = null;
            this.width = null;
            this.player = null;
            this.mediaTimePosition = null;
        }

        /**
         * Bits 1, 2, 4, 8, 16, 32 and 64 map to url, x, y, height, width, player and
         * mediaTimePosition. Mask 65 (64 + 1), for example, keeps url and mediaTimePosition and
         * leaves the other five null.
         */
        public StartPlayMediaEvent(int mask, String url, Float x, Float y, Float height, Float width, String player,
                Long mediaTimePosition) {
            if ((mask & 1) == 0) {
                this.url = null;
            } else {
                this.url = url;
            }
            if ((mask & 2) == 0) {
                this.x = null;
            } else {
                this.x = x;
            }
            if ((mask & 4) == 0) {
                this.y = null;
            } else {
                this.y = y;
            }
            if ((mask & 8) == 0) {
                this.height = null;
            } else {
                this.height = height;
            }
            if ((mask & 16) == 0) {
                this.width = null;
            } else {
                this.width = width;
            }
            if ((mask & 32) == 0) {
                this.player = null;
            } else {
                this.player = player;
            }
            if ((mask & 64) == 0) {
                this.mediaTimePosition = null;
            } else {
                this.mediaTimePosition = mediaTimePosition;
            }
        }

        /**
         * Walks all seven elements in index order. Each is written when defaults are requested or
         * its value is non-null, and only the last branch returns early.
         */
        public static final void writeSelf(StartPlayMediaEvent startPlayMediaEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, startPlayMediaEvent.url);
            } else if (startPlayMediaEvent.url != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, startPlayMediaEvent.url);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, startPlayMediaEvent.x);
            } else if (startPlayMediaEvent.x != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, startPlayMediaEvent.x);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 2)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, startPlayMediaEvent.y);
            } else if (startPlayMediaEvent.y != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, startPlayMediaEvent.y);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, startPlayMediaEvent.height);
            } else if (startPlayMediaEvent.height != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, startPlayMediaEvent.height);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 4)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, startPlayMediaEvent.width);
            } else if (startPlayMediaEvent.width != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, startPlayMediaEvent.width);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 5)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, startPlayMediaEvent.player);
            } else if (startPlayMediaEvent.player != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, startPlayMediaEvent.player);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 6)) {
                // mediaTimePosition is a boxed Long encoded through LongSerializer, so null and 0
                // stay distinct.
                encoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, startPlayMediaEvent.mediaTimePosition);
                return;
            }
            if (startPlayMediaEvent.mediaTimePosition != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, startPlayMediaEvent.mediaTimePosition);
            }
        }

        public final Float getHeight() {
            return this.height;
        }

        public final Long getMediaTimePosition() {
            return this.mediaTimePosition;
        }

        public final String getUrl() {
            return this.url;
        }

        public final Float getWidth() {
            return this.width;
        }

        public final Float getX() {
            return this.x;
        }

        public final Float getY() {
            return this.y;
        }

        @Override
        public final int hashCode() {
            // Two locals, text for the strings and value for the Floats, are reused. Each null
            // counts as 0, and the seven hashes are folded with factor 31 in field order.
            String text = this.url;
            int urlHash = text == null ? 0 : text.hashCode();
            Float value = this.x;
            int xHash = value == null ? 0 : value.hashCode();
            value = this.y;
            int yHash = value == null ? 0 : value.hashCode();
            value = this.height;
            int heightHash = value == null ? 0 : value.hashCode();
            value = this.width;
            int widthHash = value == null ? 0 : value.hashCode();
            text = this.player;
            int playerHash = text == null ? 0 : text.hashCode();
            Long mediaTimePosition = this.mediaTimePosition;
            int positionHash = mediaTimePosition == null ? 0 : mediaTimePosition.hashCode();
            return (((((urlHash * 31 + xHash) * 31 + yHash) * 31 + heightHash) * 31 + widthHash) * 31 + playerHash) * 31 + positionHash;
        }

        /**
         * Sets x to 0.0f rather than null, so writeSelf writes x on every encode afterwards.
         */
        public final void resetX() {
            this.x = 0.0f;
        }

        /**
         * Sets y to 0.0f, which makes it non-null and therefore written.
         */
        public final void resetY() {
            this.y = 0.0f;
        }

        /**
         * Assigns a fixed literal to player. From then on the player element is non-null and
         * written, and equals and hashCode see the new value.
         */
        public final void setDefaultPlayer() {
            this.player = "vlc_test_tools";
        }

        /**
         * Accepts null, which returns height to the absent state.
         */
        public final void setHeight(Float height) {
            this.height = height;
        }

        /**
         * Replaces url, and null is allowed. The new value takes part in equals, hashCode and
         * encoding.
         */
        public final void setUrl(String url) {
            this.url = url;
        }

        /**
         * Accepts null, and a null width is skipped on encode unless defaults are requested.
         */
        public final void setWidth(Float width) {
            this.width = width;
        }

        @Override
        public final String toString() {
            return "StartPlayMediaEvent(url=" + this.url + ", x=" + this.x + ", y=" + this.y + ", height=" + this.height + ", width=" + this.width + ", player=" + this.player + ", mediaTimePosition=" + this.mediaTimePosition + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof StartPlayMediaEvent)) {
                return false;
            }
            StartPlayMediaEvent startPlayMediaEvent = (StartPlayMediaEvent) object;
            // Compares all seven fields null-safely in field order. The boxed Float fields use
            // Float.equals, so NaN matches NaN.
            if (!Intrinsics.areEqual(this.url, startPlayMediaEvent.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.x, startPlayMediaEvent.x)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.y, startPlayMediaEvent.y)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.height, startPlayMediaEvent.height)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.width, startPlayMediaEvent.width)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.player, startPlayMediaEvent.player)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaTimePosition, startPlayMediaEvent.mediaTimePosition)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // The mask and all seven locals start empty. A local reaches the object only if
                // its bit is set during the loop.
                int mask = 0;
                String url = null;
                Float x = null;
                Float y = null;
                Float height = null;
                Float width = null;
                String player = null;
                Long mediaTimePosition = null;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            x = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, x);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            y = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, y);
                            mask |= 4;
                            break;
                        }
                        case 3: {
                            height = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, height);
                            // The hex masks here are the same bits the constructor tests in
                            // decimal: 0x8 is 8, 0x10 is 16, 0x20 is 32 and 0x40 is 64.
                            mask |= 0x8;
                            break;
                        }
                        case 4: {
                            width = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, width);
                            mask |= 0x10;
                            break;
                        }
                        case 5: {
                            player = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, player);
                            mask |= 0x20;
                            break;
                        }
                        case 6: {
                            // A nullable Long read through LongSerializer, with the previous value
                            // passed in. It sets the highest bit, 0x40.
                            mediaTimePosition = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, mediaTimePosition);
                            mask |= 0x40;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Arguments follow descriptor order from url through mediaTimePosition, after the
                // mask.
                return new StartPlayMediaEvent(mask, url, x, y, height, width, player, mediaTimePosition);
            }

            @Override
            public KSerializer[] childSerializers() {
                // stringSerializer is reused for url and player. Every entry is passed through
                // getNullable, in index order.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
                FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                return new KSerializer[]{nullableString, BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                StartPlayMediaEvent startPlayMediaEvent = (StartPlayMediaEvent) object;
                Intrinsics.checkNotNullParameter(startPlayMediaEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                StartPlayMediaEvent.writeSelf(startPlayMediaEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares seven optional elements, and this order fixes indices 0 to 6.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.StartPlayMediaEvent", INSTANCE, 7);
                pluginGeneratedSerialDescriptor.addElement("url", true);
                pluginGeneratedSerialDescriptor.addElement("x", true);
                pluginGeneratedSerialDescriptor.addElement("y", true);
                pluginGeneratedSerialDescriptor.addElement("height", true);
                pluginGeneratedSerialDescriptor.addElement("width", true);
                pluginGeneratedSerialDescriptor.addElement("player", true);
                pluginGeneratedSerialDescriptor.addElement("mediaTimePosition", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return StartPlayMediaEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class StopMediaEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final StopMediaEvent INSTANCE = new StopMediaEvent();
        /**
         * Lazily built by SerializerProvider with 18.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(18));

        /**
         * Any two StopMediaEvent objects are equal.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof StopMediaEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1869674222;
        }

        /**
         * Returns the cached serializer through INSTANCE.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "StopMediaEvent";
        }
    }
    /**
     * Carries one primitive boolean, dialPadStatus, defaulting to false.
     */
    @Serializable
    public static final class ToggleDialPadPhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private boolean dialPadStatus;

        /**
         * Bit 1 keeps dialPadStatus; without it the field is false.
         */
        public ToggleDialPadPhoneEvent(int mask, boolean dialPadStatus) {
            if ((mask & 1) == 0) {
                this.dialPadStatus = false;
            } else {
                this.dialPadStatus = dialPadStatus;
            }
        }

        /**
         * true is always written. false is written only when the encoder asks for defaults.
         */
        public static final void writeSelf(ToggleDialPadPhoneEvent toggleDialPadPhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeBooleanElement(serialDescriptor, 0, toggleDialPadPhoneEvent.dialPadStatus);
                return;
            }
            if (toggleDialPadPhoneEvent.dialPadStatus) {
                encoder.encodeBooleanElement(serialDescriptor, 0, toggleDialPadPhoneEvent.dialPadStatus);
            }
        }

        public final boolean getDialPadStatus() {
            return this.dialPadStatus;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 or 1237.
            return Boolean.hashCode(this.dialPadStatus);
        }

        @Override
        public final String toString() {
            return "ToggleDialPadPhoneEvent(dialPadStatus=" + this.dialPadStatus + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToggleDialPadPhoneEvent)) {
                return false;
            }
            ToggleDialPadPhoneEvent toggleDialPadPhoneEvent = (ToggleDialPadPhoneEvent) object;
            // Primitive comparison of the single field after the type check.
            return this.dialPadStatus == toggleDialPadPhoneEvent.dialPadStatus;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                int mask = 0;
                boolean dialPadStatus = false;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Primitive read; a repeated element overwrites the earlier one.
                            dialPadStatus = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                return new ToggleDialPadPhoneEvent(mask, dialPadStatus);
            }

            @Override
            public KSerializer[] childSerializers() {
                // BooleanSerializer without getNullable, matching the primitive field.
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                ToggleDialPadPhoneEvent toggleDialPadPhoneEvent = (ToggleDialPadPhoneEvent) object;
                Intrinsics.checkNotNullParameter(toggleDialPadPhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                ToggleDialPadPhoneEvent.writeSelf(toggleDialPadPhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares one optional element named dialPadStatus.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.ToggleDialPadPhoneEvent", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("dialPadStatus", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return ToggleDialPadPhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Carries micStatus as an optional String defaulting to null, unlike the boolean toggles
     * elsewhere in this file.
     */
    @Serializable
    public static final class ToggleMicPhoneEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String micStatus;

        /**
         * Bit 1 keeps micStatus; mask 0 leaves it null.
         */
        public ToggleMicPhoneEvent(int mask, String micStatus) {
            if ((mask & 1) == 0) {
                this.micStatus = null;
            } else {
                this.micStatus = micStatus;
            }
        }

        /**
         * A null micStatus is written only when defaults are requested. Any non-null string is
         * written.
         */
        public static final void writeSelf(ToggleMicPhoneEvent toggleMicPhoneEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, toggleMicPhoneEvent.micStatus);
                return;
            }
            if (toggleMicPhoneEvent.micStatus != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, toggleMicPhoneEvent.micStatus);
            }
        }

        public final String getMicStatus() {
            return this.micStatus;
        }

        @Override
        public final int hashCode() {
            String micStatus = this.micStatus;
            // Equals micStatus's hash, or 0 when it is null.
            return micStatus == null ? 0 : micStatus.hashCode();
        }

        @Override
        public final String toString() {
            return "ToggleMicPhoneEvent(micStatus=" + this.micStatus + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToggleMicPhoneEvent)) {
                return false;
            }
            ToggleMicPhoneEvent toggleMicPhoneEvent = (ToggleMicPhoneEvent) object;
            // Compares the text with areEqual, so "true" and "TRUE" are different statuses here.
            if (!Intrinsics.areEqual(this.micStatus, toggleMicPhoneEvent.micStatus)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String micStatus = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // The previous value goes in and the decoded value replaces it.
                            micStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, micStatus);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                return new ToggleMicPhoneEvent(mask, micStatus);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One nullable String slot for micStatus.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                ToggleMicPhoneEvent toggleMicPhoneEvent = (ToggleMicPhoneEvent) object;
                Intrinsics.checkNotNullParameter(toggleMicPhoneEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                ToggleMicPhoneEvent.writeSelf(toggleMicPhoneEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares one optional element named micStatus.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.ToggleMicPhoneEvent", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("micStatus", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return ToggleMicPhoneEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class ToggleMuteEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final ToggleMuteEvent INSTANCE = new ToggleMuteEvent();
        /**
         * Lazily built by SerializerProvider with 19.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(19));

        /**
         * Type check only, so every ToggleMuteEvent equals INSTANCE.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToggleMuteEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1795011991;
        }

        /**
         * Each call returns the same cached serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "ToggleMuteEvent";
        }
    }
    /**
     * Carries one primitive boolean, isRingerEnabled, defaulting to false.
     */
    @Serializable
    public static final class TogglePhoneRingerEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private boolean isRingerEnabled;

        /**
         * Bit 1 keeps isRingerEnabled; otherwise it is false whatever is passed.
         */
        public TogglePhoneRingerEvent(int mask, boolean isRingerEnabled) {
            if ((mask & 1) == 0) {
                this.isRingerEnabled = false;
            } else {
                this.isRingerEnabled = isRingerEnabled;
            }
        }

        /**
         * Only true is written when the encoder does not ask for defaults, because an absent
         * element decodes to false.
         */
        public static final void writeSelf(TogglePhoneRingerEvent togglePhoneRingerEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeBooleanElement(serialDescriptor, 0, togglePhoneRingerEvent.isRingerEnabled);
                return;
            }
            if (togglePhoneRingerEvent.isRingerEnabled) {
                encoder.encodeBooleanElement(serialDescriptor, 0, togglePhoneRingerEvent.isRingerEnabled);
            }
        }

        public final boolean getIsRingerEnabled() {
            return this.isRingerEnabled;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.isRingerEnabled);
        }

        @Override
        public final String toString() {
            return "TogglePhoneRingerEvent(isRingerEnabled=" + this.isRingerEnabled + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof TogglePhoneRingerEvent)) {
                return false;
            }
            TogglePhoneRingerEvent togglePhoneRingerEvent = (TogglePhoneRingerEvent) object;
            // Primitive comparison of the single flag.
            return this.isRingerEnabled == togglePhoneRingerEvent.isRingerEnabled;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                int mask = 0;
                boolean isRingerEnabled = false;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Primitive read; the last occurrence wins if the element repeats.
                            isRingerEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                return new TogglePhoneRingerEvent(mask, isRingerEnabled);
            }

            @Override
            public KSerializer[] childSerializers() {
                // A primitive field, so BooleanSerializer goes in directly.
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                TogglePhoneRingerEvent togglePhoneRingerEvent = (TogglePhoneRingerEvent) object;
                Intrinsics.checkNotNullParameter(togglePhoneRingerEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                TogglePhoneRingerEvent.writeSelf(togglePhoneRingerEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                // Declares one optional element named isRingerEnabled.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.TogglePhoneRingerEvent", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("isRingerEnabled", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return TogglePhoneRingerEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Request without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class VideoPlayerMediaInfoRequest extends IncomingEvent {
        public static final int $stable = 0;
        public static final VideoPlayerMediaInfoRequest INSTANCE = new VideoPlayerMediaInfoRequest();
        /**
         * Lazily built by SerializerProvider with 20.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(20));

        /**
         * Any two VideoPlayerMediaInfoRequest objects are equal.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof VideoPlayerMediaInfoRequest)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1776181859;
        }

        /**
         * Returns the one cached serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "VideoPlayerMediaInfoRequest";
        }
    }
    /**
     * Carries two optional strings, httpUrl and webviewUrl, each defaulting to null. In encoded
     * form they appear as joinUrls.http and joinUrls.webView.
     */
    @Serializable
    public static final class VirtualVisitEvent extends IncomingEvent {
        public static final int $stable = 8;
        public static final Companion Companion = new Companion();

        private String httpUrl;

        private String webviewUrl;

        /**
         * Bit 1 keeps httpUrl and bit 2 keeps webviewUrl. Mask 1, for example, keeps httpUrl and
         * leaves webviewUrl null.
         */
        public VirtualVisitEvent(int mask, String httpUrl, String webviewUrl) {
            if ((mask & 1) == 0) {
                this.httpUrl = null;
            } else {
                this.httpUrl = httpUrl;
            }
            if ((mask & 2) == 0) {
                this.webviewUrl = null;
            } else {
                this.webviewUrl = webviewUrl;
            }
        }

        /**
         * Writes httpUrl, then webviewUrl. Without defaults, each is written only when non-null.
         */
        public static final void writeSelf(VirtualVisitEvent virtualVisitEvent, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, virtualVisitEvent.httpUrl);
            } else if (virtualVisitEvent.httpUrl != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, virtualVisitEvent.httpUrl);
            }
            if (encoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, virtualVisitEvent.webviewUrl);
                return;
            }
            if (virtualVisitEvent.webviewUrl != null) {
                encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, virtualVisitEvent.webviewUrl);
            }
        }

        public final String getHttpUrl() {
            return this.httpUrl;
        }

        public final String getWebviewUrl() {
            return this.webviewUrl;
        }

        @Override
        public final int hashCode() {
            String httpUrl = this.httpUrl;
            int httpHash = httpUrl == null ? 0 : httpUrl.hashCode();
            String webviewUrl = this.webviewUrl;
            int webviewHash = webviewUrl == null ? 0 : webviewUrl.hashCode();
            // Computed as httpHash * 31 + webviewHash, with null counting as 0.
            return httpHash * 31 + webviewHash;
        }

        @Override
        public final String toString() {
            return "VirtualVisitEvent(httpUrl=" + this.httpUrl + ", webviewUrl=" + this.webviewUrl + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof VirtualVisitEvent)) {
                return false;
            }
            VirtualVisitEvent virtualVisitEvent = (VirtualVisitEvent) object;
            // Both checks are null-safe, and httpUrl is compared first.
            if (!Intrinsics.areEqual(this.httpUrl, virtualVisitEvent.httpUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.webviewUrl, virtualVisitEvent.webviewUrl)) {
                return false;
            }
            return true;
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 8;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String httpUrl = null;
                boolean reading = true;
                int mask = 0;
                String webviewUrl = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Index 0 is the element named joinUrls.http. The decoder has already
                            // turned the name into this index.
                            httpUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, httpUrl);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            webviewUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, webviewUrl);
                            mask |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The mask picks, for each URL, the decoded value or null.
                return new VirtualVisitEvent(mask, httpUrl, webviewUrl);
            }

            @Override
            public KSerializer[] childSerializers() {
                // The same StringSerializer is passed through getNullable for both elements, in index
                // order.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                VirtualVisitEvent virtualVisitEvent = (VirtualVisitEvent) object;
                Intrinsics.checkNotNullParameter(virtualVisitEvent, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                VirtualVisitEvent.writeSelf(virtualVisitEvent, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("quarono.android.kiosk.eventing.events.IncomingEvent.VirtualVisitEvent", INSTANCE, 2);
                // Each dotted string is a single element name, not a path. A format that maps
                // names to keys, such as JSON, expects the literal key joinUrls.http rather than a
                // nested joinUrls object.
                pluginGeneratedSerialDescriptor.addElement("joinUrls.http", true);
                pluginGeneratedSerialDescriptor.addElement("joinUrls.webView", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return VirtualVisitEvent.$serializer.INSTANCE;
            }
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class VolumeDownEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final VolumeDownEvent INSTANCE = new VolumeDownEvent();
        /**
         * Lazily built by SerializerProvider with 21.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(21));

        /**
         * Type check only, consistent with the constant hash below.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof VolumeDownEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -801193048;
        }

        /**
         * Each call returns the same cached serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "VolumeDownEvent";
        }
    }
    /**
     * Request without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class VolumeRequestEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final VolumeRequestEvent INSTANCE = new VolumeRequestEvent();
        /**
         * Lazily built by SerializerProvider with 22.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(22));

        /**
         * Any two VolumeRequestEvent objects are equal.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof VolumeRequestEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 464352955;
        }

        /**
         * Returns the cached serializer through INSTANCE.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "VolumeRequestEvent";
        }
    }
    /**
     * Event without payload, held as a single INSTANCE.
     */
    @Serializable
    public static final class VolumeUpEvent extends IncomingEvent {
        public static final int $stable = 0;
        public static final VolumeUpEvent INSTANCE = new VolumeUpEvent();
        /**
         * Lazily built by SerializerProvider with 23.
         */
        private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(23));

        /**
         * Type check only, so every VolumeUpEvent equals INSTANCE.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof VolumeUpEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1390866097;
        }

        /**
         * Each call returns the one lazily built serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            return "VolumeUpEvent";
        }
    }

}
