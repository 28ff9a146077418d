package device.registration;

import u6.ResponseMessage;

//registration response that does not contain any data;
//it is returned for the clear registration request
public final class EmptyRegistrationResponse extends ResponseMessage {
}
