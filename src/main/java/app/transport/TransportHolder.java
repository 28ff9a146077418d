/*
 * Holds the four account fields as plain mutable strings. resolve turns a user and domain pair,
 * written in any of the accepted SIP forms, into a bare user and a bare host. stripScheme ignores
 * letter case, so "SIP:" is removed too.
 */
package app.transport;

import kotlin.Pair;

/**
 * The SIP account the page sends with start_phone: user, password, registrar domain and transport
 * ("udp", "tcp", "tls" or "dtls"). SipAccount.registerAccount registers it; the password is never
 * logged.
 */
public final class TransportHolder {
    public String username;
    public String domain;
    public String password;
    public String transport;

    /**
     * Splits what the page sent into user and domain: a leading "sip:" is dropped from both, and a
     * username written "user@host" gives its host as the domain when no domain is set. The user
     * part of a domain written "user@host" is dropped.
     */
    public static Pair<String, String> resolve(String username, String domain) {
        String user = stripScheme(username);
        String host = stripScheme(domain);
        // For ("sip:alice@pbx", null) this gives ("alice", "pbx"). For ("a@b@c", null) the first
        // '@' splits the string, host becomes "b@c", and the check below cuts it to "c".
        if (user != null && user.indexOf('@') >= 0) {
            int at = user.indexOf('@');
            // A domain that was given wins over the host in the username: ("alice@x", "y") gives
            // ("alice", "y").
            if (host == null || host.isEmpty()) {
                host = user.substring(at + 1);
            }
            user = user.substring(0, at);
        }
        if (host != null && host.indexOf('@') >= 0) {
            host = host.substring(host.indexOf('@') + 1);
        }
        return new Pair<>(user, host);
    }

    private static String stripScheme(String value) {
        // regionMatches is false for strings shorter than four characters, and null passes through
        // unchanged.
        if (value != null && value.regionMatches(true, 0, "sip:", 0, 4)) {
            return value.substring(4);
        }
        return value;
    }
}
