// Stands in for the Linphone SDK class org.linphone.core.MediaEncryption (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum MediaEncryption {
    None, SRTP, ZRTP, DTLS
}
