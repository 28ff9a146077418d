package device.registration;

import network.Response;

//registration response that does not contain any data;
//it is returned for the clear registration request
public final class EmptyRegistrationResponse extends Response {
}
