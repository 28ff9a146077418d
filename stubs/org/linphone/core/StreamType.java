// Stands in for the Linphone SDK class org.linphone.core.StreamType (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum StreamType {
    Audio, Video, Text, Unknown
}
