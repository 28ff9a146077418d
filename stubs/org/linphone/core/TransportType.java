// Stands in for the Linphone SDK class org.linphone.core.TransportType (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum TransportType {
    Udp, Tcp, Tls, Dtls
}
