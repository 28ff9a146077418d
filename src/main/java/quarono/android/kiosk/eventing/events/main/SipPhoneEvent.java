/*
 * Outgoing SIP phone notification combining a call status, an event type and a phone number,
 * reported on channel "sip_phone_event". Status and type can be replaced through setters after
 * construction. The phone number is a public field set by the constructor.
 */
package quarono.android.kiosk.eventing.events.main;

public class SipPhoneEvent implements MainProcessEvent {
    CALL_STATUS status;
    EVENT_TYPE type;
    public String phonenumber;
    public SipPhoneEvent(CALL_STATUS status, EVENT_TYPE type, String phonenumber) {
        this.status = status;
        this.type = type;
        this.phonenumber = phonenumber;
    }

    @Override
    public String getChannel() {
        return "sip_phone_event";
    }

    public CALL_STATUS getStatus() {
        return status;
    }

    public EVENT_TYPE getType() {
        return type;
    }

    public void setStatus(CALL_STATUS status) {
        this.status = status;
    }

    public void setType(EVENT_TYPE type) {
        this.type = type;
    }

    /**
     * Call states, including microphone on and off, that travel alongside the event type.
     */
    public enum CALL_STATUS{
        Established,
        Calling,
        Terminated,
        Micoff,
        Micon
    }

    /**
     * publishToWebview logs type.toString(), so the constant name shows in the debug log, and type
     * must be non-null when this event is published.
     */
    public enum EVENT_TYPE{
        set_caller_id,
        placing_call,
        incoming_call,
        ready,
        registered,
        established,
        ring,
        disconnected,
        sip_error,
        mic_status
    }
}
