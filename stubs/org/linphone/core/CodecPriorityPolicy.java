// Stands in for the Linphone SDK class org.linphone.core.CodecPriorityPolicy (not the real SDK; written from the app's callers).
package org.linphone.core;

/** How the core orders video codecs: as listed (Basic) or by what the device encodes in hardware (Auto). */
public enum CodecPriorityPolicy {
    Basic, Auto
}
