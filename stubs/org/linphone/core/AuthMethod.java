// Stands in for the Linphone SDK class org.linphone.core.AuthMethod (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum AuthMethod {
    HttpDigest, Tls, Bearer, Basic
}
