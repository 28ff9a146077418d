// Stands in for the Linphone SDK class org.linphone.core.Address (not the real SDK; written from the app's callers).
package org.linphone.core;

/**
 * A SIP address such as {@code "Alice" <sip:alice@example.org:5060;transport=tcp>}, parsed by
 * Factory.createAddress and Core.interpretUrl.
 */
public class Address {
    private String scheme = "sip";
    private String displayName;
    private String username;
    private String domain;
    private int port;
    private TransportType transport = TransportType.Udp;

    Address() {
    }

    /** Parses a SIP URI with an optional display name; returns null when it is not one. */
    static Address parse(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        Address address = new Address();
        int lt = s.indexOf('<');
        if (lt >= 0) {
            int gt = s.indexOf('>', lt);
            if (gt < 0) {
                return null;
            }
            String name = s.substring(0, lt).trim();
            if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
                name = name.substring(1, name.length() - 1);
            }
            address.displayName = name.isEmpty() ? null : name;
            s = s.substring(lt + 1, gt).trim();
        }
        int colon = s.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        String scheme = s.substring(0, colon).toLowerCase(java.util.Locale.ROOT);
        if (!scheme.equals("sip") && !scheme.equals("sips")) {
            return null;
        }
        address.scheme = scheme;
        s = s.substring(colon + 1);
        String params = "";
        int semi = s.indexOf(';');
        if (semi >= 0) {
            params = s.substring(semi + 1);
            s = s.substring(0, semi);
        }
        int at = s.lastIndexOf('@');
        if (at >= 0) {
            address.username = s.substring(0, at);
            // A password written after the user name is cut off and lost here, whereas the SDK's
            // Address keeps it and returns it from getPassword.
            int pwd = address.username.indexOf(':');
            if (pwd >= 0) {
                address.username = address.username.substring(0, pwd);
            }
            s = s.substring(at + 1);
        }
        int portColon = s.lastIndexOf(':');
        if (portColon >= 0 && !s.endsWith("]")) {
            try {
                address.port = Integer.parseInt(s.substring(portColon + 1));
            } catch (NumberFormatException e) {
                return null;
            }
            s = s.substring(0, portColon);
        }
        if (s.isEmpty() || s.contains(" ") || (address.username != null && address.username.isEmpty())) {
            return null;
        }
        address.domain = s;
        // Only the transport parameter is kept and every other URI parameter is dropped, so
        // asString and asStringUriOnly never print it back; the SDK's Address keeps all URI
        // parameters (getUriParam) and prints them.
        for (String param : params.split(";")) {
            if (param.toLowerCase(java.util.Locale.ROOT).startsWith("transport=")) {
                address.transport = transportOf(param.substring("transport=".length()));
                if (address.transport == null) {
                    return null;
                }
            }
        }
        if (scheme.equals("sips") && address.transport == TransportType.Udp) {
            address.transport = TransportType.Tls;
        }
        return address;
    }

    static TransportType transportOf(String name) {
        switch (name.toLowerCase(java.util.Locale.ROOT)) {
            case "udp":
                return TransportType.Udp;
            case "tcp":
                return TransportType.Tcp;
            case "tls":
                return TransportType.Tls;
            case "dtls":
                return TransportType.Dtls;
            default:
                return null;
        }
    }

    public String getScheme() {
        return scheme;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int setDisplayName(String displayName) {
        this.displayName = displayName;
        return 0;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    /** The "method" URI parameter (e.g. INVITE); none here. */
    public String getMethodParam() {
        return null;
    }

    /** True for a sips: address. */
    public boolean getSecure() {
        return scheme.equals("sips");
    }

    public int getPort() {
        return port;
    }

    public TransportType getTransport() {
        return transport;
    }

    public int setTransport(TransportType transport) {
        this.transport = transport == null ? TransportType.Udp : transport;
        return 0;
    }

    /** The URI without display name, e.g. {@code sip:alice@example.org;transport=tcp}. */
    public String asStringUriOnly() {
        StringBuilder sb = new StringBuilder(scheme).append(':');
        if (username != null) {
            sb.append(username).append('@');
        }
        sb.append(domain);
        if (port > 0) {
            sb.append(':').append(port);
        }
        if (transport != TransportType.Udp && !(scheme.equals("sips") && transport == TransportType.Tls)) {
            sb.append(";transport=").append(transport.name().toLowerCase(java.util.Locale.ROOT));
        }
        return sb.toString();
    }

    /** The URI with the display name, if any, e.g. {@code "Alice" <sip:alice@example.org>}. */
    public String asString() {
        if (displayName == null) {
            return asStringUriOnly();
        }
        return "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    public Address clone() {
        Address copy = new Address();
        copy.scheme = scheme;
        copy.displayName = displayName;
        copy.username = username;
        copy.domain = domain;
        copy.port = port;
        copy.transport = transport;
        return copy;
    }
}
