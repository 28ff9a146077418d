// Stands in for the Linphone SDK class org.linphone.core.Reason (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum Reason {
    None, NoResponse, Forbidden, Declined, NotFound, NotAnswered, Busy, UnsupportedContent, BadEvent, IOError,
    DoNotDisturb, Unauthorized, NotAcceptable, NoMatch, MovedPermanently, Gone, TemporarilyUnavailable, AddressIncomplete,
    NotImplemented, BadGateway, SessionIntervalTooSmall, ServerTimeout, Unknown, Transferred, ConditionalRequestFailed,
    SasCheckRequired
}
