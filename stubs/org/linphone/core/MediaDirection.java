// Stands in for the Linphone SDK class org.linphone.core.MediaDirection (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum MediaDirection {
    Invalid, Inactive, SendOnly, RecvOnly, SendRecv
}
