/*
 * Models a SIP phone event made of a call status, an event type and a phone number, and serializes
 * it as a three-element structure named sip_phone_event. Serializer.serialize opens a structure
 * and hands off to writeSelf, which writes status, type and phonenumber at indexes 0 to 2 using
 * the shared $childSerializers array. deserialize reads those indexes in any order, records each
 * one in a bit mask and passes the mask to the four-argument constructor, which rejects input that
 * lacks any field. channel is fixed in both constructors and is never written as an element. The
 * descriptor carries a SipPhoneEventDiscriminator that names channel as the JSON class
 * discriminator key.
 */
package quarono.android.kiosk.eventing.events.main.v2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.serialization.SerializerProvider;

@Serializable
public final class SipPhoneEvent extends MainProcessEvent {
    /**
     * Element serializers indexed like the descriptor: slot 0 is for status and slot 1 for type.
     * Slot 2 is null because phonenumber is written and read with the string element calls
     * instead.
     */
    private static final KSerializer[] $childSerializers = {CALL_STATUS.Companion.serializer(),
            EVENT_TYPE.Companion.serializer(), null};

    /**
     * Always "sip_phone_event", the same text as the descriptor's serial name. It is left out of
     * equals, hashCode, toString and the encoded elements.
     */
    private final String channel;

    private String phonenumber;

    private EVENT_TYPE type;

    private CALL_STATUS status;
    public static final int stable = 8;
    public static final Companion Companion = new Companion();

    @Serializable
    public enum CALL_STATUS {
        Established,
        Calling,
        Terminated,
        Micoff,
        Micon;

        private static final EnumEntries<CALL_STATUS> entries = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion();

        /**
         * Built on first use. LazyThreadSafetyMode.PUBLICATION lets racing threads each run the
         * provider, but every caller then sees the single value that was stored first.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(26));

        public static final Lazy getCachedSerializer() {
            return cachedSerializerDelegate;
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // The first call here triggers creation of the lazy value; later calls return the
                // same cached serializer.
                return (KSerializer) CALL_STATUS.getCachedSerializer().getValue();
            }
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return SipPhoneEvent.Serializer.INSTANCE;
        }
    }

    @Override
    public final String getChannel() {
        return this.channel;
    }

    public final String getPhonenumber() {
        return this.phonenumber;
    }

    public final EVENT_TYPE getType() {
        return this.type;
    }

    public final CALL_STATUS getStatus() {
        return this.status;
    }

    @Serializable
    public enum EVENT_TYPE {
        placing_call,
        incoming_call,
        registered,
        established,
        disconnected,
        mic_status,
        error,
        set_caller_id,
        ready,
        ring;

        private static final EnumEntries<EVENT_TYPE> entries = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion();

        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(27));

        public static final Lazy getCachedSerializer() {
            return cachedSerializerDelegate;
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return (KSerializer) EVENT_TYPE.getCachedSerializer().getValue();
            }
        }
    }

    /**
     * Compares status and type by reference, which suffices for enum constants, and compares
     * phonenumber with null-tolerant equality. channel is not compared because it holds the same
     * constant in every instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SipPhoneEvent)) {
            return false;
        }
        SipPhoneEvent event = (SipPhoneEvent) other;
        if (this.status != event.status) {
            return false;
        }
        if (this.type != event.type) {
            return false;
        }
        return Intrinsics.areEqual(this.phonenumber, event.phonenumber);
    }

    @Override
    public final int hashCode() {
        // Equivalent to (status.hashCode() * 31 + type.hashCode()) * 31 + phonenumber.hashCode().
        // Unlike equals, it dereferences all three fields, so it requires them to be non-null.
        int result = this.status.hashCode() * 31;
        result = (this.type.hashCode() + result) * 31;
        return this.phonenumber.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SipPhoneEvent(status=").append(this.status).append(", type=").append(this.type)
                .append(", phonenumber=").append(this.phonenumber).append(")").toString();
    }

    /**
     * Takes the fields in the same order as the descriptor's elements and fixes channel to the
     * serial name.
     */
    public SipPhoneEvent(CALL_STATUS status, EVENT_TYPE type, String phonenumber) {
        this.status = status;
        this.type = type;
        this.phonenumber = phonenumber;
        this.channel = "sip_phone_event";
    }

    // Used by the serializer; seenFields holds one bit per field read from the input.
    public SipPhoneEvent(int seenFields, CALL_STATUS status, EVENT_TYPE type, String phonenumber) {
        // Mask 7 combines bits 1, 2 and 4 for status, type and phonenumber. If only status and
        // type were read, seenFields is 3, and 3 & 7 is 3, so a missing-field exception names the
        // absent element from the descriptor.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.status = status;
        this.type = type;
        this.phonenumber = phonenumber;
        this.channel = "sip_phone_event";
    }

    /**
     * Writes the three elements in index order into an encoder the caller has already opened. The
     * caller also closes it, so any use outside serialize needs beginStructure and endStructure
     * around it.
     */
    public static final void writeSelf(SipPhoneEvent self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.status);
        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.type);
        output.encodeStringElement(serialDesc, 2, self.phonenumber);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final int stable = 8;
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = SipPhoneEvent.getChildSerializers();
            // Replaces the null third slot of the shared array with StringSerializer, so every
            // element reports a serializer in descriptor order.
            return new KSerializer[]{$childSerializers[0], $childSerializers[1], StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SipPhoneEvent event = (SipPhoneEvent) value;
            SerialDescriptor descriptor = Serializer.descriptor;
            // beginStructure must come before the element writes and endStructure after them,
            // because the format uses both to frame the object.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SipPhoneEvent.writeSelf(event, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = SipPhoneEvent.getChildSerializers();
            // The fields start as null and are filled only when their index arrives, so absent
            // elements are caught through seenFields rather than by null checks.
            CALL_STATUS status = null;
            boolean readMore = true;
            int seenFields = 0;
            EVENT_TYPE type = null;
            String phonenumber = null;
            while (readMore) {
                // Indexes may arrive in any order; -1 signals that the structure has no more
                // elements.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        readMore = false;
                        break;
                    }
                    case 0: {
                        // The previous value is passed in, so a repeated key is decoded with the
                        // earlier result available to the element serializer.
                        status = (CALL_STATUS) input.decodeSerializableElement(descriptor, 0, serializers[0], status);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        type = (EVENT_TYPE) input.decodeSerializableElement(descriptor, 1, serializers[1], type);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        phonenumber = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    }
                    default: {
                        // Any index beyond the three known elements aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor checks seenFields, so the decoded values reach a new object only
            // after the mask check passes.
            return new SipPhoneEvent(seenFields, status, type, phonenumber);
        }

        static {
            // Serial name sip_phone_event with three elements. The false flags mark each element
            // as non-optional, which matches the mask-7 check.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sip_phone_event", INSTANCE, 3);
            pluginDescriptor.addElement("status", false);
            pluginDescriptor.addElement("type", false);
            pluginDescriptor.addElement("phonenumber", false);
            // Attaches the discriminator annotation instance, so a JSON format that reads the
            // descriptor's annotations finds channel as the class discriminator key.
            pluginDescriptor.pushClassAnnotation(new SipPhoneEventDiscriminator());
            descriptor = pluginDescriptor;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }
}
